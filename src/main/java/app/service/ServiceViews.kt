/*
 * Declares extension properties on View that return a Button, EditText, LinearLayout or TextView.
 * Each passes the receiver, an id from com.velvonix.v2.R and the matching class to g_2.a. None of
 * them stores its result, so each read repeats that call. Property names follow their ids, with
 * the Bt, Et, Ll and Tv prefixes matching bt_, et_, ll_ and tv_.
 */
package app.service

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.findBtServiceAuth: Button get() = g_2.a(this, R.id.bt_service_auth, Button::class.java)

/**
 * base_content, name and work_area each have both an EditText and a LinearLayout. Each of these is
 * read through its own id, with the et_ or ll_ prefix.
 */
val View.findEtServiceBaseContent: EditText get() = g_2.a(this, R.id.et_service_base_content, EditText::class.java)

val View.findEtServiceName: EditText get() = g_2.a(this, R.id.et_service_name, EditText::class.java)

val View.findEtServiceWorkArea: EditText get() = g_2.a(this, R.id.et_service_work_area, EditText::class.java)

val View.findLlServiceBaseContent: LinearLayout get() = g_2.a(this, R.id.ll_service_base_content, LinearLayout::class.java)

val View.findLlServiceBaseSerArea: LinearLayout get() = g_2.a(this, R.id.ll_service_base_ser_area, LinearLayout::class.java)

val View.findLlServiceContainer: LinearLayout get() = g_2.a(this, R.id.ll_service_container, LinearLayout::class.java)

val View.findLlServiceDetailPosition: LinearLayout get() = g_2.a(this, R.id.ll_service_detail_position, LinearLayout::class.java)

val View.findLlServiceExpert: LinearLayout get() = g_2.a(this, R.id.ll_service_expert, LinearLayout::class.java)

val View.findLlServiceName: LinearLayout get() = g_2.a(this, R.id.ll_service_name, LinearLayout::class.java)

val View.findLlServicePersonType: LinearLayout get() = g_2.a(this, R.id.ll_service_person_type, LinearLayout::class.java)

val View.findLlServiceRegisterDate: LinearLayout get() = g_2.a(this, R.id.ll_service_register_date, LinearLayout::class.java)

val View.findLlServiceWorkArea: LinearLayout get() = g_2.a(this, R.id.ll_service_work_area, LinearLayout::class.java)

val View.findTvServiceBaseArea: TextView get() = g_2.a(this, R.id.tv_service_base_area, TextView::class.java)

/**
 * Requested as a TextView for id tv_service_base_img. Changing the widget kind means changing both
 * the return type and the class argument.
 */
val View.findTvServiceBaseImg: TextView get() = g_2.a(this, R.id.tv_service_base_img, TextView::class.java)

val View.findTvServiceBaseSerArea: TextView get() = g_2.a(this, R.id.tv_service_base_ser_area, TextView::class.java)

val View.findTvServiceDetailPosition: TextView get() = g_2.a(this, R.id.tv_service_detail_position, TextView::class.java)

val View.findTvServiceExpert: TextView get() = g_2.a(this, R.id.tv_service_expert, TextView::class.java)

val View.findTvServiceNameDes: TextView get() = g_2.a(this, R.id.tv_service_name_des, TextView::class.java)

/**
 * There are two register-date TextViews, tv_service_register_date and
 * tv_service_register_date_des, next to the LinearLayout ll_service_register_date above.
 */
val View.findTvServiceRegisterDate: TextView get() = g_2.a(this, R.id.tv_service_register_date, TextView::class.java)

val View.findTvServiceRegisterDateDes: TextView get() = g_2.a(this, R.id.tv_service_register_date_des, TextView::class.java)

val View.findTvServiceTip: TextView get() = g_2.a(this, R.id.tv_service_tip, TextView::class.java)

val View.findTvServiceType: TextView get() = g_2.a(this, R.id.tv_service_type, TextView::class.java)
