package app.ui.homebanner

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.b_2

val Activity.main_home_mid_banner_img: ImageView get() = (this as b_2).main_home_mid_banner_img
val Fragment.main_home_mid_banner_img: ImageView get() = (this as b_2).main_home_mid_banner_img

/**
 * R is the home component module's R here, so this id comes from that module rather than
 * com.velvonix.v2.R.
 */
private inline val b_2.main_home_mid_banner_img: ImageView get() = p(this, R.id.main_home_mid_banner_img, ImageView::class.java)
