package com.velvonix.ui.yunxin.reminder

/**
 * The number of unread chat messages, as the recent-contact list last counted it.
 */
class ReminderManager private constructor() {

    @Volatile
    var unreadCount: Int = 0
        private set

    fun updateUnreadCount(count: Int) {
        unreadCount = count.coerceAtLeast(0)
    }

    companion object {
        private val instance = ReminderManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
