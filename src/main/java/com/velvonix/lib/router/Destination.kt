/*
 * Names the app's cross-module calls. Each nested Destination object becomes a string, its class's
 * full name, when invoked. The functions on the objects send component calls in which the
 * component is mostly the enclosing object and the action is the object itself. Non-suspending
 * helpers go through runComponent and return with its result; suspending ones use callComponent or
 * callComponentWithCaller; a few start calls in new coroutines and return before those calls run.
 * Results arrive as CallerResult, from which the helpers take the unkeyed data item or the data
 * map, usually with a fallback or a requireNotNull when it is missing.
 */
package com.velvonix.lib.router

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.model2.UserProfileBean as NimUserInfoBean
import app.model2.ShareBean
import app.link.Link
import app.model.UserAccountInfo
import account.session.UserSession
import com.billy.cc.core.component.ICCInterceptor
import com.billy.cc.core.component.CC
import com.bytedance.scene.Scene
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.velvonix.library.Logger
import com.velvonix.library.address.Region
import com.app.library.arch.BaseDialogScene
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.exts.CallerResult
import com.velvonix.library.exts.SceneResultCaller
import com.velvonix.library.exts.callComponent
import com.velvonix.library.exts.callComponentWithCaller
import com.velvonix.library.exts.runComponent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.rx2.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.ext.getFullName

/**
 * Moving or renaming any nested object changes the string that invoke produces, and with it the
 * component or action name sent by every call that uses it.
 */
@Suppress("unused")
sealed class Destination : Link {

    /**
     * For example, Home() gives Destination.Home's full class name as Koin's getFullName renders
     * it; each nested object is its own class, so each gets a distinct string.
     */
    override fun invoke(): String {
        return this::class.getFullName()
    }

    /**
     * Used as the component name by its nested objects, which serve as the actions.
     */
    data object Home : Destination() {

        @Deprecated("not use")
        data object HomePageFragment : Destination() {
            /**
             * Suspends for the call and throws IllegalArgumentException from requireNotNull when
             * no Fragment comes back.
             */
            suspend fun getFragment(): Fragment {
                return requireNotNull(callComponent(Home(), this()).result.getDataItemWithNoKey<Fragment>())
            }
        }

        data object HomePageScene : Destination() {
            /**
             * Not suspending: the scene comes back from runComponent in the same call, and a
             * missing scene throws from requireNotNull.
             */
            fun getScene(): UserVisibleHintGroupScene {
                return requireNotNull(
                    runComponent(Home(), this()).result.getDataItemWithNoKey<UserVisibleHintGroupScene>()
                )
            }
        }

        data object HomeActionSerChange : Destination() {
            /**
             * Sends the action and drops its result.
             */
            suspend fun onSerChange() {
                callComponent(Home(), this())
            }
        }

    }

    @Suppress("unused")
    data object LoginState : Destination(), KoinComponent {
        /**
         * Here LoginState itself is the component and Authorization the action; a null data item
         * yields an empty string instead of null.
         */
        fun getNickname(): String {
            return runComponent(
                destination = this(),
                link = Authorization()
            ).result.getDataItemWithNoKey<String?>() ?: ""
        }

        /**
         * Same shape as getNickname, using the AccountToken action.
         */
        fun getAccountToken(): String {
            return runComponent(
                destination = this(),
                link = AccountToken()
            ).result.getDataItemWithNoKey<String?>() ?: ""
        }

        suspend fun login(): CallerResult {
            // get() resolves from Koin whatever type navigateLogin takes as its parameter.
            return Router.UserPath.navigateLogin(get())
        }

        // The gates below all pass through the login route: at once when logged in, else once
        // the login page closes; its result tells whether the user is logged in.
        suspend fun check(): CallerResult = login()

        suspend fun checkLogin(): CallerResult = login()

        suspend fun awaitLogin(): CallerResult = login()

        /** The session as it stands, without asking to log in. */
        fun current(): UserSession = get()


        /**
         * These two carry no functions of their own; they only provide the action strings that
         * getNickname and getAccountToken send.
         */
        data object Authorization : Destination()
        data object AccountToken : Destination()

        @Deprecated("not use")
        data object ForceLogin : Destination()

