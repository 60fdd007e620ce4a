/*
 * Exposes the views of a personal card screen as read-only extension properties on both Activity
 * and Fragment. Each public property casts its receiver to b_2 and hands off to a private inline
 * property of the same name. That property passes the host, a layout resource id and the expected
 * view class to p. Most fields come as a container layout plus a text view. No state is kept here,
 * so every read repeats the lookup.
 */
package personalcard

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace host that the activity or fragment implements.

//Activity extension
val Activity.portraitLayout get() = (this as b_2).portraitLayout
//Fragment extension
val Fragment.portraitLayout get() = (this as b_2).portraitLayout

/**
 * Both public variants read this one getter. Because it is inline, its body is expanded in each of
 * them, so they run the same p call with the same id and class.
 */
private inline val b_2.portraitLayout get() = p(this, R.id.ll_v2_personal_portrait, LinearLayout::class.java)

/**
 * The cast is unchecked until the property is read. An activity that does not implement b_2 throws
 * ClassCastException at that moment, not at creation.
 */
val Activity.portraitImage get() = (this as b_2).portraitImage

val Fragment.portraitImage get() = (this as b_2).portraitImage

/**
 * Portrait is the one field whose inner view is an ImageView rather than a TextView, so callers
 * get no text accessor for it.
 */
private inline val b_2.portraitImage get() = p(this, R.id.iv_v2_personal_portrait, ImageView::class.java)

val Activity.nameLayout get() = (this as b_2).nameLayout

val Fragment.nameLayout get() = (this as b_2).nameLayout

private inline val b_2.nameLayout get() = p(this, R.id.ll_v2_personal_name, LinearLayout::class.java)

val Activity.nameView get() = (this as b_2).nameView

val Fragment.nameView get() = (this as b_2).nameView

private inline val b_2.nameView get() = p(this, R.id.tv_v2_personal_name, TextView::class.java)

val Activity.revisionLayout get() = (this as b_2).revisionLayout

val Fragment.revisionLayout get() = (this as b_2).revisionLayout

/**
 * This id uses the ll_setting prefix instead of ll_v2_personal. Renaming the personal ids in the
 * layout leaves this one to be changed on its own.
 */
private inline val b_2.revisionLayout get() = p(this, R.id.ll_setting_revise, LinearLayout::class.java)

val Activity.sexLayout get() = (this as b_2).sexLayout

val Fragment.sexLayout get() = (this as b_2).sexLayout

private inline val b_2.sexLayout get() = p(this, R.id.ll_v2_personal_sex, LinearLayout::class.java)

val Activity.sexView get() = (this as b_2).sexView

val Fragment.sexView get() = (this as b_2).sexView

private inline val b_2.sexView get() = p(this, R.id.tv_v2_personal_sex, TextView::class.java)

val Activity.nativePlaceLayout get() = (this as b_2).nativePlaceLayout

val Fragment.nativePlaceLayout get() = (this as b_2).nativePlaceLayout

private inline val b_2.nativePlaceLayout get() = p(this, R.id.ll_v2_personal_native_place, LinearLayout::class.java)

val Activity.nativePlaceView get() = (this as b_2).nativePlaceView

val Fragment.nativePlaceView get() = (this as b_2).nativePlaceView

private inline val b_2.nativePlaceView get() = p(this, R.id.tv_v2_personal_native_place, TextView::class.java)

val Activity.birthdayLayout get() = (this as b_2).birthdayLayout

val Fragment.birthdayLayout get() = (this as b_2).birthdayLayout

private inline val b_2.birthdayLayout get() = p(this, R.id.ll_v2_personal_birthday, LinearLayout::class.java)

val Activity.birthdayView get() = (this as b_2).birthdayView

val Fragment.birthdayView get() = (this as b_2).birthdayView

private inline val b_2.birthdayView get() = p(this, R.id.tv_v2_personal_birthday, TextView::class.java)

/**
 * From here the private getter is written before its public pair. Top-level properties may be
 * declared in any order, so this has no effect.
 */
private inline val b_2.phoneLayout get() = p(this, R.id.ll_v2_personal_phone, LinearLayout::class.java)

val Activity.phoneLayout get() = (this as b_2).phoneLayout

val Fragment.phoneLayout get() = (this as b_2).phoneLayout

private inline val b_2.phoneView get() = p(this, R.id.tv_v2_personal_phone, TextView::class.java)

val Activity.phoneView get() = (this as b_2).phoneView

val Fragment.phoneView get() = (this as b_2).phoneView

private inline val b_2.companyLayout get() = p(this, R.id.ll_v2_personal_company, LinearLayout::class.java)

val Activity.companyLayout get() = (this as b_2).companyLayout

val Fragment.companyLayout get() = (this as b_2).companyLayout

private inline val b_2.companyView get() = p(this, R.id.tv_v2_personal_company, TextView::class.java)

val Activity.companyView get() = (this as b_2).companyView

val Fragment.companyView get() = (this as b_2).companyView

private inline val b_2.emailLayout get() = p(this, R.id.ll_v2_personal_email, LinearLayout::class.java)

val Activity.emailLayout get() = (this as b_2).emailLayout

val Fragment.emailLayout get() = (this as b_2).emailLayout

private inline val b_2.emailView get() = p(this, R.id.tv_v2_personal_email, TextView::class.java)

val Activity.emailView get() = (this as b_2).emailView

val Fragment.emailView get() = (this as b_2).emailView

/**
 * The resource ids keep the spelling industury while the properties say industry. Search the
 * layout by the id, not the property name.
 */
private inline val b_2.industryLayout get() = p(this, R.id.ll_v2_personal_industury, LinearLayout::class.java)

val Activity.industryLayout get() = (this as b_2).industryLayout

val Fragment.industryLayout get() = (this as b_2).industryLayout

val Activity.industryView get() = (this as b_2).industryView

val Fragment.industryView get() = (this as b_2).industryView

private inline val b_2.industryView get() = p(this, R.id.tv_v2_personal_industury, TextView::class.java)

/**
 * The class passed is Button, so the id must point at a Button, or a subclass, in the layout.
 */
private inline val b_2.profileDialogButton get() = p(this, R.id.bt_show_profile_dialog, Button::class.java)

val Activity.profileDialogButton get() = (this as b_2).profileDialogButton

val Fragment.profileDialogButton get() = (this as b_2).profileDialogButton

/**
 * Header views use the tv_personal_head prefix. They are separate from the phone and name rows
 * above, so showing a value in both places means setting both views.
 */
private inline val b_2.headPhoneView get() = p(this, R.id.tv_personal_head_phone, TextView::class.java)

val Activity.headPhoneView get() = (this as b_2).headPhoneView

val Fragment.headPhoneView get() = (this as b_2).headPhoneView

private inline val b_2.headNameView get() = p(this, R.id.tv_personal_head_name, TextView::class.java)

val Activity.headNameView get() = (this as b_2).headNameView

val Fragment.headNameView get() = (this as b_2).headNameView
