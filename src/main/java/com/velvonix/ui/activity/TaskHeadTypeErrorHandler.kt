/*
 * Error callback for the task detail screen: logs the received code and sets the activity's empty
 * layout to error type 2.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger

class TaskHeadTypeErrorHandler(private val activity: V2TaskDetailActivity) :
    (Int) -> Unit {

    override fun invoke(it: Int) {
        Logger.log("HeadTypesHolder : $it")
        activity.emptyLayout.setErrorType(2)
    }
}
