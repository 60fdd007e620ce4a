/*
 * Exposes views of one layout as extension properties on both Activity and Fragment. Each one
 * casts the receiver to b_2 and calls p with that receiver, an R.id constant and the expected view
 * class. Every view gets an Activity getter, a Fragment getter and a private function taking b_2,
 * and all three share the same ID and class.
 */
package ui.avchat

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The cast is unchecked at compile time, so reading this from an Activity that does not implement
 * b_2 throws ClassCastException. Extension properties have no backing field, so the lookup runs
 * again on every read.
 */
val Activity.avchat_audio_layout: View
    get() = (this as b_2).run { p(this, R.id.avchat_audio_layout, View::class.java) }

val Fragment.avchat_audio_layout: View
    get() = (this as b_2).run { p(this, R.id.avchat_audio_layout, View::class.java) }

/**
 * Makes the same call as the two getters but takes the b_2 instance directly, passing it both as
 * receiver and as first argument.
 */
private fun getAvchat_audio_layout(base: b_2): View
        = base.p(base, R.id.avchat_audio_layout, View::class.java)

val Activity.avchat_surface_layout: View
    get() = (this as b_2).run { p(this, R.id.avchat_surface_layout, View::class.java) }

val Fragment.avchat_surface_layout: View
    get() = (this as b_2).run { p(this, R.id.avchat_surface_layout, View::class.java) }

private fun getAvchat_surface_layout(base: b_2): View
        = base.p(base, R.id.avchat_surface_layout, View::class.java)

val Activity.avchat_video_layout: View
    get() = (this as b_2).run { p(this, R.id.avchat_video_layout, View::class.java) }

val Fragment.avchat_video_layout: View
    get() = (this as b_2).run { p(this, R.id.avchat_video_layout, View::class.java) }

private fun getAvchat_video_layout(base: b_2): View
        = base.p(base, R.id.avchat_video_layout, View::class.java)

/**
 * Unlike the three View-typed entries above, this one passes FrameLayout::class.java, so callers
 * reach FrameLayout members without a cast.
 */
val Activity.parentLayout: FrameLayout
    get() = (this as b_2).run { p(this, R.id.parentLayout, FrameLayout::class.java) }

val Fragment.parentLayout: FrameLayout
    get() = (this as b_2).run { p(this, R.id.parentLayout, FrameLayout::class.java) }

private fun getParentLayout(base: b_2): FrameLayout
        = base.p(base, R.id.parentLayout, FrameLayout::class.java)
