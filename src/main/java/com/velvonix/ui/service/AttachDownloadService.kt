/*
 * A foreground service that downloads attachment files sent to it by intent and reports each
 * file's progress, success or failure to bound clients through a shared Binder of callback
 * lambdas. Each start command keeps the service in the foreground, records the file in a task map
 * under its startId, and runs a Retrofit download whose progress interceptor posts updates to the
 * main thread. When a download emits or fails, its task is removed. After success there is a
 * thirty second timer, but an error ends the stream at once; either way the service stops itself
 * only if the map is empty. onDestroy disposes every pending download and timer.
 */
package com.velvonix.ui.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.velvonix.http.AppClient
import com.velvonix.http.convert.body.DownloadListener
import com.velvonix.http.convert.body.HttpClientHelper
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.exts.buildNotification
import com.velvonix.library.exts.nextRequestCode
import com.velvonix.library.exts.runDelayed
import com.velvonix.mvp_new.bean.AssetsAttachFile
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import app.http.oss.OssConverterFactory
import network.api.DownloadApi
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 附件下载服务
 * - 启动：Intent 中以 "key1" 传入 AssetsAttachFile 后 startService
 * - 监听：绑定后通过 [Callbacks] 设置 onStart / onProgress / onSuccess / onError
 */
class AttachDownloadService : Service() {

    /**
     * 监听回调
     */
    class Callbacks : Binder() {
        /**
         * A null field means no listener is set. Progress and success listeners run on the main
         * looper, posted from the progress interceptor.
         */
        var onStart: ((AssetsAttachFile) -> Unit)? = null
        var onProgress: ((AssetsAttachFile, Int) -> Unit)? = null
        var onSuccess: ((AssetsAttachFile, String) -> Unit)? = null
        var onError: ((AssetsAttachFile, Throwable) -> Unit)? = null
    }

    /**
     * 前台通知栏
     */
    private val notificationId = nextRequestCode()

    /**
     * 监听回调
     */
    private val callbacks: Callbacks by lazy(CallbacksFactory)

    /**
     * 下载任务队列
     */
    private val tasks = HashMap<Int, AssetsAttachFile>(4)

    /**
     * 订阅管理
     */
    private val compositeDisposable = DisposableManager()

