/*
 * Accepts a PublishPromoteEvent only when its key begins with TaskListType.index followed by a
 * colon.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.TaskListType
import app.event2.PublishPromoteEvent

internal class PrefixMatchFilter: (PublishPromoteEvent) -> Boolean {
    override operator fun invoke(it: PublishPromoteEvent): Boolean {
        return it.key.startsWith("${TaskListType.index}:")
    }
}
