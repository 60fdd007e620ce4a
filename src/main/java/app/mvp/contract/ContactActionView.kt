package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ContactActionView {
    /**
     * Keyed and Refreshable presenter; the sublease detail and refund take the detail id.
     */
    interface ContactActionPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable {
        fun getBarData(detailId: String)

        fun toRefund(detailId: String)
    }

    interface ContactActionResultView : MvpView.CombinedView
}
