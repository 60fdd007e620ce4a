/*
 * Pushes profile edits to the account endpoints, mirrors them into the NIM user info and refreshes
 * the session account. Each request flow starts from RxUtils.observeTag("operation_login_check")
 * and chains flatMaps through fields supplied by the view, lazily created BaseCacheRequestImpl
 * endpoints and UserInfoHelper updates, then delivers results on the main thread. Most flows first
 * clear the shared disposables container, which cancels any pending subscription, then add their
 * own subscription to it. loadData syncs the mobile number and loads the NIM user info for
 * display.
 */
package com.app.mvp.presenter

import android.annotation.SuppressLint
import androidx.collection.ArrayMap
import app.model.UserAccountInfo
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.http.OSSClient2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.RxUtils
import com.velvonix.utils.UserInfoHelper
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.nos.NosService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import app.mvp.contract.ProfileContract
import api.error.ApiException
import api.error.AppException
import io.reactivex.Flowable
import app.mvp.base.MvpView
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import java.io.File

@SuppressLint("CheckResult")
class PersonalCardPresentImpl<V: MvpView> : BasePresenter2<ProfileContract.ProfileView>() , ProfileContract.ProfilePresenter<ProfileContract.ProfileView>{

    /**
     * Every subscription starts a separate NOS upload, and the callback built in uploadFileAsync
     * drives that subscriber.
     */
    fun uploadImage(url: File): Flowable<String> {
        return Flowable.unsafeCreate(Publisher<String> { subscriber -> uploadFileAsync(url, subscriber) })
    }
    private fun uploadFileAsync(file: File, subscriber: Subscriber<in String>) {
        // On success the uploaded URL is forwarded. A failure code becomes a Throwable, so code
        // 408 gives the message "code :408".
        val callback = object : RequestCallback<String> {
            override fun onSuccess(url: String?) {
                subscriber.onNext(url)
            }

            override fun onFailed(code: Int) {
                subscriber.onError(Throwable("code :$code"))
            }

            override fun onException(exception: Throwable?) {
                subscriber.onError(exception)
            }
        }

        // The file is always declared as image/jpeg, whatever its real type.
        NIMClient.getService(NosService::class.java)
            .upload(file, "image/jpeg")
            .setCallback(callback)
    }

