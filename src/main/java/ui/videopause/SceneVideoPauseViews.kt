/*
 * Exposes a pause overlay, its pause image and a pay image as extension properties. Each has
 * Activity and Fragment forms that cast the receiver to AndroidExtensionsBase before calling its
 * p, and a private form that calls p directly. Every id is looked up on the R class imported here,
 * so each must exist there for the file to compile.
 */
package ui.videopause

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for scene_video_play_pause_for_pay; the host must implement AndroidExtensionsBase.

public val Activity.findPauseLayoutFromActivity: ConstraintLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.fr_video_pause, ConstraintLayout::class.java)
/**
 * Ids here come from com.velvonix.v2.component.svideo.video.R, not com.velvonix.v2.R, so they resolve
 * against that module's resource class.
 */
public val Fragment.findPauseLayoutFromFragment: ConstraintLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.fr_video_pause, ConstraintLayout::class.java)
/**
 * The overlay is typed ConstraintLayout. This private form passes the same id and class as the two
 * public forms above it.
 */
private val AndroidExtensionsBase.findPauseLayout:
  ConstraintLayout
    get() = p(this, R.id.fr_video_pause, ConstraintLayout::class.java)


public val Activity.findPauseImageFromActivity: ImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.iv_video_pause, ImageView::class.java)
public val Fragment.findPauseImageFromFragment: ImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.iv_video_pause, ImageView::class.java)
private val AndroidExtensionsBase.findPauseImage:
  ImageView
    get() = p(this, R.id.iv_video_pause, ImageView::class.java)


/**
 * iv_video_pay_btn is read as an ImageView, so callers handle clicks through View's API rather
 * than Button's.
 */
public val Activity.findPayButtonFromActivity: ImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.iv_video_pay_btn, ImageView::class.java)
public val Fragment.findPayButtonFromFragment: ImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.iv_video_pay_btn, ImageView::class.java)
private val AndroidExtensionsBase.findPayButton:
  ImageView
    get() = p(this, R.id.iv_video_pay_btn, ImageView::class.java)
