package app.event2

import com.app.library.arch.EventBus

/**
 * 说明：需要修改
 */
@Deprecated("v2待修改")
data class ShareBidEvent(val content:String) : EventBus.Event
