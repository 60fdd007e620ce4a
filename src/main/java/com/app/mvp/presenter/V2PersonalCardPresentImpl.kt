/*
 * Drives a personal-card screen with Rx chains that start from
 * RxUtils.observeTag("operation_login_check"). uploadAvatar and refreshData write changes to the
 * server and the IM profile, fetch the account again and store it in the session. loadUserInfo
 * fetches industry tags and then the IM profile. uploadAvatar, refreshData and loadUserInfo share
 * compositeDisposable(), so clear() in any of them or in clearCache cancels the others. The
 * mobile-number sync keeps its own handle, and loadData starts it before loadUserInfo.
 */
package com.app.mvp.presenter

import android.webkit.URLUtil
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.mvp.contract.PersonalCardContract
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

class V2PersonalCardPresentImpl() : BasePresenter2<PersonalCardContract.UserInfoView>(), PersonalCardContract.UserInfoPresenter<PersonalCardContract.UserInfoView> {

    /**
     * Built on first access from the endpoint path, so an instance that never saves creates no
     * request model.
     */
    private val accountUpdateModel by lazy { BaseCacheRequestImpl.getOrCreate("v2/account/update") }

    //    /v2/user/info
    private val userInfoModel by lazy { BaseCacheRequestImpl.getOrCreate("/v2/user/info") }

    //    user/account/updatephone
    private val phoneUpdateModel by lazy { BaseCacheRequestImpl.getOrCreate("user/account/updatephone") }

    //    /v2/query/industry
    private val industryModel by lazy { BaseCacheRequestImpl.getOrCreate("v2/query/industry") }

    /**
     * The only handle to the mobile sync chain, replaced on each loadMobileField call.
     */
    private var mobileFieldDisposable: Disposable? = null

