/*
 * Shows one advertisement's detail and opens a chat with its publisher. loadCache gets cache
 * entries from the attached view, fetches the detail through the banner detail request model and
 * hands the parsed AdvertiseDetailBean to the view. refreshAll releases that model before loading
 * again. chatWithPublisher reads the publisher account from the view's cache bean, runs the login
 * check, may send a push message built by CustomMessageSupplier and opens the peer-to-peer
 * session.
 */
package com.app.mvp.presenter

import app.mvp.contract.CacheContract
import com.app.library.arch.EventBus
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.AdvertiseDetailBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.rx.RxUtils.observeTag
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.ui.yunxin.session.extension.PushAttachment
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.velvonix.v2.R

class AdvertisementDetailPresenter : BasePresenter2<CacheContract.CacheView>(),
    CacheContract.CachePresenter<CacheContract.CacheView> {

    /**
     * lazy takes the provider as its initializer, so invoke runs only on the first read of model,
     * and every later read returns the same request model.
     */
    private val modelDelegate = lazy(AdvertiseDetailModelProvider.instance)

    private val model: BaseCacheRequestImpl
        get() = modelDelegate.value

    override fun loadCache() {
        // With no view attached nothing is requested; if observeCacheEntries returns null, the
        // safe calls skip the whole chain and no subscription is added.
        view?.apply {
            // Each emitted set of entries starts its own fetch. A null parse of the data member
            // becomes IllegalStateException, so an empty answer reaches onFailure rather than
            // onSuccess. The subscription joins compositeDisposable().
            observeCacheEntries()?.flatMap { entries ->
                model.fetchGetWithCache(entries)
            }?.map { source ->
                val result: AdvertiseDetailBean = gson().fromJson(
                    source["data"], object : TypeToken<AdvertiseDetailBean>() {}.type
                ) ?: throw IllegalStateException("no bean")
                result
            }?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(object : ViewSubscriber<AdvertiseDetailBean>(view) {
                    override fun onNext(t: AdvertiseDetailBean) {
                        super.onNext(t)
                        view?.onSuccess(null)
                        view?.onSuccess(t)
                    }

                    override fun onComplete() {
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showLoading()
                        view?.onFailure(e)
                    }
                })
                ?.addTo(compositeDisposable())
        }
    }

    /**
     * An empty publisher account stops with a toast; otherwise the chat opens from the login-check
     * stream's onNext, once for each String that stream emits.
     */
    override fun chatWithPublisher() {
        // The `url` from the cache bean is the peer account id for the chat session.
        val userId = view?.getCacheBean()?.url
        if (userId.isEmpty2()) {
            (ToastUtils.showToast("无法获取发布人的账户"))
        } else {
            observeTag(
                "operation_login_check",
                resultAction = { it.checkLogin() }
            ).compose(RxSchedulers.computationToMainFlowable()).subscribe(object :
                SimpleSubscriber<String>() {
                override fun onNext(t: String) {
                    super.onNext(t)
                    // CustomMessageSupplier reads the cache bean only on the first use of message;
                    // null means there is no push item of a supported type, and nothing is sent.
                    val message by lazy(CustomMessageSupplier(this@AdvertisementDetailPresenter))
                    message?.let {
                        NIMClient.getService(MsgService::class.java)
                            .sendMessage(it, false).setCallback(SendMessageCallback())
                    }
                    // The session opens whether or not a message was built; the peer is the same
                    // url that was checked above.
                    SessionHelper.startP2PSession(
                        view?.getContext3(),
                        view?.getCacheBean()?.url
                    )
                }
            })
        }
    }

    /**
     * release runs before the reload; loadData does the same load without it.
     */
    override fun refreshAll() {
        model.release()
        loadCache()
    }

    override fun loadData() {
        super.loadData()
        loadCache()
    }

    companion object {
        /**
         * Only shows a toast when the sticky login flag is false; it does not stop the caller's
         * stream.
         */
        private fun EventBus.StickyEvent.BooleanStickyEvent.checkLogin() {
            if (!value)
                ToastUtils.showToastResId(R.string.not_login)
        }

    }

    class AdvertiseDetailModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("v2/banner/detail")
        }

        companion object {
            val instance = AdvertiseDetailModelProvider()
        }
    }

    /**
     * Builds a message only for push item types 1000 to 1004, addressed P2P to the bean's url,
     * with infoTitle as content and a PushAttachment holding the item. Any other type, or a
     * missing view, bean or item, yields null.
     */
    class CustomMessageSupplier(private val presenter: AdvertisementDetailPresenter) :
        () -> IMMessage? {
        override fun invoke(): IMMessage? {
            presenter.view?.getCacheBean()?.pushItem?.type?.let { type ->
                when (type) {
                    1000, 1001, 1002, 1003, 1004 -> {
                        return MessageBuilder.createCustomMessage(
                            presenter.view?.getCacheBean()?.url,
                            SessionTypeEnum.P2P,
                            presenter.view?.getCacheBean()?.pushItem?.infoTitle,
                            PushAttachment().apply {
                                Logger.log("pushMsgFactoryItem : " + presenter.view?.getCacheBean()?.pushItem)
                                pushItem = presenter.view?.getCacheBean()?.pushItem
                            }
                        )
                    }
                    else -> null
                }
            }
            return null
        }
    }

    class SendMessageCallback : RequestCallbackWrapper<Void?>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            Logger.log("onResult " + code + " , " + result + " , " + exception)
        }
    }
}
