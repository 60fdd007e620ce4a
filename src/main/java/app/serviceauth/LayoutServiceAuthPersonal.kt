/*
 * Gives Activity and Fragment hosts typed, nullable access to the views of a personal
 * authentication layout: text labels, edit fields and LinearLayout rows. Every view has three
 * functions. A public Activity extension and a public Fragment extension each cast their receiver
 * to AndroidExtensionsBase. Both then call a private extension that passes a fixed R.id and view
 * class to findViewByIdCached. The host class must implement AndroidExtensionsBase, or the cast
 * throws before any lookup. A missing view surfaces as null, so callers handle that case
 * themselves.
 */
package app.serviceauth

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * 认证, 个人认证
 */

fun Activity.tvCompanyAreaDetailPersonal(): TextView? =
  (this as AndroidExtensionsBase).tvCompanyAreaDetailPersonal()

/**
 * This casts the Fragment itself, not its activity, so the Fragment class must implement
 * AndroidExtensionsBase and the lookup is made through that Fragment.
 */
fun Fragment.tvCompanyAreaDetailPersonal():TextView? =
        (this as AndroidExtensionsBase).tvCompanyAreaDetailPersonal()

/**
 * Ids here follow the accessor name in snake case: tvCompanyAreaDetailPersonal reads
 * tv_company_area_detail_personal. Breaking that pairing leaves the accessor pointing at a
 * different or absent view.
 */
private fun AndroidExtensionsBase.tvCompanyAreaDetailPersonal(): TextView? =
        findViewByIdCached(this, R.id.tv_company_area_detail_personal, TextView::class.java)

fun Activity.tvCompanyTimeDetailPersonal(): TextView? =
  (this as AndroidExtensionsBase).tvCompanyTimeDetailPersonal()

fun Fragment.tvCompanyTimeDetailPersonal():TextView? =
        (this as AndroidExtensionsBase).tvCompanyTimeDetailPersonal()

private fun AndroidExtensionsBase.tvCompanyTimeDetailPersonal(): TextView? =
        findViewByIdCached(this, R.id.tv_company_time_detail_personal, TextView::class.java)

fun Activity.tvContentChooseAreaPersonal(): TextView? =
  (this as AndroidExtensionsBase).tvContentChooseAreaPersonal()

fun Fragment.tvContentChooseAreaPersonal():TextView? =
        (this as AndroidExtensionsBase).tvContentChooseAreaPersonal()

private fun AndroidExtensionsBase.tvContentChooseAreaPersonal(): TextView? =
        findViewByIdCached(this, R.id.tv_content_choose_area_personal, TextView::class.java)

fun Activity.tvNameChooseAreaPersonal(): TextView? =
  (this as AndroidExtensionsBase).tvNameChooseAreaPersonal()

fun Fragment.tvNameChooseAreaPersonal():TextView? =
        (this as AndroidExtensionsBase).tvNameChooseAreaPersonal()

private fun AndroidExtensionsBase.tvNameChooseAreaPersonal(): TextView? =
        findViewByIdCached(this, R.id.tv_name_choose_area_personal, TextView::class.java)

fun Activity.tvPersonalName(): TextView? =
  (this as AndroidExtensionsBase).tvPersonalName()

fun Fragment.tvPersonalName():TextView? =
        (this as AndroidExtensionsBase).tvPersonalName()

/**
 * Here the accessor tvPersonalName reads tv_personal_name, while the matching row container comes
 * from llPersonalName and the input from edContentPersonalName.
 */
private fun AndroidExtensionsBase.tvPersonalName(): TextView? =
        findViewByIdCached(this, R.id.tv_personal_name, TextView::class.java)

fun Activity.edContentPersonalAreaDetail(): EditText? =
  (this as AndroidExtensionsBase).edContentPersonalAreaDetail()

fun Fragment.edContentPersonalAreaDetail():EditText? =
        (this as AndroidExtensionsBase).edContentPersonalAreaDetail()

