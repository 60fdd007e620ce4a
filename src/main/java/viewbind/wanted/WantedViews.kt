/*
 * Exposes a wanted form's button, edit fields and row layouts as extension properties on View.
 * Each getter passes its receiver, an R.id value and the matching class literal to g_2.a. It
 * returns the result with that type and repeats the call on every read.
 */
package viewbind.wanted

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.buyWantedButton: Button
    get() = g_2.a(this, R.id.bt_buy_wanted_wanted, Button::class.java)

/**
 * The area range has a lower and an upper edit field, each read through its own id.
 */
val View.areaRangeDownWantedEdit: EditText
    get() = g_2.a(this, R.id.et_area_range_down_wanted, EditText::class.java)

val View.areaRangeUpWantedEdit: EditText
    get() = g_2.a(this, R.id.et_area_range_up_wanted, EditText::class.java)

val View.frontageWantedEdit: EditText
    get() = g_2.a(this, R.id.et_frontage_wanted, EditText::class.java)

val View.officeAreaWantedEdit: EditText
    get() = g_2.a(this, R.id.et_officearea_wanted, EditText::class.java)

val View.pubBuyIntroduceWantedEdit: EditText
    get() = g_2.a(this, R.id.et_pub_buy_introduce_wanted, EditText::class.java)

val View.workShopWantedEdit: EditText
    get() = g_2.a(this, R.id.et_work_shop_wanted, EditText::class.java)

/**
 * Only the lower bound has its own layout property; areaRangeWantedLayout reads a different id.
 */
val View.areaRangeDownWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_area_range_down_wanted, LinearLayout::class.java)

val View.areaRangeWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_area_range_wanted, LinearLayout::class.java)

val View.frontageWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_frontage_wanted, LinearLayout::class.java)

val View.officeAreaWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_officearea_wanted, LinearLayout::class.java)

val View.workshopWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_workshop_wanted, LinearLayout::class.java)
