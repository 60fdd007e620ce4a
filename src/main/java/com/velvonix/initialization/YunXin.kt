/*
 * Connects the app's account lifecycle to the NetEase NIM SDK: it sets up the SDK and its helpers,
 * logs in or out when app-wide login and logout events arrive, and reacts to connection status
 * changes. init releases a one-shot latch, and registerObserver waits on it before attaching
 * online-status and incoming-message observers to a lifecycle owner. Those observers forward
 * status codes and invitation messages to the stored MainEvents. Codes that will not auto-login
 * send the user to the user route, while codes asking for re-login start a periodic retry loop
 * held in disposable, which stops once a retry yields valid login info or the owner is destroyed.
 */
package com.velvonix.initialization

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cache.AccountCache
import callback.ResultCallback
import com.velvonix.common.toLoginInfo
import com.velvonix.lib.initer.Initer
import com.velvonix.lib.router.ApplicationScope
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.velvonix.library.shortToast
import com.velvonix.library.util.NetworkUtil
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvvm.main.MainEvents
import com.velvonix.ui.yunxin.NimInitHelper
import com.velvonix.ui.yunxin.config.NimConfig
import com.netease.nim.uikit.LoginSyncDataStatusObserver
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.cache.DataCacheManager
import com.netease.nim.uikit.contact.core.query.PinYin
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.flow2.FlowTransformer
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlowable
import app.model.ImAccount
import app.model.UserAccountInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.reactivestreams.Publisher
import account.session.UserSession

data object YunXin : Initer, KoinComponent, ResultCallback<EventBus.EventBase>, FlowTransformer {

    private val userSession: UserSession by inject()

    /**
     * Set by registerObserver and cleared on ON_DESTROY; while null, status codes and invitation
     * messages are still logged but not posted to a view model.
     */
    private var mainViewModel: MainEvents? = null

    /**
     * Released by the first init that gets through every setup step; registerObserver blocks on it
     * so observers are never attached before the SDK helpers exist, and later countDown calls
     * leave it at zero.
     */
    private val initLatch = CountDownLatch(1)

    override fun init(context: Context, coroutineScope: CoroutineScope, extra: Map<String, Any?>) {
        try {
            Logger.debug(this.toString(), "init...")

            // PinYin needs an Application; if the passed context's applicationContext is not one,
            // the Koin-provided Application is used instead.
            PinYin.init(context.applicationContext as? Application ?: getKoin().get<Application>())
            PinYin.validate()

            // 初始化
            NimInitHelper.init()
            NimInitHelper.registerMessageFilter()
            NIMClient.toggleNotification(NimConfig.notificationEnabled())
            NimInitHelper.registerAvChatObserver()
            NimInitHelper.registerRtsObserver()
            NimInitHelper.registerNoopObserver(true)
            // Reached only after all the calls above return; if any of them throws, the catch logs
            // it and the latch stays closed until a later init succeeds.
            initLatch.countDown()
            Logger.debug("YunXin init $initLatch")
        } catch (e: Throwable) {
            Logger.warn("YunXin init error $e")
        }
    }

    // 监听用户登录
    init {
        // Subscribed once, when the object is first used, and tied to the application-wide
        // disposables rather than to any screen.
        EventBus.ofType2(EventBus.EventBase::class.java).subscribe(this)
            .addTo(ApplicationScope.getDisposables())
    }

    override fun accept(t: EventBus.EventBase?) {
        when (t) {
            is EventBus.LoginSuccessEvent -> {
                try {
                    Logger.debug("login in YunXin:", t.account.im.accid)
                    // Uses the injected Application; any throwable from the login setup is caught
                    // and only logged here.
                    loginNim(application, t.account)
                } catch (e: Throwable) {
                    Logger.error(e)
                }
            }

            is EventBus.LogoutSuccessEvent -> {
                // Logs out of NIM, then clears the UI kit and account caches and resets the
                // sync-status observer so the next login starts from empty state.
                val auth = NIMClient.getService(AuthService::class.java)
                auth.logout()
                NimUIKit.clearCache()
                AccountCache.clear()
                LoginSyncDataStatusObserver.getInstance().reset()
            }

            else -> {
                Logger.warn("$t can not consume")
            }
        }
    }

