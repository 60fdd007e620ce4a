/*
 * Looks up the child views of a home refer item by id. Each lookup is an inline extension on View
 * that passes the receiver, an id from the app's R and the expected widget class to g_2.a, then
 * returns the result as that class. The functions share no state, so they can be called in any
 * order, and each call goes through g_2.a again. Because they are public inline, the id and class
 * are copied into every call site, so changing either here needs the callers recompiled.
 */
package app.home.views2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public inline fun View.findHomeReferImg(): ImageView =
    g_2.a(this, R.id.iv_home_refer_img, ImageView::class.java)

public inline fun View.findHomeReferLabel(): ImageView =
    g_2.a(this, R.id.iv_home_refer_label, ImageView::class.java)

public inline fun View.findPlantImgHeaderMask(): ImageView =
    g_2.a(this, R.id.iv_plant_img_header_mask, ImageView::class.java)

public inline fun View.findPlantVideoTag(): ImageView =
    g_2.a(this, R.id.iv_plant_video_tag, ImageView::class.java)

/**
 * findTag1 to findTag3 differ only in their id, and each of the three tag images is fetched
 * separately.
 */
public inline fun View.findTag1(): ImageView =
    g_2.a(this, R.id.iv_tag_1, ImageView::class.java)

public inline fun View.findTag2(): ImageView =
    g_2.a(this, R.id.iv_tag_2, ImageView::class.java)

public inline fun View.findTag3(): ImageView =
    g_2.a(this, R.id.iv_tag_3, ImageView::class.java)

/**
 * The id constant has two underscores after ll, so it is spelled exactly as it stands in R.
 */
public inline fun View.findHomeReferPriceInfos(): LinearLayout =
    g_2.a(this, R.id.ll__home_refer_price_infos, LinearLayout::class.java)

/**
 * Returns a ConstraintLayout, unlike the other ll_ container lookups here, which return
 * LinearLayout.
 */
public inline fun View.findFactoryListContainer(): ConstraintLayout =
    g_2.a(this, R.id.ll_factory_list_container, ConstraintLayout::class.java)

public inline fun View.findHomeReferInfo(): LinearLayout =
    g_2.a(this, R.id.ll_home_refer_info, LinearLayout::class.java)

public inline fun View.findHomeReferTagContainer(): LinearLayout =
    g_2.a(this, R.id.ll_home_refer_tag_container, LinearLayout::class.java)

public inline fun View.findOperationContainer(): LinearLayout =
    g_2.a(this, R.id.ll_operation_container, LinearLayout::class.java)

public inline fun View.findHomeReferAddress(): TextView =
    g_2.a(this, R.id.tv_home_refer_address, TextView::class.java)

public inline fun View.findHomeReferArea(): TextView =
    g_2.a(this, R.id.tv_home_refer_area, TextView::class.java)

public inline fun View.findHomeReferBuildTitle(): TextView =
    g_2.a(this, R.id.tv_home_refer_build_title, TextView::class.java)

public inline fun View.findHomeReferBuildType(): TextView =
    g_2.a(this, R.id.tv_home_refer_build_type, TextView::class.java)

public inline fun View.findHomeReferPrice(): TextView =
    g_2.a(this, R.id.tv_home_refer_price, TextView::class.java)

public inline fun View.findHomeReferScanCollect(): TextView =
    g_2.a(this, R.id.tv_home_refer_scan_collect, TextView::class.java)

public inline fun View.findHomeReferTime(): TextView =
    g_2.a(this, R.id.tv_home_refer_time, TextView::class.java)

public inline fun View.findHomeReferType(): TextView =
    g_2.a(this, R.id.tv_home_refer_type, TextView::class.java)
