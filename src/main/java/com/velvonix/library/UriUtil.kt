package com.velvonix.library

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * File paths behind the uris the pickers and the crop screen hand back.
 */
object UriUtil {

    /**
     * The file path of a file or content uri; for a content uri the provider's data column, or the
     * uri itself as text when the provider has none.
     */
    @JvmStatic
    fun getRealPath(context: Context?, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path.orEmpty()
        val resolver = context?.contentResolver ?: return uri.toString()
        val path = runCatching {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
        return path ?: uri.toString()
    }

    @JvmStatic
    fun getPath(context: Context?, uri: Uri): String = getRealPath(context, uri)

    @JvmStatic
    fun getImageAbsolutePath(context: Context?, uri: Uri): String = getRealPath(context, uri)

    /** A new file uri under the app's image folder, for the crop screen to write into. */
    @JvmStatic
    fun createImagePathUri(context: Context): Uri {
        val dir = File(AppConstants.PathDirs.imageDirPath).apply { mkdirs() }
        return Uri.fromFile(File(dir, "crop_${System.currentTimeMillis()}.jpg"))
    }
}
