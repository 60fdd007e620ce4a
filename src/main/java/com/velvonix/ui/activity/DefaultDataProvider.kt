/*
 * Function object that returns TaskListType itself on every call.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.TaskListType

object DefaultDataProvider : () -> TaskListType {

    override fun invoke() = TaskListType
}
