/*
 * Gives typed access to the views of one message search list row: the nickname, date-time and
 * message labels, the head image, the status icon, the portrait panel and the bottom divider. Each
 * view has three properties that share one name. The Activity and Fragment getters cast the host
 * to AndroidExtensionsBase, and the private getter on that type calls findViewByIdCached with the
 * id and the expected class. Nothing here holds state, and the host must implement
 * AndroidExtensionsBase before any getter is read.
 */
package message.search.item

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.

internal inline val Activity.tv_nick_name:TextView get() = (this as AndroidExtensionsBase).tv_nick_name

/**
 * The Fragment itself is cast, not its root view, so the Fragment class must implement
 * AndroidExtensionsBase or the read throws ClassCastException.
 */
internal inline val Fragment.tv_nick_name:TextView get() = (this as AndroidExtensionsBase).tv_nick_name

/**
 * The cast in the public getters gives the receiver the static type AndroidExtensionsBase. That is
 * why the call resolves to this private getter rather than back to the Activity or Fragment one.
 */
private inline val AndroidExtensionsBase.tv_nick_name:TextView get() = findViewByIdCached(this, R.id.tv_nick_name, TextView::class.java)



internal inline val Activity.tv_date_time:TextView get() = (this as AndroidExtensionsBase).tv_date_time

internal inline val Fragment.tv_date_time:TextView get() = (this as AndroidExtensionsBase).tv_date_time

private inline val AndroidExtensionsBase.tv_date_time:TextView get() = findViewByIdCached(this, R.id.tv_date_time, TextView::class.java)



internal inline val Activity.tv_message:TextView get() = (this as AndroidExtensionsBase).tv_message

internal inline val Fragment.tv_message:TextView get() = (this as AndroidExtensionsBase).tv_message

private inline val AndroidExtensionsBase.tv_message:TextView get() = findViewByIdCached(this, R.id.tv_message, TextView::class.java)



internal inline val Activity.img_head:HeadImageView get() = (this as AndroidExtensionsBase).img_head

internal inline val Fragment.img_head:HeadImageView get() = (this as AndroidExtensionsBase).img_head

/**
 * Asks for HeadImageView rather than a plain ImageView, to match the declared type of the
 * property.
 */
private inline val AndroidExtensionsBase.img_head:HeadImageView get() = findViewByIdCached(this, R.id.img_head, HeadImageView::class.java)



internal inline val Activity.img_msg_status:ImageView get() = (this as AndroidExtensionsBase).img_msg_status

internal inline val Fragment.img_msg_status:ImageView get() = (this as AndroidExtensionsBase).img_msg_status

private inline val AndroidExtensionsBase.img_msg_status:ImageView get() = findViewByIdCached(this, R.id.img_msg_status, ImageView::class.java)



internal inline val Activity.portrait_panel:FrameLayout get() = (this as AndroidExtensionsBase).portrait_panel

internal inline val Fragment.portrait_panel:FrameLayout get() = (this as AndroidExtensionsBase).portrait_panel

private inline val AndroidExtensionsBase.portrait_panel:FrameLayout get() = findViewByIdCached(this, R.id.portrait_panel, FrameLayout::class.java)



internal inline val Activity.bottom_line:View get() = (this as AndroidExtensionsBase).bottom_line

internal inline val Fragment.bottom_line:View get() = (this as AndroidExtensionsBase).bottom_line

private inline val AndroidExtensionsBase.bottom_line:View get() = findViewByIdCached(this, R.id.bottom_line, View::class.java)
