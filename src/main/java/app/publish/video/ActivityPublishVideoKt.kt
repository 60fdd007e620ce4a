/*
 * Exposes six views of the publish-video layout as typed extension properties, each id offered on
 * Fragment, on Activity and privately on b_2. Every getter passes the receiver, the view id from
 * this module's R and the expected view class to p, so the Fragment and Activity forms first cast
 * the receiver to b_2.
 */
package app.publish.video

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.b_2

/**
 * An extension property has no backing field, so each read of this getter runs the cast and calls
 * p again.
 */
public val Fragment.fr_toolbar: FrameLayout
  get() = (this as b_2).p(this, R.id.fr_toolbar, FrameLayout::class.java)

public val Activity.fr_toolbar: FrameLayout
  /**
   * The getter is inline, so the cast and call are copied into each caller, and an Activity that
   * does not implement b_2 throws ClassCastException at that call site.
   */
  inline get() = (this as b_2).p(this, R.id.fr_toolbar, FrameLayout::class.java)

/**
 * Lets code in this file that already holds a b_2 skip the cast.
 */
private val b_2.fr_toolbar: FrameLayout
  get() = p(this, R.id.fr_toolbar, FrameLayout::class.java)

public val Fragment.iv_cover: ImageView
  get() = (this as b_2).p(this, R.id.iv_cover, ImageView::class.java)

public val Activity.iv_cover: ImageView
  inline get() = (this as b_2).p(this, R.id.iv_cover, ImageView::class.java)

private val b_2.iv_cover: ImageView
  get() = p(this, R.id.iv_cover, ImageView::class.java)

public val Fragment.iv_left: ImageView
  get() = (this as b_2).p(this, R.id.iv_left, ImageView::class.java)

public val Activity.iv_left: ImageView
  inline get() = (this as b_2).p(this, R.id.iv_left, ImageView::class.java)

private val b_2.iv_left: ImageView
  get() = p(this, R.id.iv_left, ImageView::class.java)

public val Fragment.pb_progress: ProgressBar
  get() = (this as b_2).p(this, R.id.pb_progress, ProgressBar::class.java)

public val Activity.pb_progress: ProgressBar
  inline get() = (this as b_2).p(this, R.id.pb_progress, ProgressBar::class.java)

private val b_2.pb_progress: ProgressBar
  get() = p(this, R.id.pb_progress, ProgressBar::class.java)

public val Fragment.tv_choose_cover: TextView
  get() = (this as b_2).p(this, R.id.tv_choose_cover, TextView::class.java)

public val Activity.tv_choose_cover: TextView
  inline get() = (this as b_2).p(this, R.id.tv_choose_cover, TextView::class.java)

private val b_2.tv_choose_cover: TextView
  get() = p(this, R.id.tv_choose_cover, TextView::class.java)

public val Fragment.tv_publish: TextView
  get() = (this as b_2).p(this, R.id.tv_publish, TextView::class.java)

public val Activity.tv_publish: TextView
  inline get() = (this as b_2).p(this, R.id.tv_publish, TextView::class.java)

private val b_2.tv_publish: TextView
  get() = p(this, R.id.tv_publish, TextView::class.java)