        data object LoginStateAccount : Destination() {
            /**
             * The component returns JSON text, which is parsed with the Koin Gson into UserInfo.
             * Returns null when no text comes back.
             */
            suspend fun getAccount(): app.model.UserInfo? {
                // LoginStateAccount is not a KoinComponent, so it reaches Gson through
                // LoginState.get; the component is LoginState and the action is LoginStateAccount.
                return callComponent(destination = LoginState(), link = this())
                    .result
                    .getDataItemWithNoKey<String?>()
                    ?.let { LoginState.get<Gson>().fromJson(it, app.model.UserInfo::class.java) }
            }
        }
    }

    /**
     * All four methods only delegate to LoginState.login, so each gives the same CallerResult for
     * the same session.
     */
    data object Login : Destination() {
        suspend fun request(): CallerResult = LoginState.login()

        suspend fun requestLogin(): CallerResult = LoginState.login()

        suspend fun check(): CallerResult = LoginState.login()

        suspend fun await(): CallerResult = LoginState.login()
    }

    /**
     * fetch only delegates to LoginState.login; no user data is read here.
     */
    data object UserInfo : Destination() {
        /** Logged in, asking for it when not. */
        suspend fun fetch(): CallerResult = LoginState.login()
    }

    data object Main : Destination() {
        /**
         * Setup asks About's component for the scene, not Main's.
         */
        data object Setup : Destination() {
            /** The settings page behind the mine tab's setup entry. */
            fun create(): Scene = About.AboutSetting.getScene()
        }
    }

    data object Meet : Destination() {

        data object MeetDetail : Destination() {

            /**
             * Param key under which getDetail sends the id.
             */
            const val KEY = "key:meet:detail:id"

            /**
             * Starts the call in a new MainScope coroutine on the main dispatcher and returns that
             * Job at once, before the component has run; if launching itself throws, the error is
             * logged and Unit is returned.
             */
            fun getDetail(id: String): Any = try {
                MainScope().launch(Dispatchers.Main) {
                    callComponent(
                        destination = Meet(),
                        link = this@MeetDetail(),
                        params = mapOf(KEY to id)
                    )
                }
            } catch (e: Exception) {
                Logger.error("open cc error  $e")
            }

        }

        data object MeetAddOrUpdate : Destination() {

            suspend fun startCallCC() {
                try {
                    // Sets a 3000 ms limit; on expiry withTimeout throws
                    // TimeoutCancellationException, which is an Exception, so it is logged below
                    // and startCallCC returns normally.
                    withTimeout(3000) {
                        callComponent(
                            destination = Meet(),
                            link = this@MeetAddOrUpdate()
                        )
                    }
                } catch (e: Exception) {
                    Logger.error("open cc error  $e")
                }
            }
        }

        data object MeetGuide : Destination() {

            fun startGuide() {
                // Each call creates its own MainScope, and the returned Job is discarded.
                MainScope().launch(Dispatchers.Main) {
                    callComponent(
                        destination = Meet(),
                        link = this@MeetGuide()
                    )
                }

            }
        }

        data object MeetList : Destination() {

            const val KEY = "key:meet:from"

            /**
             * Sends z as a Boolean under KEY, started the same way as startGuide.
             */
            fun updateFrom(z: Boolean) {
                MainScope().launch(Dispatchers.Main) {
                    callComponent(
                        destination = Meet(),
                        link = this@MeetList(),
                        params = mapOf(KEY to z)
                    )
                }
            }
        }
    }

    data object Store : Destination() {
        data object StoreRenviRen : Destination() {

            /**
             * Returns an empty map when the component gives no data map.
             */
            fun getRenviRen(): Map<String, Any> {
                return runComponent(
                    destination = Store(),
                    link = this()
                ).result.dataMap ?: emptyMap()
            }
        }
    }

    data object Auth : Destination() {
        data object AuthList : Destination() {
            /**
             * UserRouteHandler answers the auth page route with this map; it is empty when the
             * component gives none.
             */
            fun getList(): Map<String, Any> {
                return runComponent(
                    destination = Auth(),
                    link = this()
                ).result.dataMap ?: emptyMap()
            }
        }

    }

    data object FeedBack : Destination() {

        data object FeedBackScene : Destination() {
            /**
             * The text goes to the component as unkeyed data; the default applies when the caller
             * passes nothing.
             */
            suspend fun fetchScene(s: String = "我有话说"): com.bytedance.scene.Scene {
                return callComponent(
                    destination = FeedBack(),
                    link = FeedBackScene(),
                    data = s
                ).result.getDataItemWithNoKey<com.bytedance.scene.Scene>()
            }
        }

