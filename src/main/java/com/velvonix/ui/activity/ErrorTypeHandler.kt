/*
 * Logs the head-type code it receives and sets the activity's empty-layout view to error type 2;
 * invoking the object does the same thing.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger

class ErrorTypeHandler(private val activity: V2AssetsDetailActivity): (Int) -> Unit {
    fun showHeadTypeError(n: Int) {
        Logger.log("HeadTypesHolder : $n")
        activity.emptyLayoutView.setErrorType(2)
    }

    override operator fun invoke(it: Int)=showHeadTypeError(it)
}
