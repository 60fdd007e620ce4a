package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.event2.DeletePublishEvent
import app.mvp.contract.DraftContract
import com.app.library.arch.EventBus
import com.google.gson.JsonObject
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2ShareDetailBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.ui.data.SharePubListType
import com.velvonix.utils.AppConstants
import com.velvonix.utils.addTo
import io.reactivex.Flowable
import java.lang.reflect.Type

/**
 * The user's published shares: lists them from the own-share path, deletes one (deleteShare)
 * and loads one for editing (loadShareForEdit), which the view opens in the publish screen.
 */
class ShareListPresenter : V2ListPresenter<DraftContract.DraftView>(),
    DraftContract.DraftPresenter<DraftContract.DraftView> {

    private val ownModel by lazy { BaseCacheRequestImpl.getOrCreate(AppConstants.ApiPathsV2.sharePath) }

    private val removeModel by lazy {
        BaseCacheRequestImpl.getOrCreate(String.format("user/%s/remove", SharePubListType.extra.url))
    }

    private val oneModel by lazy {
        BaseCacheRequestImpl.getOrCreate(String.format("%s/one", SharePubListType.extra.url))
    }

    override fun getItemType(): Type = SharePubListType.extra.beanClass

    override fun createModel(): BaseCacheRequestImpl = ownModel

    /** A page the view asks for (loadPage, as on resume) comes from the own-share path too. */
    override fun requestPage(page: Int, fromCache: Boolean): Flowable<JsonObject> = loadJson(page, fromCache)

    override fun pauseTask() {
        view?.onRefreshStart()
        disposables().clear()
    }

    override fun resumeTask() {
        view?.showFilters(emptyList())
    }

    /** Deletes the share with this id; the posted event makes the list reload. */
    override fun deleteShare(id: String) {
        removeModel.fetchRemote(arrayMapOf("id" to id, "userId" to userSession.account.user?.id.orEmpty()))
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    t.get("message")?.asString?.let(ToastUtils::showToast)
                    EventBus.post(DeletePublishEvent(SharePubListType.extra.url + id))
                }
            })
            .addTo(disposables())
    }

    /** Loads the share with this id and hands its detail to the view for editing. */
    override fun loadShareForEdit(id: String) {
        oneModel.fetchRemote(arrayMapOf("id" to id))
            .map { gson.fromJson(it.getAsJsonObject("data"), V2ShareDetailBean::class.java) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<V2ShareDetailBean>(view) {
                override fun onNext(t: V2ShareDetailBean) {
                    super.onNext(t)
                    view?.onSuccess(t)
                }
            })
            .addTo(disposables())
    }
}
