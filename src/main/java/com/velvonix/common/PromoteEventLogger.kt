/*
 * Callback accepting a nullable PublishPromoteEvent, aliased here as PublishSuccessEvent, and
 * writing it to Logger.f as text; a null event prints as "null".
 */
package com.velvonix.common

import app.event2.PublishPromoteEvent as PublishSuccessEvent
import com.velvonix.library.Logger

object PromoteEventLogger : (PublishSuccessEvent?) -> Unit {
    override fun invoke(event: PublishSuccessEvent?) = logPromoteEvent(event)

    private fun logPromoteEvent(event: PublishSuccessEvent?) {
        Logger.f("initRxbusBind   PublishPromoteEvent  :$event")
    }
}
