/*
 * Declares the home screen's presenter and view. The presenter takes load, refresh, category and
 * address selection requests and also extends BasePresenter.Cancellable. The view receives
 * banners, actions, services, address, profile, home data, unread count and activity to display,
 * plus loading and empty states.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.library.address.Region
import com.velvonix.mvp.bean.vo.BannerBean
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.mvp_new.bean.HomeActivityBean

interface HomeContract2 {
    interface HomePresenter<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable {
        fun loadHome()
        fun refreshHome()
        fun selectCategory(categoryCode: String)
        fun selectAddress(address: Region)
        fun markMeetRead(id: String)
    }

    interface HomeView : MvpView {
        fun showBanners(banners: List<BannerBean>)
        fun showHomeActions(actions: List<HomeAction>)
        fun showHomeServices(services: List<HomeActionSer>)
        fun showAddress(address: Region)
        /**
         * Receives both the chosen address and a cached one, so the view can show the two side by
         * side.
         */
        fun showAddressPair(address: Region, cachedAddress: Region)
        fun showUserProfile(user: com.google.gson.JsonObject)
        fun showHomeData(data: Map<String, Any?>, category: com.google.gson.JsonElement)
        fun showUnreadCount(count: Int)
        fun showActivity(activity: HomeActivityBean)
        fun showEmpty()
        fun showHomeLoading()
        fun hideHomeLoading()
        /** The home data for the selected city has been requested. */
        fun onCityCategorySelected()
    }
}
