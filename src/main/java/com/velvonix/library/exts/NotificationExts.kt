package com.velvonix.library.exts

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import java.util.concurrent.atomic.AtomicInteger

/** Notifications for the app's services, on the channel buildNotification sets up. */
object NotificationExts {
    private val ids = AtomicInteger(1)

    /** A notification id no other caller of this process got. */
    @JvmStatic
    fun generateNotificationId(): Int = ids.getAndIncrement()

    @JvmStatic
    fun buildNotification(context: Context, configure: (NotificationCompat.Builder) -> Unit): Notification =
        context.buildNotification { configure(this) }
}
