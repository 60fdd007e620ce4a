package events

import com.app.library.arch.EventBus

/**
 * Posted when the account (login) changed; the account page reloads on it.
 */
class AccountChangedEvent : EventBus.Event
