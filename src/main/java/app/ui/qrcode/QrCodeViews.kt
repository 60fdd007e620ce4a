/*
 * View extensions for the qrcode package, each passing the receiver, an id from
 * com.velvonix.v2.component.qrcode.R and its class to g_2.a, covering a CameraX PreviewView, a
 * ViewfinderView, image views, a toolbar and a hint text.
 */
package app.ui.qrcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import com.velvonix.v2.component.qrcode.R
import com.kanyun.kace.g_2
import com.king.view.viewfinderview.ViewfinderView

fun View.findFlashlight(): ImageView = g_2.a(this, R.id.ivFlashlight, ImageView::class.java)

fun View.findSelectImage(): ImageView = g_2.a(this, R.id.iv_select_img, ImageView::class.java)

fun View.findPreview(): PreviewView = g_2.a(this, R.id.previewView, PreviewView::class.java)

/**
 * Shares its name with findToolbar in app.ui.settings, which reads R.id.toolbar from a different R
 * class.
 */
fun View.findToolbar(): Toolbar = g_2.a(this, R.id.toolbar, Toolbar::class.java)

fun View.findSelectImageHint(): TextView = g_2.a(this, R.id.tv_select_img, TextView::class.java)

fun View.findViewfinder(): ViewfinderView = g_2.a(this, R.id.viewfinderView, ViewfinderView::class.java)
