/*
 * Handles broadcasts carrying the dispatcher action by reading the "router" string extra on a
 * main-thread coroutine. It shows one of two update dialogs for an exact match. Other actions,
 * missing extras or other router values do nothing.
 */
package com.velvonix.lib.router.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SchemaBroadcastReceiver : BroadcastReceiver(), CoroutineScope by MainScope() {
    companion object {
        const val ACTION_DISPATCHER = "com.velvonix.action.dispatcher"
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("SchemaBroadcastReceiver onReceive", intent)
        if (intent.action == ACTION_DISPATCHER) {
            // launch returns at once, so onReceive finishes before the coroutine body runs.
            launch(Dispatchers.Main) {
                val extras = intent.extras ?: return@launch
                val keys = intent.extras?.keySet()
                val router = extras.getString("router") ?: return@launch
                Logger.log("intent extras ", extras, keys, router)
                // Each check is independent, and both use exact string equality.
                if (router == "update/dialog") {
                    Destination.Update.UpdateDialog.getDialog()
                }
                if (router == "update/ShowSuspendDialog") {
                    Destination.Update.UpdateShowSuspendDialog.showSuspendDialog()
                }
            }
        }
    }
}
