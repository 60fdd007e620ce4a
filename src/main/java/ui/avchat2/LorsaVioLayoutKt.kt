/*
 * Exposes five views of the audio/video chat screen as read-only properties on any Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and forwards to a
 * private inline getter of the same name, so the Activity and Fragment forms share one id per
 * property. The cast throws ClassCastException when the receiver does not implement
 * AndroidExtensionsBase. All five are typed as plain View, so a caller that needs a narrower type
 * must cast the result itself.
 */
package ui.avchat2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.recordLayout: View
    get() = (this as AndroidExtensionsBase).recordLayout

val Fragment.recordLayout: View
    get() = (this as AndroidExtensionsBase).recordLayout

/**
 * Private and inline, so this body is copied into both public getters above and the id lookup is
 * not reachable from outside this file.
 */
private inline val AndroidExtensionsBase.recordLayout: View
    get() = findViewByIdCached(this, R.id.avchat_record_layout, View::class.java)

val Activity.videoBottomControl: View
    get() = (this as AndroidExtensionsBase).videoBottomControl

val Fragment.videoBottomControl: View
    get() = (this as AndroidExtensionsBase).videoBottomControl

private inline val AndroidExtensionsBase.videoBottomControl: View
    get() = findViewByIdCached(this, R.id.avchat_video_bottom_control, View::class.java)

val Activity.videoMiddleControl: View
    get() = (this as AndroidExtensionsBase).videoMiddleControl

val Fragment.videoMiddleControl: View
    get() = (this as AndroidExtensionsBase).videoMiddleControl

private inline val AndroidExtensionsBase.videoMiddleControl: View
    get() = findViewByIdCached(this, R.id.avchat_video_middle_control, View::class.java)

val Activity.videoPermissionControl: View
    get() = (this as AndroidExtensionsBase).videoPermissionControl

val Fragment.videoPermissionControl: View
    get() = (this as AndroidExtensionsBase).videoPermissionControl

private inline val AndroidExtensionsBase.videoPermissionControl: View
    get() = findViewByIdCached(this, R.id.avchat_video_permission_control, View::class.java)

val Activity.videoTopControl: View
    get() = (this as AndroidExtensionsBase).videoTopControl

val Fragment.videoTopControl: View
    get() = (this as AndroidExtensionsBase).videoTopControl

private inline val AndroidExtensionsBase.videoTopControl: View
    get() = findViewByIdCached(this, R.id.avchat_video_top_control, View::class.java)
