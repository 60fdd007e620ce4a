package app.event2

import com.app.library.arch.EventBus.Event

/**
 * Payment order
 */
@Deprecated("not use for next version")
class PrePayInfo(
    val prePayId: String,
    val flag: Boolean = true,
    val count: Int
) : Event
