package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

class SubmitReply(private val activity: EntrustDetailActivity) : (String, List<String>) -> Unit {
    override fun invoke(content: String, imgs: List<String>) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            activity.presenterOf()?.apply {
                // Only the code 2031 differs from the other cancelTask submitters here.
                cancelTask(run_id, 2031, content, imgs)
            }
        }
    }
}
