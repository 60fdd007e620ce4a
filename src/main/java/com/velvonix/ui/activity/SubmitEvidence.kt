/*
 * Passes the content and images to cancelTask with code 2033 for the current run; without a
 * TaskDetailBean run or a presenter, nothing is sent.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

class SubmitEvidence(private val activity: EntrustDetailActivity) : (String, List<String>) -> Unit {
    override fun invoke(content: String, imgs: List<String>) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            activity.presenterOf()?.apply {
                cancelTask(run_id, 2033, content, imgs)
            }
        }
    }
}
