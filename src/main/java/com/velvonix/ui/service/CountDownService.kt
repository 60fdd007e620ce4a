/*
 * Runs a countdown inside a foreground Android service, refreshing its notification with the
 * seconds left and passing each tick and the end of the countdown to a weakly held listener.
 * onStartCommand makes the service foreground with a 60-second notification and records the start
 * id. startCountDown subscribes to RxUtils.countdown on the main scheduler and stores each value
 * in remainingSeconds. The shared subscription decides the service's life: onUnbind stops the
 * service only when no countdown is running, and onDestroy disposes the subscription and clears
 * the listener.
 */
package com.velvonix.ui.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.velvonix.library.exts.NotificationExts
import com.velvonix.library.Logger
import com.velvonix.library.AppSchedulers
import com.velvonix.rx.RxUtils
import com.velvonix.v2.R
import io.reactivex.disposables.Disposable
import leakcanary.AppWatcher
import java.lang.ref.WeakReference

/**
 * 倒计时Service
 * 可手动控制开始和停止，也可以通过Binder操作；解绑时若没有正在进行的倒计时则自行销毁
 */
class CountDownService : Service() {

    /**
     * A null or disposed value means no countdown is running; onUnbind relies on this to decide
     * whether to stop the service.
     */
    var disposable: Disposable? = null

    // 用于回调到调用的地方
    var callbackRef: WeakReference<CountDownListener> = WeakReference(null)

    /**
     * Stays -1 until onStartCommand runs; the completion and error paths pass it to
     * stopSelf(startId), which stops the service only if no newer start request has arrived.
     */
    var startId: Int = -1

    private val notificationId = NotificationExts.generateNotificationId()

    /**
     * A listener that attaches mid-countdown gets the current value at once, for example 42,
     * instead of waiting for the next tick; at -1 or 0 nothing is sent.
     */
    fun setCountDownListener(callBack: CountDownListener) {
        Logger.d("setCountDownListener $callBack")
        callbackRef = WeakReference(callBack)
        if (remainingSeconds > 0) {
            callBack.onTick(remainingSeconds)
        }
    }

    /**
     * -1 marks idle and is restored on finish, error and cancel.
     */
    var remainingSeconds: Int = -1

    override fun onBind(intent: Intent): IBinder {
        Logger.d("CountDownService : onBind")
        return CountDownBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d("CountDownService : onCreate")

    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("CountDownService : onDestroy")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }

        disposable?.dispose()
        disposable = null
        callbackRef.clear()

        AppWatcher.objectWatcher.expectWeaklyReachable(this, "count down service is destroy now!")
        stopSelf()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("CountDownService : onStartCommand")

        val notification = buildNotification()
        startForeground(notificationId, notification)

        this.startId = startId

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.d("CountDownService : onUnbind")
        // Keeps the service alive after its clients unbind so a running countdown can finish.
        if (disposable == null || disposable!!.isDisposed) {
            stopSelf()
        }
        return super.onUnbind(intent)
    }

    private fun buildNotification(countDown: Int = 60): Notification {
        return NotificationExts.buildNotification(this, NotificationConfigurator(countDown))
    }

    /**
     * 开始倒计时，每次计时都会刷新前台通知
     *
     * @param time 倒计时的秒数
     */
    fun startCountDown(time: Int) {
        // Disposes any earlier subscription so only one countdown updates the notification and
        // listener.
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
        }

        Logger.d("start count down")
        disposable = RxUtils.countdown(time)
            .compose(AppSchedulers.main())
            .subscribe({
                remainingSeconds = it
                // Calling startForeground again with the same id replaces the shown notification,
                // so a tick of 42 shows "42s…".
                startForeground(notificationId, buildNotification(it))
                callbackRef.get()?.onTick(it)
            }, {
                // On error the state resets and the service stops, but onFinish is not called.
                remainingSeconds = -1
                stopSelf(startId)
            }, {
                remainingSeconds = -1
                callbackRef.get()?.onFinish()
                stopSelf(startId)
            })
    }

    fun beginCountDown(startValue: Int) {
        startCountDown(startValue)
    }

    /**
     * 取消倒计时并通知回调计时已结束，手动取消的时候就通知可以发送，而不是非得等到计时结束之后才触发回调
     */
    fun cancelCountDown() {
        // Unlike completion, this does not stop the service; it only resets the state and reports
        // the finish.
        disposable?.dispose()
        remainingSeconds = -1
        callbackRef.get()?.onFinish()
    }

    private class NotificationConfigurator(
        private val countDown: Int
    ) : (NotificationCompat.Builder) -> Unit {

        /**
         * Makes the instance usable as the builder function that
         * NotificationExts.buildNotification expects.
         */
        override operator fun invoke(builder: NotificationCompat.Builder) =
            configureNotification(builder)

        private fun configureNotification(builder: NotificationCompat.Builder) {
            builder.setAutoCancel(true)
                .setContentTitle("倒计时服务正在运行")
                .setContentText("${countDown}s后可以再次发送短信")
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setPriority(-1)
                .setCategory("promo")
        }
    }
}
