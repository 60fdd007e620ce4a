package app.event2

import com.app.library.arch.EventBus

// 更新发布
data class UpdateEditPubEvent(val key: String) : EventBus.Event
