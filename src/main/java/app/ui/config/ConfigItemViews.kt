package app.ui.config

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**Android Extensions*/

val View.configItemImg: ImageView
    get() = g_2.a(this, R.id.iv_config_item_img, ImageView::class.java)


/**
 * The id must be declared in com.velvonix.v2.R. The class argument fixes the returned type.
 */
val View.configItemTitle: TextView
    get() = g_2.a(this, R.id.tv_config_item_title, TextView::class.java)
