/*
 * Presents a paged comment list and handles comment posting that is triggered through the event
 * bus. loadData4Page turns the page parameters supplied by the view into CommentBean lists through
 * the list endpoint. subscribeToEvents runs each posting event through a progress dialog, a login
 * check, parameters built by the view and the add endpoint, then reloads page 1 on success. The
 * progressDialog field is shared by the steps of that chain, and every subscription is collected
 * in compositeDisposable.
 */
package com.app.mvp.presenter

import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.runDelayed
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean.CommentBean
import com.velvonix.mvp_new.bean.PageJson
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.rxbus.operation.LoginCheckOperator
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.CommentListContract
import app.event.StringEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

@Deprecated(message = "not use since V2.0")
class CommentListPresenter2 :
        PagedListPresenter<CommentListContract.View2>(),
        CommentListContract.Presenter<CommentListContract.View2> {


    private val listEndpoint by lazy { BaseCacheRequestImpl.getOrCreate("comment/all") }
    private val addEndpoint by lazy { BaseCacheRequestImpl.getOrCreate("user/comment/add") }
    private val thumbEndpoint by lazy { BaseCacheRequestImpl.getOrCreate("user/comment/thumb") }
    private val cancelEndpoint by lazy { BaseCacheRequestImpl.getOrCreate("user/comment/cancel") }


    /**
     * refresh only releases the list endpoint and does not start a load itself.
     */
    override fun refresh() {
        listEndpoint.release()
    }

    /**
     * Created when a posting event arrives, and dismissed after a failed login check, a successful
     * add or an error.
     */
    var progressDialog: MaterialDialog? = null

    /**
     * Kept so that repeated calls to subscribeToEvents, such as the one from onError, do not
     * subscribe to tip events twice.
     */
    private var tipDisposable: Disposable? = null

    override fun loadData() {
        super.loadData()
        subscribeToEvents()
    }

    /**
     * 加载评论列表
     */
    override fun loadData4Page(page: Int) {

        view?.loadPage(page)
                ?.flatMap {
                    // Page 1 may be served from the cache, while any later page is always fetched
                    // remotely.
                    if (page == 1) {
                        listEndpoint.fetchWithCache(it)
                    } else {
                        listEndpoint.fetchRemote(it)
                    }
                }
                ?.map {
                    // A response with no "data" object yields an empty list instead of an error.
                    it.getAsJsonObject("data")
                            ?.let { dataJsonObject ->
                                pageJson =
                                        gson.fromJson<PageJson>(
                                                dataJsonObject,
                                                object : TypeToken<PageJson>() {}.type
                                        )
                                        ?: PageJson()
                                // The page count reaches the view later through runDelayed rather
                                // than inside this map. A "count" of "12" gives setPage(12), and a
                                // missing or non-numeric value gives setPage(0).
                                runDelayed {
                                    val count =
                                            dataJsonObject.get("count")
                                                    ?.asString
                                                    ?.toIntOrNull()

                                    view?.apply {
                                        setPage(count ?: 0)
                                    }
                                }


                                // A missing "result" array or a null parse also falls back to an
                                // empty list.
                                gson.fromJson<List<CommentBean>>(
                                        dataJsonObject.getAsJsonArray("result"),
                                        object : TypeToken<List<CommentBean>>() {

                                        }.type
                                )
                                        ?: emptyList()
                            }
                            ?: emptyList()
                }
                ?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(PagedObserver(page))
                ?.addTo(compositeDisposable)
    }

    override fun addComment(beanPair: Pair<Int, CommentBean>) {
    }

    private fun subscribeToEvents() {
        // Each StringEventFirst starts one posting attempt. The dialog is built on the main thread
        // before the chain switches to io for the login check.
        EventBus.toFlowable2(StringEvent.StringEventFirst::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                view?.apply {
                    getContext3().let { ctx ->
                        progressDialog =
                            MaterialDialog.Builder(ctx)
                                .content(R.string.loading)
                                .progress(true, 0)
                                .show()
                    }
                }
            }
            .observeOn(Schedulers.io())
            .flatMap(
                LoginCheckOperator(
                    "comment_login_check",
                    { event ->

                        Logger.debug("login ：" + event.value)
                        // When the login check reports false, the user is told and the dialog
                        // opened for this event is dismissed.
                        if (!event.value) {
                            ToastUtils.showToastResId(R.string.not_login)
                            progressDialog?.dismiss()
                        }
                    },
                    Functions.emptyConsumer()
                )
            )
            .flatMap { commentEvent ->
                view?.loadData(commentEvent.content) ?: Flowable.empty()
            }
            .switchMap { params ->

                addEndpoint.fetchRemote(params)
                    .subscribeOn(Schedulers.io())
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                // On success, the server message is shown if there is one, and page 1 is reloaded.
                // The tip is then cleared both directly and through a StringEventSecond with empty
                // content.
                override fun onNext(t: JsonObject) {
                    super.onNext(t)

                    t.get("message")
                        ?.asString
                        ?.let {
                            ToastUtils.showToast(it)
                        }
                    // The list endpoint is released before loadData4Page(1), because page 1 goes
                    // through fetchWithCache.
                    listEndpoint.release()
                    loadData4Page(1)
                    progressDialog?.dismiss()
                    view?.showTip("")

                    EventBus.post(StringEvent.StringEventSecond(""))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    progressDialog?.dismiss()
                    // An error ends this event chain, so the subscription is rebuilt to keep
                    // handling later posting events.
                    subscribeToEvents()
                }
            })

            .addTo(compositeDisposable)

        // This is true when no tip subscription exists yet or when the previous one was disposed.
        if (tipDisposable?.isDisposed != false) {
            EventBus.ofType2(StringEvent.StringEventSecond::class.java)
                .subscribe {

                    view?.showTip(it.content)
                }
                .also { tipDisposable = it }
                .addTo(compositeDisposable)
        }
    }


}
