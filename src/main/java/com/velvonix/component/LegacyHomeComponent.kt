/*
 * Handles calls from a component bus: each call's action name picks a branch that opens a screen
 * or returns a scene, dialog, activity class or JSON payload, and two branches do their work later
 * on the main dispatcher. Synchronous branches only set callResult, and one send at the end
 * reports it, or an unsupported-action error when no branch matched, then returns false. The
 * user-info, profile-dialog and route-node branches return true, and the coroutine branches send
 * their own result once their work finishes. Route nodes first pass a login check, then
 * resolveDataType sends known banner types to the detail screen and handleRouteNode dispatches the
 * rest. The injected session and Gson are shared by the branches that read the account and the
 * service-action config.
 */
package com.velvonix.component

import android.content.Context
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.common.BaseDetailActivity
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.LegacyRouteNode
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.arch.livedata.AddressPairLiveData
import com.velvonix.library.exts.launchScene
import com.velvonix.library.exts.openTalk
import com.velvonix.library.prop.Props
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvvm.cert.CertViewModel
import com.velvonix.mvvm.main.dialog.UserProfileDialogScene
import com.velvonix.mvvm.main.home.ZendeVelReferScene
import com.velvonix.mvvm.main.home.ZendeVelTypeListScene
import com.velvonix.ui.activity.V2MapFindActivity
import com.velvonix.ui.activity.HomeSearchActivity
import com.velvonix.ui.activity.SplashActivity
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.PublishDialog
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.UserInfoHelper
import com.velvonix.utils.toJson2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.model2.UserProfileBean
import account.session.UserSession

/**
 * CoroutineScope is delegated to MainScope, so every launch in onCall runs in this component's own
 * main-thread scope.
 */
class LegacyHomeComponent : IComponent, KoinComponent, CoroutineScope by MainScope() {

    /**
     * Koin resolves the session lazily on first use. It is read for the IM account id, the company
     * and the invite code.
     */
    private val accountStore: UserSession by inject()
    private val gsonHolder: Gson by inject()

    /**
     * The bus routes calls to this component under this name, and every action below is matched
     * against Destination.LegacyHome.
     */
    override fun getName() = Destination.LegacyHome.invoke()

