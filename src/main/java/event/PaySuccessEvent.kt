package event

import com.app.library.arch.EventBus

/**
 * Posted once a publish-plan or store payment has gone through; pages waiting for the payment
 * observe it by class.
 */
class PaySuccessEvent : EventBus.Event
