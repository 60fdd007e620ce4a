package com.velvonix.library.http

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Uploads local files to the app's backend and gives back their object names, which the forms then
 * send (img, imglist, head_img, …). Each file is PUT to `<base url>oss/<dir>/<uuid>.<ext>`, over
 * the app's own client. An entry that is no local file (an object name or url kept from an earlier
 * upload) is passed through as it is. The names come back in the order of the paths.
 */
object OSSClient2 : KoinComponent {

    @JvmStatic
    fun uploadFiles(dir: String, files: List<String>): Observable<List<String>> =
        Observable.fromCallable { files.map { upload(dir, it) } }.subscribeOn(Schedulers.io())

    @JvmStatic
    fun uploadFilesFlowable(dir: String, files: List<String>): Flowable<List<String>> =
        uploadFiles(dir, files).toFlowable(BackpressureStrategy.LATEST)

    @JvmStatic
    fun uploadImages(dir: String, files: List<String>): Flowable<List<String>> = uploadFilesFlowable(dir, files)

    private fun upload(dir: String, path: String): String {
        val file = File(path)
        if (!file.isFile) return path
        val name = "$dir/${UUID.randomUUID()}.${file.extension.ifEmpty { "jpg" }}"
        val retrofit = get<Retrofit>()
        val request = Request.Builder()
            .url(retrofit.baseUrl().resolve("oss/$name") ?: throw IOException("bad upload url for $name"))
            .put(file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        retrofit.callFactory().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("upload of $path failed: ${response.code}")
        }
        return name
    }
}