        @Deprecated(
            "not use",
            replaceWith = ReplaceWith("FeedBackScene")
        )
        data object FeedBackShow : Destination() {
            /**
             * Same call shape as fetchScene, but the whole CallerResult is returned and no scene
             * is read from it.
             */
            suspend fun show(s: String = "我有话说"): CallerResult {
                return callComponent(
                    destination = FeedBack(),
                    link = this(),
                    data = s
                )
            }
        }
    }

    data object ApplicationInit : Destination() {

        data object ApplicationInitHomeComp : Destination() {
            data object ApplicationInitSetUpUserScene : Destination() {
                /**
                 * The component is ApplicationInitHomeComp, one level inside ApplicationInit, and
                 * this object is the action; a null class throws from requireNotNull.
                 */
                fun getSceneClass(): Class<Scene> {
                    return requireNotNull(
                        runComponent(
                            destination = ApplicationInitHomeComp(),
                            link = this()
                        ).result.getDataItemWithNoKey<Class<Scene>>()
                    )
                }
            }
        }
    }


    data object About : Destination() {
        data object AboutSetting : Destination() {
            /**
             * Main.Setup.create returns this same scene.
             */
            fun getScene(): Scene {
                return runComponent(destination = About(), link = this()).result.getDataItemWithNoKey<Scene>()
            }
        }
    }

    data object Update : Destination() {
        data object UpdateRequestUpdate : Destination() {
            /**
             * Any Throwable from the call makes this return null.
             */
            fun getRequestUpdate(): LiveData<JsonObject>? = try {
                runComponent(
                    destination = Update(),
                    link = this()
                ).result.getDataItemWithNoKey<LiveData<JsonObject>?>()
            } catch (t: Throwable) {
                null
            }
        }

        data object UpdateShowSuspendDialog : Destination() {
            /**
             * Suspends for the call and returns its result without reading it.
             */
            suspend fun showSuspendDialog(): CallerResult {
                return callComponent(
                    destination = Update(),
                    link = this()
                )
            }
        }

        data object UpdateDialog : Destination() {
            /**
             * OpenRouteInterceptor is passed as a listener so the route in the answer gets opened;
             * the CallerResult is returned as well.
             */
            fun getDialog(): CallerResult {
                return runComponent(
                    destination = Update(),
                    link = this(),
                    listeners = listOf(OpenRouteInterceptor)
                )
            }
        }

        /**
         * Default observer for showUpdate: each emitted JSON triggers getDialog, and the JSON's
         * content is not read.
         */
        private val resultObserver = Observer<JsonObject> {
            UpdateDialog.getDialog()
        }

        /**
         * Builds a new LiveData on each call. When getRequestUpdate gives null nothing is emitted,
         * so the observer never runs. Delivery happens only while lifecycleOwner is at least
         * started, as LiveData does.
         */
        fun showUpdate(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<JsonObject>? = null
        ) {
            liveData<JsonObject> {
                UpdateRequestUpdate.getRequestUpdate()?.let { emitSource(it) }
            }.observe(lifecycleOwner, observer ?: resultObserver)
        }
    }

    data object QRCode : Destination() {

        @Deprecated("use fragment")
        data object QRCodeLauncher : Destination() {
            /**
             * Suspends until the call returns, then drops the result.
             */
            suspend fun launch() {
                callComponent(
                    destination = QRCode(),
                    link = this()
                )
            }
        }

        data object QRCodeFragment : Destination() {
            /**
             * ctx is passed as the context the call runs in.
             */
            fun getQRFragment(ctx: Context): Fragment {
                return runComponent(
                    destination = QRCode(),
                    link = this(),
                    contextFetcher = ctx
                ).result.getDataItemWithNoKey<Fragment>()
            }
        }
    }

    data object LegacyHome : Destination() {
        data object LegacyHomeSearch : Destination()
        /**
         * Being a KoinComponent is what lets it inject Gson below.
         */
        data object LegacyHomeActionData : Destination(), KoinComponent {

            private val gson by inject<Gson>()

