package com.velvonix.lib.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCUtil
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.exts.CallerResult
import com.velvonix.library.exts.appendQuery
import com.velvonix.library.exts.callComponent
import com.velvonix.library.exts.finishWithData
import com.velvonix.library.exts.finishWithSuccess
import com.velvonix.library.exts.tryOpenClass
import com.velvonix.library.exts.openSceneClass
import com.velvonix.library.log
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.ui.WebPageActivity
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.link.Link
import app.link.LinkRepository
import com.velvonix.lib.router.RouteHandler.ConsumeResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import account.session.UserSession

/**
 * One shared object that is at once a Link named "router", the LinkRepository entry point, a Koin
 * component and a coroutine scope, the last through delegation to MainScope().
 */
data object Router : LinkRepository, Link, KoinComponent, CoroutineScope by MainScope() {

    /**
     * HomePagePath passes this name to callComponent as the component name.
     */
    override fun invoke(): String = "router"

    /**
     * Unlike the nested helpers, this returns Unit, so the CallerResult from openLink is dropped.
     */
    suspend fun navigate(context: Context, link: Link) {
        openLink(context, canonicalize(link))
    }

    /**
     * Canonicalizing appends the given link under Router itself. The resulting form comes from
     * append on Link.
     */
    override fun canonicalize(component: Link): Link {
        return append(component)
    }

    /**
     * Goes through openPath, so a string that already holds a scheme is dispatched as it is, and a
     * bare path is placed under Router first.
     */
    suspend fun navigate(context: Context, path: String) {
        openPath(context, path)
    }

    data object HomePagePath : Link {

        /**
         * Parameter key that carries clearTop from navigate to HomePageRoute.dispatch. Both sides
         * read the same constant.
         */
        const val KEY_CLEAR_TOP = "key:clearTop"

        override fun invoke(): String = "homePage"

        /**
         * Unlike the other helpers, this calls the component directly by the name pair "router"
         * and "homePage" rather than building a scheme link. The bundle travels as the call's
         * data.
         */
        suspend fun navigate(context: Context, clearTop: Boolean = false, bundle: Bundle?): CallerResult {
            return callComponent(Router.invoke(), invoke(), context, params = arrayMapOf(KEY_CLEAR_TOP to clearTop), data = bundle)
        }

        class HomePageRoute : RouteHandler {
            override fun getName() = HomePagePath()

            override fun dispatch(ccRequest: CCRequest): ConsumeResult {
                val component = ccRequest.ccComponent
                // Reads the parameter item stored without a key, which is where the navigate
                // call's data argument is expected to land. A value there that is not a Bundle
                // fails this cast.
                val bundle = component.getParamItemWithNoKey<Any?>() as Bundle?
                log("Router:HomePage -> params ${component.params}")
                // The main activity is loaded by name at run time, so this module needs no
                // compile-time reference to it. If that class name stops resolving, Class.forName
                // throws here.
                @Suppress("UNCHECKED_CAST")
                val intent = CCUtil.createNavigateIntent(
                    component,
                    Class.forName("com.velvonix.ui.activity.MainActivity") as Class<out Activity>
                )
                // Defaults to false when the call carried no flag.
                val clearTop: Boolean = component.getParamItem(KEY_CLEAR_TOP, false)
                if (clearTop) {
                    // With CLEAR_TOP, when the activity is already in the task, the activities
                    // above it are removed instead of a new copy being stacked on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                // A null bundle leaves the extras exactly as createNavigateIntent set them.
                bundle?.let { intent.putExtras(it) }
                component.context.startActivity(intent)
                // Success is reported right after startActivity, so the caller's result does not
                // wait on the opened screen.
                ccRequest.ccComponent.finishWithSuccess()
                return RouteHandler.ConsumedFalse
            }
        }
    }

    data object HomeSearchPath : Link {
        override fun invoke(): String = "homeSearch"

        suspend fun navigate(context: Context): CallerResult {
            return openLink(context, Router.canonicalize(this))
        }
    }

    data object MapSearchPath : Link {
        override fun invoke(): String = "mapSearch"

        suspend fun navigate(context: Context): CallerResult {
            return openLink(context, Router.canonicalize(this))
        }

