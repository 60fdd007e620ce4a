/*
 * Declares a keyed, caching, resumable inquiry presenter and a combined, filtering view; each side
 * keeps one extra method, and both are marked deprecated as not used.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.InquiryPriceBean

interface InquiryView {
    interface InquiryPresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable {
        @Deprecated("not use")
        fun refresh()
    }

    interface InquiryResultView : MvpView.CombinedView , MvpView.FilterView{
        @Deprecated("not use")
        fun showInquiryPrices(list: List<InquiryPriceBean>)
    }
}
