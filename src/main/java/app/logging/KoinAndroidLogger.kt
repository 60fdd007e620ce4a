package app.logging

import android.util.Log
import bc0.b_2
import bc0.c_2

class KoinAndroidLogger(level: b_2 = b_2.INFO) : c_2(level) {
    override fun b(level: b_2, msg: String) {
        // Every level logs under the tag "[Koin]", and any level not listed here is written with
        // Log.e.
        when (level) {
            b_2.DEBUG -> Log.d("[Koin]", msg)
            b_2.INFO -> Log.i("[Koin]", msg)
            b_2.WARNING -> Log.w("[Koin]", msg)
            b_2.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
