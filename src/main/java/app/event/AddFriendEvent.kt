/*
 * Event-bus message carrying one account string; toString prints it quoted.
 */
package app.event

import com.app.library.arch.EventBus

class AddFriendEvent(val account: String) : EventBus.Event {

    override fun toString(): String {
        return "AddFriendEvent(account='$account')"
    }

}
