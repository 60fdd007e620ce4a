package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface MessageContract {
    interface MessagePresenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V> {
        /**
         * All four operations take the same map type, so the compiler does not tie its keys to
         * an operation.
         */
        fun addOnePrice(params: androidx.collection.ArrayMap<String, Any?>)
        fun addBid(params: androidx.collection.ArrayMap<String, Any?>)
        fun confirmTrade(params: androidx.collection.ArrayMap<String, Any?>)
        fun buy(params: androidx.collection.ArrayMap<String, Any?>)
    }

    interface MessageView : MvpView.OperationView {
        fun showMessageDialog(title: String?, message: String?)
    }

}
