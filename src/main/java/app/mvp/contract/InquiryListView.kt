/*
 * Defines an inquiry list presenter and a view that receives price lists and sent-message texts.
 * The presenter has onLoad, plus fetchInquiryId (which returns a Flowable) and reload, both
 * deprecated.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.InquiryPriceBean
import io.reactivex.Flowable

interface InquiryListView {
    interface InquiryListPresenter<V : MvpView> : BasePresenter<V> {
        fun onLoad()
        @Deprecated("use vm")
        fun fetchInquiryId(map: Map<String, Any?>): Flowable<String>
        @Deprecated("use vm")
        fun reload()
    }

    interface InquiryListResultView : MvpView {
        fun showInquiryPrices(list: List<InquiryPriceBean>)

        fun onMessageSent(msg: String)
    }

}