    override fun onCall(cc: CC): Boolean {
        // Stays null when no action matches, which makes the final send report an unsupported
        // action name.
        var callResult: CCResult? = null
        when (cc.actionName) {
            Destination.LegacyHome.LegacyHomeSearch() -> {
                ActivityLauncher.startActivity(HomeSearchActivity::class.java)
                callResult = CCResult.success()
            }

            Destination.LegacyHome.LegacyHomeRefer() -> {
                callResult =
                    CCResult.successWithNoKey(ZendeVelReferScene())
            }

            Destination.LegacyHome.LegacyHomeTypeStoreList() -> {
                // The list type comes from the un-keyed parameter. When it is absent, the
                // factory-sell type's index is used.
                val type = cc.getParamItemWithNoKey<Int>() ?: FactorySellDataType.index
                val id =
                    (cc.params ?: emptyMap<String, Any>())["type:list:store"] ?: "0"
                // Any value is stringified before parsing: "12" gives 12, while "abc" or 3.5
                // (which becomes "3.5") fails to parse and gives 0.
                val listPagerScene = ZendeVelTypeListScene.create(type, id.toString().toIntOrNull() ?: 0)
                callResult =
                    CCResult.successWithNoKey(listPagerScene)
            }

            Destination.LegacyHome.LegacyHomeActionData() -> {
                // The address live data comes from Koin. If it has no value yet, cityName is null
                // and the no-city lists are used.
                val addrLD = get<AddressPairLiveData>()
                val cityName = addrLD.value?.second as String?
                val hasCityName = !cityName.isNullOrBlank()

                // The pair's second is the city's lc_code (bank loan): with it 银行直贷 shows in place
                // of 税费计算, without it 税费计算 in place of 银行直贷, as the home presenter chooses.
                val factoryNodes = if (hasCityName) {
                    HomeActionCatalog.factoryActions.filter { it.name != "税费计算" }
                } else {
                    HomeActionCatalog.factoryActions.filter { it.name != "银行直贷" }
                }
                // The home section holds the filtered factory actions, laid out five per line.
                val homeData = mapOf("nodes" to factoryNodes, "lineCount" to 5)

                val availableNodes = HomeActionCatalog.tradingActions + HomeActionCatalog.serviceActions
                // The configured service-action names are parsed from a JSON string list. A null
                // parse result becomes an empty list, which keeps the default service actions.
                val serviceActionNames = gsonHolder.fromJson<List<String>>(
                    Props.AppConfig.ServiceHomeActionC,
                    object : TypeToken<List<String?>?>() {}.type
                ) ?: emptyList()
                val tradingNodes = if (hasCityName) {
                    HomeActionCatalog.tradingActions.filter { it.name != "税费计算" }
                } else {
                    HomeActionCatalog.tradingActions.filter { it.name != "银行直贷" }
                }
                // Each configured name, plus a trailing "MoreSer", must match a HomeActionSer enum
                // name, and that entry's trimmed title must match a trading or service node. For
                // example, ["X","Bogus"] yields X's node if one exists and drops Bogus.
                val serviceNodes = if (serviceActionNames.isNotEmpty()) {
                    (serviceActionNames + "MoreSer").mapNotNull { name ->
                        val info = HomeActionSer.values().firstOrNull { it.name == name }
                            ?: return@mapNotNull null
                        availableNodes.firstOrNull { it.name.trim() == info.title.trim() }
                    }
                } else HomeActionCatalog.serviceActions

                // The service section nests the service nodes under "fac_actions" beside the
                // trading actions, again five per line.
                val serviceData = mapOf("actions" to tradingNodes, "lineCount" to 5, "fac_actions" to mapOf("nodes" to serviceNodes, "lineCount" to 5))

                val needDataMap = mapOf("home" to homeData, "service" to serviceData)
                // The whole map is returned as one JSON string, not as objects.
                callResult =
                    CCResult.successWithNoKey(toJson2(needDataMap))
            }

            Destination.LegacyHome.LegacyHomePublishActionDialogFragment() -> {
                val dialog = PublishDialog()
                callResult =
                    CCResult.successWithNoKey(dialog)
            }

            Destination.LegacyHome.LegacyHomeNimUserInfo() -> {
                // The result is sent from this coroutine, so the branch returns true and leaves
                // the call open.
                launch(Dispatchers.Main) {
                    try {
                        val accountInfo = accountStore.account
                        val imCode = accountInfo.im.accid
                        // Without an IM account id there is nothing to look up, so the call fails
                        // at once.
                        if (imCode.isNullOrBlank()) {
                            CC.sendCCResult(cc.callId, CCResult.error("fetch user id error"))
                            return@launch
                        }
                        val nimUserInfo = UserInfoHelper.fetchUserInfo(imCode)
                        val user = UserProfileBean()
                        // Both ids are cleared first, so a null signature leaves them empty rather
                        // than unset.
                        user.proviceId = ""
                        user.cityId = ""
                        nimUserInfo.signature?.run {
                            // The signature is split on commas: "11,22" gives province "11" and
                            // city "22", and "11" alone leaves the city empty.
                            val split = this.split(",")
                            user.proviceId = split.getOrNull(0) ?: ""
                            user.cityId = split.getOrNull(1) ?: ""
                        }
                        user.occupation = nimUserInfo.extension ?: ""
                        user.company = accountInfo.user?.company ?: ""

                        CC.sendCCResult(cc.callId, CCResult.successWithNoKey(user))
                    } catch (e: Exception) {
                        Logger.error("NimUserInfo", e)
                        CC.sendCCResult(cc.callId, CCResult.error(e.message))
                    }
                }
                return true
            }

            Destination.LegacyHome.LegacyHomeShowProfileDialog() -> {
                val activity = cc.context
                // The scene gets the call id and the optional profile bean. This branch sends no
                // result itself and returns true.
                launchScene(activity, UserProfileDialogScene.newInstance(cc.callId, cc.getParamItemWithNoKey<UserProfileBean>()))
                return true
            }

            Destination.LegacyHome.LegacyHomeRouteNode() -> {
                val routeNode = cc.getParamItemWithNoKey<LegacyRouteNode>()
                Logger.debug("cc call route node $routeNode")
                launch(Dispatchers.Main) {
                    // A thrown login check or handler error is sent as an error. Otherwise success
                    // is sent, even when the user was not logged in and nothing was handled.
                    runCatching {
                        val cbXt = Destination.LoginState.check()
                        // Route nodes are only handled for a logged-in user
                        if (cbXt.result.isSuccess) {
                            handleRouteNode(cc.context, routeNode)
                        }
                    }.onFailure {
                        CC.sendCCResult(cc.callId, CCResult.error(it.message))
                    }.onSuccess {
                        CC.sendCCResult(cc.callId, CCResult.success())
                    }
                }
                return true
            }

            Destination.LegacyHome.LegacyHomeMapFind() -> {
                callResult =
                    CCResult.successWithNoKey(V2MapFindActivity::class.java)
            }
        }
        // This is the single reply for every branch that set callResult.
        CC.sendCCResult(cc.callId, callResult ?: CCResult.errorUnsupportedActionName())
        return false
    }

