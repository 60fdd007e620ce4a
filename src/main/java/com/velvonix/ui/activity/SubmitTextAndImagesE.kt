package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

/**
 * Does nothing unless operation is a TaskDetailBean with a run; sends serCancelTask status 3010.
 */
class SubmitTextAndImagesE(private val activity: EntrustDetailActivity) : Function2<String, List<String>, Unit>{
    override fun invoke(content: String, imgs: List<String>) {
        (activity.getOperation() as? TaskDetailBean)?.run?.let { activity.presenterOf()?.serCancelTask(it.run_id, 3010, content, imgs) }
    }
}
