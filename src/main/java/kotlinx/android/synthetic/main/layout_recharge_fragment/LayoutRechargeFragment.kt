// Synthetic accessors of layout layout_recharge_fragment on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_recharge_fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Every accessor here casts its receiver to AndroidExtensionsBase, so reading one on an Activity
 * that does not implement that interface throws ClassCastException at run time, not at compile
 * time.
 */
val Activity.bt_cancle_account_recharge: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_cancle_account_recharge, TextView::class.java)

/**
 * The Fragment variant uses the same id and type as the Activity one, so both kinds of host go
 * through the same findByHost lookup.
 */
val Fragment.bt_cancle_account_recharge: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_cancle_account_recharge, TextView::class.java)

val Activity.bt_confirm_account_recharge: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_confirm_account_recharge, TextView::class.java)

val Fragment.bt_confirm_account_recharge: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_confirm_account_recharge, TextView::class.java)

/**
 * A get() with no backing field, so each read calls findByHost again; whether the found view is
 * reused depends on the host's cache.
 */
val Activity.et_recharge_account: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_recharge_account, EditText::class.java)

val Fragment.et_recharge_account: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_recharge_account, EditText::class.java)

val Activity.sp_paystyle_account_recharge: Spinner
    get() = findByHost(this as AndroidExtensionsBase, R.id.sp_paystyle_account_recharge, Spinner::class.java)

val Fragment.sp_paystyle_account_recharge: Spinner
    get() = findByHost(this as AndroidExtensionsBase, R.id.sp_paystyle_account_recharge, Spinner::class.java)

/**
 * Passes the host both as receiver and as first argument to findViewByIdCached; T, bounded by
 * View, sets the return type of every accessor in this file.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
