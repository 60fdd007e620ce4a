package com.app.component.about

import android.os.Build

/**
 * Reports the Android version and the device maker and model.
 */
class SystemInfoTask : suspend () -> CharSequence {
    override suspend fun invoke(): CharSequence {
        return "Android ${Build.VERSION.RELEASE}(${Build.VERSION.SDK_INT}) ${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
