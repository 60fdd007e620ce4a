package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface MessageContract {
    interface MessagePresenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V> {
        /**
         * All four operations take the same a_2 map type, so the compiler does not tie its keys to
         * an operation.
         */
        fun deleteMessage(params: androidx.collection.ArrayMap<String, Any>)
        fun sendMessage3(params: androidx.collection.ArrayMap<String, Any>)
        fun markMessageRead(params: androidx.collection.ArrayMap<String, Any>)
        fun archiveMessage(params: androidx.collection.ArrayMap<String, Any>)
    }

    interface MessageView : MvpView.OperationView {
        fun showMessageDialog(title: String?, message: String?)
    }

}
