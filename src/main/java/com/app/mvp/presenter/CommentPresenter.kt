/*
 * Loads a paged comment list through the refresh/load-more base class and posts new comments. The
 * base class takes its request model from createModel and its list element type from getItemType.
 * A successful post calls onRefresh so the list reloads, then notifies the view through onSubmit.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.PairView
import java.lang.reflect.Type

class CommentPresenter : BaseRefreshLoadMorePresenter<PairView.PairResultView>(),
    PairView.PairPresenter<PairView.PairResultView> {
    /**
     * Sets the base class's cacheEnabled and httpMethod before the request properties below exist,
     * because Kotlin runs initialisers in declaration order.
     */
    init {
        cacheEnabled = false
        httpMethod = "HTTP_POST"
    }

    private val commentUrl = BaseCacheRequestImpl.getOrCreate("comment/all")
    /**
     * The anonymous TypeToken subclass keeps the generic List<CommentBean> type at runtime, which
     * erasure would otherwise lose.
     */
    private val commentListType by lazy { object : TypeToken<List<FacilitatorDetailBean.CommentBean>>() {}.type }

    /**
     * Built lazily, so this request object is only created the first time addComment runs.
     */
    private val commentAddUrl by lazy { BaseCacheRequestImpl.getOrCreate("user/comment/add") }

    override fun getItemType(): Type = commentListType

    override fun createModel(): BaseCacheRequestImpl {
        return commentUrl
    }

    override fun addComment(meetId: String, content: String) {

        // meetId is sent as primaryKey. ViewSubscriber is bound to the current view.
        commentAddUrl.fetchRemote(
            arrayMapOf(
                "primaryKey" to meetId,
                "commentType" to 9,
                "commentContent" to content
            )
        ).compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    ToastUtils.showToastText("评论成功！")
                    //刷新数据
                    onRefresh()
                    this@CommentPresenter.view?.onSubmit()
                }
            })
            .addTo(compositeDisposable())

    }

}
