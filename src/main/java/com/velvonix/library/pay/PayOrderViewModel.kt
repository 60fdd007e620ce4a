/*
 * Keeps two prices as LiveData and publishes whether they agree: one fetched once when the model
 * is created, and one from price inquiries the screen starts. The inquiry methods send parameters
 * as gson JSON and report loading, success or failure through priceQueryResult. The init block
 * combines both prices into priceValidity and relays payLogProcessor and payStatusProcessor events
 * into payStatus and navigationEvent, disposing the subscriptions through compositeDisposable.
 * payOrder throws when the service result is absent or unsuccessful.
 */
package com.velvonix.library.pay

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.exts.toObservable
import com.velvonix.library.pay.util.SignedPayResult
import com.google.gson.reflect.TypeToken
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import org.koin.core.component.inject
import java.math.BigDecimal

/**
 * @description 支付订单视图模型，管理价格展示
 */
class PayOrderViewModel : BaseViewModel() {

    // 价格加载状态
    val priceResult = MutableLiveData<Resource<BigDecimal>>()

    // 询价状态
    val priceQueryResult = MutableLiveData<Resource<InquiryDetail>>()

    // 价格校验结果
    val priceValidity = MutableLiveData<Triple<BigDecimal, BigDecimal, Boolean>>()

    private val payService: PayService by inject()
    val displayPrice: LiveData<BigDecimal> = priceQueryResult.map {
        // A missing inquiry, a missing field or text that doesn't parse as a number all show as
        // zero.
        it.getOrNull()?.totalValuation2?.presentMoney2?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
    val payStatus = MutableLiveData<SignedPayResult>()
    val navigationEvent = MutableLiveData<PrePayResult>()

    init {
        payLogProcessor
            .subscribe {
                payStatus.value = it
            }
            .addTo(compositeDisposable)

        payStatusProcessor.subscribe {
            navigationEvent.value = it
        }.addTo(compositeDisposable)

        launch {
            // combineLatest emits only after both sources have given a value, then again on each
            // change of either; collect keeps this running inside the launched coroutine.
            Observables.combineLatest(
                priceResult.toObservable().map {
                    it.getOrNull() ?: BigDecimal.ZERO
                }.onErrorReturn {
                    BigDecimal.ZERO
                },
                priceQueryResult.toObservable().map {
                    // Valid means the inquired price is nonzero and equal by compareTo, which
                    // ignores scale: a fetched 12.50 and an inquired 12.5 give true, while an
                    // inquired 0 gives false even when the fetched price is also 0.
                    it.getOrNull()?.totalValuation2?.presentMoney2?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO
                }
            ) { xiaoHuaPiaoPrice, realTimePrice ->
                priceValidity.value = Triple(
                    xiaoHuaPiaoPrice,
                    realTimePrice,
                    realTimePrice.compareTo(BigDecimal.ZERO) != 0 && realTimePrice.compareTo(xiaoHuaPiaoPrice) == 0
                )
            }.toFlowable(BackpressureStrategy.BUFFER).asFlow().collect()
        }

        // Both states start from idle before loading, and any exception from fetchPrice ends up as
        // a failure in priceResult.
        launch {
            priceQueryResult.value = Resource.idle()
            kotlin.runCatching {
                priceResult.value = Resource.idle()
                priceResult.value = Resource.loading()
                priceResult.value = Resource.success(fetchPrice())
            }.getOrElse {
                priceResult.value = Resource.failure(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 通过请求参数对象查询价格
     */
    suspend fun queryPriceByRequest(params: PayParams): InquiryDetail? {
        return runCatching {
            priceQueryResult.set(Resource.loading())
            val requestJson = gson.toJson(params)
            val response = payService.queryPrice(requestJson)
            val data = gson.fromJson<InquiryDetail>(response, object : TypeToken<InquiryDetail>() {}.type)
                ?: InquiryDetail(emptyList(), InquiryItem("0", "0", "-1"))
            priceQueryResult.set(Resource.success(data))
            data
        }.getOrElse { e ->
            priceQueryResult.set(Resource.failure(e))
            // The error reaches observers through priceQueryResult, so callers only see null.
            null
        }
    }

    /**
     * 通过参数Map查询价格
     */
    suspend fun queryPriceByParams(params: Map<String, Any>): InquiryDetail? {
        // Same flow as queryPriceByRequest; only the request body comes from a map.
        return runCatching {
            priceQueryResult.set(Resource.loading())
            val requestJson = gson.toJson(params)
            val response = payService.queryPrice(requestJson)
            val data = gson.fromJson<InquiryDetail>(response, object : TypeToken<InquiryDetail>() {}.type)
                ?: InquiryDetail(emptyList(), InquiryItem("0", "0", "-1"))
            priceQueryResult.set(Resource.success(data))
            data
        }.getOrElse { e ->
            priceQueryResult.set(Resource.failure(e))
            null
        }
    }

    /**
     * 当前询价价格
     */
    fun currentPrice(): BigDecimal? {
        // Unlike displayPrice, this gives null rather than zero when there is no successful
        // inquiry or the amount isn't numeric.
        return priceQueryResult.value?.getOrNull()?.totalValuation2?.presentMoney2?.toBigDecimalOrNull()
    }

    /** The screens ask for prices from the main thread or from a background one: the latter is posted. */
    private fun <T> MutableLiveData<T>.set(value: T) {
        // LiveData rejects setValue off the main thread, so other threads post, and the value is
        // applied later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    suspend fun payOrder(params: Map<String, Any>): PaySingResult {
        return payService.payOrder(params)?.also {
            // A non-success result makes require throw IllegalArgumentException; a null result
            // throws IllegalStateException instead.
            require(it.isSuccess())
        } ?: throw IllegalStateException("no payOrder")
    }

    suspend fun fetchPrice() = payService.getPrice()
}
