package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

class SubmitNotice(private val activity: EntrustDetailActivity) : (String, List<String>) -> Unit{
    override fun invoke(content: String, imgs: List<String>) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            activity.presenterOf()?.apply {
                // Same path as the other cancelTask submitters; only the code 2008 differs.
                cancelTask(run_id, 2008, content, imgs)
            }
        }
    }
}
