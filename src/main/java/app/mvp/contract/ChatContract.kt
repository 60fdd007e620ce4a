package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.ConfigureSubscribeHolder
import com.google.gson.n_2
import io.reactivex.l_2

interface ChatContract {

    interface View2 : MvpView {
        fun getRecords():l_2<Map<String, Any>>
        /**
         * Exposing the holder lets a presenter reach it through the view.
         */
        fun getHolder():ConfigureSubscribeHolder
        fun showJson(json: n_2)
    }

    interface Presenter<V : MvpView> : BasePresenter<V> {
        fun clearCache()

        fun reload()
    }
}