        class MapSearchRoute : RouteHandler {
            override fun getName() = MapSearchPath()

            override fun dispatch(ccRequest: CCRequest): ConsumeResult {
                // Opens the legacy map-find destination from its data item. Success is reported
                // right after the attempt.
                tryOpenClass(ccRequest.context, Destination.LegacyHome.LegacyHomeMapFind.getDataItem())
                ccRequest.ccComponent.finishWithSuccess()
                return RouteHandler.ConsumedFalse
            }
        }
    }

    @Suppress("PropertyName")
    data object PublishPath : Link {
        /**
         * Each child appends one node to "publish". "Assets" keeps its capital letter here, while
         * ListPath uses "assets", so the two node strings differ in case.
         */
        val sell = append(Link.Node("sell"))
        val rent = append(Link.Node("rent"))
        val borrow = append(Link.Node("borrow"))
        val buy = append(Link.Node("buy"))
        val share = append(Link.Node("share"))
        val assets = append(Link.Node("Assets"))
        val government = append(Link.Node("government"))
        val meet = append(Link.Node("meet"))

        // PublishAction's entries, in the order of its declaration, by the data type each publishes
        fun publishConsumer() = buy
        fun publishAction2() = borrow
        fun publishAction3() = sell
        fun publishAction4() = rent
        fun publishAction5() = share
        fun publishAction6() = assets
        fun publishAction7() = government
        fun publishAction8() = meet

        override fun invoke(): String = "publish"

        /**
         * Accepts any link, usually one of the children above, and canonicalizes it under Router
         * before opening it.
         */
        suspend fun navigate(context: Context, link: Link): CallerResult {
            return openLink(context, Router.canonicalize(link))
        }
    }

    @Suppress("PropertyName")
    data object ListPath : Link {
        /**
         * Several node strings differ from their property names: storeHome is "store", serviceDeal
         * is "facilitator", entrust is "task" and governmentGarden is "gov". Receivers match on
         * the node string.
         */
        val plantSell = append(Link.Node("sell"))
        val plantRent = append(Link.Node("rent"))
        val plantBorrow = append(Link.Node("borrow"))
        val plantBuy = append(Link.Node("buy"))
        val storeHome = append(Link.Node("store"))
        val meetGuide = append(Link.Node("meet"))
        val governmentGarden = append(Link.Node("gov"))
        val assets = append(Link.Node("assets"))
        val serviceDeal = append(Link.Node("facilitator"))
        val entrust = append(Link.Node("task"))
        val share = append(Link.Node("share"))
        val facilitatorType = append(Link.Node("facilitatorType"))

        /**
         * ListPath has no navigate helper, so its links are opened through Router.navigate or
         * openLink.
         */
        override fun invoke(): String = "list"
    }

    data object SettingsPath : Link {
        override fun invoke(): String = "settings"

        suspend fun navigate(context: Context): CallerResult {
            return openLink(context, Router.canonicalize(this))
        }
    }

    data object DetailPath : Link {
        override fun invoke(): String = "detail"

        suspend fun navigate(context: Context, type: Int, id: String, user: Boolean = false): CallerResult {
            // All three values travel as parameters. For example, navigate(ctx, 2, "42") sends
            // type=2, id="42" and user=false.
            val map = arrayMapOf("type" to type, "id" to id, "user" to user)
            return openLinkWithParams(context, Router.canonicalize(this), map)
        }
    }

    data object QRScanPath : Link {
        override fun invoke(): String = "qrScan"

        suspend fun navigate(context: Context): CallerResult {
            return openLink(context, Router.canonicalize(this))
        }

        class QRScanRoute : RouteHandler {
            override fun getName() = QRScanPath()

            override fun dispatch(ccRequest: CCRequest): ConsumeResult {
                // Starts no screen. The component finishes with a QR fragment object as its result
                // data.
                ccRequest.ccComponent.finishWithData(Destination.QRCode.QRCodeFragment.getQRFragment(ccRequest.context))
                return RouteHandler.ConsumedFalse
            }
        }
    }

    data object UserPath : Link {

        override fun invoke(): String = "user"

