package com.velvonix.library.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvonix.library.Logger
import com.velvonix.library.cc.ComponentRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * MainScope is never cancelled here, so coroutines started in onReceive keep running on the main
 * thread after it returns.
 */
class SchemaBroadcastReceiver : BroadcastReceiver(), CoroutineScope by MainScope(){
    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("SchemaBroadcastReceiver onReceive",intent)
        if (intent.action == ACTION_DISPATCHER){
            launch {
                val extras = intent.extras ?: return@launch
                val keys = intent.extras?.keySet()
                val component = extras.getString("component") ?: return@launch
                Logger.log("intent extras ",extras,keys,component)
                // The "component" extra must match exactly; both checks run independently, and
                // unknown values or missing extras do nothing.
                if (component=="update/dialog") {
                    ComponentRoutes.Update.UpdateDialogs.show()
                }
                if (component=="update/ShowSuspendDialog") {
                    ComponentRoutes.Update.SuspendDialogs.showSuspend()
                }
            }
        }
    }

    companion object {
        const val ACTION_DISPATCHER = "cfzx.action.dispatcher"
    }
}
