/*
 * Pairs a user-info view, which renders a NimUserInfo and streams status and presence as
 * Flowables, with a presenter whose methods take no arguments and return nothing.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * V3 用户中心契约。
 */
interface PersonalCardContract {

    /**
     * UserInfo 页面相关的 View 约束，
     * 扩展基础信息渲染与状态监听。
     */
    interface UserInfoView : MvpView {
        fun showUserInfo(user: NimUserInfo)

        fun showTags(tags: List<List<String>>)

        fun observeStatus(): io.reactivex.Flowable<Map<String, Any>>

        fun observePresence(): io.reactivex.Flowable<Map<String, Any>>

        /**
         * Returns a mutable map keyed by UserInfoFieldEnum whose values may be null, so a key can
         * be present without a value.
         */
        fun getUserFields(): MutableMap<UserInfoFieldEnum, Any?>
    }

    /**
     * UserInfo 页面 Presenter 契约，继承 [BasePresenter]。
     */
    interface UserInfoPresenter<V : MvpView> : BasePresenter<V> {
        fun uploadAvatar()

        fun clearCache()

        fun refreshData()

        fun saveImUserInfo()

        fun loadUserInfo()
    }
}
