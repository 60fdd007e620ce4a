package com.app.mvp.presenter

import app.mvp.contract.ShareView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.mvp.bean.vo.UMShareBean
import com.velvonix.mvp_new.bean.FactoryDetailBean

/**
 * 厂房详情（出售、出租、求购、求租）：loads the FactoryDetailBean of the page's type, then lets
 * the user report an error in it, chat with or call the publisher, and share it.
 */
class PlantDetailPresenter : FactoryDetailPresenter<ShareView.ShareResultView>(),
    ShareView.SharePresenter<ShareView.ShareResultView> {

    /** The last detail the server sent; null until the first load ends. */
    private var detail: FactoryDetailBean? = null

    override fun onDetailLoaded(detail: Any) {
        if (detail is FactoryDetailBean) this.detail = detail
    }

    /** 聊一聊：opens the chat with the publisher. */
    fun contact() {
        chatWith(detail?.main?.userid)
    }

    /** 打电话：calls the phone the listing shows. */
    override fun call() {
        callPublisher(detail?.showPhone)
    }

    override fun shareTo(share: SHARE_MEDIA) {
        val v = view ?: return
        val bean = v.getPageInfo().shareBean ?: return
        v.getContext3().oneKeyShare(UMShareBean.toShareBean(bean).copy(platforms = listOf(share.ordinal)))
    }

    /**
     * The same listing may be reported three times; without a user nothing can be said.
     */
    @Deprecated("error in detail")
    override suspend fun checkAvailability(uid: String, reportedTimes: Int): Boolean? =
        if (uid.isBlank()) null else reportedTimes < 3
}
