/*
 * Sends the given runtime with run_id and status 3031 to serExtendTask; the call is skipped unless
 * the operation is a TaskDetailBean with a run and a presenter exists.
 */
package com.velvonix.ui.activity

import androidx.collection.arrayMapOf
import com.velvonix.mvp_new.bean.TaskDetailBean

class ReportRuntime(private val activity: EntrustDetailActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            activity.presenterOf()?.serExtendTask(arrayMapOf(
                "run_id" to run_id,
                "status" to 3031,
                "runtime" to it
            ))
        }
    }

}
