// Synthetic accessors of layout layout_comment_service on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_comment_service.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.library.SimpleRatingBar
import com.velvonix.v2.R

val View.srb_rating: SimpleRatingBar
    get() = findViewByIdCached(R.id.srb_rating, SimpleRatingBar::class.java)

val View.tv_servant_star_cancel: TextView
    get() = findViewByIdCached(R.id.tv_servant_star_cancel, TextView::class.java)

val View.tv_servant_star_commit: TextView
    get() = findViewByIdCached(R.id.tv_servant_star_commit, TextView::class.java)

val View.tv_servant_star_tip: TextView
    get() = findViewByIdCached(R.id.tv_servant_star_tip, TextView::class.java)
