/*
 * Exposes two ImageViews and a TextView of a channel item layout as typed extension properties,
 * each declared for Activity, Fragment and b_2 with the same id and class. The Activity and
 * Fragment getters cast their receiver to b_2 and pass it, the id and the expected class to p. The
 * private b_2 forms call p without a cast.
 */
package ui.channelitem

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the cached lookup of the receiver, which must implement b_2.

public val Activity.findChannelImage: ImageView inline get() = (this as b_2).p(this, R.id.iv_channel_image, ImageView::class.java)

/**
 * A Fragment that does not implement b_2 makes this cast throw ClassCastException where the
 * property is read.
 */
public val Fragment.findChannelImage: ImageView inline get() = (this as b_2).p(this, R.id.iv_channel_image, ImageView::class.java)

private inline val b_2.findChannelImage: ImageView get() = p(this, R.id.iv_channel_image, ImageView::class.java)

public val Activity.findChannelOperationImage: ImageView inline get() = (this as b_2).p(this, R.id.iv_channel_operation, ImageView::class.java)

public val Fragment.findChannelOperationImage: ImageView inline get() = (this as b_2).p(this, R.id.iv_channel_operation, ImageView::class.java)

private inline val b_2.findChannelOperationImage: ImageView get() = p(this, R.id.iv_channel_operation, ImageView::class.java)

public val Activity.findChannelNameText: TextView inline get() = (this as b_2).p(this, R.id.tv_channel_name, TextView::class.java)

public val Fragment.findChannelNameText: TextView inline get() = (this as b_2).p(this, R.id.tv_channel_name, TextView::class.java)

private inline val b_2.findChannelNameText: TextView get() = p(this, R.id.tv_channel_name, TextView::class.java)
