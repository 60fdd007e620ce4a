/*
 * Passes the content and images to cancelTask with code 2009; nothing is sent without a
 * TaskDetailBean run or a presenter.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

class SubmitText(private val activity: EntrustDetailActivity) : (String, List<String>) -> Unit {
    override fun invoke(content: String, imgs: List<String>) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            activity.presenterOf()?.cancelTask(run_id, 2009, content, imgs)
        }
    }

}
