package com.velvonix.library.scene.picker

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.velvonix.library.R
import com.velvonix.library.UriUtil
import com.velvonix.library.exts.buildResourceUri

/**
 * Equality uses only source.
 */
data class PhotoInfo(val source: String) {

  /**
   * Anything that is neither an http or https URL nor a content URI counts as local, so resource
   * URIs and file paths are returned unchanged.
   */
  private fun isLocalPath() = !URLUtil.isNetworkUrl(source) && !isContentUri()

  private fun toUri(): Uri = Uri.parse(source)

  private fun isContentUri() = source.startsWith("content")

  fun resolvePath(ctx: Context): String {
    if (isLocalPath()) return source
    val uri = toUri()
    return if (isContentUri()) UriUtil.getImageAbsolutePath(ctx, uri) else uri.toString()
  }

  companion object {

    // "add" item shown at the end of the picked photos
    val placeholder: PhotoInfo = PhotoInfo(buildResourceUri(R.drawable.icon_default_add).toString())

  }
}