            suspend fun fetchData(): JsonObject {
                val result = callComponent(
                    destination = LegacyHome(),
                    link = this()
                ).result
                // On success the data item is JSON text parsed into a JsonObject; Gson returns
                // null for null text, and that case also ends as an empty JsonObject. A failed
                // call is logged and likewise gives an empty object.
                return if (result.isSuccess()) {
                    gson.fromJson<JsonObject>(
                        result.getDataItemWithNoKey<String>(),
                        object : TypeToken<JsonObject>() {}.type
                    ) ?: JsonObject()
                } else {
                    Logger.error("call HomeActionData error $result ")
                    JsonObject()
                }
            }
        }

        data object LegacyHomeRefer : Destination() {
            /**
             * Nullable: unlike HomePageScene, nothing here throws when the scene is missing.
             */
            fun getScene(): Scene? {
                return runComponent(
                    destination = LegacyHome(),
                    link = this()
                ).result.getDataItemWithNoKey<Scene?>()
            }
        }

        data object LegacyHomeMapFind : Destination() {
            /** The map-find screen's class, for the caller to open. */
            fun getDataItem(): Class<*> {
                return runComponent(
                    destination = LegacyHome(),
                    link = this()
                ).result.getDataItemWithNoKey<Class<*>>()
            }
        }

        data object LegacyHomePublishActionDialogFragment : Destination() {
            /**
             * When the component gives no dialog, a fallback alert is built on the passed scene
             * with a fixed message and one button that dismisses it.
             */
            suspend fun getDialogFragment(scene: Scene): com.bytedance.scene.dialog.DialogScene {
                return callComponent(destination = LegacyHome(), link = this())
                    .result.getDataItemWithNoKey<com.bytedance.scene.dialog.DialogScene?>()
                    ?: com.bytedance.scene.dialog.alert.AlertDialogScene.Builder(scene)
                        .setMessage("无法获取内容")
                        .setPositiveButton("知道了") { d, _ ->
                            d.dismiss()
                        }.create()
            }
        }

        data object LegacyHomeNimUserInfo : Destination() {
            /**
             * Returns the IM profile the home component hands back, or null; showProfile uses it
             * to decide whether to open the dialog.
             */
            suspend fun getNimUserInfoBean(): NimUserInfoBean? {
                return callComponent(
                    destination = LegacyHome(),
                    link = this()
                ).result
                    .getDataItemWithNoKey<NimUserInfoBean?>()
            }
        }

        data object LegacyHomeRouteNode : Destination() {
            /**
             * node goes as unkeyed data and context as the call's context; the result is returned
             * without being read.
             */
            suspend fun getRouteNode(
                context: Context?,
                node: LegacyRouteNode
            ): CallerResult {
                return callComponent(
                    destination = LegacyHome(),
                    link = this(),
                    contextFetcher = context,
                    data = node
                )
            }
        }

        data object LegacyHomeTypeStoreList : Destination() {
            const val KEY = "type:list:store"

            /**
             * position goes as unkeyed data and params as keyed params; a null scene throws
             * IllegalStateException.
             */
            fun getTypeStoreScene(position: Int, params: Map<String, String>): UserVisibleHintGroupScene {
                return runComponent(
                    destination = LegacyHome(),
                    link = this(),
                    params = params,
                    data = position
                ).result.getDataItemWithNoKey<UserVisibleHintGroupScene?>()
                    ?: throw IllegalStateException("can not fetch scene")
            }
        }

        data object LegacyHomeShowProfileDialog : Destination() {
            suspend fun showProfile() {
                // The call is made on the IO dispatcher, and the caller suspends until it
                // finishes. The dialog fills in the IM profile: it opens with that profile, and
                // only when something is missing from it.
                withContext(Dispatchers.IO) {
                    // For example, a complete profile makes takeIf give null, so the block returns
                    // without calling the component.
                    val info = LegacyHomeNimUserInfo.getNimUserInfoBean()?.takeIf { it.isInfoMissing() }
                        ?: return@withContext
                    callComponent(
                        destination = LegacyHome(),
                        link = this@LegacyHomeShowProfileDialog(),
                        data = info
                    )
                }
            }

            /**
             * Sends true as the data instead of a profile, with no lookup and no missing-info
             * check.
             */
            suspend fun showDirectly() {
                withContext(Dispatchers.IO) {
                    callComponent(
                        destination = LegacyHome(),
                        link = this@LegacyHomeShowProfileDialog(),
                        data = true
                    )
                }
            }

        }
    }

