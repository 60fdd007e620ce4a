package com.velvonix.ui.activity

import com.velvonix.ui.data.TaskListType
import app.event2.UpdatePublishEvent

private class CurrentUserFilter: (UpdatePublishEvent) -> Boolean {
    /**
     * Reads the current list type on each call, not once when built.
     */
    override operator fun invoke(it: UpdatePublishEvent): Boolean {
        return it.key == TaskListType.current().key()
    }
}