    /**
     * 管理任务队列
     */
    private fun addTask(startId: Int, assetsAttachFile: AssetsAttachFile) {

        // Keyed by startId, so each start command is a separate task. The lock is needed because
        // the Rx chain below removes entries and reads the map.
        synchronized(tasks) { tasks[startId] = assetsAttachFile }

        callbacks.onStart?.invoke(assetsAttachFile)

        // A new client and listener is built for each task, so the throttling state in
        // ProgressListener starts at zero for every file.
        createDownloadApi(onProgress = { eTag: String, percent: Int, isDone: Boolean ->
            Handler(Looper.getMainLooper()).post {
                if (!isDone) {
                    callbacks.onProgress?.invoke(assetsAttachFile, percent)
                } else {
                    // Success hands the listener the eTag string reported by the interceptor, not
                    // the save path.
                    callbacks.onSuccess?.invoke(assetsAttachFile, eTag)
                }
            }
        }).downloadFile(
            assetsAttachFile.url, assetsAttachFile.savePath
        ).doOnNext {
            synchronized(tasks) {
                tasks.remove(startId)
                Logger.log("tasks : $tasks")
            }
        }.doOnError {
            // onErrorResumeNext below turns the error into an empty stream. The chain then
            // completes at once, with no 30 second wait, so the stop check runs right away.
            synchronized(tasks) { tasks.remove(startId) }
            callbacks.onError?.run {
                runDelayed {
                    this(assetsAttachFile, it)
                }
            }
        }.onErrorResumeNext(Flowable.empty()).flatMap {
            // 延迟30秒自动释放
            Flowable.timer(30, TimeUnit.SECONDS)
        }.compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<Long>() {
                // stopSelf(startId) stops the service only if startId is the latest start request.
                // Example: tasks 1 and 2 run, and 1 finishes while 2 is still in the map, so
                // nothing happens. When 2 finishes, the map is empty and stopSelf(2) stops the
                // service.
                override fun onComplete() {
                    super.onComplete()
                    if (synchronized(tasks) { tasks.isEmpty() }) {
                        // 任务执行结束，结束服务
                        stopSelf(startId)
                    }
                }
            }).addTo(compositeDisposable)

    }

    /**
     * 创建带下载进度监听的下载接口
     */
    private fun createDownloadApi(onProgress: (eTag: String, percent: Int, isDone: Boolean) -> Unit): DownloadApi {

        val okHttpClient = HttpClientHelper.addDownloadInterceptor(
            OkHttpClient.Builder(), ProgressListener(onProgress)
        ).build()

        val retrofit = Retrofit.Builder()
            .baseUrl(AppClient.baseUrl)
            .addConverterFactory(OssConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient).build()

        return retrofit.create(DownloadApi::class.java)

    }

    /**
     * 创建前台通知栏
     */
    private fun createNotification(): Notification {
        return buildNotification(ForegroundNotificationBuilder)
    }

    override fun onBind(intent: Intent?): IBinder {
        Logger.log("onBind $intent")
        // Every client receives the same lazily created Callbacks instance, so a later client that
        // sets a listener replaces the earlier one's.
        return callbacks
    }

    override fun onCreate() {
        super.onCreate()
        Logger.log("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy")
        stopForeground(true)
        // Disposing cancels downloads and timers still in flight, so their completion never
        // reaches stopSelf.
        compositeDisposable.destroy()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("onStartCommand $intent , $flags ,$startId")
        val notification = createNotification()
        // Runs on every command with the same id, so one notification is reused rather than
        // stacked.
        startForeground(notificationId, notification)
        (intent?.getSerializableExtra("key1") as? AssetsAttachFile)?.run {
            addTask(startId, this)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.log("onUnbind $intent")
        return super.onUnbind(intent)
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
        Logger.log("unbindService $conn")
    }

    private class ProgressListener(
        private val onProgress: (eTag: String, percent: Int, isDone: Boolean) -> Unit
    ) : DownloadListener {

        var lastPercent = 0

        override fun onDownloadProgress(eTag: String, bytesRead: Long, contentLength: Long, isDone: Boolean) {
            // Integer percent, e.g. bytesRead 512 of contentLength 2048 gives 51200 / 2048 = 25.
            val newPercent = (bytesRead * 100 / contentLength).toInt()

            Logger.log("eTag : $eTag , bytesRead :$bytesRead , contentLength :$contentLength , percent :$lastPercent" + ",newPercent :$newPercent , isDone $isDone ")

            // Reports while the last reported value is 0, then only when the percent rises by at
            // least 2. With lastPercent 25, a newPercent of 26 is skipped and 27 is reported.
            if (!isDone && (lastPercent == 0 || newPercent - 1 > lastPercent)) {
                onProgress.invoke(eTag, newPercent, isDone)
                this.lastPercent = newPercent
            }

            // Completion is always reported once, outside the throttle, so the listener gets
            // isDone true even without a percent change.
            if (isDone) {
                onProgress.invoke(eTag, newPercent, isDone)
            }
        }

    }

    private object ForegroundNotificationBuilder : (NotificationCompat.Builder) -> Unit {
        override fun invoke(builder: NotificationCompat.Builder) {
            builder.run {
                setAutoCancel(false)
                setContentTitle("附件下载服务运行中")
                setSmallIcon(R.mipmap.ic_launcher)
                setAutoCancel(true)
            }
        }
    }

    private object CallbacksFactory : () -> Callbacks {
        override fun invoke(): Callbacks {
            return Callbacks()
        }
    }

}
