/*
 * Uses the same map shape as MarkStatus but with status 2007: run_id, status and the given mark go
 * to starServant, and only when a TaskDetailBean run and a presenter exist.
 */
package com.velvonix.ui.activity

import androidx.collection.arrayMapOf
import com.velvonix.mvp_new.bean.TaskDetailBean

class UpdateStatusMark(private val activity: EntrustDetailActivity) : (Int) -> Unit {
    override fun invoke(mark: Int) {
        (activity.getOperation() as? TaskDetailBean)?.run?.apply {
            activity.presenterOf()?.apply {
                starServant(arrayMapOf(
                    "run_id" to run_id,
                    "status" to 2007,
                    "mark" to mark
                ))
            }
        }
    }
}
