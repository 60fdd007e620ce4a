// Synthetic accessors of layout layout_promotion_sale_confirm on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * The property has no backing field. Each read calls findViewByIdCached again on the receiver
 * View, and the property keeps no result of its own.
 */
val View.csl_parent: ConstraintLayout
    get() = findViewByIdCached(R.id.csl_parent, ConstraintLayout::class.java)

/**
 * R.id.iv_cover is looked up from the receiver View alone. Views outside its subtree are not
 * reached by this accessor.
 */
val View.iv_cover: ImageView
    get() = findViewByIdCached(R.id.iv_cover, ImageView::class.java)

val View.iv_promotion_close: ImageView
    get() = findViewByIdCached(R.id.iv_promotion_close, ImageView::class.java)

/**
 * This is declared as TextView. Code that sets a click listener or text on it needs no cast.
 */
val View.tv_confirm: TextView
    get() = findViewByIdCached(R.id.tv_confirm, TextView::class.java)

val View.tv_promotion_content: TextView
    get() = findViewByIdCached(R.id.tv_promotion_content, TextView::class.java)

val View.tv_promotion_help: TextView
    get() = findViewByIdCached(R.id.tv_promotion_help, TextView::class.java)
