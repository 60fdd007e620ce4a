/*
 * Error callback for the plant detail screen: logs the received code and sets the activity's empty
 * layout to error type 2.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger

class HeadTypeErrorHandler(private val activity: V2PlantDetailActivity) :
    (Int) -> Unit {

    override fun invoke(it: Int) {
        Logger.log("HeadTypesHolder : $it")
        activity.emptyLayout.setErrorType(2)
    }
}
