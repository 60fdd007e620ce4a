/*
 * Builds a map of run_id, status 2013 and the mark for starServant; a missing TaskDetailBean, run
 * or presenter means nothing is sent.
 */
package com.velvonix.ui.activity

import androidx.collection.arrayMapOf
import com.velvonix.mvp_new.bean.TaskDetailBean

class SubmitMarkC(private val activity: EntrustDetailActivity):Function1<Int, Unit>{
    override fun invoke(mark: Int) {
        (activity.getOperation() as? TaskDetailBean)?.run?.let { activity.presenterOf()?.starServant(arrayMapOf("run_id" to it.run_id, "status" to 2013, "mark" to mark)) }
    }
}
