package com.velvonix.library

import android.app.Application
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.library.arch.app.AppLifecycleObserver
import com.velvonix.lib.router.broadcast.SchemaBroadcastReceiver
import com.velvonix.lib.router.broadcast.SchemaBroadcastReceiver.Companion.ACTION_DISPATCHER
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.getOrCreateScope
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import startup.InitializationConfig

/**
 * Process-wide observer that registers the schema receiver in onCreate and unregisters it in
 * onDestroy, so one lifecycle owner must deliver both events.
 */
object ApplicationScope : DefaultLifecycleObserver, KoinScopeComponent,
    KoinComponent {

    override val scope: Scope by getOrCreateScope()

    private val application: Application by inject()

    private val schemaReceiver = SchemaBroadcastReceiver()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger.log(
            "ApplicationScope",
            "onCreate ",
            owner,
            scope
        )
        // Fetched from the global Koin container rather than this scope, so closing the scope in
        // onDestroy does not release it.
        owner.lifecycle.addObserver(getKoin().get<AppLifecycleObserver>())
        scope.get<InitializationConfig>().start(
            application,
            owner.lifecycleScope
        )
        // RECEIVER_NOT_EXPORTED lets only this app's broadcasts reach the receiver; ContextCompat
        // applies the flag across API levels.
        ContextCompat.registerReceiver(
            application,
            schemaReceiver,
            IntentFilter(ACTION_DISPATCHER),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The scope is a delegated property resolved once, so a later onCreate would see this same
        // closed scope.
        scope.close()
        application.unregisterReceiver(schemaReceiver)
        Logger.log("ApplicationScope", "onDestroy")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger.log("ApplicationScope", "onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger.log("ApplicationScope", "onStop")
    }
}
