package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 空事件
 */
class EmptyEvent2 : Event
