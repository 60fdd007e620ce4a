package event

import com.app.library.arch.EventBus

/**
 * Posted when a payment ends, with the message to show (e.g. "支付成功").
 */
data class PayEvent(val message: String) : EventBus.Event
