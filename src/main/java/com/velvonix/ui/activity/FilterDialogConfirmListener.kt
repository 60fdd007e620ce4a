/*
 * Dialog confirm callback that replaces the activity's query parameters with the chosen ones, then
 * reruns the nearby search at the last position.
 */
package com.velvonix.ui.activity

import android.content.DialogInterface
import kotlin.jvm.functions.Function2

class FilterDialogConfirmListener(private val activity: V2MapFindActivity<*, *>) : Function2<DialogInterface, Map<String, String>, Unit>{

    override fun invoke(
            dialog: DialogInterface,
            params: Map<String, String>
    ) {
        // Clearing first drops any key that is absent from the new map.
        activity.getQueryParams().clear()
        activity.getQueryParams().putAll(params)
        activity.searchAround(activity.lastLatLng)
    }

}
