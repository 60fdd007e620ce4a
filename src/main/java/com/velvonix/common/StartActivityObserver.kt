/*
 * Starts the given intent from the given context each time a String value arrives; the value
 * itself is not used.
 */
package com.velvonix.common

import android.content.Context
import android.content.Intent
import com.velvonix.rx.SimpleSubscriber

class StartActivityObserver constructor(private val context: Context, private val intent: Intent) :
    SimpleSubscriber<String>() {
    override fun onNext(t: String) {
        // The base handling runs before the activity starts.
        super.onNext(t)
        context.startActivity(intent)
    }
}
