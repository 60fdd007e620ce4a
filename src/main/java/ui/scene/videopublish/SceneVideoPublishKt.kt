/*
 * Provides Activity and Fragment extension properties for five views, ids taken from the imported
 * component R class: a tip frame, three image views and a title text. Each public pair casts its
 * receiver to AndroidExtensionsBase, which the host must implement or the cast fails. It then
 * hands off to a private inline property that calls findViewByIdCached with the id and expected
 * class.
 */
package ui.scene.videopublish

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The static type after the cast is AndroidExtensionsBase, so the call binds to the private
 * property below rather than to this Activity extension.
 */
internal val Activity.fr_part_tip: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fr_part_tip

internal val Fragment.fr_part_tip: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fr_part_tip

private inline val AndroidExtensionsBase.fr_part_tip: android.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.fr_part_tip, FrameLayout::class.java)
internal val Activity.iv_video_cover: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_video_cover

internal val Fragment.iv_video_cover: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_video_cover

/**
 * Ids resolve against com.velvonix.v2.component.svideo.video.R, not com.velvonix.v2.R.
 */
private inline val AndroidExtensionsBase.iv_video_cover: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_video_cover, ImageView::class.java)
/**
 * This lookup shares ImageView::class.java with iv_video_cover and iv_video_remove, so only the id
 * tells the three apart.
 */
internal val Activity.iv_video_publish_state: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_video_publish_state

internal val Fragment.iv_video_publish_state: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_video_publish_state

private inline val AndroidExtensionsBase.iv_video_publish_state: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_video_publish_state, ImageView::class.java)
internal val Activity.iv_video_remove: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_video_remove

internal val Fragment.iv_video_remove: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_video_remove

private inline val AndroidExtensionsBase.iv_video_remove: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_video_remove, ImageView::class.java)
/**
 * Like the other accessors here, this one is internal, so code outside this module cannot reach
 * the view through this property.
 */
internal val Activity.tv_video_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_video_title

internal val Fragment.tv_video_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_video_title

private inline val AndroidExtensionsBase.tv_video_title: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_video_title, TextView::class.java)
