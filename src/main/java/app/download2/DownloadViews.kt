/*
 * Two typed View accessors, for a download Button and a file-name TextView, each passing its id to
 * g_2.a.
 */
package app.download2

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

inline fun View.findDownloadBtn(): Button = g_2.a(this, R.id.download_btn, Button::class.java)

inline fun View.findFileName(): TextView = g_2.a(this, R.id.file_name, TextView::class.java)
