/*
 * Drives the duty-task list screen. It loads the available tasks for the current user, parsing the
 * response's "data" array into DutyFall items. It also sends accept requests, showing a loading
 * state while they run. After an accept request terminates, the detail is refreshed through
 * refreshDetail(). Both request endpoints are created on first use, and each subscription is
 * tracked in disposables().
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.mvp.contract.DutyListContract
import com.velvonix.mvp.bean.vo.DutyFall
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DutyTaskPresenter : BaseDetailPresenter<DutyListContract.DutyListView>(), DutyListContract.DutyListPresenter<DutyListContract.DutyListView> {

    /**
     * The subclass keeps the generic List<DutyFall> type available at runtime, so Gson can build a
     * typed list.
     */
    private class DutyFallListType : TypeToken<List<DutyFall>>()

    /**
     * beanType is a constructor-initialized field, so it is already set when this is called after
     * construction.
     */
    override fun getDataType(): Type {
        return beanType
    }

    private val beanType: Type = V2TaskDetailBean::class.java

    private val fallApi by lazy {
        BaseCacheRequestImpl.getOrCreate("user/dutytask/fall")
    }

    private val acceptApi by lazy {
        BaseCacheRequestImpl.getOrCreate("user/dutytask/accept")
    }

    /**
     * params are forwarded to the accept endpoint unchanged.
     */
    override fun acceptTask(params: Map<String, Any?>) {
        acceptApi.fetchRemote(params)
                .compose(RxSchedulers.computationToMainFlowable())
                .doOnSubscribe{ view?.showLoading()}
                .doOnTerminate{
                    view?.dismissLoading()
                    refreshDetail()
                }
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        ToastUtils.showToast("任务已经申请")
                        view?.resetList()
                    }
                }).addTo(disposables())
    }

    /**
     * With no logged-in user, user_id is sent as an empty string instead of being omitted.
     */
    override fun loadDutyList() {
        val userInfo = userSession.account.user
        fallApi.fetchRemote(arrayMapOf("user_id" to (userInfo?.id ?: "")))
                .compose(RxSchedulers.computationToMainFlowable())
                .map { t ->
                    gson().fromJson<List<DutyFall>>(t.get("data"), DutyFallListType().type)
                }
                .subscribeWith(object : SimpleSubscriber<List<DutyFall>>() {
                    override fun onNext(t: List<DutyFall>) {
                        super.onNext(t)
                        view?.showDutyList(t.toMutableList())
                    }
                }).addTo(disposables())
    }

}
