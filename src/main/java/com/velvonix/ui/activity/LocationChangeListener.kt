/*
 * Location callback that stores a valid fix on the activity and stops updates after the first
 * report, whether valid or not.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger
import com.velvonix.ui.yunxin.location.helper.LocationHelper
import com.velvonix.ui.yunxin.location.model.LocationInfo

class LocationChangeListener(private val activity : V2MapFindActivity<*, *>) : LocationHelper.LocationListener {

    override fun onLocationChanged(loc: LocationInfo) {
        Logger.f("location change :" + loc.description)
        if (loc.isValid) {
            activity.locateAdder = loc
        }
        activity.locationProvider.stop()
    }

}
