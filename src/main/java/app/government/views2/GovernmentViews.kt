/*
 * View extension properties expose a government list item's portrait, publisher, servicer count,
 * publish time and title. Each one is looked up through findViewByIdCached on the receiver view.
 */
package app.government.views2

import android.view.View
import android.widget.TextView
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

val View.ivPortrait: XCRoundRectImageView
    get() = findViewByIdCached(this, R.id.iv_portrait_government, XCRoundRectImageView::class.java)
val View.tvPublisher: TextView
    get() = findViewByIdCached(this, R.id.tv_publisher_government, TextView::class.java)
val View.tvServicerNum: TextView
    get() = findViewByIdCached(this, R.id.tv_servicer_num_government, TextView::class.java)
val View.tvPublishTime: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_time_government, TextView::class.java)
/**
 * The property names drop the _government suffix of their ids, so tvTitle resolves
 * tv_title_government.
 */
val View.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_title_government, TextView::class.java)
