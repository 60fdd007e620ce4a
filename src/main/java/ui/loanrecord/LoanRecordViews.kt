/*
 * Three View extensions that return a LinearLayout, a Toolbar and a TextView from g_2.a.
 */
package ui.loanrecord

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.parentContainer(): LinearLayout = g_2.a(this, R.id.ll_parent, LinearLayout::class.java)

/**
 * This is the AppCompat Toolbar, not android.widget.Toolbar, and the class argument must match
 * that import.
 */
fun View.toolbar(): Toolbar = g_2.a(this, R.id.tool_bar, Toolbar::class.java)

fun View.loanRecordText(): TextView = g_2.a(this, R.id.tv_loan_record, TextView::class.java)
