package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

class SubmitTextWithImages(private val activity: EntrustDetailActivity) : (String, List<String>) -> Unit{
    override fun invoke(content: String, imgs: List<String>) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            // Unlike the cancelTask submitters, this goes through serCancelTask with code 3021.
            activity.presenterOf()?.serCancelTask(run_id, 3021, content, imgs)
        }
    }

}
