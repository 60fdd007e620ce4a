/*
 * Exposes views of one screen as extension properties on Activity and Fragment, each typed to
 * match its view. For every view, a private inline getter on b_2 passes the owner, an R.id value
 * and the expected view class to p. A public Activity getter and a public Fragment getter then
 * cast their receiver to b_2 and delegate to that private getter. None of the properties has a
 * backing field, so every read runs its getter again and calls p anew.
 */
package app.serviceauth2

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views of fragment_service_auth_edit; the Activity and Fragment owners are cast to the kace owner, which caches the lookups.

private inline val b_2.serviceNameLayout: LinearLayout get() = p(this, R.id.ll_service_name, LinearLayout::class.java)

/**
 * The as-cast is checked at run time. Reading this on an Activity that is not a b_2 throws
 * ClassCastException instead of returning null, so only owners that are b_2 may use these
 * properties.
 */
val Activity.serviceNameLayout: LinearLayout get() = (this as b_2).serviceNameLayout

/**
 * The receiver type alone decides whether a call binds to the Activity getter or this Fragment
 * getter. Both end in the same private b_2 getter, so the id and view class are written only once
 * per view.
 */
val Fragment.serviceNameLayout: LinearLayout get() = (this as b_2).serviceNameLayout

/**
 * The declared type and the class literal must agree. If ll_service_person_type becomes another
 * view class in the layout, change the LinearLayout return type and LinearLayout::class.java
 * together, and the two public getters below with them.
 */
private inline val b_2.servicePersonTypeLayout: LinearLayout get() = p(this, R.id.ll_service_person_type, LinearLayout::class.java)

val Activity.servicePersonTypeLayout: LinearLayout get() = (this as b_2).servicePersonTypeLayout

val Fragment.servicePersonTypeLayout: LinearLayout get() = (this as b_2).servicePersonTypeLayout

/**
 * Because this getter is private, no b_2 overload is visible outside this file. Because it is
 * inline, its body is copied into both public getters that use it.
 */
private inline val b_2.serviceRegisterDateLayout: LinearLayout get() = p(this, R.id.ll_service_register_date, LinearLayout::class.java)

val Activity.serviceRegisterDateLayout: LinearLayout get() = (this as b_2).serviceRegisterDateLayout

val Fragment.serviceRegisterDateLayout: LinearLayout get() = (this as b_2).serviceRegisterDateLayout

private inline val b_2.serviceWorkAreaLayout: LinearLayout get() = p(this, R.id.ll_service_work_area, LinearLayout::class.java)

val Activity.serviceWorkAreaLayout: LinearLayout get() = (this as b_2).serviceWorkAreaLayout

val Fragment.serviceWorkAreaLayout: LinearLayout get() = (this as b_2).serviceWorkAreaLayout

/**
 * TextView getters keep the same shape; only the declared type and the class literal passed to p
 * change.
 */
private inline val b_2.serviceBaseAreaText: TextView get() = p(this, R.id.tv_service_base_area, TextView::class.java)

val Activity.serviceBaseAreaText: TextView get() = (this as b_2).serviceBaseAreaText

val Fragment.serviceBaseAreaText: TextView get() = (this as b_2).serviceBaseAreaText

private inline val b_2.serviceBaseImgText: TextView get() = p(this, R.id.tv_service_base_img, TextView::class.java)

val Activity.serviceBaseImgText: TextView get() = (this as b_2).serviceBaseImgText

val Fragment.serviceBaseImgText: TextView get() = (this as b_2).serviceBaseImgText

private inline val b_2.serviceBaseSerAreaText: TextView get() = p(this, R.id.tv_service_base_ser_area, TextView::class.java)

val Activity.serviceBaseSerAreaText: TextView get() = (this as b_2).serviceBaseSerAreaText

val Fragment.serviceBaseSerAreaText: TextView get() = (this as b_2).serviceBaseSerAreaText

private inline val b_2.serviceDetailPositionText: TextView get() = p(this, R.id.tv_service_detail_position, TextView::class.java)

val Activity.serviceDetailPositionText: TextView get() = (this as b_2).serviceDetailPositionText

val Fragment.serviceDetailPositionText: TextView get() = (this as b_2).serviceDetailPositionText

private inline val b_2.serviceExpertText: TextView get() = p(this, R.id.tv_service_expert, TextView::class.java)

/**
 * This is the only Button in the file. In the ids here, the ll_ prefix pairs with LinearLayout,
 * tv_ with TextView, et_ with EditText, and bt_ with Button.
 */
private inline val b_2.serviceAuthButton: Button get() = p(this, R.id.bt_service_auth, Button::class.java)

val Activity.serviceExpertText: TextView get() = (this as b_2).serviceExpertText

val Activity.serviceAuthButton: Button get() = (this as b_2).serviceAuthButton

val Fragment.serviceExpertText: TextView get() = (this as b_2).serviceExpertText

val Fragment.serviceAuthButton: Button get() = (this as b_2).serviceAuthButton

private inline val b_2.serviceNameDesText: TextView get() = p(this, R.id.tv_service_name_des, TextView::class.java)

