// Synthetic accessors of layout layout_pub_advertisement_city_select on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_pub_advertisement_city_select

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The Activity and Fragment versions share one id and the same private helper, so both hosts reach
 * the same layout element. A Fragment host must implement AndroidExtensionsBase too, or the cast
 * throws ClassCastException.
 */
val Activity.rv_pub_adver_pro: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.rv_pub_adver_pro, RecyclerView::class.java)

val Fragment.rv_pub_adver_pro: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.rv_pub_adver_pro, RecyclerView::class.java)

/**
 * The return type is fixed by TextView::class.java through the helper's T. Changing the declared
 * type without the literal fails to compile.
 */
val Activity.tv_personal_operation_cancle: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_operation_cancle, TextView::class.java)

val Fragment.tv_personal_operation_cancle: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_operation_cancle, TextView::class.java)

/**
 * Each read repeats the cast and the lookup. It does nothing with the view beyond returning it.
 */
val Activity.tv_personal_operation_company: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_operation_company, TextView::class.java)

val Fragment.tv_personal_operation_company: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_operation_company, TextView::class.java)

val Activity.tv_personal_operation_confirm: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_operation_confirm, TextView::class.java)

val Fragment.tv_personal_operation_confirm: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_operation_confirm, TextView::class.java)

/**
 * This private copy of the helper passes the host both as the receiver and as the first argument
 * of findViewByIdCached. Other files cannot reach it and keep their own copy.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
