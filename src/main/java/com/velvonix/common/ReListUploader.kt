/*
 * Function object that sends a string list to HttpClient.upload with the "re" argument and returns
 * its Publisher unchanged.
 */
package com.velvonix.common

import com.velvonix.library.http.HttpClient
import org.reactivestreams.Publisher

object ReListUploader : (List<String>) -> Publisher<out List<String>> {
    override fun invoke(urls: List<String>): Publisher<out List<String>> {
        return HttpClient.upload("re", urls)
    }
}
