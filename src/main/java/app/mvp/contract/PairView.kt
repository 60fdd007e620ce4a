package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface PairView {
    interface PairPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V> {
        /**
         * Label and value arrive as two separate strings, not as one object.
         */
        fun onPairSelected(label: String, value: String)
    }

    interface PairResultView : MvpView.PagedView {
        fun onSubmit()
    }

}
