/*
 * Tests whether no city in the activity's selectedCities has the given code as its second element.
 */
package com.velvonix.mvvm.publish.plan

internal class CityNotSelectedPredicate(
        private val activity: PlantPublishPlanActivity
) : (String) -> Boolean {
    override fun invoke(code: String): Boolean = activity.selectedCities.none { it.second == code }
}
