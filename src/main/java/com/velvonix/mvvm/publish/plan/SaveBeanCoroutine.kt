/*
 * Saves a plan bean: it submits the plan when the view model's image check passes for the bean's
 * content and the activity's plan type, and otherwise shows the home push dialog.
 */
package com.velvonix.mvvm.publish.plan

import com.velvonix.ui.data.DataType

class SaveBeanCoroutine(private val activity: PlantPublishPlanActivity,
                        private val newBean: PlanBean) {

    suspend operator fun invoke() {
        val code = newBean.content ?: ""
        if (activity.viewModel.checkHaveImages(code, DataType.fromValue(activity.planTypeValue))) {
            activity.submitPlan(newBean)
        } else {
            activity.showHomePushDialog(newBean)
        }
    }

}
