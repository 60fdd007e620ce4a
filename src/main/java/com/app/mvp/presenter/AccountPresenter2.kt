/*
 * Deletes a user account through a lazily created delete endpoint and, once the server answers,
 * posts an IdleEvent and asks the view to drop that account's row. The request sends only the
 * bean's id. The subscription is added to disposables(), so it is tracked with the presenter's
 * other work.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.event2.IdleEvent
import app.mvp.contract.AccountContract3
import com.app.library.arch.EventBus
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject

class AccountPresenter2<V : AccountContract3.View2> : BasePresenter2<V>(), AccountContract3.Presenter<V> {

    private val deleteApi by lazy {
        BaseCacheRequestImpl.getOrCreate("user/useraccount/delete")
    }

    override fun deleteAccount(accountsBean: AccountBean, position: Int) {
        val id = accountsBean.id
        // A null id means no request is sent and the view is left unchanged.
        id?.let {
            deleteApi.fetchRemote(arrayMapOf(Pair("id", id)))
                    .compose(RxSchedulers.computationToMainFlowable())
                    .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                        override fun onStart() {
                            super.onStart()

                        }

                        // The row index is the position passed in by the caller. It is not looked
                        // up again from the bean when the reply arrives.
                        override fun onNext(t: JsonObject) {
                            super.onNext(t)
                            EventBus.post(IdleEvent())
                            view?.removeAccountRow(position)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }

                        override fun onComplete() {
                            super.onComplete()
                        }
                    }).addTo(disposables())
        }
    }

}
