/*
 * Lookups for a bar's cancel button, its add and all texts, an unselect icon and a RelativeLayout
 * container, using com.velvonix.v2.R ids; each returns null when the id is absent.
 */
package app.signed

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView

fun View.findSignedBarCancelButton(): Button? = findViewById(R.id.bt_fragment_signed_bar_cancle)

/**
 * The view under this id must be an IconicsImageView or a subclass, or the typed return fails the
 * cast.
 */
fun View.findUnselectSignedImage(): IconicsImageView? = findViewById(R.id.iv_un_select_signed)

fun View.findSignedContainer(): RelativeLayout? = findViewById(R.id.rl_container_signed)

fun View.findSignedBarAddText(): TextView? = findViewById(R.id.tv_fragment_signed_bar_add)

fun View.findSignedBarAllText(): TextView? = findViewById(R.id.tv_fragment_signed_bar_all)
