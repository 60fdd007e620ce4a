/*
 * Exposes location features as a CC component and routes each incoming action name to one branch
 * of onCall: an asynchronous location lookup, city selection, map filtering, or a navigation-app
 * chooser. The location branch runs in this object's own coroutine scope and sends its result
 * later, so onCall returns true there. The branches that finish at once send their result before
 * returning false. Unknown action names are answered with an unsupported-action error.
 */
package com.velvonix.component

import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.model.LatLng
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.bean.vo.Navigation
import com.app.mvp.presenter.BasePresenter2
import com.app.mvp.presenter.SplashEventPresenter
import com.velvonix.ui.activity.CitySelectActivity
import com.velvonix.ui.activity.V2MapFilterActivity
import com.velvonix.ui.fragment.NavigationDialogFragment
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.CoroutineContext

class LegacyLocationComponent : IComponent, KoinComponent, CoroutineScope {

    /**
     * SupervisorJob keeps one failed lookup from cancelling the scope for later calls, and
     * Dispatchers.IO keeps the wait off the caller's thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    override fun getName(): String = Destination.LegacyLocation()

    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        if (actionName == Destination.LegacyLocation.LegacyLocationRequestLocation()) {
            launch {
                try {
                    val originLocation: SplashEventPresenter = get<SplashEventPresenter>()
                    val result = originLocation
                        .requestLocation(cc.context)
                    // Only a result that has both province and city and complete codes is
                    // accepted, and awaitFirstOrNull yields null if the stream ends without one.
                    val location = result
                        .filter { it.hasProvinceAndCity() && it.isCodeComplete() }
                        .subscribeOn(Schedulers.io())
                        .awaitFirstOrNull()
                    if (location != null) CC.sendCCResult(cc.callId, CCResult.successWithNoKey(location))
                    else CC.sendCCResult(cc.callId, CCResult.error("获取定位失败"))
                } catch (e: Throwable) {
                    CC.sendCCResult(cc.callId, CCResult.error("获取定位失败"))
                }
            }
            // Returning true tells CC that the result will arrive later from the coroutine.
            return true
        } else if (actionName == Destination.LegacyLocation.LegacyLocationCitySelect()) {
            CitySelectActivity.registerComponent(cc)
            return true
        } else if (actionName == Destination.LegacyLocation.LegacyLocationFilter()) {
            V2MapFilterActivity.register(cc)
            return true
        } else if (actionName == Destination.LegacyLocation.LegacyLocationGuide()
        ) {
            // When Navigation.data is empty, the user sees a toast and the call still ends with
            // success, not an error.
            if (Navigation.data
                    .isEmpty()
            ) {
                ToastUtils.showToast("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
                CC.sendCCResult(cc.callId, CCResult.success())
                return false
            }
            val context = cc.context as FragmentActivity
            // param is "latitude#longitude"
            val mapData: String = cc.getParamItemWithNoKey("")
            val arr = mapData.split("#")
            val navigationDialogFragment = NavigationDialogFragment.newInstance()
            // "30.5#120.1" gives LatLng(30.5, 120.1), while a part that is missing or not a number
            // becomes 0.0.
            val latLng = LatLng(
                arr[0].toDoubleOrNull() ?: 0.0,
                arr.getOrNull(1)?.toDoubleOrNull() ?: 0.0
            )
            Logger.log("latlng :$latLng")
            navigationDialogFragment.setLatLng(latLng)
            navigationDialogFragment.show(context.supportFragmentManager, "NavigationDiaBar")
            CC.sendCCResult(cc.callId, CCResult.success())
        } else {
            CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            return false
        }
        return false
    }
}
