/*
 * A singleton lifecycle observer that ties app-wide setup and teardown to one LifecycleOwner's
 * create and destroy events. On create it attaches the bound IMessagePop as a lifecycle observer,
 * runs the AppInitializer from its own Koin scope with the owner's coroutine scope, and registers
 * a non-exported receiver for the dispatcher action. On destroy it closes that Koin scope,
 * unregisters the receiver and disposes the shared CompositeDisposable. onCreate must therefore
 * run before onDestroy.
 */
package com.velvonix.lib.router

import android.app.Application
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.lib.initer.Initer
import com.velvonix.lib.router.broadcast.SchemaBroadcastReceiver
import com.velvonix.library.Logger
import com.velvonix.library.arch.app.IMessagePop
import initializers.AppInitializer
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.getOrCreateScope
import org.koin.core.component.inject
import org.koin.core.scope.Scope

/**
 * ApplicationScope 是整个app的生命周期
 */
internal object ApplicationScope : DefaultLifecycleObserver, KoinScopeComponent, KoinComponent {

    /**
     * Created lazily on first access and exposed as scope; once onDestroy closes it, it can no
     * longer resolve AppInitializer.
     */
    private val koinScope: Scope by getOrCreateScope()

    /**
     * Resolved from Koin only on first use, so Koin must already be started when onCreate runs.
     */
    private val applicationLazy = inject<Application>()

    private fun getApplication() = applicationLazy.value

    private val schemaReceiver = SchemaBroadcastReceiver()

    /**
     * Other code adds subscriptions here through getDisposables; dispose in onDestroy ends all of
     * them together.
     */
    private val disposables = CompositeDisposable()
    fun getDisposables() = disposables

    override val scope: Scope
        get() = koinScope

    override fun onCreate(owner: LifecycleOwner) {
        Logger.log("ApplicationScope", "onCreate ", owner, scope)
        // The cast throws ClassCastException if the IMessagePop binding does not also implement
        // LifecycleObserver.
        owner.lifecycle.addObserver(getKoin().get<IMessagePop>() as LifecycleObserver)
        (scope.get<AppInitializer>() as Initer).init(getApplication(), owner.lifecycleScope)

        ContextCompat.registerReceiver(
            getApplication(), schemaReceiver,
            IntentFilter("com.velvonix.action.dispatcher"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Close the scope before the other cleanup.
        scope.close()
        getApplication().unregisterReceiver(schemaReceiver)

        disposables.dispose()
        Logger.log("ApplicationScope", "onDestroy")
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.log("ApplicationScope", "onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.log("ApplicationScope", "onStop")
    }
}
