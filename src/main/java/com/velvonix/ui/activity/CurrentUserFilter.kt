package com.velvonix.ui.activity

import com.velvonix.ui.data.TaskListType
import app.event2.UpdatePublishEvent

internal class CurrentUserFilter: (UpdatePublishEvent) -> Boolean {
    /**
     * Matches events published for the task list, keyed by its url.
     */
    override operator fun invoke(it: UpdatePublishEvent): Boolean {
        return it.key == TaskListType.extra.url
    }
}
