/*
 * Gives Activity and Fragment receivers typed accessors for three ids: activity_fingerprint_main,
 * fingerprint_guide and fingerprint_guide_tip. Each accessor casts the receiver to b_2 and passes
 * it, the id and the expected class to p.
 */
package app.ui.fingerprint

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace extensions interface that the receiver implements.
fun Activity.findRelativeLayout(): RelativeLayout {
    // The cast throws ClassCastException when the Activity does not implement b_2, so use these
    // accessors only on receivers that do.
    val extensions = this as b_2
    return extensions.p(extensions, R.id.activity_fingerprint_main, RelativeLayout::class.java)
}

/**
 * The Fragment object itself, not its host Activity, is cast here, so the Fragment class must
 * implement b_2.
 */
fun Fragment.findRelativeLayout(): RelativeLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.activity_fingerprint_main, RelativeLayout::class.java)
}

/**
 * This receiver is already typed as b_2, so it goes straight to p with no cast.
 */
private fun b_2.findRelativeLayout(): RelativeLayout {
    return p(this, R.id.activity_fingerprint_main, RelativeLayout::class.java)
}



fun Activity.findImageView(): ImageView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.fingerprint_guide, ImageView::class.java)
}

fun Fragment.findImageView(): ImageView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.fingerprint_guide, ImageView::class.java)
}

private fun b_2.findImageView(): ImageView {
    return p(this, R.id.fingerprint_guide, ImageView::class.java)
}



fun Activity.findTextView(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.fingerprint_guide_tip, TextView::class.java)
}

fun Fragment.findTextView(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.fingerprint_guide_tip, TextView::class.java)
}

private fun b_2.findTextView(): TextView {
    return p(this, R.id.fingerprint_guide_tip, TextView::class.java)
}