    data object Advertise : Destination() {
        data object AdvertiseList : Destination() {
            fun getList(): Map<String, Any> {
                return runComponent(
                    destination = Advertise(),
                    link = this()
                ).result.dataMap ?: emptyMap()
            }
        }

        data object AdvertiseDetail : Destination() {
            fun getDetail(id: String): Map<String, Any> {
                return runComponent(
                    destination = Advertise(),
                    link = this(),
                    data = id
                ).result.dataMap ?: emptyMap()
            }
        }

        data object AdvertisePublish : Destination() {
            fun getPublish(): Map<String, Any> {
                return runComponent(
                    destination = Advertise(),
                    link = this()
                ).result.dataMap ?: emptyMap()
            }
        }
    }

    data object LegacyLocation : Destination() {
        object LegacyLocationCitySelect : Destination(), KoinComponent {
            /**
             * The current-city LiveData held in Koin, sent as the call's data.
             */
            private val currentCity by inject<CurrentCityLiveData>()

            /**
             * Launches on the main dispatcher in the caller's scope, so cancelling that scope also
             * cancels a call that has not finished.
             */
            fun launch(scope: CoroutineScope, context: Context) {
                scope.launch(Dispatchers.Main) {
                    callComponent(
                        destination = LegacyLocation(),
                        link = LegacyLocationCitySelect(),
                        contextFetcher = context,
                        data = currentCity
                    )
                }
            }
        }

        data object LegacyLocationRequestLocation : Destination() {
            suspend fun callWithRequestPermission(activity: Activity): Region? {
                // all { it } is true only when both location permissions are granted. For example,
                // fine denied and coarse granted gives false, and the component is then never
                // called.
                val requestPermission = RxPermissions(activity)
                    .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .all { it }
                    .await()
                Logger.info("requestLocation has permission $requestPermission")
                return if (requestPermission) {
                    callComponent(
                        destination = LegacyLocation(),
                        link = this(),
                        contextFetcher = activity
                    ).result.getDataItemWithNoKey<Region?>()
                } else {
                    null
                }
            }
        }

        data object LegacyLocationFilter : Destination() {
            /**
             * Filter and guide share the same two key strings, so a constant from either object
             * reaches the same param.
             */
            const val KEY_QUERY = "location:filter:query:text"
            const val KEY_CITY = "location:filter:city"
        }

        data object LegacyLocationGuide : Destination() {
            const val KEY_QUERY = "location:filter:query:text"
            const val KEY_CITY = "location:filter:city"
        }
    }

    data object User2 : Destination() {
        data object UserSign : Destination() {
            fun getSignScene(): Scene {
                return runComponent(
                    destination = User2(),
                    link = this()
                ).result.getDataItemWithNoKey<Scene>()
            }
        }

        /**
         * Not a Destination: it holds Link keys built by Link.link and uses them to address User2.
         */
        data object UserLoginHelper {

            private val logoutSyncKey = Link.link("logoutSync")

            fun getLogoutSync() = logoutSyncKey

            private val initStateKey = Link.link("InitState")

            fun getInitState() = initStateKey

            /**
             * logout and login send the same InitState link; logout sends no data, while login
             * sends the account as data. logout runs without suspending.
             */
            fun logout() {
                runComponent(destination = User2(), link = Link.identity(initStateKey))
            }

            /**
             * With SupervisorJob, one failed call does not cancel the scope, so later login or
             * clearLogin calls still run.
             */
            private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

            /**
             * Returns at once; the call runs later on the IO dispatcher and its result is
             * discarded.
             */
            fun login(accountInfo: UserAccountInfo) {
                scope.launch(Dispatchers.IO) {
                    callComponent(
                        destination = User2(),
                        link = Link.identity(initStateKey),
                        data = accountInfo
                    )
                }
            }

            /** Returns at once; the returned job ends once the account is cleared. */
            fun clearLogin() =
                scope.launch(Dispatchers.IO) {
                    callComponent(
                        destination = User2(),
                        link = Link.identity(logoutSyncKey)
                    )
                }
        }
    }

    data object LegacyAuth : Destination() {
        data object EditBar : Destination() {
            /**
             * Sends s as data; returns null when the component gives no dialog scene.
             */
            suspend fun getAuthBar(s: String): BaseDialogScene? {
                return callComponent(
                    destination = LegacyAuth(),
                    link = this(),
                    data = s
                ).result.getDataItemWithNoKey<BaseDialogScene?>()
            }
        }

