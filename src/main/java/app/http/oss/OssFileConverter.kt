/*
 * Saves a Retrofit response body to disk and returns the written File. convert first works out a
 * path: it reads the body's private delegate field by reflection and, when that delegate is a
 * ProgressResponseBody, takes its savePath and fileName. Missing values fall back to a timestamp
 * name with a .tmp suffix in the app's external cache directory, obtained from Koin. writeToFile
 * then creates the parent folders and the file and streams the whole body into it. One shared
 * instance serves every call.
 */
package app.http.oss

import android.app.Application
import android.text.TextUtils
import com.velvonix.http.convert.body.ProgressResponseBody
import java.io.File
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import org.koin.java.KoinJavaComponent
import retrofit2.Converter

internal class OssFileConverter : Converter<ResponseBody, File> {

    companion object {
        private val instance = OssFileConverter()
        const val DEFAULT_SAVE_PATH = "savePath2016050433191"

        fun getInstance(): OssFileConverter {
            return instance
        }
    }

    override fun convert(value: ResponseBody): File {
        return writeToFile(value, resolveSavePath(value))
    }

    private fun resolveSavePath(body: ResponseBody): String {
        var savePath: String? = null
        var fileName: String? = null
        try {
            // Reflection errors are only printed, which leaves savePath and fileName null so the
            // fallbacks below take over.
            val field = body.javaClass.getDeclaredField("delegate")
            field.isAccessible = true
            val delegate = field.get(body) as ResponseBody
            if (delegate is ProgressResponseBody) {
                savePath = delegate.savePath
                fileName = delegate.fileName
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis().toString() + ".tmp"
        }
        // A savePath that is an existing directory gets fileName appended. Any other non-empty
        // savePath is kept as the full file path, so /a/b.txt stays /a/b.txt and fileName is
        // ignored.
        if (!TextUtils.isEmpty(savePath) && File(savePath!!).isDirectory) {
            savePath = savePath + File.separator + fileName
        }
        if (TextUtils.isEmpty(savePath)) {
            savePath = KoinJavaComponent.get<Application>(Application::class.java).externalCacheDir?.absolutePath.orEmpty() + File.separator + fileName
        }
        return checkNotNull(savePath) { "cant not get save path" }
    }

    fun writeToFile(body: ResponseBody, path: String): File {
        val file = File(path)
        if (file.parentFile?.exists() != true) {
            file.parentFile?.mkdirs()
        }
        // If the file already exists, it is reused, and the sink below writes over its old
        // content.
        file.createNewFile()
        // Write errors are passed on to the caller, so only a complete file is returned.
        runCatching {
            body.source().use { source ->
                file.sink().buffer().use { buffer ->
                    buffer.writeAll(source)
                }
            }
        }.getOrThrow()
        return file
    }
}
