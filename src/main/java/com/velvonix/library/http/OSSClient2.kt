package com.velvonix.library.http

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Uploads local files to the app's backend and gives back the addresses they are fetched from,
 * which the forms then send (img, imglist, head_img, …). Each file is PUT to
 * `<base url>oss/<dir>/<uuid>.<ext>`, over the app's own client; a file's path or `file://` address
 * (the picker's) is read as that file, a `content://` picture through the ContentResolver. An entry
 * that is none of these (an object name or url kept from an earlier upload) is passed through as it
 * is. The addresses come back in the order of the paths.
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
        val file = File(Uri.parse(path).takeIf { it.scheme == ContentResolver.SCHEME_FILE }?.path ?: path)
        val picked = Uri.parse(path).takeIf { it.scheme == ContentResolver.SCHEME_CONTENT }
        if (!file.isFile && picked == null) return path
        val resolver = get<Context>().contentResolver
        val extension = if (picked == null) file.extension else MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(picked))
        val name = "$dir/${UUID.randomUUID()}.${extension.orEmpty().ifEmpty { "jpg" }}"
        val type = "application/octet-stream".toMediaType()
        val body = if (picked == null) file.asRequestBody(type)
        else (resolver.openInputStream(picked) ?: throw IOException("no picture at $path")).use { it.readBytes() }.toRequestBody(type)
        val retrofit = get<Retrofit>()
        val url = retrofit.baseUrl().resolve("oss/$name") ?: throw IOException("bad upload url for $name")
        val request = Request.Builder()
            .url(url)
            .put(body)
            .build()
        retrofit.callFactory().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("upload of $path failed: ${response.code}")
        }
        return url.toString()
    }
}
