/*
 * Finds the proposal screen's operation layout and two text views by id beneath a receiver view.
 */
package ui.proposal

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.findProposalOperate(): LinearLayout {
    return findViewById(R.id.ll_proposal_operate)
}

/**
 * The view under this id must be a TextView, or the cast on return throws.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.findProposerCount(): TextView {
    return findViewById(R.id.rv_proposer_count)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findTaskCommunicateRecord(): TextView {
    return findViewById(R.id.tv_task_communicate_record)
}