        data object Publish : Destination() {
            /**
             * isProd goes as a keyed param and the bean text as unkeyed data; this runs without
             * suspending.
             */
            fun getBean(beanStr: String, isProd: Boolean): CallerResult {
                return runComponent(
                    destination = LegacyAuth(), link = this(),
                    params = mapOf("isProd" to isProd),
                    data = beanStr
                )
            }
        }

        data object Push : Destination() {
            fun getPushBean(serId: String): CallerResult {
                return runComponent(
                    destination = LegacyAuth(), link = this(),
                    data = serId
                )
            }
        }
    }

    data object LegacyShare : Destination() {
        data object LegacyShareData : Destination() {

            const val TITLE = "share:title"
            const val TEXT = "share:text"
            const val URL = "share:url"
            const val IMAGE = "share:image"
            const val PLATFORM = "share:platform"

            /**
             * Null platforms are sent as an empty list, so this overload always includes the
             * PLATFORM param.
             */
            suspend fun shareData(
                context: Context,
                title: String,
                text: String,
                url: String,
                image: String,
                platforms: List<Int>? = null
            ): CallerResult {
                return callComponent(
                    destination = LegacyShare(),
                    link = this(),
                    contextFetcher = context,
                    params = mapOf(
                        TITLE to title,
                        TEXT to text,
                        URL to url,
                        IMAGE to image,
                        PLATFORM to (platforms ?: emptyList<Int>())
                    )
                )
            }

            /**
             * Uses the same keys as the overload above, filled from the bean; IMAGE takes
             * bean.imageFrom.
             */
            suspend fun shareData(
                context: Context,
                bean: ShareBean
            ): CallerResult {
                return callComponent(
                    destination = LegacyShare(),
                    link = this(),
                    contextFetcher = context,
                    params = mapOf(
                        TITLE to bean.title,
                        TEXT to bean.text,
                        URL to bean.url,
                        IMAGE to bean.imageFrom,
                        PLATFORM to bean.platforms
                    )
                )
            }
        }
    }

    data object ShortVideo : Destination() {

        const val DEFAULT_WIDTH = 5_000
        const val DEFAULT_TIMEOUT = 3 * 60 * 1000

        /**
         * Calls the ShortVideo component directly through CC's builder with the detail-icon action
         * rather than through runComponent; a null Uri gives Uri.EMPTY.
         */
        fun getUri(): Uri {
            return CC.obtainBuilder(ShortVideo())
                .setActionName(ShortVideoDetailIconDrawable())
                .build()
                .call().getDataItemWithNoKey<Uri?>()
                ?: Uri.EMPTY
        }

        /**
         * Same as getUri, but with the list-icon action.
         */
        fun getCoverUri(): Uri {
            return CC.obtainBuilder(ShortVideo())
                .setActionName(ShortVideoListIconDrawable())
                .build()
                .call().getDataItemWithNoKey<Uri?>()
                ?: Uri.EMPTY
        }

        data object ShortVideoPrileTix : Destination() {

            const val REQUEST_CODE = 2103

            const val COVER_PATH = "video:cover:path"
            const val COVER_PATH_OUTPUT = "video:cover:path:output"

            /**
             * Computed once on first access, as "cover_<current millis>.jpg" in the app's temp
             * folder. Every later call in the same process returns that same path.
             */
            private val coverFileName: String by lazy {
                "${com.velvonix.library.AppConstants.PathDirs.tempDirPath}cover_${System.currentTimeMillis()}.jpg"
            }

            fun getCoverPath(): String {
                return coverFileName
            }

        }

        data object ShortVideoDetailIconDrawable : Destination()
        data object ShortVideoListIconDrawable : Destination()
        data object ShortVideoFacInteract : Destination()

        data object ShortVideoPlay : Destination() {

            suspend fun play(
                context: Context,
                vid: String,
                pid: String,
                type: Int,
                coverPath: String = ""
            ) {
                // The cover path uses PrileTix's key and the other values use Publish's keys.
                // vid is sent as the call data, not as a param.
                callComponent(
                    destination = ShortVideo(),
                    link = this(),
                    contextFetcher = context,
                    params = mapOf(
                        ShortVideoPrileTix.COVER_PATH_OUTPUT to coverPath,
                        ShortVideoPublish.TYPE to type,
                        ShortVideoPublish.PID to pid
                    ), data = vid
                )
            }
        }

