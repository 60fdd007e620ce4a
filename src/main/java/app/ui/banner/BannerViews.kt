package app.ui.banner

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views are looked up by id through the kace runtime.
fun View.findBannerImage(): ImageView = g_2.a(this, R.id.iv_banner_img, ImageView::class.java)
