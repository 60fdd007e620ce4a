/*
 * Maps the video publish tip views to typed properties on Activity and Fragment: a policy
 * checkbox, an icon, a divider, and several price and tip texts. Each public property casts its
 * receiver to b_2 and reads a private b_2 property. That property's inline getter passes the
 * matching id from the R class of the com.velvonix.v2.component.svideo.video package, together
 * with the expected view class, to p. Nothing is cached between reads, and a receiver that does
 * not implement b_2 throws ClassCastException.
 */
package dorvafen

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

// Activities and fragments using these accessors implement b_2, which caches the looked-up views.

private val b_2.tv_video_tip: TextView
    /**
     * This private accessor is declared ahead of its public pair at the end of the file; top-level
     * declaration order does not matter, because Kotlin resolves the name across the whole file.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.tv_video_tip, TextView::class.java)

val Activity.chb_video_policy: CheckBox
    get() = (this as b_2)
            .chb_video_policy

val Fragment.chb_video_policy: CheckBox
    get() = (this as b_2)
            .chb_video_policy

private val b_2.chb_video_policy: CheckBox
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.chb_video_policy, CheckBox::class.java)

val Activity.divider: View
    get() = (this as b_2).divider

val Fragment.divider: View
    get() = (this as b_2).divider

/**
 * The divider is typed as plain View, so callers get only View methods unless they cast it
 * themselves.
 */
private val b_2.divider: View
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.divider, View::class.java)

val Activity.iv_video_left_icon: IconicsImageView
    get() = (this as b_2).iv_video_left_icon

val Fragment.iv_video_left_icon: IconicsImageView
    get() = (this as b_2).iv_video_left_icon

/**
 * IconicsImageView comes from the mikepenz iconics library, and that is the class passed to p for
 * this id.
 */
private val b_2.iv_video_left_icon: IconicsImageView
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.iv_video_left_icon, IconicsImageView::class.java)

val Activity.tv_tip_click: TextView
    get() = (this as b_2).tv_tip_click

val Fragment.tv_tip_click: TextView
    get() = (this as b_2).tv_tip_click

private val b_2.tv_tip_click: TextView
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.tv_tip_click, TextView::class.java)

val Activity.tv_video_charge: TextView
    get() = (this as b_2).tv_video_charge

val Fragment.tv_video_charge: TextView
    get() = (this as b_2).tv_video_charge

private val b_2.tv_video_charge: TextView
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.tv_video_charge, TextView::class.java)

val Activity.tv_video_free: TextView
    get() = (this as b_2).tv_video_free

val Fragment.tv_video_free: TextView
    get() = (this as b_2).tv_video_free

private val b_2.tv_video_free: TextView
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.tv_video_free, TextView::class.java)

val Activity.tv_video_price: TextView
    get() = (this as b_2).tv_video_price

val Fragment.tv_video_price: TextView
    get() = (this as b_2).tv_video_price

private val b_2.tv_video_price: TextView
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.tv_video_price, TextView::class.java)

val Activity.tv_video_price_tip: TextView
    get() = (this as b_2).tv_video_price_tip

val Fragment.tv_video_price_tip: TextView
    get() = (this as b_2).tv_video_price_tip

private val b_2.tv_video_price_tip: TextView
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.tv_video_price_tip, TextView::class.java)

val Activity.tv_video_tip: TextView
    get() = (this as b_2).tv_video_tip

val Fragment.tv_video_tip: TextView
    get() = (this as b_2).tv_video_tip
