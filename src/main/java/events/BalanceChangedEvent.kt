package events

import com.app.library.arch.EventBus

/**
 * Posted when the wallet balance changed; the account page reloads on it.
 */
class BalanceChangedEvent : EventBus.Event
