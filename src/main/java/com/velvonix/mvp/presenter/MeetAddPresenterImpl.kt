/*
 * Publishes a meeting, either creating or updating it, by serializing the bean to JSON and parsing
 * that back into a map used as request parameters. On create, the server's data field is taken as
 * the new meet id and written into the bean before the view receives it. On update, the bean
 * passes through unchanged. The view gets onSuccess on the main thread, and the subscription joins
 * the shared disposables.
 */
package com.velvonix.mvp.presenter

import com.app.mvp.presenter.BasePresenter2
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.PublishMeetBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.toJson
import com.google.gson.reflect.TypeToken
import app.mvp.contract.PublishMeetView

class MeetAddPresenterImpl : BasePresenter2<PublishMeetView.PublishMeetResultView>(),
    PublishMeetView.PublishMeetPresenter<PublishMeetView.PublishMeetResultView> {
    private val createModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/meet/create")
    }
    private val updateModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/meet/update")
    }

    /**
     * 发表或更新会议
     */
    override fun onPublished(publishMeetBean: PublishMeetBean, isUpdate: Boolean) {
        // Round-tripping through JSON keys the map by the bean's serialized field names. A null
        // parse becomes an empty map, so the request still goes out without parameters.
        val map = gson.fromJson<Map<String, Any>?>(publishMeetBean.toJson(), MeetMapTypeToken().type)
                ?: emptyMap()

        (if (isUpdate) updateModel else createModel)
                .fetchRemote(map)
                .map {
                    // Only create needs an id back. Update keeps the mid already set on the bean.
                    if (!isUpdate) {
                        val meetId = it.get("data").asString!!
                        if (meetId.isNotBlank()) {
                            publishMeetBean.mid = meetId
                        } else {
                            // A blank id turns into an error in the chain, so onSuccess is not
                            // called.
                            throw  IllegalStateException("can not get meet id")
                        }
                    }
                    publishMeetBean
                }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<PublishMeetBean>(view) {
                    override fun onNext(t: PublishMeetBean) {
                        super.onNext(t)
                        view?.onSuccess(t)
                    }

                })
                .addTo(disposables)
    }

    /**
     * Gives Gson the generic Map<String, Any> type, which a plain class literal would erase.
     */
    class MeetMapTypeToken : TypeToken<Map<String, Any>>()
}
