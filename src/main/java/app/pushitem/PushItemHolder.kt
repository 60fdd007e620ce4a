package app.pushitem

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for the push item holder layout; Activity and Fragment hosts are looked up through the kace runtime.

public val Activity.pushItemImage: ImageView get() = (this as b_2).pushItemImageFromBinding

/**
 * The cast is on the Fragment itself, so it must implement b_2 or the first read throws
 * ClassCastException; the Activity accessor has the same requirement.
 */
public val Fragment.pushItemImageFromFragment: ImageView get() = (this as b_2).pushItemImageFromBinding

private inline val b_2.pushItemImageFromBinding: ImageView get() = p(this, R.id.iv_push_item_img, ImageView::class.java)

public val Activity.pushItemName: TextView get() = (this as b_2).pushItemNameFromBinding

public val Fragment.pushItemNameFromFragment: TextView get() = (this as b_2).pushItemNameFromBinding

private inline val b_2.pushItemNameFromBinding: TextView get() = p(this, R.id.tv_push_item_name, TextView::class.java)
