/*
 * Exposes four views by resource id as extension properties on Activity and Fragment receivers,
 * typed FlexboxLayout, RecyclerView, ProgressBar and TextView. Each public getter casts its
 * receiver to b_2 and returns whatever p yields for that receiver, the id and the expected class,
 * so the host must implement b_2. A file-private b_2 variant of each property makes the same call
 * without the cast.
 */
package view.home.legacy

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.b_2

// Cached view lookups for the home_legacy_refer_scene layout.

val Activity.zendeVelFlexHeader: FlexboxLayout
    get() {
        // The compiler does not check this cast. An Activity that does not implement b_2 throws
        // ClassCastException here on every read, before p is reached.
        val extensions = this as b_2
        // The cast object is passed both as the receiver of p and as its first argument, with the
        // FlexboxLayout class token as the last argument.
        return extensions.p(extensions, R.id.home_legacy_flex_header, FlexboxLayout::class.java)
    }

val Fragment.zendeVelFlexHeader: FlexboxLayout
    get() {
        // The same precondition applies to Fragment: the receiver must implement b_2, or the cast
        // throws ClassCastException.
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_legacy_flex_header, FlexboxLayout::class.java)
    }

/**
 * This variant is private, so only code in this file can use it. It needs no cast because the
 * receiver is already b_2.
 */
private val b_2.zendeVelFlexHeader: FlexboxLayout get() = p(this, R.id.home_legacy_flex_header, FlexboxLayout::class.java)

val Activity.zendeVelRecommend: RecyclerView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_legacy_recommend, RecyclerView::class.java)
    }

val Fragment.zendeVelRecommend: RecyclerView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_legacy_recommend, RecyclerView::class.java)
    }

/**
 * As above, this private variant passes this straight to p with the RecyclerView token.
 */
private val b_2.zendeVelRecommend: RecyclerView get() = p(this, R.id.home_legacy_recommend, RecyclerView::class.java)

val Activity.zendeVelRecommendProgress: ProgressBar
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_legacy_recommend_pb, ProgressBar::class.java)
    }

val Fragment.zendeVelRecommendProgress: ProgressBar
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_legacy_recommend_pb, ProgressBar::class.java)
    }

private val b_2.zendeVelRecommendProgress: ProgressBar get() = p(this, R.id.home_legacy_recommend_pb, ProgressBar::class.java)

val Activity.zendeVelRecommendText: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_legacy_recommend_txt, TextView::class.java)
    }

val Fragment.zendeVelRecommendText: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_legacy_recommend_txt, TextView::class.java)
    }

/**
 * This is the last private variant, and it follows the same pattern.
 */
private val b_2.zendeVelRecommendText: TextView get() = p(this, R.id.home_legacy_recommend_txt, TextView::class.java)
