/*
 * Sends the given mark with run_id and status 2003 to starServant; nothing is sent unless the
 * operation is a TaskDetailBean with a run and a presenter exists.
 */
package com.velvonix.ui.activity

import androidx.collection.arrayMapOf
import com.velvonix.mvp_new.bean.TaskDetailBean

class MarkStatus(private val activity: EntrustDetailActivity) : (Int) -> Unit {
    override fun invoke(mark: Int) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            activity.presenterOf()?.apply {
                starServant(arrayMapOf(
                    "run_id" to run_id,
                    "status" to 2003,
                    "mark" to mark
                ))
            }
        }
    }
}
