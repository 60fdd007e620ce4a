/*
 * Declares the profile screen contract. The view receives a possibly null NimUserInfo, supplies
 * the current account as a Flowable, and exposes user fields as observable String-keyed maps. The
 * presenter's load, refresh, edit, save, delete and sync calls take no arguments, so any data they
 * need comes through the view.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import app.model.UserAccountInfo
import com.app.mvp.presenter.BasePresenter
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import io.reactivex.Flowable

/**
 * 用户资料契约类
 */
interface ProfileContract {
    /**
     * 用户资料相关的View接口
     */
    interface ProfileView : MvpView {
        /**
         * 展示用户信息
         */
        fun showUserInfo(userInfo: NimUserInfo?)

        /**
         * 获取当前用户信息
         */
        fun getAccount(): Flowable<UserAccountInfo>
        /**
         * 展示空状态
         */
        fun showEmptyState()

        /**
         * 隐藏加载UI
         */
        fun hideLoading3()

        /**
         * Both streams emit mutable maps keyed by String, one for fields and one for extras.
         */
        fun observeUserFields():Flowable<MutableMap<String,Any>>
        fun observeUserExtras():Flowable<MutableMap<String,Any>>

        /**
         * Keyed by the NIM UserInfoFieldEnum rather than String, unlike the two observable maps
         * above.
         */
        fun getUserFields():MutableMap<UserInfoFieldEnum, Any>
    }

    /**
     * 用户资料相关的Presenter接口
     */
    interface ProfilePresenter<V : MvpView> : BasePresenter<V> {

        /**
         * 加载用户资料
         */
        fun loadProfile()

        /**
         * 刷新用户资料
         */
        fun refreshProfile()

        /**
         * 编辑用户资料
         */
        fun editProfile()

        /**
         * 保存用户资料
         */
        fun saveProfile()

        /**
         * 删除用户资料
         */
        fun deleteProfile()

        /**
         * 同步用户资料
         */
        fun syncProfile()
    }

}
