/*
 * Pairs a payment presenter that loads channels, queries status and cancels with a view that
 * receives the payment data.
 */
package app.mvp.contract

import androidx.collection.ArrayMap
import com.app.mvp.presenter.BasePresenter
import com.velvonix.library.pay.PayParams2
import com.velvonix.mvp_new.bean.PayToPushBean
import com.google.gson.JsonPrimitive
import app.mvp.base.MvpView
import io.reactivex.Flowable

/**
 * 支付接口
 */
interface PayInfoContract {

    interface Presenter<V : MvpView> : BasePresenter<V> {

        fun loadPayChannels()

        fun queryPayStatus()

        fun cancelPay()
    }

    /**
     * The interface and every one of its members are deprecated, so Kotlin callers get a warning
     * on each use.
     */
    @Deprecated("use mvvm")
    interface View2 : MvpView {

        @Deprecated("use mvvm")
        fun showPayInfo(payParams: PayParams2)

        @Deprecated("use mvvm")
        fun showPayToPush(payToPush: PayToPushBean)

        /**
         * Unlike the show methods, these two hand data outward, as Flowable streams of
         * string-keyed ArrayMaps.
         */
        @Deprecated("use mvvm")
        fun observePayParams(): Flowable<ArrayMap<String, Any>>

        @Deprecated("use mvvm")
        fun observeExtraParams(): Flowable<ArrayMap<String, Any>>

        @Deprecated("use mvvm")
        fun showAmount(amount: Double)

        @Deprecated("use mvvm")
        fun showPayResult(result: JsonPrimitive)
    }
}
