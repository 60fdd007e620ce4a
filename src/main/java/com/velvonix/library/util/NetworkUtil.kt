/*
 * Tracks whether the device has a network in the volatile flag connected, which isConnected and
 * isConnectedWith return. registerNetwork subscribes the object to the process lifecycle. onStart
 * then listens through a default network callback on API 24 and later, or through connectivity
 * broadcasts below that, and onStop removes the listener. Updates therefore arrive only between
 * those two events, and otherwise the flag keeps its last value. Both paths report through
 * notifyStatus, where 1 means connected.
 */
package com.velvonix.library.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.velvonix.library.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NetworkUtil : BroadcastReceiver(), DefaultLifecycleObserver, KoinComponent {

    const val TAG = "NetworkUtil"

    /**
     * The flag starts true, so callers see connected before the first update. It is volatile
     * because system callbacks write it while callers on any thread read it.
     */
    @Volatile
    var connected: Boolean = true

    private val applicationLazy: Lazy<Application> = inject()

    private val connectivityManagerLazy: Lazy<ConnectivityManager> = lazy {
        getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            notifyStatus(1)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            notifyStatus(0)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            notifyStatus(0)
        }

    }

    private fun getAppContext(): Application {
        return applicationLazy.value
    }

    private fun getConnectivityManager(): ConnectivityManager {
        return connectivityManagerLazy.value
    }

    @JvmStatic
    fun isConnectedWith(app: Context): Boolean {
        return connected
    }

    @JvmStatic
    fun isConnected(): Boolean {
        return connected
    }


    /**
     * 主动调用取消注册
     */
    fun unregisterNetwork() {
        Logger.log("cancelRegister called")
        // Removing the observer stops later onStart calls from registering the listener again.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        unregisterListener()
    }

    private fun unregisterListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getConnectivityManager().unregisterNetworkCallback(networkCallback)
        } else {
            getAppContext().unregisterReceiver(this)
        }
    }

    /**
     * 主动调用注册
     */
    fun registerNetwork() {
        Logger.log("registerNetWorkState called")
        // An observer added to a lifecycle that is already started receives onStart right away, so
        // calling this while the app is in the foreground starts listening at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun notifyStatus(status: Int) {
        // Any status other than 1 counts as disconnected.
        connected = status == 1
        Logger.log("callbackNetworkStatus", status)
    }

    override fun onReceive(context: Context, intent: Intent) {
        //网络变化的时候会发送通知BroadcastReceiver,version >= 24不会回调
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val activeNetInfo = getConnectivityManager().activeNetworkInfo
            if (activeNetInfo != null && activeNetInfo.isAvailable) {
                notifyStatus(1)
            } else{
                notifyStatus(0)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getConnectivityManager().registerDefaultNetworkCallback(networkCallback)
        } else {
            val intentFilter = IntentFilter().apply {
                addAction("android.net.wifi.WIFI_STATE_CHANGED")
                addAction("android.net.wifi.STATE_CHANGE")
                addAction("android.net.conn.CONNECTIVITY_CHANGE")
            }
            getAppContext().registerReceiver(this, intentFilter)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterListener()
    }

}
