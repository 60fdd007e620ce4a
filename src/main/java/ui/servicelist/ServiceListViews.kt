/*
 * These are lookups for a service list screen, each offered on both Activity and Fragment. The
 * public forms cast the receiver to b_2 and call a private b_2 extension with the same name. That
 * private body passes the receiver, an R.id constant and the widget class to p. The widgets
 * include the library XCRoundRectImageView and a FlexboxLayout.
 */
package ui.servicelist

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.b_2

// Activities and fragments are expected to implement the cached view lookup, so they are cast to it.
fun Activity.findServiceListImage() = (this as b_2).findServiceListImage()

/**
 * The cast gives the expression static type b_2, so the call picks the private overload. A
 * fragment that does not implement b_2 throws ClassCastException.
 */
fun Fragment.findServiceListImage() = (this as b_2).findServiceListImage()

private fun b_2.findServiceListImage() = p(this, R.id.iv_service_list, XCRoundRectImageView::class.java)

fun Activity.findServiceListTypeLayout() = (this as b_2).findServiceListTypeLayout()

fun Fragment.findServiceListTypeLayout() = (this as b_2).findServiceListTypeLayout()

/**
 * This lookup asks for a FlexboxLayout, so ll_service_list_type must be a FlexboxLayout despite
 * its ll_ prefix.
 */
private fun b_2.findServiceListTypeLayout() = p(this, R.id.ll_service_list_type, FlexboxLayout::class.java)

fun Activity.findServiceListCompanyType() = (this as b_2).findServiceListCompanyType()

fun Fragment.findServiceListCompanyType() = (this as b_2).findServiceListCompanyType()

private fun b_2.findServiceListCompanyType() = p(this, R.id.tv_service_list_company_type, TextView::class.java)

fun Activity.findServiceListName() = (this as b_2).findServiceListName()

fun Fragment.findServiceListName() = (this as b_2).findServiceListName()

private fun b_2.findServiceListName() = p(this, R.id.tv_service_list_name, TextView::class.java)

fun Activity.findServiceListPeopleScan() = (this as b_2).findServiceListPeopleScan()

fun Fragment.findServiceListPeopleScan() = (this as b_2).findServiceListPeopleScan()

private fun b_2.findServiceListPeopleScan() = p(this, R.id.tv_service_list_people_scan, TextView::class.java)

fun Activity.findServiceListTitle() = (this as b_2).findServiceListTitle()

fun Fragment.findServiceListTitle() = (this as b_2).findServiceListTitle()

private fun b_2.findServiceListTitle() = p(this, R.id.tv_service_list_title, TextView::class.java)

fun Activity.findServiceListWorktime() = (this as b_2).findServiceListWorktime()

fun Fragment.findServiceListWorktime() = (this as b_2).findServiceListWorktime()

/**
 * Any new id follows the same three-part pattern: an Activity cast, a Fragment cast and a private
 * b_2 body.
 */
private fun b_2.findServiceListWorktime() = p(this, R.id.tv_service_list_worktime, TextView::class.java)