/**
 * EditText getters return the view itself, not its contents. Read the current input through .text
 * on the result at the moment it is needed, since nothing here stores it.
 */
private inline val b_2.serviceBaseContentEdit: EditText get() = p(this, R.id.et_service_base_content, EditText::class.java)

val Activity.serviceNameDesText: TextView get() = (this as b_2).serviceNameDesText

val Activity.serviceBaseContentEdit: EditText get() = (this as b_2).serviceBaseContentEdit

val Fragment.serviceNameDesText: TextView get() = (this as b_2).serviceNameDesText

val Fragment.serviceBaseContentEdit: EditText get() = (this as b_2).serviceBaseContentEdit

private inline val b_2.serviceRegisterDateText: TextView get() = p(this, R.id.tv_service_register_date, TextView::class.java)

/**
 * serviceNameEdit and serviceNameLayout resolve different ids, et_service_name and
 * ll_service_name, so the input field and its row are two separate lookups.
 */
private inline val b_2.serviceNameEdit: EditText get() = p(this, R.id.et_service_name, EditText::class.java)

val Activity.serviceRegisterDateText: TextView get() = (this as b_2).serviceRegisterDateText

val Activity.serviceNameEdit: EditText get() = (this as b_2).serviceNameEdit

val Fragment.serviceRegisterDateText: TextView get() = (this as b_2).serviceRegisterDateText

val Fragment.serviceNameEdit: EditText get() = (this as b_2).serviceNameEdit

private inline val b_2.serviceRegisterDateDesText: TextView get() = p(this, R.id.tv_service_register_date_des, TextView::class.java)

private inline val b_2.serviceWorkAreaEdit: EditText get() = p(this, R.id.et_service_work_area, EditText::class.java)

val Activity.serviceRegisterDateDesText: TextView get() = (this as b_2).serviceRegisterDateDesText

val Activity.serviceWorkAreaEdit: EditText get() = (this as b_2).serviceWorkAreaEdit

val Fragment.serviceRegisterDateDesText: TextView get() = (this as b_2).serviceRegisterDateDesText

val Fragment.serviceWorkAreaEdit: EditText get() = (this as b_2).serviceWorkAreaEdit

private inline val b_2.serviceTipText: TextView get() = p(this, R.id.tv_service_tip, TextView::class.java)

private inline val b_2.serviceBaseContentLayout: LinearLayout get() = p(this, R.id.ll_service_base_content, LinearLayout::class.java)

val Activity.serviceTipText: TextView get() = (this as b_2).serviceTipText

val Activity.serviceBaseContentLayout: LinearLayout get() = (this as b_2).serviceBaseContentLayout

val Fragment.serviceTipText: TextView get() = (this as b_2).serviceTipText

val Fragment.serviceBaseContentLayout: LinearLayout get() = (this as b_2).serviceBaseContentLayout

private inline val b_2.serviceTypeText: TextView get() = p(this, R.id.tv_service_type, TextView::class.java)

/**
 * Like the Text and Layout pairs above, serviceBaseSerAreaLayout and serviceBaseSerAreaText share
 * a name stem but look up distinct ids.
 */
private inline val b_2.serviceBaseSerAreaLayout: LinearLayout get() = p(this, R.id.ll_service_base_ser_area, LinearLayout::class.java)

val Activity.serviceTypeText: TextView get() = (this as b_2).serviceTypeText

val Activity.serviceBaseSerAreaLayout: LinearLayout get() = (this as b_2).serviceBaseSerAreaLayout

val Fragment.serviceTypeText: TextView get() = (this as b_2).serviceTypeText

val Fragment.serviceBaseSerAreaLayout: LinearLayout get() = (this as b_2).serviceBaseSerAreaLayout

/**
 * To add a view, follow this three-part pattern: a private b_2 getter, then an Activity getter and
 * a Fragment getter that cast and delegate to it.
 */
private inline val b_2.serviceContainerLayout: LinearLayout get() = p(this, R.id.ll_service_container, LinearLayout::class.java)

val Activity.serviceContainerLayout: LinearLayout get() = (this as b_2).serviceContainerLayout

val Fragment.serviceContainerLayout: LinearLayout get() = (this as b_2).serviceContainerLayout

private inline val b_2.serviceDetailPositionLayout: LinearLayout get() = p(this, R.id.ll_service_detail_position, LinearLayout::class.java)

val Activity.serviceDetailPositionLayout: LinearLayout get() = (this as b_2).serviceDetailPositionLayout

val Fragment.serviceDetailPositionLayout: LinearLayout get() = (this as b_2).serviceDetailPositionLayout

private inline val b_2.serviceExpertLayout: LinearLayout get() = p(this, R.id.ll_service_expert, LinearLayout::class.java)

val Activity.serviceExpertLayout: LinearLayout get() = (this as b_2).serviceExpertLayout

/**
 * Like every public getter here, this reads through the Fragment itself, so it shares the run-time
 * cast rule of the Activity form.
 */
val Fragment.serviceExpertLayout: LinearLayout get() = (this as b_2).serviceExpertLayout
