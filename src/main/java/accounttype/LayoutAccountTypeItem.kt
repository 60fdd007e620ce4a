/*
 * Exposes the views of an account type item layout as read-only properties on both Activity and
 * Fragment receivers. Each getter casts its receiver to AndroidExtensionsBase and passes it to one
 * private helper per view, which asks the host for that view by id and expected class. Nothing is
 * stored in this file, so every read repeats the call.
 */
package accounttype

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// Hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.iiv_account_delete: IconicsImageView
    get() = findAccountDeleteByHost(this as AndroidExtensionsBase)

/**
 * The Fragment variant shares its helper with the Activity variant, so each view's id and class
 * are written only once. A Fragment that does not implement AndroidExtensionsBase fails the cast
 * with ClassCastException on first access.
 */
val Fragment.iiv_account_delete: IconicsImageView
    get() = findAccountDeleteByHost(this as AndroidExtensionsBase)

/**
 * The host is passed twice, as the object that performs the lookup and as its first argument. The
 * class argument fixes the type the getter returns.
 */
private fun findAccountDeleteByHost(host: AndroidExtensionsBase): IconicsImageView =
    host.findViewByIdCached(host, R.id.iiv_account_delete, IconicsImageView::class.java)

val Activity.iv_account_type_icon: ImageView
    get() = findAccountTypeIconByHost(this as AndroidExtensionsBase)

val Fragment.iv_account_type_icon: ImageView
    get() = findAccountTypeIconByHost(this as AndroidExtensionsBase)

private fun findAccountTypeIconByHost(host: AndroidExtensionsBase): ImageView =
    host.findViewByIdCached(host, R.id.iv_account_type_icon, ImageView::class.java)

val Activity.tv_account_type: TextView
    get() = findAccountTypeByHost(this as AndroidExtensionsBase)

val Fragment.tv_account_type: TextView
    get() = findAccountTypeByHost(this as AndroidExtensionsBase)

private fun findAccountTypeByHost(host: AndroidExtensionsBase): TextView =
    host.findViewByIdCached(host, R.id.tv_account_type, TextView::class.java)

val Activity.tv_account_type_des: TextView
    get() = findAccountTypeDesByHost(this as AndroidExtensionsBase)

val Fragment.tv_account_type_des: TextView
    get() = findAccountTypeDesByHost(this as AndroidExtensionsBase)

/**
 * This id and tv_account_type_description below are separate resources, so each property looks up
 * its own view.
 */
private fun findAccountTypeDesByHost(host: AndroidExtensionsBase): TextView =
    host.findViewByIdCached(host, R.id.tv_account_type_des, TextView::class.java)

val Activity.tv_account_type_description: TextView
    get() = findAccountTypeDescriptionByHost(this as AndroidExtensionsBase)

val Fragment.tv_account_type_description: TextView
    get() = findAccountTypeDescriptionByHost(this as AndroidExtensionsBase)

private fun findAccountTypeDescriptionByHost(host: AndroidExtensionsBase): TextView =
    host.findViewByIdCached(host, R.id.tv_account_type_description, TextView::class.java)

val Activity.tv_account_type_name: TextView
    get() = findAccountTypeNameByHost(this as AndroidExtensionsBase)

val Fragment.tv_account_type_name: TextView
    get() = findAccountTypeNameByHost(this as AndroidExtensionsBase)

private fun findAccountTypeNameByHost(host: AndroidExtensionsBase): TextView =
    host.findViewByIdCached(host, R.id.tv_account_type_name, TextView::class.java)
