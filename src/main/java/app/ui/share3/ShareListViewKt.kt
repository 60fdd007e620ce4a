/*
 * Gives any View typed properties for a share-list item: avatar, price, title, content, time, user
 * name and spacing views. Each getter passes the receiver, an id from com.velvonix.v2's R and the
 * class that matches its declared type to g_2.a. Because nothing is cached in the property, an
 * adapter that binds many items does one g_2.a call per read.
 */
package app.ui.share3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.legacy.widget.Space

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.shareAvatarImage: ImageView
    get() = g_2.a(this, R.id.iv_share_list_avtar, ImageView::class.java)

val View.shareAvatarLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_share_list_avatar, LinearLayout::class.java)

val View.sharePriceStartLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_share_list_price_start, LinearLayout::class.java)

/**
 * Typed as plain View, so only View methods are available on it. Its id, sp1_share_list, differs
 * by one character from sp_share_list on the next property.
 */
val View.shareDivider: View
    get() = g_2.a(this, R.id.sp1_share_list, View::class.java)

/**
 * Space here is the androidx.legacy class, not android.widget.Space. Changing the import changes
 * the class handed to g_2.a.
 */
val View.shareSpace: Space
    get() = g_2.a(this, R.id.sp_share_list, Space::class.java)

val View.shareAvailableTimeText: TextView
    get() = g_2.a(this, R.id.tv_share_list_available_time, TextView::class.java)

val View.shareContentText: TextView
    get() = g_2.a(this, R.id.tv_share_list_content, TextView::class.java)

val View.shareFirstText: TextView
    get() = g_2.a(this, R.id.tv_share_list_first, TextView::class.java)

val View.shareOnlyText: TextView
    get() = g_2.a(this, R.id.tv_share_list_only, TextView::class.java)

val View.sharePriceText: TextView
    get() = g_2.a(this, R.id.tv_share_list_price, TextView::class.java)

val View.shareScanCollectText: TextView
    get() = g_2.a(this, R.id.tv_share_list_scan_collect, TextView::class.java)

val View.shareTitleText: TextView
    get() = g_2.a(this, R.id.tv_share_list_title, TextView::class.java)

val View.shareUpdateTimeText: TextView
    get() = g_2.a(this, R.id.tv_share_list_update_time, TextView::class.java)

val View.shareUsernameText: TextView
    get() = g_2.a(this, R.id.tv_share_list_username, TextView::class.java)