    /**
     * Sets the IM avatar to the given url and emits the url once the update succeeded.
     */
    fun uploadAvatarUrl(url: String): Flowable<String> {
        // Each subscription sends a fresh AVATAR update. Only result code 200 emits the url and
        // completes. Any other code errors with an ApiException that carries the SDK exception, or
        // a default AppException when there is none.
        return Flowable.unsafeCreate(Publisher<String> { subscriber ->
            UserInfoHelper.updateUserInfo(mutableMapOf<UserInfoFieldEnum, Any>(UserInfoFieldEnum.AVATAR to url))
                .setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        Logger.G("url: $url $code , $result , $exception")
                        if (200 == code) {
                            subscriber.onNext(url)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(ApiException(code = code, exception = exception ?: AppException("上传头像失败.")))
                        }
                    }
                })
        })
    }

    /**
     * Copies the mobile number of the current account into the IM user info.
     */
    fun syncMobile() {
        // Builds a one-entry map holding MOBILE, taken from the session user's phone. If there is
        // no user, an empty string is sent.
        RxUtils.observeTag("operation_login_check", { })
            .map {
                val fields = HashMap<UserInfoFieldEnum, Any>(1)
                fields[UserInfoFieldEnum.MOBILE] = userSession.account.user?.phone ?: ""
                fields
            }
            .map {
                // Emits the InvocationFuture without waiting on it, and SimpleSubscriber only
                // receives that future.
                UserInfoHelper.updateUserInfo(it)
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribe(SimpleSubscriber<InvocationFuture<Void>>())
    }

    override fun loadData() {
        super.loadData()
        // Runs in order: super.loadData(), then the mobile sync, then the NIM user info load for
        // the view.
        syncMobile()
        deleteProfile()
    }

    @SuppressLint("CheckResult")
    override fun loadProfile() {
        // Cancels pending flows and reports a failure with a null cause.
        disposables.clear()
        view?.onFailure(null)
    }

    override fun syncProfile() {
        disposables.clear()
        // Updates the phone from the view's extras first, then updates the account fields. Only
        // after both requests emit are the view's fields written to NIM, so a failed request skips
        // the NIM update.
        RxUtils.observeTag("operation_login_check", { })
            .flatMap {
                view?.observeUserExtras()
            }

            .flatMap {
                phoneUpdateApi.fetchRemote(it)
            }
            .flatMap {
                view?.observeUserFields()
            }
            .flatMap {
                accountUpdateApi.fetchRemote(it)
            }
            .flatMap {
                Logger.i(it.toString())
                Flowable.fromFuture(UserInfoHelper.updateUserInfo(view?.getUserFields()))
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object: SimpleSubscriber<InvocationFuture<Void>>(){
                // onStart calls hideLoading, while onNext and onError call showLoading. Keep this
                // pairing if the view's loading methods change.
                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }

                override fun onNext(t: InvocationFuture<Void>) {
                    super.onNext(t)
                    view?.showLoading()
                    view?.hideLoading3()
                    Logger.i("成功")
                    ToastUtils.showToast("成功")
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Logger.i(t.message)
                    view?.showLoading()
                }
            }).addTo(disposables)
    }

    override fun refreshProfile() {
        // The map step fills this map with the new avatar URL, and a later step reads it for the
        // NIM update. It must stay created outside the chain.
        val fields = HashMap<UserInfoFieldEnum, Any>()
        disposables.clear()
        RxUtils.observeTag("operation_login_check", { })
            .flatMap {
                view?.observeUserFields()
            }
            .flatMap {
                // Uploads the path held under head_img. A missing entry becomes the string "null".
                OSSClient2.uploadFilesFlowable("head_img", listOf(it["head_img"].toString()))
            }
            .map { list ->
                val url = "https://img.example/" + list.getOrNull(0)
                fields[UserInfoFieldEnum.AVATAR] = url
                val params = ArrayMap<String, String>()
                // The account endpoint gets the bare key, while NIM gets the full URL.
                params["head_img"] = list.getOrNull(0) ?: ""
                params
            }
            .flatMap {
                accountUpdateApi.fetchRemote(it)
            }
            .flatMap {
                Logger.i(it.toString())
                Flowable.fromFuture(UserInfoHelper.updateUserInfo(fields))
            }
            .flatMap {
                // Re-reads the account by the session user id so that the session reflects the
                // server copy after the update.
                val params = ArrayMap<String, Any?>()
                params["userId"] = userSession.account.user?.id
                userInfoApi.fetchRemote(params)
            }
            .map {
                parseUserAccount(it)
            }.doOnNext {
                // Replaces the session account before the result reaches the main thread.
                userSession.setAccount(it)
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .let(::subscribeAccountUpdate)
    }

    /**
     * Created on first use and shared by syncProfile, refreshProfile and editProfile.
     */
    private val accountUpdateApi: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("user/account/update")

    }

    /**
     * 修改 Account 信息
     */
    override fun editProfile() {
        // Same chain as refreshProfile without the avatar upload: the view's fields go to the
        // account endpoint and to NIM, then the account is re-fetched into the session.
        disposables.clear()
        RxUtils.observeTag("operation_login_check", { })
            .flatMap {
                view?.observeUserFields()
            }
            .flatMap {
                accountUpdateApi.fetchRemote(it)
            }
            .flatMap {
                Logger.i(it.toString())
                Flowable.fromFuture(UserInfoHelper.updateUserInfo(view?.getUserFields()))
            }
            .flatMap {
                val params = ArrayMap<String, Any?>()
                params["userId"] = userSession.account.user?.id
                userInfoApi.fetchRemote(params)
            }
            .map {
                parseUserAccount(it)
            }.doOnNext {
                userSession.setAccount(it)
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .let(::subscribeAccountUpdate)
    }

    @SuppressLint("CheckResult")
    override fun saveProfile() {
        // Writes the view's fields to NIM and, only on success, reloads the NIM user info for
        // display. Failures and exceptions are ignored.
        UserInfoHelper.updateUserInfo(view?.getUserFields()).setCallback(object :
            RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                deleteProfile()
            }

            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable?) {

            }
        })
    }

    @SuppressLint("CheckResult")
    override fun deleteProfile() {
        // Looks up the NIM user info by the account's accid. If the view is null, nothing is
        // subscribed.
        val flowable = view?.getAccount()?.map { UserInfoHelper.getUserInfo(it.im?.accid) }
        val disposable = flowable?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<NimUserInfo>() {
                override fun onNext(t: NimUserInfo) {
                    super.onNext(t)
                    view?.showUserInfo(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    view?.onFailure(t)
                }
            })
        // Added to disposables so a later clear() in another flow cancels this load.
        disposable?.addTo(disposables)
    }

    private val phoneUpdateApi: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("user/account/updatephone")
    }

    /**
     * 查询Account 信息
     */
    private val userInfoApi: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/user/info")
    }

    /**
     * Reads the fetched account from "data", keeping the locally held token and IM account.
     */
    private fun parseUserAccount(json: JsonObject): UserAccountInfo {
        // A response without "data" is parsed as an empty object.
        val data = json.getAsJsonObject("data") ?: JsonObject()
        // If gson returns null, this throws IllegalStateException("no bean"), which reaches the
        // subscriber's onError.
        val account = checkNotNull(gson.fromJson<UserAccountInfo>(data, object : TypeToken<UserAccountInfo>() {}.type)) { "no bean" }
        // Keeps the current session's access token in place of whatever the response holds. copy
        // leaves the other user fields as fetched, and a null user stays null.
        account.user = account.user?.copy(access_token = userSession.account.user?.access_token)
        // The IM account always comes from the session, not the response.
        account.im = userSession.account.im
        return account
    }

    /**
     * Shared by refreshProfile and editProfile: it shows the account through onSuccess, toasts
     * success and registers the subscription in disposables.
     */
    private fun subscribeAccountUpdate(flowable: Flowable<UserAccountInfo>) {
        flowable.subscribeWith(object : SimpleSubscriber<UserAccountInfo>() {
            override fun onStart() {
                super.onStart()
                view?.hideLoading()
            }

            override fun onNext(t: UserAccountInfo) {
                super.onNext(t)
                view?.showLoading()
                view?.onSuccess(t)
                Logger.i("成功")
                ToastUtils.showToast("成功")
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.showLoading()
            }
        }).addTo(disposables)
    }
}
