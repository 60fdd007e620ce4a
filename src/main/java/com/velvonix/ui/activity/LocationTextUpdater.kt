/*
 * Deferred action that makes the given region the activity's current city and shows its city name
 * in the location label.
 */
package com.velvonix.ui.activity

import com.velvonix.library.address.Region
import kotlin.jvm.functions.Function0
import kotlinx.android.synthetic.main.activity_v2_map_filter.tv_main_location

class LocationTextUpdater(
        private val activity : V2MapFilterActivity,
        private val region : Region
) : Function0<Unit>{
override fun invoke() {

    activity.city = region
    activity.tv_main_location.text = region.city

}
}
