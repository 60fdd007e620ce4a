/*
 * Bus event carrying a phone string; equality compares that string.
 */
package app.event2

import com.app.library.arch.EventBus.Event

data class PhoneEndEvent(val phone: String) : Event {
    override fun toString(): String {
        return "PhoneEndEvent(phone=$phone)"
    }
}
