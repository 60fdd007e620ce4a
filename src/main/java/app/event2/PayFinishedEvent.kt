package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 任务支付对话框关闭时发出
 */
class PayFinishedEvent : Event
