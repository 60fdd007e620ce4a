/*
 * Logs the given index, then sets the host activity's empty layout to error type 2.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger

internal class ErrorTypeUpdater(private val activity: V2FacilitatorDetailActivity) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        Logger.log("HeadTypesHolder : $index")
        activity.emptyLayout.setErrorType(2)
    }
}