/**
 * The class argument fixes the return type as EditText. If the layout element changes type, this
 * argument and both public signatures above must change with it.
 */
private fun AndroidExtensionsBase.edContentPersonalAreaDetail(): EditText? =
        findViewByIdCached(this, R.id.ed_content_personal_area_detail, EditText::class.java)

fun Activity.edContentPersonalName(): EditText? =
  (this as AndroidExtensionsBase).edContentPersonalName()

fun Fragment.edContentPersonalName():EditText? =
  (this as AndroidExtensionsBase).edContentPersonalName()

private fun AndroidExtensionsBase.edContentPersonalName(): EditText? =
        findViewByIdCached(this, R.id.ed_content_personal_name, EditText::class.java)

fun Activity.edContentPersonalTimeDetail(): EditText? =
  (this as AndroidExtensionsBase).edContentPersonalTimeDetail()

fun Fragment.edContentPersonalTimeDetail():EditText? =
        (this as AndroidExtensionsBase).edContentPersonalTimeDetail()

private fun AndroidExtensionsBase.edContentPersonalTimeDetail(): EditText? =
        findViewByIdCached(this, R.id.ed_content_personal_time_detail, EditText::class.java)

fun Activity.etPersonalIntroduce(): EditText? =
  (this as AndroidExtensionsBase).etPersonalIntroduce()

fun Fragment.etPersonalIntroduce():EditText? =
        (this as AndroidExtensionsBase).etPersonalIntroduce()

/**
 * This accessor uses the et prefix where its neighbours use ed. The name stays as written, and the
 * id is et_personal_introduce.
 */
private fun AndroidExtensionsBase.etPersonalIntroduce(): EditText? =
        findViewByIdCached(this, R.id.et_personal_introduce, EditText::class.java)

fun Activity.llChooseAreaPersonal(): LinearLayout? =
  (this as AndroidExtensionsBase).llChooseAreaPersonal()

fun Fragment.llChooseAreaPersonal():LinearLayout? =
        (this as AndroidExtensionsBase).llChooseAreaPersonal()

/**
 * Row containers are requested as LinearLayout, not plain View. Swapping the layout's container
 * type therefore needs this class argument and both public return types changed together.
 */
private fun AndroidExtensionsBase.llChooseAreaPersonal(): LinearLayout? =
        findViewByIdCached(this, R.id.ll_choose_area_personal, LinearLayout::class.java)

fun Activity.llPersonalAreaDetail(): LinearLayout? =
  (this as AndroidExtensionsBase).llPersonalAreaDetail()

fun Fragment.llPersonalAreaDetail():LinearLayout? =
        (this as AndroidExtensionsBase).llPersonalAreaDetail()

private fun AndroidExtensionsBase.llPersonalAreaDetail(): LinearLayout? =
        findViewByIdCached(this, R.id.ll_personal_area_detail, LinearLayout::class.java)

fun Activity.llPersonalName(): LinearLayout? =
  (this as AndroidExtensionsBase).llPersonalName()

fun Fragment.llPersonalName():LinearLayout? =
        (this as AndroidExtensionsBase).llPersonalName()

private fun AndroidExtensionsBase.llPersonalName(): LinearLayout? =
        findViewByIdCached(this, R.id.ll_personal_name, LinearLayout::class.java)

fun Activity.llPersonalTimeDetail(): LinearLayout? =
  (this as AndroidExtensionsBase).llPersonalTimeDetail()

fun Fragment.llPersonalTimeDetail():LinearLayout? =
        (this as AndroidExtensionsBase).llPersonalTimeDetail()

/**
 * Adding another view to this layout means writing the same three functions: an Activity accessor,
 * a Fragment accessor and a private lookup with the new id and class.
 */
private fun AndroidExtensionsBase.llPersonalTimeDetail(): LinearLayout? =
        findViewByIdCached(this, R.id.ll_personal_time_detail, LinearLayout::class.java)
