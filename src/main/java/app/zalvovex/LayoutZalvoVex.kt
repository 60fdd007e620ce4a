/*
 * Exposes widgets of one layout to Activity and Fragment code. Each id gets three properties: a
 * private inline getter on b_2 that calls p for that id and widget class, plus public Activity and
 * Fragment getters that cast the receiver to b_2 and return that getter's result. Because of the
 * cast, any Activity or Fragment read this way must implement b_2, or a ClassCastException is
 * thrown on access.
 */
package app.zalvovex

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the owner's own lookup, which takes the owner, the id and the view class
private inline val b_2.findTvCertPhoneDetail: TextView get () { return p(this, R.id.tv_cert_phone_detail, TextView::class.java) }

val Activity.findTvCertTip: TextView get () { return (this as b_2).findTvCertTip }

val Fragment.findTvCertTip: TextView get () { return (this as b_2).findTvCertTip }

private inline val b_2.findTvCertTip: TextView get () { return p(this, R.id.tv_cert_tip, TextView::class.java) }

val Activity.findTvCertTitle: TextView get () { return (this as b_2).findTvCertTitle }

val Fragment.findTvCertTitle: TextView get () { return (this as b_2).findTvCertTitle }

private inline val b_2.findTvCertTitle: TextView get () { return p(this, R.id.tv_cert_title, TextView::class.java) }

/**
 * Despite the Tv prefix, this id is fetched and returned as an EditText, so callers get an
 * editable field.
 */
val Activity.findTvRealName: EditText get () { return (this as b_2).findTvRealName }

val Fragment.findTvRealName: EditText get () { return (this as b_2).findTvRealName }

private inline val b_2.findTvRealName: EditText get () { return p(this, R.id.tv_real_name, EditText::class.java) }

/**
 * Named Btn but typed TextView; p is handed TextView::class.java for btn_go.
 */
val Activity.findBtnGo: TextView get () { return (this as b_2).findBtnGo }

val Fragment.findBtnGo: TextView get () { return (this as b_2).findBtnGo }

private inline val b_2.findBtnGo: TextView get () { return p(this, R.id.btn_go, TextView::class.java) }

/**
 * Divider ids are requested as plain View, so only View members are available without a further
 * cast.
 */
val Activity.findDivider1: View get () { return (this as b_2).findDivider1 }

val Fragment.findDivider1: View get () { return (this as b_2).findDivider1 }

private inline val b_2.findDivider1: View get () { return p(this, R.id.divider1, View::class.java) }

val Activity.findDivider2: View get () { return (this as b_2).findDivider2 }

val Fragment.findDivider2: View get () { return (this as b_2).findDivider2 }

private inline val b_2.findDivider2: View get () { return p(this, R.id.divider2, View::class.java) }

/**
 * Returns EditText, like findTvRealName, while the other cert getters return TextView.
 */
val Activity.findEdUserCertNum: EditText get () { return (this as b_2).findEdUserCertNum }

val Fragment.findEdUserCertNum: EditText get () { return (this as b_2).findEdUserCertNum }

private inline val b_2.findEdUserCertNum: EditText get () { return p(this, R.id.ed_user_cert_num, EditText::class.java) }

/**
 * Only this id is requested as ImageView.
 */
val Activity.findIvClose: ImageView get () { return (this as b_2).findIvClose }

val Fragment.findIvClose: ImageView get () { return (this as b_2).findIvClose }

private inline val b_2.findIvClose: ImageView get () { return p(this, R.id.iv_close, ImageView::class.java) }

val Activity.findTvCertName: TextView get () { return (this as b_2).findTvCertName }

val Fragment.findTvCertName: TextView get () { return (this as b_2).findTvCertName }

private inline val b_2.findTvCertName: TextView get () { return p(this, R.id.tv_cert_name, TextView::class.java) }

val Activity.findTvCertNum: TextView get () { return (this as b_2).findTvCertNum }

val Fragment.findTvCertNum: TextView get () { return (this as b_2).findTvCertNum }

private inline val b_2.findTvCertNum: TextView get () { return p(this, R.id.tv_cert_num, TextView::class.java) }

val Activity.findTvCertPhone: TextView get () { return (this as b_2).findTvCertPhone }

val Fragment.findTvCertPhone: TextView get () { return (this as b_2).findTvCertPhone }

private inline val b_2.findTvCertPhone: TextView get () { return p(this, R.id.tv_cert_phone, TextView::class.java) }

/**
 * The private b_2 getter these two delegate to is declared at the top of the file, and Kotlin
 * resolves top-level declarations regardless of their order.
 */
val Activity.findTvCertPhoneDetail: TextView get () { return (this as b_2).findTvCertPhoneDetail }

val Fragment.findTvCertPhoneDetail: TextView get () { return (this as b_2).findTvCertPhoneDetail }
