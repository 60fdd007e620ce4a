/*
 * Runs the view model's image upload on the given paths first, and only then submits the plan bean
 * through the activity.
 */
package com.velvonix.mvvm.publish.plan

internal class UploadImagesJob(
        private val activity: PlantPublishPlanActivity,
        private val images: List<String>,
        private val newBean: PlanBean
) {
    suspend fun run() {
        activity.viewModel.uploadImages(images)
        activity.submitPlan(newBean)
    }
}
