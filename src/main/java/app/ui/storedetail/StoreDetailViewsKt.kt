/*
 * Extension functions on View for a store detail layout: six dividers, a certs list, and text
 * fields with their tip labels. Each forwards the receiver, one R.id constant and the widget class
 * to g_2.a.
 */
package app.ui.storedetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Each divider has its own numbered id and function, divider1 to divider6, and all of them pass
 * the plain View class.
 */
fun View.divider1() = g_2.a(this, R.id.divider1, View::class.java)

fun View.divider2() = g_2.a(this, R.id.divider2, View::class.java)

fun View.divider3() = g_2.a(this, R.id.divider3, View::class.java)

fun View.divider4() = g_2.a(this, R.id.divider4, View::class.java)

fun View.divider5() = g_2.a(this, R.id.divider5, View::class.java)

fun View.divider6() = g_2.a(this, R.id.divider6, View::class.java)

/**
 * This is the only RecyclerView here; every function below it passes TextView.
 */
fun View.certsRecyclerView() = g_2.a(this, R.id.rv_store_detail_certs, RecyclerView::class.java)

fun View.certTipText() = g_2.a(this, R.id.tv_store_detail_cert_tip, TextView::class.java)

fun View.createTimeText() = g_2.a(this, R.id.tv_store_detail_create_time, TextView::class.java)

fun View.goodAreaText() = g_2.a(this, R.id.tv_store_detail_good_area, TextView::class.java)

fun View.infoTipText() = g_2.a(this, R.id.tv_store_detail_info_tip, TextView::class.java)

fun View.locationText() = g_2.a(this, R.id.tv_store_detail_location, TextView::class.java)

fun View.locationTipText() = g_2.a(this, R.id.tv_store_detail_location_tip, TextView::class.java)

fun View.ownerText() = g_2.a(this, R.id.tv_store_detail_owner, TextView::class.java)

fun View.phoneText() = g_2.a(this, R.id.tv_store_detail_phone, TextView::class.java)
