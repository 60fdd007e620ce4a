/*
 * Gives an Activity or an androidx Fragment typed access to a RecyclerView, a LinearLayout and
 * three TextViews, using ids from the com.velvonix.v2.component.advertise R class rather than the
 * app module's. Each view has a private inline AndroidExtensionsBase lookup, wrapped by one
 * Activity extension and one Fragment extension that cast their receiver and delegate to it.
 * Nothing is stored in this file.
 */
package pub.advertisement.city

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are resolved through the kace view cache of the hosting Activity or Fragment.
private inline fun AndroidExtensionsBase.getPubAdverProList(): RecyclerView =
    findViewByIdCached(this, R.id.rv_pub_adver_pro, RecyclerView::class.java)

/**
 * Only the lookup happens here; no adapter or layout manager is attached to the returned
 * RecyclerView by this code.
 */
fun Activity.getPubAdverProList(): RecyclerView = (this as AndroidExtensionsBase).getPubAdverProList()

fun Fragment.getPubAdverProList(): RecyclerView = (this as AndroidExtensionsBase).getPubAdverProList()

private inline fun AndroidExtensionsBase.getPersonalOperationContainer(): LinearLayout =
    findViewByIdCached(this, R.id.ll_personal_operation_container, LinearLayout::class.java)

fun Activity.getPersonalOperationContainer(): LinearLayout = (this as AndroidExtensionsBase).getPersonalOperationContainer()

/**
 * The parenthesis on the next line is only wrapping; this is the same zero-argument delegation as
 * the Activity wrapper above.
 */
fun Fragment.getPersonalOperationContainer(): LinearLayout = (this as AndroidExtensionsBase).getPersonalOperationContainer(
    )

private inline fun AndroidExtensionsBase.getPersonalOperationCancel(): TextView =
    findViewByIdCached(this, R.id.tv_personal_operation_cancle, TextView::class.java)

fun Activity.getPersonalOperationCancel(): TextView = (this as AndroidExtensionsBase).getPersonalOperationCancel()

fun Fragment.getPersonalOperationCancel(): TextView = (this as AndroidExtensionsBase).getPersonalOperationCancel()

private inline fun AndroidExtensionsBase.getPersonalOperationConfirm(): TextView =
    findViewByIdCached(this, R.id.tv_personal_operation_confirm, TextView::class.java)

/**
 * As with every accessor here, a host that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast, before any view search happens.
 */
fun Activity.getPersonalOperationConfirm(): TextView = (this as AndroidExtensionsBase).getPersonalOperationConfirm()

fun Fragment.getPersonalOperationConfirm(): TextView = (this as AndroidExtensionsBase).getPersonalOperationConfirm()

/**
 * The class argument TextView matches the return type, so a change to the view's type in the
 * layout must be made in both places.
 */
private inline fun AndroidExtensionsBase.getPersonalOperationCompany(): TextView =
    findViewByIdCached(this, R.id.tv_personal_operation_company, TextView::class.java)

fun Activity.getPersonalOperationCompany(): TextView = (this as AndroidExtensionsBase).getPersonalOperationCompany()

fun Fragment.getPersonalOperationCompany(): TextView = (this as AndroidExtensionsBase).getPersonalOperationCompany()