    override fun uploadAvatar() {
        // Filled in the map step below and read later by updateUserInfo, so the IM avatar is
        // written only after the upload succeeds.
        val fields = hashMapOf<UserInfoFieldEnum, Any?>()
        // Drops any earlier chain so two submits never overlap. This also cancels a pending
        // loadUserInfo load, which shares this composite.
        compositeDisposable().clear()
        RxUtils.observeTag("operation_login_check", {
        }).flatMap {
            view?.observeStatus()
        }.flatMap {
            OSSClient2.uploadFiles("head_img", listOf(it["head_img"].toString())).toFlowable(BackpressureStrategy.LATEST)
        }.map {
            // A full address (the upload's own) is kept as it is; a bare name gets the image host.
            fields[UserInfoFieldEnum.AVATAR] = it.getOrNull(0)?.takeIf(URLUtil::isNetworkUrl) ?: ("https://img.imagehost.example/" + it.getOrNull(0))
            arrayMapOf("head_img" to (it.getOrNull(0) ?: ""))
        }
            .flatMap {
                accountUpdateModel.fetchRemote(it)
            }.flatMap {
                Logger.info(it.toString())
                // The return value has a callback (see saveImUserInfo) but is only wrapped here,
                // so the next request starts without waiting for the IM update to finish.
                Flowable.just(UserInfoHelper.updateUserInfo(fields))
            }.flatMap {
                val params = ArrayMap<String, String?>()
                params["userId"] = userSession().account.user?.id
                // The account is read back from the server by the session's user id, so the stored
                // copy matches what the server saved.
                userInfoModel.fetchRemote(params)
            }.map {
                parseUserAccount(it)
            }.doOnNext {
                // Runs before the scheduler switch below, so the session already holds the new
                // account when the view callbacks run.
                userSession().updateAccount(it)
            }.compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<UserAccountInfo>() {
                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }

                override fun onNext(account: UserAccountInfo) {
                    super.onNext(account)
                    view?.showLoading()
                    view?.onSuccess(account)
                    Logger.info("成功")
                    ToastUtils.showToast("成功")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }
            }).addTo(compositeDisposable())
    }

    /**
     * The mobile sync is started before loadUserInfo, which uses the same session account.
     */
    override fun loadData() {
        super.loadData()
        loadMobileField()
        loadUserInfo()
    }


    /**
     * Follows the same chain as uploadAvatar, except that the view's status emission is posted as
     * the account update and the IM fields come from view.getUserFields().
     */
    override fun refreshData() {
        compositeDisposable().clear()
        RxUtils.observeTag("operation_login_check", {
        }).flatMap {
            view?.observeStatus()
        }.flatMap {
            accountUpdateModel.fetchRemote(it)
        }.flatMap {
            Logger.info(it.toString())
            Flowable.just(UserInfoHelper.updateUserInfo(view?.getUserFields()))
        }.flatMap {
            val params = arrayMapOf<String, String?>()
            params["userId"] = userSession().account?.user?.id
            userInfoModel.fetchRemote(params)
        }.map {
            parseUserAccount(it)
        }.doOnNext {
            userSession().updateAccount(it)
        }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<UserAccountInfo>() {
                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }

                override fun onNext(account: UserAccountInfo) {
                    super.onNext(account)
                    view?.showLoading()
                    view?.onSuccess(account)
                    // account.im was copied from the session in parseUserAccount, so this lookup
                    // uses the current session's IM id.
                    val userInfo = UserInfoHelper.getUserInfo(account.im.accid)
                    if (userInfo != null) {
                        view?.showUserInfo(userInfo)
                    }
                    // Runs only after a successful save, so the cached entry for that key is
                    // dropped only when the account changed.
                    removeCache("v2/fellow/list")
                    Logger.info("成功")
                    ToastUtils.showToast("成功")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }
            }).addTo(compositeDisposable())
    }

    override fun saveImUserInfo() {
        // The failure and exception callbacks are empty, so an error leaves the view unchanged.
        // Only success reloads the tags and profile.
        UserInfoHelper.updateUserInfo(view?.getUserFields()).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                loadUserInfo()
            }

            override fun onFailed(code: Int) {

            }

            override fun onException(exception: Throwable?) {

            }
        })
    }

    /**
     * 同步手机号到 IM 用户资料
     */
    fun loadMobileField() {
        // Not added to the composite, so clearCache and the other flows' clear() never cancel it;
        // onDetach disposes it.
        mobileFieldDisposable?.dispose()
        mobileFieldDisposable = RxUtils.observeTag("operation_login_check", {
        }).map {
            // Each tag emission writes the session's phone number to the IM mobile field, or an
            // empty string when the user or phone is missing.
            arrayMapOf(UserInfoFieldEnum.MOBILE to (userSession().account.user?.phone ?: ""))
        }.map {
            UserInfoHelper.updateUserInfo(it)
        }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(SimpleSubscriber())
    }

    /**
     * Shows the industry tags first, then the IM profile, taken from the local cache when present
     * and fetched remotely otherwise.
     */
    override fun loadUserInfo() {
        industryModel
                .fetchAll()
                .map {
                    val dataArray = it.get("data")?.asJsonArray
                    // A missing "data" key parses an empty array and yields an empty list. For
                    // example, [["A","B"],["C"]] gives two tag groups.
                    return@map gson().fromJson<List<List<String>>>(dataArray
                            ?: JsonArray(), StringListTypeToken().type)
                            ?: emptyList()
                }
                .doOnNext {
                    view?.showTags(it)
                }
                .flatMap {
                    val userInfo = UserInfoHelper.getUserInfo(userSession().account?.im?.accid)
                    if (userInfo == null) {
                        // Bridges the callback API: NimUserInfoCallback emits one profile and
                        // completes, or errors.
                        Flowable.create<NimUserInfo>({ entry ->
                            NimUserInfoCache.getInstance()
                                    .getUserInfoFromRemote(
                                            userSession().account.im?.accid ?: "", NimUserInfoCallback(entry))
                        }, BackpressureStrategy.LATEST)
                    } else {
                        Flowable.just(userInfo)
                    }
                }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : SimpleSubscriber<NimUserInfo>() {
                    override fun onNext(info: NimUserInfo) {
                        super.onNext(info)
                        view?.showUserInfo(info)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Reached by a failure in the industry fetch, in parsing or in the profile
                        // lookup, since all of them end this single chain.
                        ToastUtils.showToast("获取用户信息失败！")
                    }
                })
                .addTo(compositeDisposable())
    }

    /**
     * Cancels the upload, refresh and load chains but not the mobile sync, which is outside the
     * composite.
     */
    override fun clearCache() {
        compositeDisposable().clear()
    }

    /**
     * Only the separately held mobile sync is disposed here; the composite is not touched.
     */
    override fun onDetach() {
        mobileFieldDisposable?.dispose()
    }

    /**
     * A missing "data" object parses as an empty one, and a null parse throws, which sends the
     * calling chain to onError.
     */
    private fun parseUserAccount(it: JsonObject): UserAccountInfo {
        val account = gson().fromJson<UserAccountInfo>(it.getAsJsonObject("data")
                ?: JsonObject(), UserInfoBeanTypeToken().type)
                ?: throw IllegalStateException("no bean")
        // The response's token and IM data are replaced with the session's, so an updated user
        // keeps its current login. The user is copied only when it is non-null.
        account.user = account.user?.copy(access_token = userSession().account.user?.access_token)
        account.im = userSession().account.im
        return account
    }

}
