package com.app.component.about

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reports the device's current date and time.
 */
class DateTimeTask : suspend () -> CharSequence {
    override suspend fun invoke(): CharSequence {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }
}