    private val userStatusObserver = Observer<StatusCode> { code ->
        onUserStatus(code)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun onUserStatus(code: StatusCode?) {
        Logger.debug("userStatusObserver : $code")
        // A null code is ignored. Each other code is posted to the view model and as a sticky
        // event first; wontAutoLogin is checked before shouldReLogin and returns, so a retry is
        // only started for codes that may still auto-login.
        if (code != null) {
            mainViewModel?.userStatus?.postValue(code)
            EventBus.postSticky(code)
            when {
                code.wontAutoLogin() -> {
                    kickOut(code)
                    return
                }
                code.shouldReLogin() -> {
                    retryLogin()
                }
            }
        }
    }

    private val recentMessageObserver = Observer<List<IMMessage>> { from ->
        onRecentMessages(from)
    }

    private val application: Application by inject()

    private inline fun onRecentMessages(from: List<IMMessage>) {
        // The escaped dollar prints a literal dollar sign before the joined messages.
        Logger.debug("recent msg : \$${from.joinToString()}")
        from.forEach {
            // Only messages whose remote extension maps inv_message to a String produce an event;
            // the rest are skipped by the early return.
            val msgType = it.remoteExtension?.get("inv_message") as? String ?: return@forEach
            mainViewModel?.contactMessage?.postValue(MainEvents.ContactMessageEvent(msgType, AccountClickAction))
        }
    }

    /**
     * Stateless click handler shared by every contact-message event posted above.
     */
    private object AccountClickAction :
        () -> Unit {
        override fun invoke() {
            SettingValues.AccountV2.handClick()
        }
    }

    fun kickOut(code: StatusCode) {
        // 统一踢下线处理
        if (code == StatusCode.PWD_ERROR) {
            Logger.debug("Auth", "user password error")
            shortToast("密码错误，重新登录( ▼-▼ ),")
        } else {
            Logger.warn("ouch,you are fu*king  Kicked!")
        }
        clearLoginHelper()
        // Unconfined starts the launch in the calling thread; the Application context is used when
        // there is no top activity.
        MainScope().launch(Dispatchers.Unconfined) {
            (AppManager.getTopActivity() ?: get<Application>()).let { topActivity ->
                Router.UserPath.launchAndAwait(topActivity)
            }
        }
    }

    private fun clearLoginHelper() {
        Destination.User2.UserLoginHelper.clearLogin()
    }

    private var disposable: Disposable? = null

    private fun retryLogin() {
        runCatching {
            // The earlier loop is disposed first so only one retry loop runs at a time.
            val oldDb = disposable
            oldDb?.dispose()
        }
        disposable =
            Flowable.interval(3, 12, TimeUnit.SECONDS)
                .filter { NetworkCheckPredicate(it) }
                .switchMap { LoginRetryFlow(it) }
                .subscribe({ LogoutOnAccountChange(it) }, { IgnoreError(it) })
    }

    private object NetworkCheckPredicate : (Long) -> Boolean {
        override fun invoke(tick: Long): Boolean {
            return NetworkUtil.isConnected()
        }
    }

    private object LoginRetryFlow : (Long) -> Publisher<out UserAccountInfo> {
        override fun invoke(tick: Long): Publisher<out UserAccountInfo> {
            Logger.debug("nim login postEvent retry after 3 seconds times $tick")
            // The session account is changed in place: a token fetched from the server is written
            // into account.im before the second login uses it.
            val account = userSession.account
            val single =
                BaseCacheRequestImpl.getOrCreate(
                    "v2/user/yx"
                )
                    .fetchAll()
            // The server request gets 3 seconds before it fails with a timeout.
            val delay = single.timeout(3, TimeUnit.SECONDS)
            val loginInfoFlow = delay.map {
                // If the info object or a usable LoginInfo is missing, the map falls through to
                // error, so this fallback fails.
                it.getAsJsonObject("info")?.also { i ->
                    val im = ImAccount(
                        i.get("accid")?.asString,
                        i.get("token")?.asString,
                    )
                    account.im = im
                    account.toLoginInfo()?.let { info -> return@map info }
                }
                error("not token info")
            }
            // Tries the current credentials first and fetches fresh ones only if that fails; a
            // failed second login is replaced by emitting the account, and any remaining error
            // becomes an empty stream so the interval keeps ticking.
            return nimLogin(account)
                .asFlowable()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(loginInfoFlow.flatMap {
                    nimLogin(account)
                        .asFlowable()
                        .onErrorReturn { account }
                })
                .onErrorResumeNext(Flowable.empty<UserAccountInfo>())
        }
    }

    private object LogoutOnAccountChange : (UserAccountInfo) -> Unit {
        override fun invoke(account: UserAccountInfo) {
            onAccountChanged(account)
        }
    }

    private inline fun onAccountChanged(account: UserAccountInfo) {
        val neiInfo = account.toLoginInfo()
        // Only an account whose login info is valid stops the retry loop; otherwise the interval
        // keeps firing.
        if (neiInfo.valid()) {
            disposable?.dispose()
            disposable = null
        }
    }

    /**
     * take(1) completes the flow after the first successful login, which closes the producer and
     * runs its awaitClose block.
     */
    override fun nimLogin(info: UserAccountInfo): Flow<UserAccountInfo> {
        return callbackFlow<UserAccountInfo> {
            this.nimLogin(info)
        }.take(1)
    }

    private suspend inline fun ProducerScope<UserAccountInfo>.nimLogin(
        info: UserAccountInfo,
    ) {
        val channel = this
        // The SDK login starts as soon as the flow is collected; the callback decides whether a
        // value is ever sent.
        val future = NIMClient.getService(AuthService::class.java)
            .login(info.toLoginInfo())
        Logger.warn("nimLogin : $channel")
        future.setCallback(
            object : RequestCallbackWrapper<LoginInfo>() {
                override fun onResult(
                    code: Int,
                    result: LoginInfo?,
                    exception: Throwable?,
                ) {
                    Logger.warn("nimLogin : onResult : code=$code ,result=${result?.account} _ ${result?.token} _ ${result?.appKey} ,exception=$exception")

                    @Suppress("CanBeVal")
                    var e: Throwable?
                    if (200 == code && result != null) {
                        channel.trySendBlocking(info)
                    } else {
                        if (exception == null) {
                            e = Exception("return error code")
                        } else {
                            e = exception
                        }
                        // Cancels the producer scope, so no value is sent and the response code is
                        // carried in the message.
                        channel.cancel(
                            CancellationException("ResponseCode [$code]  error", e)
                        )
                    }
                }
            }
        )
        // Keeps the producer open until the callback or the collector ends it; on close the
        // pending login future is aborted.
        awaitClose {
            future.abort()
        }
    }

    /**
     * Stores the view model at once but attaches observers only after init has released the latch;
     * the blocking wait runs on an IO thread so the lifecycle scope's main thread is not held.
     */
    fun registerObserver(ac: LifecycleOwner, mainViewModel: MainEvents) {
        this@YunXin.mainViewModel = mainViewModel
        ac.lifecycleScope.launch {
            Logger.debug("YunXin registerObserver")
            withContext(Dispatchers.IO) {
                initLatch.await()
            }
            Logger.debug("YunXin registerObserver start")
            // Added after the wait, so the owner may already be past ON_CREATE; a newly added
            // lifecycle observer is still brought up to the current state and receives ON_CREATE.
            ac.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) {
                    val service = NIMClient.getService(AuthServiceObserver::class.java)
                    service?.observeOnlineStatus(userStatusObserver, true)

                    val messageService = NIMClient.getService(MsgServiceObserve::class.java)
                    messageService?.observeReceiveMessage(recentMessageObserver, true)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Ends any retry loop together with unregistering both observers, so no retry
                    // outlives the owner.
                    runCatching {
                        disposable?.dispose()
                    }
                    val service = NIMClient.getService(AuthServiceObserver::class.java)
                    service?.observeOnlineStatus(userStatusObserver, false)

                    val messageService = NIMClient.getService(MsgServiceObserve::class.java)
                    messageService?.observeReceiveMessage(recentMessageObserver, false)
                    this@YunXin.mainViewModel = null
                }
            })
        }
    }

    private object IgnoreError : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            onError(error)
        }
    }

    private inline fun onError(e: Throwable) {
    }

    fun initNim(context: Context) {
        try {
            // Stored credentials are passed only when the session is logged in; otherwise the SDK
            // is initialised with null login info, and errors are logged rather than thrown.
            if (userSession.isLogin()) {
                val infoProvider = userSession.account
                Logger.debug("init initYXSDK $infoProvider")
                NIMClient.init(
                    context,
                    LoginInfo(infoProvider.im.accid, infoProvider.im.token),
                    NimInitHelper.buildOptions()
                )
            } else {
                NIMClient.init(
                    context,
                    null,
                    NimInitHelper.buildOptions()
                )
                Logger.debug("init initYXSDK null")
            }
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    /**
     * Records the account, reruns the full init on a new MainScope, starts a login whose result is
     * not observed here, and builds the data cache asynchronously.
     */
    fun loginNim(app: Application, u: UserAccountInfo) {
        AccountCache.setAccount(u.im.accid)
        init(app, MainScope())
        NIMClient.getService(AuthService::class.java)
            .login(LoginInfo(u.im.accid, u.im.token))
        NIMClient.toggleNotification(NimConfig.notificationEnabled())
        // 构建缓存
        DataCacheManager.buildDataCacheAsync()
    }
}