        suspend fun navigateModifyPassword(context: Context): CallerResult {
            return openLink(context, Router.canonicalize(modifyPasswordRoute))
        }

        /**
         * Each route appends one node under "user". The deprecated register and modifyPassword
         * routes are still built and opened the same way.
         */
        val loginRoute = append(Link.Node("login"))

        @Deprecated("use login")
        val registerRoute = append(Link.Node("register"))

        @Deprecated("use login")
        val modifyPasswordRoute = append(Link.Node("modifyPassword"))

        data object Video : Link {
            // Places this object's segment under UserPath and then adds "purchased". The route is
            // computed when Video is first used.
            val purchasedRoute = UserPath.append(this).append(Link.Node("purchased"))

            override fun invoke(): String = "video"

            suspend fun navigatePurchased(context: Context) {
                openLink(context, Router.canonicalize(purchasedRoute))
            }
        }

        data object IMPath : Link {
            val contactRoute = UserPath.append(this).append(Link.Node("contact"))

            override fun invoke(): String = "im"

            /**
             * The account string is the only parameter passed.
             */
            suspend fun navigateContact(context: Context, account: String): CallerResult {
                return openLinkWithParams(context, Router.canonicalize(contactRoute), arrayMapOf("account" to account))
            }
        }

        data object AuthPath : Link {
            val pageRoute = UserPath.append(this).append(Link.Node("page"))

            override fun invoke(): String = "auth"

            suspend fun navigatePage(context: Context) {
                openLink(context, Router.canonicalize(pageRoute))
            }
        }

        data object AdvertisePath : Link {
            val listRoute = UserPath.append(this).append(Link.Node("list"))
            val detailRoute = UserPath.append(this).append(Link.Node("detail"))
            val publishRoute = UserPath.append(this).append(Link.Node("publish"))

            override fun invoke(): String = "advertise"

            suspend fun navigateList(context: Context): CallerResult {
                return openLink(context, Router.canonicalize(listRoute))
            }

            suspend fun navigateDetail(context: Context, id: String): CallerResult {
                return openLinkWithParams(context, Router.canonicalize(detailRoute), arrayMapOf("id" to id))
            }

            suspend fun navigatePublish(context: Context): CallerResult {
                return openLink(context, Router.canonicalize(publishRoute))
            }
        }

        /**
         * A null map is replaced by an empty one, so the login route is always opened with a
         * parameter map.
         */
        suspend fun navigateLogin(context: Context, map: Map<String, String>? = null): CallerResult {
            return openLinkWithParams(context, Router.canonicalize(loginRoute), map ?: emptyMap())
        }

        /**
         * Sends the whole CC object as the "requestLogin" parameter and uses that CC's context to
         * open the route.
         */
        suspend fun navigateLoginRequest(component: CC): CallerResult {
            return openLinkWithParams(component.context, Router.canonicalize(loginRoute), arrayMapOf("requestLogin" to component))
        }

        /**
         * Launches on a new MainScope rather than Router's own scope. The returned Job is the only
         * handle for cancelling this call.
         */
        fun launchScope(context: Context): Job = MainScope().launch { navigateLogin(context) }

        /**
         * Returns UserPath itself.
         */
        val instance get() = this

        /** Opens the login page and suspends until it closes. */
        suspend fun launchAndAwait(context: Context): CallerResult = navigateLogin(context)

        /**
         * Same call as navigateLogin with no parameter map.
         */
        suspend fun navigateLoginDefault(context: Context) = navigateLogin(context)

    }

    data object WebPagePath : Link, KoinComponent {

        override fun invoke(): String = "webPage"

        /**
         * Fire-and-forget: launches on a new MainScope and discards the CallerResult, so callers
         * need not be suspending.
         */
        fun openUrl(context: Context, url: String, extra: Map<String, Any> = emptyMap(), newPage: Boolean = false) {
            MainScope().launch { navigateUrl(context, url, extra, newPage) }
        }

        suspend fun navigateUrl(context: Context, url: String, extra: Map<String, Any> = emptyMap(), newPage: Boolean = false): CallerResult {
            // Map.plus with the pair array means the url and newPage arguments replace any
            // same-named keys in extra. WebPageRoute later copies every key except url into the
            // query string.
            return openLinkWithParams(context, Router.canonicalize(this), extra + arrayOf("newPage" to newPage, "url" to url))
        }

