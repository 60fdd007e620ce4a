/*
 * Drives a meet detail screen through a CommentView: it loads the meet's detail and the first
 * comment page, and it posts likes and comments. Each request is an Rx chain switched to the main
 * thread, and its disposable joins the shared disposables. refreshAll runs the detail and comment
 * loads together. A successful like and every setLoading call trigger refreshAll, so the screen
 * reloads after those actions. Before the detail reaches the view, blank province or city names
 * are filled in from the address flow.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.mvp.contract.CommentContract
import app.meet.publish.MeetPublishDetail
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable

class MeetDetailPresenter(val meetId: String) : BasePresenter2<CommentContract.CommentView>(),
    CommentContract.CommentPresenter<CommentContract.CommentView> {
    /**
     * Each endpoint is resolved once, on first access, by its path.
     */
    private val detailEndpoint by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/meet/detail")
    }
    private val commentListEndpoint by lazy {
        BaseCacheRequestImpl.getOrCreate("comment/all")
    }
    private val commentAddEndpoint by lazy {
        BaseCacheRequestImpl.getOrCreate("user/comment/add")
    }
    private val likeEndpoint by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/meet/like")
    }

    /**
     * Fetches the detail by meetId and parses the "data" member into MeetPublishDetail. It may
     * fill in the location names, then hands the result to view.onSuccess.
     */
    private fun loadDetail() {
        val disposable = detailEndpoint.fetchGetRemote(arrayMapOf("id" to meetId))
            .compose(RxSchedulers.computationToMainFlowable())
            .map { gson.fromJson<MeetPublishDetail>(it["data"], object : TypeToken<MeetPublishDetail>() {}.type) }
            .flatMap { detailBean ->
                val bean = detailBean.detail
                // With no inner detail there is nothing to fill in, so the outer bean passes
                // through unchanged.
                if (bean == null) {
                    Flowable.just(detailBean)
                } else {
                    // Fill in missing province and city names from the address data
                    if (isEmpty2(bean.provinceName) || isEmpty2(bean.cityName)) {
                        // The province is matched by code against the address list.
                        getAddressManager().getAddressFlow().flatMap { provinces ->
                            val province = provinces.firstOrNull {
                                it.code == bean.province
                            }
                            // If no province matches, the stream ends empty, and defaultIfEmpty
                            // below still emits detailBean with its names left as they were.
                            province?.let { Flowable.just(it) } ?: Flowable.empty()
                        }.map { selectedProvince ->
                            bean.provinceName = selectedProvince.name
                            // Both names are overwritten once a province matches. An unknown city
                            // code sets cityName to null even if it had a value.
                            bean.cityName = selectedProvince.cityArr?.firstOrNull { it.code == bean.city }?.name
                            detailBean
                        }.defaultIfEmpty(detailBean)
                    } else {
                        Flowable.just(detailBean)
                    }
                }
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<MeetPublishDetail>(view) {
                override fun onNext(t: MeetPublishDetail) {
                    super.onNext(t)
                    view?.onSuccess(t)
                }
            })
        disposable.addTo(disposables)
    }

    /**
     * Likes the given id rather than meetId. On success it reloads everything, and any error shows
     * the same already-liked toast.
     */
    override fun likeMeet(id: String) {
        val disposable = likeEndpoint.fetchRemote(arrayMapOf("mid" to id))
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    ToastUtils.showToastText("点赞成功！")
                    refreshAll()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToastText("您已点赞，明天再来吧！")
                }
            })
        disposable.addTo(disposables)
    }

    override fun loadComments() {
        // The page index is reset before the request, so the view holds 0 until a count arrives.
        view?.setPageIndex(0)
        // Requests a single page of up to 10 comments for this meet.
        val disposable = commentListEndpoint.fetchRemote(arrayMapOf("primaryKey" to meetId, "commentType" to 9, "page" to 1, "pageSize" to 10))
            .map {
                val data = it.getAsJsonObject("data")

                if (data != null) {
                    // The count arrives as a string, so "25" becomes 25, while a missing or
                    // non-numeric value becomes 0.
                    val countStr = data["count"]?.asString
                    return@map Pair(
                        countStr?.toIntOrNull() ?: 0,
                        gson.fromJson<List<FacilitatorDetailBean.CommentBean>>(
                            data.getAsJsonArray("result"),
                            object : TypeToken<List<FacilitatorDetailBean.CommentBean>>() {}.type
                        ) ?: emptyList()
                    )
                }
                // A response without "data" yields a zero count and no comments instead of an
                // error.
                return@map Pair<Int, List<FacilitatorDetailBean.CommentBean>>(0, emptyList())
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<Pair<Int, List<FacilitatorDetailBean.CommentBean>>>() {
                override fun onNext(t: Pair<Int, List<FacilitatorDetailBean.CommentBean>>) {
                    super.onNext(t)
                    // Only the first three comments are shown, and the page index receives the
                    // total count; for count "25" with ten results, three are shown and
                    // setPageIndex(25) is called.
                    view?.showComments(t.second.take(3))
                    view?.setPageIndex(t.first)
                }
            })
        disposable.addTo(disposables)
    }

    override fun refreshAll() {
        loadDetail()
        loadComments()
    }

    /**
     * Every call reloads detail and comments, whatever the flag's value.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        refreshAll()
    }

    override fun addComment(content: String) {
        val disposable = commentAddEndpoint.fetchRemote(arrayMapOf("primaryKey" to meetId, "commentType" to 9, "commentContent" to content))
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    ToastUtils.showToastText("评论成功！")
                    // After a successful post the view is told to show its empty state; the
                    // comment list is not reloaded here.
                    view?.showEmpty()
                }
            })
        disposable.addTo(disposables)
    }
}
