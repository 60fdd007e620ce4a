/*
 * Runs a store create/edit screen: loadData reads the facilitator details and price from the
 * create endpoint and, in edit mode, the existing store from the update endpoint, while saveStore
 * uploads the store's images and posts the store as a map. The created flag starts as editMode and
 * becomes true after the first successful submit, so every later save goes to update instead of
 * create. After a successful save the view switches to edit mode and shows a pay dialog with the
 * price and the returned data string.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.http.OSSClient2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.StoreCreate
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.toJson2
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.StoreView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class StoreArchivesAddPresenterImpl(private val editMode: Boolean) : BasePresenter2<StoreView.FacilitatorView>(), StoreView.StoreCreateView<StoreView.FacilitatorView> {

    /**
     * Set to true in the save onNext and never reset, so after one successful create this
     * presenter only calls the update endpoint.
     */
    private var created = editMode


    /**
     * Both endpoints are lazy, so they are only obtained on first use; updateApi is used by
     * loadData only in edit mode.
     */
    private val createApi by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/store/create")
    }

    private val updateApi by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/store/update")
    }

    override fun saveStore(publishBean: StoreCreate, price: String) {
        // Flowable.just evaluates its argument at once, so the bean is turned into a map when
        // saveStore is called, not when the chain is subscribed.
        val flowable = Flowable.just<MutableMap<String, Any?>>(gson.fromJson(toJson2(publishBean),
                object : TypeToken<MutableMap<String, Any?>>() {}.type))
                .flatMap { p ->
                    OSSClient2.uploadFiles("re", listOfNotNull(publishBean.store_img)).map {
                        p["store_img"] = it.firstOrNull() ?: ""
                        return@map p
                    }.toFlowable(BackpressureStrategy.BUFFER)
                }
                .flatMap { p -> OSSClient2.uploadFiles("re", publishBean.img).map { p["img"] = it;p }.toFlowable(BackpressureStrategy.BUFFER) }
                // once the store exists (or when editing), submits go to the update endpoint
                .flatMap { p -> (if (editMode || created) updateApi else createApi).fetchRemote(p) }
                .compose(RxSchedulers.computationToMainFlowable())
        flowable.subscribeWith(object : ViewSubscriber<JsonObject>(view) {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                created = true
                // The response's "data" field is read as a string and passed on as the pay
                // dialog's second argument.
                val storeData = t.getAsJsonPrimitive("data").asString
                view?.switchToEditMode()
                view?.showPayDialog(price, storeData!!)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                // Shows a fixed error toast after the base subscriber has handled the error.
                ToastUtils.showToast("店铺创建失败，请稍后再试！")
            }
        }).addTo(compositeDisposable)
    }

    override fun loadData() {
        super.loadData()
        createApi.list()
                .map {
                    val jsonObject = it.let { it.getAsJsonObject("data") }
                    // The price falls back to "1" when the response has no price field.
                    val priceKey = jsonObject.let { it.get("price") }?.asString ?: "1"
                    // A missing fac field becomes an empty object, and a null parse result becomes
                    // a new MainBean, so the view always gets a bean.
                    val fac = jsonObject.let { it.get("fac") } ?: JsonObject()
                    val facilitatorDetailBean = gson.fromJson<FacilitatorDetailBean.MainBean>(fac, object : TypeToken<FacilitatorDetailBean.MainBean>() {}.type)
                            ?: FacilitatorDetailBean.MainBean()
                    facilitatorDetailBean to priceKey
                }.compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<Pair<FacilitatorDetailBean.MainBean, String>>(view) {
                    override fun onNext(t: Pair<FacilitatorDetailBean.MainBean, String>) {
                        super.onNext(t)
                        view?.onFacilitatorDetail(t.first, t.second)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // If the facilitator data can't be loaded, the screen is closed.
                        view?.getContext3()?.finishActivity()
                    }
                }).addTo(compositeDisposable)
        if (editMode) {
            updateApi.list()
                    .map { gson.fromJson<StoreCreate>(it.get("data"), object : TypeToken<StoreCreate?>() {}.type) }
                    .compose(RxSchedulers.computationToMainFlowable())
                    .subscribeWith(object : SimpleSubscriber<StoreCreate>() {
                        override fun onNext(t: StoreCreate) {
                            super.onNext(t)
                            view?.showStore(t)
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showToast("店铺数据获取失败，请稍后再试")
                            view?.getContext3()?.finishActivity()
                        }
                    }).addTo(compositeDisposable)
        }
    }
}
