package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

class SubmitAppeal(private val activity: EntrustDetailActivity) : (String, List<String>) -> Unit {
    override fun invoke(content: String, imgs: List<String>) {
        val run = (activity.getOperation() as? TaskDetailBean)?.run
        run?.apply {
            activity.presenterOf()?.apply {
                // Goes through serCancelTask rather than cancelTask; nothing is sent without a run.
                serCancelTask(run_id, 3008, content, imgs)
            }
        }
    }
}
