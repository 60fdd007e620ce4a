/*
 * Serves a paged comment list and posts new comments. loadData4Page asks the view for each page's
 * request, fetches it remotely from "v2/comment/list", stores pageJson and hands the parsed
 * comments to PagedObserver. loadData also subscribes to CommentEvent, where each event shows a
 * loading dialog, passes a login check, becomes request params from the view and is posted to
 * "v2/comment/add". A successful post releases the list model, reloads page 1, dismisses the
 * dialog and clears the request tag, both directly and through a StringEventSecond event.
 */
package com.app.mvp.presenter

import com.afollestad.materialdialogs.MaterialDialog
import app.event.StringEvent
import app.event2.CommentEvent
import com.app.library.arch.EventBus
import app.mvp.contract.ReqParamsContract
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.runDelayed
import com.velvonix.rx.rxbus.operation.LoginCheckOperator
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.PageJson
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.velvonix.rx.SimpleSubscriber
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for a comment list page
 */
class CommentListPresenter : PagedListPresenter<ReqParamsContract.ReqParamsView>(),
    ReqParamsContract.ReqParamsPresenter<ReqParamsContract.ReqParamsView> {

    private val commentListModel by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/comment/list")
    }

    private val commentAddModel by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/comment/add")
    }

    override fun reloadParams() {
        commentListModel.release()
    }

    override fun loadData() {
        super.loadData()
        subscribeToComments()
    }

    /**
     * Holds the dialog for the comment being posted; it is dismissed on a successful post, on an
     * error, and when the login check reports no login.
     */
    var loadingDialog: MaterialDialog? = null

    private var tagDisposable: Disposable? = null

    private fun subscribeToComments() {
        EventBus
            .toFlowable2(CommentEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Built on the main thread, and only when a view and its context exist.
                view?.getContext3()?.let { context ->
                    loadingDialog = MaterialDialog.Builder(context).content(R.string.loading).progress(true, 0).show()
                }
            }
            .observeOn(Schedulers.io())
            // only logged-in users may post a comment
            .flatMap(
                LoginCheckOperator(
                    "comment_login_check",
                    Consumer {
                        Logger.log("login ：${it.value}")
                        // Only the logged-out case gets feedback here; the logged-in value is just
                        // logged.
                        if (!it.value) {
                            ToastUtils.showToastResId(R.string.not_login)
                            loadingDialog?.dismiss()
                        }
                    },
                    Functions.emptyConsumer()
                )
            )
            .flatMap {
                // With no view attached, the event yields no params and nothing is posted; newer
                // params then cancel any add request still running, through switchMap.
                view?.getCommentReqParams(it.content, it.params) ?: Flowable.empty()
            }
            .switchMap { param ->
                commentAddModel
                    .fetchRemote(param)
                    .subscribeOn(Schedulers.io())
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(it: JsonObject) {
                    super.onNext(it)
                    it["message"]?.asString?.let { ToastUtils.showToast(it) }
                    commentListModel.release()
                    // The first page is fetched again right after the release, so the list is
                    // rebuilt once the new comment is posted.
                    loadData4Page(1)
                    loadingDialog?.dismiss()
                    view?.setRequestTag("")
                    EventBus.post(StringEvent.StringEventSecond(""))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loadingDialog?.dismiss()
                    // the stream ends on error, so subscribe again
                    subscribeToComments()
                }
            }).addTo(disposables)

        // Disposing the previous tag subscription keeps repeated loadData calls and error
        // resubscriptions from stacking listeners that each call setRequestTag.
        tagDisposable?.dispose()
        tagDisposable = EventBus.ofType2<StringEvent.StringEventSecond>(StringEvent.StringEventSecond::class.java)
            .subscribe {
                view?.setRequestTag(it.content)
            }
        tagDisposable?.addTo(disposables)
    }

    override fun loadData4Page(page: Int) {
        // Every page, the first included, is requested remotely.
        view?.loadPage(page)?.flatMap {
            commentListModel.getRemote(it)
        }?.map { json ->
            val body = json.getAsJsonObject("data")
            // When data is absent, the page maps to an empty list and pageJson keeps its previous
            // value.
            body?.let {
                // A null parse result falls back to an empty PageJson, so pageJson is never set to
                // null here.
                pageJson = gson.fromJson<PageJson>(it, object : TypeToken<PageJson>() {}.type) ?: PageJson()
                runDelayed {
                    // count arrives as a string and is parsed, so "12" gives 12, while a missing
                    // or non-numeric value gives 0.
                    view?.showCommentCount(body["count"]?.asString?.toIntOrNull() ?: 0)
                }
                val type = object : TypeToken<List<FacilitatorDetailBean.CommentBean>>() {}.type
                gson.fromJson<List<FacilitatorDetailBean.CommentBean>>(it.getAsJsonArray("list"), type)
            } ?: listOf()
        }?.compose(RxSchedulers.computationToMainFlowable())?.subscribeWith(PagedObserver(page))?.addTo(disposables)
    }
}
