package events

import com.app.library.arch.EventBus

/**
 * Posted when the user profile changed; the account page reloads on it.
 */
class UserChangedEvent : EventBus.Event