        /**
         * Fixed page addresses that callers pass to openUrl or navigateUrl.
         */
        const val VIDEO_COST_URL = "https://app.platform.example/video-cost/index.html"
        const val TASK_URL = "https://wx.platform.example/pages/task.html"
        const val GUOHU_URL = "https://app.platform.example/pages/201912/guohu.html"
        const val INTEGRAL_URL = "https://app.platform.example/pages/integral/index.html"
        const val MEMBERCARD_URL = "https://app.platform.example/pages/membercard/index.html"
        const val TAX_CALCULATION_URL = "https://m.platform.example/#/tax-calculation"
        const val LOAN_CALCULATION_URL = "https://m.platform.example/#/loan-calculation"
        const val ASSESS_CALCULATION_URL = "https://m.platform.example/#/assess-calculation"
        const val SHARE_IN_URL = "https://app.platform.example/pages/code/share-in.html"
        const val MIANZE_URL = "https://app.platform.example/pages/mianze/mianze.html"
        const val MIANZE_ABOUT_URL = "https://app.platform.example/pages/mianze/about.html"
        const val DOCX_URL = "https://m.platform.example/#/docx"

        @Deprecated("use Privacy1")
        const val YSQX_URL = "https://app.platform.example/pages/ysqx/index.html"
        const val YSQX2_URL = "https://app.platform.example/pages/ysqx/index2.html"
        const val HT_DOWNLOAD_URL = "https://m.platform.example/#/ht-download/list"
        const val WT_DOWNLOAD_URL = "https://m.platform.example/#/wt-download/list"
        const val COST_URL = "https://app.platform.example/pages/202002/cost.html"
        const val BEIAN_URL = "https://beian.miit.gov.cn/"

        class WebPageRoute : RouteHandler {
            override fun getName() = WebPagePath()

            override fun dispatch(ccRequest: CCRequest): ConsumeResult {
                // Params is a JSON object. A missing url or title becomes an empty string, and a
                // missing newPage becomes false.
                val params = ccRequest.params
                var url = params.get("url")?.asString ?: ""
                val title = params.get("title")?.asString ?: ""
                val newPage = params.get("newPage")?.asBoolean ?: false
                // Both dependencies are resolved lazily through Koin, the first time the lines
                // below read them.
                val userSession: UserSession by WebPagePath.inject()
                val cityLive: CurrentCityLiveData by WebPagePath.inject()
                // With no signed-in user or no current city, the defaults are empty strings, and
                // these still go into the query.
                val userId = userSession.account.user?.id ?: ""
                val cityId = cityLive.value?.cityCode ?: ""
                val provinceId = cityLive.value?.provinceCode ?: ""
                // all request params but the url itself, plus user and region defaults, go into the url query
                params.remove("url")
                val map = ArrayMap<String, String>(4)
                for ((key, value) in params.entrySet()) {
                    // Every value is flattened to text with jsonToString, so nested arrays or
                    // objects become JSON text inside the query.
                    map[key] = with(Router) { value.jsonToString() }
                }
                // Values the caller supplied win, and the defaults fill only missing keys. For
                // example, extra {userid:"7"} keeps userid=7 and adds province_id and city_id from
                // the current city.
                if (!map.containsKey("userid")) {
                    map["userid"] = userId
                }
                if (!map.containsKey("province_id")) {
                    map["province_id"] = provinceId
                }
                if (!map.containsKey("city_id")) {
                    map["city_id"] = cityId
                }
                url = url.appendQuery(map)
                // When newPage is true, the scene is never tried. Otherwise the page counts as
                // opened when openSceneClass returns null.
                val opened = if (!newPage) {
                    ccRequest.ccComponent.context.openSceneClass(
                        AppWebScene::class.java,
                        bundleOf("url" to url, "title" to title)
                    ) == null
                } else {
                    false
                }
                log("open webPage $ccRequest => $opened ,$url")
                // Falls back to WebPageActivity when newPage was set or the scene call returned a
                // non-null value. Either branch finishes the component with a status string.
                if (!opened) {
                    WebPageActivity.startWithTitle(ccRequest.ccComponent.context, url, title)
                    ccRequest.ccComponent.finishWithData("webPage: open ProcessGuide")
                } else {
                    ccRequest.ccComponent.finishWithData("webPage: open scene success")
                }
                return RouteHandler.ConsumedFalse
            }
        }
    }

