/*
 * Download progress callback taking a tag, two byte counts and a done flag.
 */
package com.velvonix.http.convert.body

interface DownloadListener {


    fun onDownloadProgress(tag: String, total: Long, current: Long, done: Boolean)




}
