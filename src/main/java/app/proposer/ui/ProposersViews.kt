/*
 * Provides typed getters for three views of the entrust proposers layout, on both Activity and
 * Fragment. Each getter casts the receiver to AndroidExtensionsBase, which throws
 * ClassCastException if the receiver does not implement it. It then reads a private inline
 * property that passes the id and class to findViewByIdCached.
 */
package app.proposer.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view lookups for the views of layout_entrust_proposers.
 */

private inline val AndroidExtensionsBase.proposalOperate: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_proposal_operate, LinearLayout::class.java)

fun Activity.getProposalOperate(): LinearLayout {
    return (this as AndroidExtensionsBase).proposalOperate
}

fun Fragment.getProposalOperate(): LinearLayout {
    return (this as AndroidExtensionsBase).proposalOperate
}

private inline val AndroidExtensionsBase.proposerCount: TextView
    get() = findViewByIdCached(this, R.id.rv_proposer_count, TextView::class.java)

/**
 * Although the id carries an rv prefix, the property requests TextView, and that declared type is
 * what callers get back.
 */
fun Activity.getProposerCount(): TextView {
    return (this as AndroidExtensionsBase).proposerCount
}

fun Fragment.getProposerCount(): TextView {
    return (this as AndroidExtensionsBase).proposerCount
}

private inline val AndroidExtensionsBase.taskCommunicateRecord: TextView
    get() = findViewByIdCached(this, R.id.tv_task_communicate_record, TextView::class.java)

fun Activity.getTaskCommunicateRecord(): TextView {
    return (this as AndroidExtensionsBase).taskCommunicateRecord
}

fun Fragment.getTaskCommunicateRecord(): TextView {
    return (this as AndroidExtensionsBase).taskCommunicateRecord
}
