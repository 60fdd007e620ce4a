package events

import com.app.library.arch.EventBus

/**
 * Posted when the wallet records changed; the account page reloads on it.
 */
class RecordChangedEvent : EventBus.Event
