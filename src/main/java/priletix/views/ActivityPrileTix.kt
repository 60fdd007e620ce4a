/*
 * Exposes eight views, from a seek bar and thumbnail list to two image buttons, as Activity and
 * Fragment extension properties. Each view has one private b_2 getter that hands p its resource id
 * and class. Both public forms cast the receiver to b_2 and delegate there.
 */
package priletix.views

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.aliyun.svideo.base.widget.HorizontalListView
import com.velvonix.v2.component.svideo.video.R
import com.velvonix.v2.component.svideo.video.ui.view.ChooseVideoSeekBar
import com.kanyun.kace.b_2

// Cached view lookup through the extension host
private inline val b_2.video_chooseSeekBar: ChooseVideoSeekBar
    get() {
        // The property name differs from its id, aliyun_seek_bar, so search layouts by the id.
        return p(this, R.id.aliyun_seek_bar, ChooseVideoSeekBar::class.java)
    }

/**
 * Casting to b_2 throws ClassCastException if the Activity does not implement it; every accessor
 * below repeats this cast.
 */
val Activity.video_chooseSeekBar: ChooseVideoSeekBar
    get() {
        return (this as b_2).video_chooseSeekBar
    }

/**
 * The Fragment form shares the private getter, so both receivers resolve the same id and class.
 */
val Fragment.video_chooseSeekBar: ChooseVideoSeekBar
    get() {
        return (this as b_2).video_chooseSeekBar
    }

private inline val b_2.gv_thumbnail: HorizontalListView
    get() {
        // Backed by aliyun_video_tailor_image_list, a name unrelated to the property.
        return p(this, R.id.aliyun_video_tailor_image_list, HorizontalListView::class.java)
    }

val Activity.gv_thumbnail: HorizontalListView
    get() {
        return (this as b_2).gv_thumbnail
    }

val Fragment.gv_thumbnail: HorizontalListView
    get() {
        return (this as b_2).gv_thumbnail
    }

private inline val b_2.fr_thumber_container: FrameLayout
    get() {
        // Property and id names match here, unlike the seek bar and thumbnail list.
        return p(this, R.id.fr_thumber_container, FrameLayout::class.java)
    }

val Activity.fr_thumber_container: FrameLayout
    get() {
        return (this as b_2).fr_thumber_container
    }

val Fragment.fr_thumber_container: FrameLayout
    get() {
        return (this as b_2).fr_thumber_container
    }

private inline val b_2.gallery_actionBar: FrameLayout
    get() {
        return p(this, R.id.gallery_actionBar, FrameLayout::class.java)
    }

val Activity.gallery_actionBar: FrameLayout
    get() {
        return (this as b_2).gallery_actionBar
    }

val Fragment.gallery_actionBar: FrameLayout
    get() {
        return (this as b_2).gallery_actionBar
    }

private inline val b_2.tv_cover_title: TextView
    get() {
        // Maps to gallery_title, not to an id named after this property.
        return p(this, R.id.gallery_title, TextView::class.java)
    }

val Activity.tv_cover_title: TextView
    get() {
        return (this as b_2).tv_cover_title
    }

val Fragment.tv_cover_title: TextView
    get() {
        return (this as b_2).tv_cover_title
    }

/**
 * As a private inline getter, its body is inlined where the public accessors read it.
 */
private inline val b_2.ib_back: ImageButton
    get() {
        return p(this, R.id.ib_back, ImageButton::class.java)
    }

val Activity.ib_back: ImageButton
    get() {
        return (this as b_2).ib_back
    }

val Fragment.ib_back: ImageButton
    get() {
        return (this as b_2).ib_back
    }

private inline val b_2.ib_ok: ImageButton
    get() {
        // Both ib_back and ib_ok are ImageButtons, so the types would not catch the two ids being
        // swapped.
        return p(this, R.id.ib_ok, ImageButton::class.java)
    }

val Activity.ib_ok: ImageButton
    get() {
        return (this as b_2).ib_ok
    }

val Fragment.ib_ok: ImageButton
    get() {
        return (this as b_2).ib_ok
    }

private inline val b_2.iv_cover: ImageView
    get() {
        return p(this, R.id.iv_cover, ImageView::class.java)
    }

val Activity.iv_cover: ImageView
    get() {
        return (this as b_2).iv_cover
    }

val Fragment.iv_cover: ImageView
    get() {
        return (this as b_2).iv_cover
    }
