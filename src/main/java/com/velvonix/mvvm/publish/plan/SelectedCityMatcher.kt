/*
 * Matches a code against the second element of pairLiveData's value, and a null pair never
 * matches.
 */
package com.velvonix.mvvm.publish.plan

internal class SelectedCityMatcher(
        private val activity: PlantPublishPlanActivity
) : (String) -> Boolean {
    override fun invoke(it: String): Boolean = activity.viewModel.pairLiveData.value?.second == it
}