    /**
     * Maps banner-type strings to detail data types. "9" and any unlisted key give null and are
     * left to handleRouteNode's when.
     */
    private fun resolveDataType(key: String?): DataType? {
        val result = when (key) {
            "1" -> FactorySellDataType
            "2" -> FactoryRentDataType
            "3" -> FactoryBuyDataType
            "4" -> FactoryBorrowDataType
            "5" -> TaskListType
            "6" -> FacilitatorDataType
            "7" -> GovernmentListType
            "8" -> AssetsDataType
            "10" -> ShareInfoListType
            "11" -> FacilitatorListType
            else -> null
        }
        return result
    }

    private suspend fun handleRouteNode(context: Context, node: LegacyRouteNode) {
        val bannerType = node.banner_type
        // Each text field is trimmed, and null becomes an empty string.
        val remark = node.remark?.trim() ?: ""
        val akId = node.ak_id?.trim() ?: ""
        val title = node.title?.trim() ?: ""

        // A detail data type takes priority: the detail activity opens with the node's ak_id, and
        // no other branch runs.
        val dataType = resolveDataType(bannerType)
        if (dataType != null) {
            BaseDetailActivity.launch(
                context,
                DataParamsVo(dataType, akId)
            )
            return
        }

        // A banner type matched by no branch, including null, does nothing.
        when (bannerType) {
            "18" -> {
                Destination.Meet.MeetDetail.getDetail(akId)
            }

            "9" -> {
                // ak_id is placed into the news page path, and the trimmed title is passed as the
                // page title.
                val url = String.format("https://m.portal.example/#/news/news-for-app/%s", akId)
                Router.WebPagePath.navigateUrl(context, url, mapOf("title" to title))
            }

            "21" -> {
                // A missing invite code is sent as an empty "code" parameter.
                val account = accountStore.account.inviteCode ?: ""
                Router.WebPagePath.navigateUrl(
                    context,
                    "https://app.portal.example/pages/code/share-in.html",
                    mapOf("code" to account)
                )
            }

            "22" -> {
                Router.App.navigate(context, Router.App.entry())
            }

            "23" -> {
                // The remark is passed as a one-element list.
                context.openTalk(listOf(remark))
            }

            "24" -> {
                // Certification starts only when the context is both LifecycleOwner and a FragmentActivity.
                // Otherwise this node does nothing.
                if (context is LifecycleOwner) {
                    (context as? FragmentActivity)?.run {
                        getViewModel<CertViewModel>().startCertification(this)
                    }
                }
            }
            "16", "14", "15" -> {
                Router.Detail.Default.navigateDetail(context, akId)
            }

            "12", "17" -> {
                // Only http or https remarks are opened. Anything else is logged and ignored.
                if (URLUtil.isNetworkUrl(remark)) {
                    Router.WebPagePath.navigateUrl(context, remark)
                } else {
                    Logger.info("无法处理 " + context + "  的remark 信息 " + remark)
                }
            }

            "13" -> SettingValues.CERTIFICATE.handClick()
            "19" -> SettingValues.AccountV2.handClick()
            "20" -> {
                // Feedback is shown only when launching the settings scene returns non-null.
                if (launchScene(context, Destination.About.AboutSetting.getScene()) != null) {
                    Destination.FeedBack.FeedBackShow.show()
                }
            }
            "99" -> ActivityLauncher.startActivity(SplashActivity::class.java)
        }
    }
}
