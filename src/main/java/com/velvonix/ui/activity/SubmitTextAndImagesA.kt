package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.TaskDetailBean

/**
 * Does nothing unless operation is a TaskDetailBean with a run; sends cancelTask status 2012.
 */
class SubmitTextAndImagesA(private val activity: EntrustDetailActivity) : Function2<String, List<String>, Unit>{
    override fun invoke(content: String, imgs: List<String>) {
        (activity.getOperation() as? TaskDetailBean)?.run?.let { activity.presenterOf()?.cancelTask(it.run_id, 2012, content, imgs) }
    }
}
