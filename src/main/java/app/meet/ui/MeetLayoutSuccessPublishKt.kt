/*
 * Exposes the publish-success layout's button, image and tip text as properties on any Activity or
 * Fragment, using IDs from the meet module's R. Each getter casts its receiver to b_2 and passes
 * it, a view ID and the expected class to p.
 */
package app.meet.ui

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.b_2

// Cached view lookups; Activity and Fragment receivers are treated as the view cache owner.
private inline val b_2.btPublishSuccess:Button get() = p(this, R.id.bt_publish_success, Button::class.java)
/**
 * The cast is unchecked and throws ClassCastException when this Activity does not implement b_2.
 */
val Activity.btPublishSuccess:Button get() = (this as b_2).btPublishSuccess
val Fragment.btPublishSuccess:Button get() = (this as b_2).btPublishSuccess

private inline val b_2.ivSuccess:ImageView get() = p(this, R.id.iv_success, ImageView::class.java)
val Activity.ivSuccess:ImageView get() = (this as b_2).ivSuccess
val Fragment.ivSuccess:ImageView get() = (this as b_2).ivSuccess

private inline val b_2.tvSuccessTip:TextView get() = p(this, R.id.tv_success_tip, TextView::class.java)
val Activity.tvSuccessTip:TextView get() = (this as b_2).tvSuccessTip
val Fragment.tvSuccessTip:TextView get() = (this as b_2).tvSuccessTip
