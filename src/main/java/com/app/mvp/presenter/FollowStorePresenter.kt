/*
 * Lists the stores the user follows and can cancel a follow. The paging base reads pages through
 * ownFollowModel as List<FollowStore>, while cancelFollow uses a separate request.
 */
package com.app.mvp.presenter

import app.mvp.contract.FollowView
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FollowStore
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 关注的门店
 */
class FollowStorePresenter : BaseRefreshLoadMorePresenter<FollowView.FollowResultView>(),
    FollowView.FollowPresenter<FollowView.FollowResultView> {
    override fun cancelFollow(store: FollowStore) {
        // A store with a null sid is still sent, with an empty "sid".
        cancelModel.fetchRemote(mapOf("sid" to (store.sid ?: "")))
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                // The view is told which store changed only after the server answers. Errors have
                // no override here, so they go only to ViewSubscriber's own handling.
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.onFollowChanged(store)
                    ToastUtils.showToast("取消关注！")
                }
            })
            .addTo(compositeDisposable())
    }

    //我的关注-关注门店
    private val ownFollowModel = BaseCacheRequestImpl.getOrCreate("/v2/store/own-follow-list")
    private val data_type = FollowStoreListToken().type
    override fun getItemType(): Type = data_type

    //我的关注-关注取消
    private val cancelModel = BaseCacheRequestImpl.getOrCreate("/v2/store/follow-cancel")

    /**
     * Paging always reads the follow list; cancelModel is never handed to the base.
     */
    override fun createModel(): BaseCacheRequestImpl = ownFollowModel

    /**
     * A named subclass keeps List<FollowStore> readable at runtime.
     */
    class FollowStoreListToken : TypeToken<List<FollowStore>>()
}
