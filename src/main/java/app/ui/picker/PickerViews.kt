/*
 * View extensions that read ids from com.velvonix.library.R rather than the app's R, and pass each
 * id with its class, including two tedbottompicker square views, to g_2.a.
 */
package app.ui.picker

import android.view.View
import android.widget.ImageView
import com.velvonix.library.R
import com.kanyun.kace.g_2
import gun0912.tedbottompicker.view.TedSquareFrameLayout
import gun0912.tedbottompicker.view.TedSquareImageView

fun View.findSelectDelete(): ImageView = g_2.a(this, R.id.iv_select_delete, ImageView::class.java)

fun View.findThumbnail(): TedSquareImageView = g_2.a(this, R.id.iv_thumbnail, TedSquareImageView::class.java)

fun View.findRoot(): TedSquareFrameLayout = g_2.a(this, R.id.root, TedSquareFrameLayout::class.java)