    data object FacilitatorEditPath : Link {
        override fun invoke(): String = "facilitatorEdit"
    }

    data object GoShopPath : Link {
        override fun invoke(): String = "goShop"

        suspend fun navigate(context: Context): CallerResult {
            return openLink(context, Router.canonicalize(this))
        }
    }

    data object FallBackPath : Link {
        /**
         * Unlike the other paths, this name contains a slash, so it is a two-segment string rather
         * than a single node.
         */
        override fun invoke(): String = "fallback/none"
    }

    data object LoanPath : Link {
        override fun invoke(): String = "loan"
    }

    /** "更多服务" opens the facilitator list of every service type. */
    val MoreService: Link get() = FacilitatorEditPath

    /** A certified facilitator upgrades by opening a store. */
    val Upgrade get() = GoShopPath

    /** The app's own entry, the home page. */
    data object App : Link {
        override fun invoke(): String = "app"

        /**
         * Only returns HomePagePath. Opening it is left to the caller, for example through
         * navigate.
         */
        fun entry(): Link = HomePagePath

        suspend fun navigate(context: Context, link: Link): CallerResult = openLink(context, Router.canonicalize(link))
    }

    data object Detail {
        /** A detail whose type the data route defaults. */
        data object Default {
            /**
             * Sends only id. DetailPath.navigate also sends type and user.
             */
            suspend fun navigateDetail(context: Context, id: String): CallerResult =
                openLinkWithParams(context, Router.canonicalize(DetailPath), arrayMapOf("id" to id))
        }
    }

    /** Koin scope ids. */
    data object Scope {
        data object Pay : Link {
            /**
             * The "scope:pay" string works as this Link's name.
             */
            override fun invoke(): String = "scope:pay"
        }
    }

    /**
     * Holds no state. Its one function forwards to Destination.LoginState.login().
     */
    data object LoginState {
        /** Opens the login page unless logged in, and answers once the user is (or gave up). */
        suspend fun loginForResult(): CallerResult = Destination.LoginState.login()
    }

    /** Runs the router's coroutines that outlive the caller, on the main thread. */
    val scope: CoroutineScope get() = this

    /**
     * Every dispatched link string starts with this prefix. openPath tells a full link from a bare
     * path by looking for "://".
     */
    private const val SCHEME = "appnav://"

    /**
     * Invokes the link to get its string, adds the prefix in front, and dispatches it with no
     * parameter map.
     */
    suspend fun openLink(context: Context, link: Link): CallerResult = dispatchSchema(context, SCHEME + link())

    /**
     * The parameter map is passed to dispatchSchema unchanged, next to the prefixed link string.
     */
    suspend fun openLinkWithParams(context: Context, link: Link, params: Map<String, Any>): CallerResult =
        dispatchSchema(context, SCHEME + link(), params)

    /** A path is either a whole "appnav://component/action?{json}" link or one under the router. */
    suspend fun openPath(context: Context, path: String): CallerResult =
        dispatchSchema(context, if (path.contains("://")) path else SCHEME + canonicalize(Link.link(path))())

    override suspend fun loadLink(context: Context, link: String) {
        openPath(context, link)
    }

    /**
     * The LinkRepository entry for Link objects. It canonicalizes through navigate and discards
     * the result.
     */
    override suspend fun resolveLink(context: Context, link: Link) {
        navigate(context, link)
    }

    /**
     * Handlers call this through with(Router). For example, primitive 5 gives "5", array [1,2]
     * gives "[1,2]", and a JSON null falls to the else branch and gives an empty string.
     */
    inline fun JsonElement.jsonToString(): String {
        return when {
            isJsonPrimitive -> {
                asString
            }
            isJsonArray || isJsonObject -> {
                toString()
            }
            else -> {
                ""
            }
        }
    }
}
