/*
 * Extension functions on View find the children of a certificate layout by resource id. Each one
 * passes the receiver, one R.id constant and the expected widget class to g_2.a, and returns
 * whatever that call returns. Callers run them on an inflated root view, and nothing is stored
 * here.
 */
package ui.cert

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findBtnGo() = g_2.a(this, R.id.btn_go, TextView::class.java)

fun View.findDivider1() = g_2.a(this, R.id.divider1, View::class.java)

fun View.findDivider2() = g_2.a(this, R.id.divider2, View::class.java)

fun View.findUserCertNumEdit() = g_2.a(this, R.id.ed_user_cert_num, EditText::class.java)

fun View.findClose() = g_2.a(this, R.id.iv_close, ImageView::class.java)

fun View.findCertName() = g_2.a(this, R.id.tv_cert_name, TextView::class.java)

fun View.findCertNum() = g_2.a(this, R.id.tv_cert_num, TextView::class.java)

fun View.findCertPhone() = g_2.a(this, R.id.tv_cert_phone, TextView::class.java)

fun View.findCertPhoneDetail() = g_2.a(this, R.id.tv_cert_phone_detail, TextView::class.java)

fun View.findCertTip() = g_2.a(this, R.id.tv_cert_tip, TextView::class.java)

fun View.findCertTitle() = g_2.a(this, R.id.tv_cert_title, TextView::class.java)

/**
 * The class argument is EditText even though the id starts with tv_, so the layout must keep an
 * EditText-compatible widget under this id.
 */
fun View.findRealNameEdit() = g_2.a(this, R.id.tv_real_name, EditText::class.java)
