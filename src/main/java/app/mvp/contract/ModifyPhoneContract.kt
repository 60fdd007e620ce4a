/*
 * Declares a user-info presenter that also extends BasePresenter.SmsCodePresenter, and a view that
 * supplies user and extra info as RxJava Flowable maps plus a field map keyed by
 * UserInfoFieldEnum.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum

interface ModifyPhoneContract {

    interface UserInfoPresenter<V : MvpView> : BasePresenter<V>, BasePresenter.SmsCodePresenter {
        fun loadUserInfo()
    }

    interface UserInfoView : MvpView {
        fun getUserInfoMap(): io.reactivex.Flowable<MutableMap<String, Any>>
        fun getExtraInfoMap(): io.reactivex.Flowable<MutableMap<String, Any>>
        fun getUserInfoFields(): MutableMap<UserInfoFieldEnum, Any>
        fun onUserInfoLoaded()
    }
}
