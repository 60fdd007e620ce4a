// Synthetic accessors of layout layout_entrust_proposers on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_entrust_proposers

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Each access runs the getter again, because the property has no backing field. The Activity is
 * cast to AndroidExtensionsBase on every call, so a host that does not implement it compiles but
 * throws ClassCastException here.
 */
val Activity.ll_proposal_operate: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_proposal_operate, LinearLayout::class.java)

val Fragment.ll_proposal_operate: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_proposal_operate, LinearLayout::class.java)

/**
 * The type comes from the class literal, not from the name. The property type and
 * TextView::class.java must name the same class or the call does not compile.
 */
val Activity.rv_proposer_count: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.rv_proposer_count, TextView::class.java)

val Fragment.rv_proposer_count: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.rv_proposer_count, TextView::class.java)

val Activity.tv_task_communicate_record: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_communicate_record, TextView::class.java)

val Fragment.tv_task_communicate_record: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_communicate_record, TextView::class.java)

/**
 * This private helper serves every accessor in this file. It passes the host both as the receiver
 * and as the first argument of findViewByIdCached, and infers T from viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
