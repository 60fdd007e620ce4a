// Synthetic accessors of layout fragment_personal on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.fragment_personal.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
 * references, so group_1 and group_renew show or hide whole sets of views at once rather than a
 * single widget.
 */
val View.group_1: Group
    get() = findViewByIdCached(R.id.group_1, Group::class.java)

val View.group_renew: Group
    get() = findViewByIdCached(R.id.group_renew, Group::class.java)

/**
 * iv_store_renew, tv_renew_day and group_renew are three separate lookups. Whether the group's
 * references include the other two is set in the layout, not here.
 */
val View.iv_store_renew: ImageView
    get() = findViewByIdCached(R.id.iv_store_renew, ImageView::class.java)

val View.iv_user_advertisement_price: ImageView
    get() = findViewByIdCached(R.id.iv_user_advertisement_price, ImageView::class.java)

val View.iv_user_dot: ImageView
    get() = findViewByIdCached(R.id.iv_user_dot, ImageView::class.java)

/**
 * The numbered area getters (biz 1 to 5, plant 1 to 4, store 1 to 4 and the tool areas) are
 * separate ids with no list or index behind them. Code that treats them as a row must name each
 * property.
 */
val View.ll_assets_area: LinearLayout
    get() = findViewByIdCached(R.id.ll_assets_area, LinearLayout::class.java)

val View.ll_biz_area_1: LinearLayout
    get() = findViewByIdCached(R.id.ll_biz_area_1, LinearLayout::class.java)

val View.ll_biz_area_2: LinearLayout
    get() = findViewByIdCached(R.id.ll_biz_area_2, LinearLayout::class.java)

val View.ll_biz_area_3: LinearLayout
    get() = findViewByIdCached(R.id.ll_biz_area_3, LinearLayout::class.java)

val View.ll_biz_area_4: LinearLayout
    get() = findViewByIdCached(R.id.ll_biz_area_4, LinearLayout::class.java)

val View.ll_biz_area_5: LinearLayout
    get() = findViewByIdCached(R.id.ll_biz_area_5, LinearLayout::class.java)

val View.ll_gov_area: LinearLayout
    get() = findViewByIdCached(R.id.ll_gov_area, LinearLayout::class.java)

val View.ll_mine_circle: LinearLayout
    get() = findViewByIdCached(R.id.ll_mine_circle, LinearLayout::class.java)

val View.ll_plant_area_1: LinearLayout
    get() = findViewByIdCached(R.id.ll_plant_area_1, LinearLayout::class.java)

val View.ll_plant_area_2: LinearLayout
    get() = findViewByIdCached(R.id.ll_plant_area_2, LinearLayout::class.java)

val View.ll_plant_area_3: LinearLayout
    get() = findViewByIdCached(R.id.ll_plant_area_3, LinearLayout::class.java)

val View.ll_plant_area_4: LinearLayout
    get() = findViewByIdCached(R.id.ll_plant_area_4, LinearLayout::class.java)

val View.ll_setup: LinearLayout
    get() = findViewByIdCached(R.id.ll_setup, LinearLayout::class.java)

val View.ll_store_area_1: LinearLayout
    get() = findViewByIdCached(R.id.ll_store_area_1, LinearLayout::class.java)

val View.ll_store_area_2: LinearLayout
    get() = findViewByIdCached(R.id.ll_store_area_2, LinearLayout::class.java)

val View.ll_store_area_3: LinearLayout
    get() = findViewByIdCached(R.id.ll_store_area_3, LinearLayout::class.java)

val View.ll_store_area_4: LinearLayout
    get() = findViewByIdCached(R.id.ll_store_area_4, LinearLayout::class.java)

val View.ll_tool_area_1: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_1, LinearLayout::class.java)

val View.ll_tool_area_2: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_2, LinearLayout::class.java)

val View.ll_tool_area_3: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_3, LinearLayout::class.java)

val View.ll_tool_area_4: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_4, LinearLayout::class.java)

/**
 * ll_tool_area_5_1 and ll_tool_area_5_2 stand where a single fifth tool area would be; there is no
 * getter named ll_tool_area_5.
 */
val View.ll_tool_area_5_1: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_5_1, LinearLayout::class.java)

val View.ll_tool_area_5_2: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_5_2, LinearLayout::class.java)

val View.ll_tool_area_6: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_6, LinearLayout::class.java)

val View.ll_tool_area_7: LinearLayout
    get() = findViewByIdCached(R.id.ll_tool_area_7, LinearLayout::class.java)

val View.ll_user_account: LinearLayout
    get() = findViewByIdCached(R.id.ll_user_account, LinearLayout::class.java)

/**
 * Despite the ll_ prefix, this view, like ll_user_feedback and ll_user_inv, is a ConstraintLayout.
 * LinearLayout methods such as setOrientation are not available on it.
 */
val View.ll_user_advertisement: ConstraintLayout
    get() = findViewByIdCached(R.id.ll_user_advertisement, ConstraintLayout::class.java)

val View.ll_user_auth: LinearLayout
    get() = findViewByIdCached(R.id.ll_user_auth, LinearLayout::class.java)

val View.ll_user_collect: LinearLayout
    get() = findViewByIdCached(R.id.ll_user_collect, LinearLayout::class.java)

val View.ll_user_feedback: ConstraintLayout
    get() = findViewByIdCached(R.id.ll_user_feedback, ConstraintLayout::class.java)

/**
 * The ll_user_ getters return container views. A click listener set on one of them fires for taps
 * anywhere inside it unless a clickable child handles the tap first.
 */
val View.ll_user_focus: LinearLayout
    get() = findViewByIdCached(R.id.ll_user_focus, LinearLayout::class.java)

val View.ll_user_inv: ConstraintLayout
    get() = findViewByIdCached(R.id.ll_user_inv, ConstraintLayout::class.java)

val View.ll_user_meet: LinearLayout
    get() = findViewByIdCached(R.id.ll_user_meet, LinearLayout::class.java)

val View.ll_user_subcribe: LinearLayout
    get() = findViewByIdCached(R.id.ll_user_subcribe, LinearLayout::class.java)

/**
 * fragment_store_archives.view declares a main_toolbar with the same View receiver and the same
 * R.id constant. Star-importing both packages in one file makes main_toolbar ambiguous, so import
 * it by name from one of them.
 */
val View.main_toolbar: Toolbar
    get() = findViewByIdCached(R.id.main_toolbar, Toolbar::class.java)

val View.tv_mine_pub: TextView
    get() = findViewByIdCached(R.id.tv_mine_pub, TextView::class.java)

/**
 * Show a day count as text, for example tv_renew_day.text = days.toString(). Passing the Int to
 * setText would look it up as a string resource id.
 */
val View.tv_renew_day: TextView
    get() = findViewByIdCached(R.id.tv_renew_day, TextView::class.java)

val View.tv_store_tip: TextView
    get() = findViewByIdCached(R.id.tv_store_tip, TextView::class.java)