        data object ShortVideoRecord : Destination() {
            const val REQUEST_CODE = 2100
        }

        data object ShortVideoPublishResult : Destination()

        data object ShortVideoUpload : Destination()

        data object ShortVideoPublish : Destination() {

            const val REQUEST_CODE = 2104

            const val TITLE = "video:publish:title"

            /**
             * Same strings as ShortVideoPrileTix.COVER_PATH and COVER_PATH_OUTPUT, so either object's
             * constant reaches the same param.
             */
            const val COVER_PATH = "video:cover:path"
            const val COVER_PATH_OUTPUT = "video:cover:path:output"

            const val VID = "video:publish:vid"
            const val USER_ID = "video:publish:userid"
            const val DURATION = "video:publish:duration"
            const val PRICE = "video:publish:price"
            const val TYPE = "video:type"
            const val PID = "video:pid"

            suspend fun publish(
                scene: Scene,
                vid: com.bytedance.scene.interfaces.ActivityResultCallback,
                coverPath: String,
                title: String,
                userId: String,
                duration: Long
            ) {
                // vid is the activity-result callback, paired with scene by SceneResultCaller for
                // this call. Only the cover path, title, user id and duration are sent; VID,
                // PRICE, TYPE and PID are not.
                callComponentWithCaller(
                    destination = ShortVideo(),
                    link = this(),
                    contextFetcher = scene.activity,
                    sceneResultCaller = SceneResultCaller(scene, vid),
                    params = mapOf(
                        COVER_PATH to coverPath,
                        TITLE to title,
                        USER_ID to userId,
                        DURATION to duration
                    )
                )
            }
        }

        data object ShortVideoVersion : Destination()
        data object ShortVideoInit : Destination() {
            suspend fun init() {
                // ShortVideoInit() here is the same string as this().
                callComponent(destination = ShortVideo(), link = ShortVideoInit())
            }
        }

        data object ShortVideoCrop : Destination() {

            const val REQUEST_CODE = 2101

            /**
             * Like publish, but with no params: only the scene's activity and the callback go
             * along.
             */
            suspend fun crop(scene: Scene, vid: com.bytedance.scene.interfaces.ActivityResultCallback) {
                callComponentWithCaller(
                    destination = ShortVideo(),
                    link = this(),
                    contextFetcher = scene.activity,
                    sceneResultCaller = SceneResultCaller(scene, vid)
                )
            }
        }

        data object ShortVideoPurchased : Destination() {
            /**
             * UserRouteHandler answers the purchased-video route with this map.
             */
            fun getPurchased(): Map<String, Any> {
                return runComponent(
                    destination = ShortVideo(),
                    link = this()
                ).result.dataMap ?: emptyMap()
            }
        }
    }

}

/*
 * The named forms the destinations call: [destination] names the component, [link] the action,
 * [contextFetcher] the context it runs in, [params] its keyed and [data] its unkeyed parameter.
 */
internal fun runComponent(
    destination: String,
    link: String,
    contextFetcher: Context? = null,
    params: Map<String, Any?> = emptyMap(),
    data: Any? = null,
    listeners: List<ICCInterceptor> = emptyList()
): CallerResult = com.velvonix.library.exts.runComponent(destination, link, contextFetcher, params, data, listeners)

/**
 * Forwards to the library's callComponent, passing the same arguments in the same order.
 */
internal suspend fun callComponent(
    destination: String,
    link: String,
    contextFetcher: Context? = null,
    params: Map<String, Any?> = emptyMap(),
    data: Any? = null
): CallerResult = com.velvonix.library.exts.callComponent(destination, link, contextFetcher, params, data)

/**
 * Forwards to the library's callComponentWithCaller; sceneResultCaller sits between the context
 * and the params.
 */
internal suspend fun callComponentWithCaller(
    destination: String,
    link: String,
    contextFetcher: Context? = null,
    sceneResultCaller: SceneResultCaller? = null,
    params: Map<String, Any?> = emptyMap(),
    data: Any? = null
): CallerResult = com.velvonix.library.exts.callComponentWithCaller(destination, link, contextFetcher, sceneResultCaller, params, data)
