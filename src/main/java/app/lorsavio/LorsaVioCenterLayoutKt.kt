/*
 * Gives typed getters for the video-call views: the head image, nickname, notice text and the
 * refuse/receive control. Each public getter on Activity or Fragment first casts its receiver to
 * AndroidExtensionsBase, so only owners of that type can call it. It then delegates to a private
 * inline helper that looks the view up through findViewByIdCached by its avchat_video_ id.
 */
package app.lorsavio

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

fun Activity.getVideoHead(): HeadImageView = (this as AndroidExtensionsBase).getVideoHead()

fun Fragment.getVideoHead(): HeadImageView = (this as AndroidExtensionsBase).getVideoHead()

private inline fun AndroidExtensionsBase.getVideoHead(): HeadImageView =
    findViewByIdCached(this, ViewIds.avchat_video_head, HeadImageView::class.java)

fun Activity.getVideoNickname(): TextView = (this as AndroidExtensionsBase).getVideoNickname()

fun Fragment.getVideoNickname(): TextView = (this as AndroidExtensionsBase).getVideoNickname()

private inline fun AndroidExtensionsBase.getVideoNickname(): TextView =
    findViewByIdCached(this, ViewIds.avchat_video_nickname, TextView::class.java)

fun Activity.getVideoNotify(): TextView = (this as AndroidExtensionsBase).getVideoNotify()

fun Fragment.getVideoNotify(): TextView = (this as AndroidExtensionsBase).getVideoNotify()

private inline fun AndroidExtensionsBase.getVideoNotify(): TextView =
    findViewByIdCached(this, ViewIds.avchat_video_notify, TextView::class.java)

fun Activity.getVideoRefuseReceive(): View = (this as AndroidExtensionsBase).getVideoRefuseReceive()

fun Fragment.getVideoRefuseReceive(): View = (this as AndroidExtensionsBase).getVideoRefuseReceive()

/**
 * The lookup asks findViewByIdCached for View::class.java, so the result is a plain View. Callers
 * must cast it themselves to use anything beyond View methods.
 */
private inline fun AndroidExtensionsBase.getVideoRefuseReceive(): View =
    findViewByIdCached(this, ViewIds.avchat_video_refuse_receive, View::class.java)
