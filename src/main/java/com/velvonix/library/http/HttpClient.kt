package com.velvonix.library.http

import io.reactivex.Flowable

/** The uploads under the name the re-list screens use; OSSClient2 does the work. */
object HttpClient {
    /** Uploads the local files of the list under dir; entries that are no local file pass unchanged. */
    @JvmStatic
    fun upload(dir: String, files: List<String>): Flowable<List<String>> = OSSClient2.uploadFilesFlowable(dir, files)
}
