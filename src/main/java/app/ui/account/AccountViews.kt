/*
 * Declares View extension functions that each hand the receiver, one id from com.velvonix.v2.R and
 * the expected widget class to g_2.a, and return the result typed as that class. They share no
 * state and can be called in any order.
 */
package app.ui.account

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.findAccountDelete(): IconicsImageView = g_2.a(this, R.id.iiv_account_delete,
        IconicsImageView::class.java)


fun View.findAccountTypeIcon(): ImageView = g_2.a(this, R.id.iv_account_type_icon,
        ImageView::class.java)


fun View.findAccountType(): TextView = g_2.a(this, R.id.tv_account_type,
        TextView::class.java)


fun View.findAccountTypeDes(): TextView = g_2.a(this, R.id.tv_account_type_des,
        TextView::class.java)


/**
 * tv_account_type_des and tv_account_type_description are separate ids, and each has its own
 * function.
 */
fun View.findAccountTypeDescription(): TextView = g_2.a(this, R.id.tv_account_type_description,
        TextView::class.java)


fun View.findAccountTypeName(): TextView = g_2.a(this, R.id.tv_account_type_name,
        TextView::class.java)
