package events.login

import com.app.library.arch.EventBus

/**
 * Posted when the login page closes: [from] is the caller tag it was opened with ("key2"),
 * [success] whether the user logged in.
 */
data class LoginResultEvent(val from: String, val success: Boolean) : EventBus.Event
