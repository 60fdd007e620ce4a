/*
 * Pairs a view that supplies records as a Flowable of String-keyed maps and a ConfigHolder, and
 * shows a JsonObject, with a presenter that loads and saves config.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.ConfigHolder
import com.google.gson.JsonObject
import io.reactivex.Flowable

interface ChatContract {

    interface View2 : MvpView {
        fun getRecords():Flowable<Map<String, Any>>
        fun getHolder():ConfigHolder
        fun showJson(json: JsonObject)
    }

    interface Presenter<V : MvpView> : BasePresenter<V> {
        fun loadConfig()

        fun saveConfig()
    }
}
