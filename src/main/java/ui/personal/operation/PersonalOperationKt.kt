/*
 * Looks up five children of a personal operation layout from any View. Each extension passes its
 * receiver, an id from the advertise component's R and the expected class to g_2.a. It returns the
 * result typed as that class.
 */
package ui.personal.operation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.g_2

fun View.findPersonalOperationContainer(): LinearLayout = g_2.a(this, R.id.ll_personal_operation_container, LinearLayout::class.java)

fun View.findPubAdverRecycler(): RecyclerView = g_2.a(this, R.id.rv_pub_adver_pro, RecyclerView::class.java)

fun View.findPersonalOperationCancel(): TextView = g_2.a(this, R.id.tv_personal_operation_cancle, TextView::class.java)

fun View.findPersonalOperationCompany(): TextView = g_2.a(this, R.id.tv_personal_operation_company, TextView::class.java)

fun View.findPersonalOperationConfirm(): TextView = g_2.a(this, R.id.tv_personal_operation_confirm, TextView::class.java)
