package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface PairView {
    interface PairPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V> {
        /**
         * The meet id and the comment text arrive as two separate strings, not as one object.
         */
        fun addComment(meetId: String, content: String)
    }

    interface PairResultView : MvpView.PagedView {
        fun onSubmit()
    }

}
