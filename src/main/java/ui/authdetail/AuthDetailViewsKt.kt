/*
 * Extension functions on View for the auth-detail layout, each handing the receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, and returning the result typed as that class.
 * Most text ids come in pairs, a base id such as tv_auth_detail_area and a matching id ending in
 * _content, with one function for each. The six barrier ids are typed as ConstraintLayout Barrier
 * and the certificate container as RecyclerView.
 */
package ui.authdetail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Each of barrier1 through barrier6 gets its own function, and the number in the function name
 * matches the number in the id.
 */
fun View.findBarrier1(): Barrier = g_2.a(this, R.id.barrier1, Barrier::class.java)

fun View.findBarrier2(): Barrier = g_2.a(this, R.id.barrier2, Barrier::class.java)

fun View.findBarrier3(): Barrier = g_2.a(this, R.id.barrier3, Barrier::class.java)

fun View.findBarrier4(): Barrier = g_2.a(this, R.id.barrier4, Barrier::class.java)

fun View.findBarrier5(): Barrier = g_2.a(this, R.id.barrier5, Barrier::class.java)

fun View.findBarrier6(): Barrier = g_2.a(this, R.id.barrier6, Barrier::class.java)

/**
 * The certificate container id is typed as RecyclerView rather than as a layout.
 */
fun View.findCertificateContainer(): RecyclerView = g_2.a(this, R.id.rv_auth_detail_certificate_container, RecyclerView::class.java)

/**
 * findAuthArea and findAuthAreaContent differ only by the _content suffix on the id; good_at,
 * introduction, name, time, type and work_area follow the same pattern.
 */
fun View.findAuthArea(): TextView = g_2.a(this, R.id.tv_auth_detail_area, TextView::class.java)

fun View.findAuthAreaContent(): TextView = g_2.a(this, R.id.tv_auth_detail_area_content, TextView::class.java)

fun View.findAuthCertificate(): TextView = g_2.a(this, R.id.tv_auth_detail_certificate, TextView::class.java)

fun View.findAuthGoodAt(): TextView = g_2.a(this, R.id.tv_auth_detail_good_at, TextView::class.java)

fun View.findAuthGoodAtContent(): TextView = g_2.a(this, R.id.tv_auth_detail_good_at_content, TextView::class.java)

fun View.findAuthIntroduction(): TextView = g_2.a(this, R.id.tv_auth_detail_introduction, TextView::class.java)

fun View.findAuthIntroductionContent(): TextView = g_2.a(this, R.id.tv_auth_detail_introduction_content, TextView::class.java)

fun View.findAuthName(): TextView = g_2.a(this, R.id.tv_auth_detail_name, TextView::class.java)

fun View.findAuthNameContent(): TextView = g_2.a(this, R.id.tv_auth_detail_name_content, TextView::class.java)

/**
 * The op1 to op3 ids have no _content partner and are typed as TextView.
 */
fun View.findAuthOp1(): TextView = g_2.a(this, R.id.tv_auth_detail_op1, TextView::class.java)

fun View.findAuthOp2(): TextView = g_2.a(this, R.id.tv_auth_detail_op2, TextView::class.java)

fun View.findAuthOp3(): TextView = g_2.a(this, R.id.tv_auth_detail_op3, TextView::class.java)

fun View.findAuthTime(): TextView = g_2.a(this, R.id.tv_auth_detail_time, TextView::class.java)

fun View.findAuthTimeContent(): TextView = g_2.a(this, R.id.tv_auth_detail_time_content, TextView::class.java)

fun View.findAuthTitle(): TextView = g_2.a(this, R.id.tv_auth_detail_title, TextView::class.java)

fun View.findAuthType(): TextView = g_2.a(this, R.id.tv_auth_detail_type, TextView::class.java)

fun View.findAuthTypeContent(): TextView = g_2.a(this, R.id.tv_auth_detail_type_content, TextView::class.java)

fun View.findAuthWorkArea(): TextView = g_2.a(this, R.id.tv_auth_detail_work_area, TextView::class.java)

fun View.findAuthWorkAreaContent(): TextView = g_2.a(this, R.id.tv_auth_detail_work_area_content, TextView::class.java)
