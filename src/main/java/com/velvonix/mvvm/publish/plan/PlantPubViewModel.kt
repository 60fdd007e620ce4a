/*
 * Backs a plan-publishing screen: it keeps a province list fed by addressManager, tracks the
 * regions the user picks, loads an existing plan with its price, time stamps and images, and sends
 * plans on through the repository and TaskApi. Picked regions live in selectedItems, and every
 * change is pushed to selectedLiveData. loadForUpdate fills resultLiveData, and publishPlan goes
 * past saving only once that holds a loaded plan. Selection and result updates use LiveData.value,
 * so they must run on the main thread.
 */
package com.velvonix.mvvm.publish.plan

import com.velvonix.library.pay.PayService
import androidx.lifecycle.MutableLiveData
import com.velvonix.library.Logger
import com.velvonix.library.address.Province
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.pay.InquiryDetail
import com.velvonix.library.pay.PayParams
import com.velvonix.mvp_new.bean.PublishBorrowBean
import com.velvonix.mvp_new.bean.PublishBuyBean
import com.velvonix.mvp_new.bean.RalvoLixBean
import com.velvonix.mvp_new.bean.PublishSellBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.addressManager
import com.google.gson.reflect.TypeToken
import dispatcher.backgroundContext
import io.reactivex.Flowable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.mine.pub.MinePubRefreshLiveData
import org.koin.core.component.inject
import network.api.TaskApi
import java.io.Serializable
import java.math.BigDecimal
import kotlin.time.Duration.Companion.seconds

class PlantPubViewModel(private val repository: PublishPlanRepo) : BaseViewModel() {

    private val publishRepository by inject<TaskApi>()
    private val payService by inject<PayService>()
    val requestLiveData by inject<CurrentCityLiveData>()
    val stateFlow = MutableStateFlow(TaskApi.TaskInfo2(0, 0, 0))
    val resultLiveData = MutableLiveData<Resource<PlanBean>>()
    val stampLiveData = MutableLiveData<Long>()
    val advertLiveData = MutableLiveData<Long>()
    /**
     * The screen starts enabled until something sets this to false.
     */
    val enabledLiveData = MutableLiveData<Boolean>().apply {
        value = true
    }
    val typeCodeLiveData = MutableLiveData<Int>()
    val statusLiveData = MutableLiveData<Int>()
    val publishType = MutableLiveData<DataType>()
    val priceLiveData = MutableLiveData<BigDecimal>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val pairLiveData = MutableLiveData<Pair<String, String>>()
    val dataLiveData = MutableLiveData<Serializable>()
    //已选择的地址
    val selectedLiveData = MutableLiveData<List<Pair<String, String>>>()
    val countLiveData = MutableLiveData<Int>()
    val totalLiveData = MutableLiveData<Int>()
    /**
     * Each emission from addressManager replaces this list whole.
     */
    private val addressList = mutableListOf<Province>()
    /**
     * Rebuilt on every read as name-to-code pairs, and a province with a blank name or code is
     * left out.
     */
    val addressPairs: List<Pair<String, String>>
        get() {
            val list = arrayListOf<Pair<String, String>>()
            addressList.forEach {
                if (it.name.isNullOrBlank().not() && it.code.isNullOrBlank().not()) {
                    list += it.name!! to it.code!!
                }
            }
            return list
        }
    /**
     * selectedLiveData is given this same list object, not a copy.
     */
    val selectedItems = mutableListOf<Pair<String, String>>()
    init {
        selectedLiveData.value = emptyList()
        loadingLiveData.postValue(false)
        addressManager
            .toFlowable()
            .subscribe({ list: List<Province> ->
                addressList.clear()
                addressList.addAll(list)
                // True marks that the province list has arrived.
                loadingLiveData.value = true
            }, { error: Throwable ->
                error.printStackTrace()
            })
            .addTo(disposables())
        // wait up to three seconds for the address list to arrive
        launch(Dispatchers.Main) {
            // The loop checks once a second, so about three checks run before withTimeout cancels
            // the block.
            withTimeout(3.seconds) {
                while (addressList.isEmpty()) {
                    delay(1.seconds)
                }
            }
        }
    }

    fun clearSelected() {
        selectedItems.clear()
        selectedLiveData.value = selectedItems
    }
    /**
     * Finds the province with this code and returns its cities as name-to-code pairs, skipping
     * blank entries. An unknown code gives an empty list.
     */
    fun getChildAddresses(code: String): List<Pair<String, String>> {
        return addressList.firstOrNull { it.code == code }?.let { item ->
            val list = arrayListOf<Pair<String, String>>()
            item.cityArr?.forEach {
                if (it.name.isNullOrBlank().not() && it.code.isNullOrBlank().not()) {
                    list += it.name!! to it.code!!
                }
            }
            list
        } ?: emptyList()
    }

    // a "pro:" code selects every city of that province
    private  fun addSelectedItem(item: Pair<String, String>) {
        // Works on a copy so duplicates can be removed before the shared list is refilled. For
        // example, with ("A","1") selected, adding ("P","pro:10") whose cities are 1 and 2 gives
        // [1,1,2], and distinct leaves [1,2].
        val list = selectedItems.toMutableList()
        if (item.second.startsWith("pro:")) {
            list += getChildAddresses(item.second.substringAfter("pro:"))
        } else {
            list += item
        }
        selectedItems.clear()
        // distinct compares both name and code and keeps the first occurrence in order.
        selectedItems += list.distinct()
        selectedLiveData.value = selectedItems
    }

    fun containsCode(code :String): Boolean {
        return selectedItems.any { code == it.second }
    }

    /**
     * Matching is by code alone. A "pro:" code is never stored, so toggling a province always adds
     * its cities and never removes them.
     */
    fun toggleItem(item: Pair<String, String>) {
        val result =  selectedItems.firstOrNull { it.second == item.second }
        if (result == null) {
            addSelectedItem(item)
        } else {
            selectedItems.remove(result)
            selectedLiveData.value = selectedItems
        }
    }

    /**
     * The plan is saved through the repository before any check. The remote create and edit calls
     * run only when a loaded plan exists and forceRequest is true.
     */
    suspend fun publishPlan(plan: PlanBean, forceRequest: Boolean) {
        repository.savePlan(plan)
        resultLiveData.value?.getOrNull() ?: return
        if (!forceRequest) return
        val map = hashMapOf(
            "cfid" to plan.cfid,
            "type" to plan.type,
            "offer_price" to plan.offerPrice,
            "slider_value" to plan.sliderValue,
            "offer_open" to plan.offerOpen
        )
        val create = publishRepository.createTask(map)
        val taskId = create["data"]?.asString
        // With no task id from createTask, editTask is skipped.
        if (taskId.isNullOrEmpty()) return
        // editTask gets the same fields as createTask plus the new task_id.
        map["task_id"] = taskId
        publishRepository.editTask(map)
    }

    fun switchType(id: String, type: DataType) {
        // Set before loading so that uploadImages and later reads use the new type.
        publishType.value = type
        loadForUpdate(id, type)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the addressManager subscription made in init.
        disposables().dispose()
    }

    suspend fun uploadImages(images: List<String>) {
        // With no type chosen yet, images are sent as FactorySellDataType.
        val finalType = publishType.value ?: FactorySellDataType
        // blockingIterable blocks the calling thread, and each path is uploaded in turn as a map
        // of type index and path.
        Flowable.fromIterable(images)
            .flatMap { path -> Flowable.just(path) }
            .map { path -> mapOf("type" to finalType.index, "path" to path) }
            .blockingIterable()
            .forEach { fileUrls -> repository.uploadImagesFor(finalType, fileUrls) }
    }

    /**
     * Starts two independent coroutines, one for price and plan, one for the stamp and advert
     * times.
     */
    fun loadForUpdate(id: String, type: DataType) {
        launch(backgroundContext()) {
            runCatching {
                val result = repository.loadPublishData(hashMapOf("cfid" to id, "type" to type.index))
                // All four known types read the price the same way. A missing or non-numeric value
                // posts nothing.
                when (type) {
                    FactoryRentDataType, FactoryBorrowDataType -> {
                        result["data"]?.asString?.toBigDecimalOrNull()?.let {
                            priceLiveData.postValue(it)
                        }
                    }
                    FactorySellDataType, FactoryBuyDataType -> {
                        result["data"]?.asString?.toBigDecimalOrNull()?.let {
                            priceLiveData.postValue(it)
                        }
                    }
                    else -> Logger.i("match none")
                }
                val selected = repository.loadSelections(id, type)
                val data = selected["data"]
                // If the parsed plan is null, the coroutine stops and resultLiveData keeps its old
                // value.
                val plan = gson.fromJson<PlanBean>(data, object : TypeToken<PlanBean>() {}.type) ?: return@launch
                Logger.f("result $data")
                withContext(Dispatchers.Main) {
                    resultLiveData.value = Resource.success(plan)
                    // Areas are toggled, so an area that is already selected gets removed instead
                    // of added twice.
                    plan.selectedAreas().forEach {
                        toggleItem(it)
                    }
                }
            }.onFailure {
                // Any failure in the price or plan load is reported as an error Resource.
                resultLiveData.postValue(Resource.error(it))
            }
        }
        launch(backgroundContext()) {
            runCatching {
                // A missing data object ends this coroutine. runCatching here has no onFailure, so
                // errors are dropped silently.
                val response = repository.loadStampAndAdvert(id, type.index).getAsJsonObject("data") ?: return@launch
                // A missing or non-numeric time becomes 0.
                val advertTime = response["advert"]?.asString?.toLongOrNull() ?: 0L
                val spreadTime = response["spreadtime_stamp"]?.asString?.toLongOrNull() ?: 0L
                stampLiveData.postValue(spreadTime)
                advertLiveData.postValue(advertTime)
            }
        }
    }

    /**
     * Parses the detail for the type, posts the bean to dataLiveData and returns true when its
     * thumbArr has entries. Unknown types and any thrown error also give true, so only a parsed
     * bean with no thumbnails gives false.
     */
    suspend fun checkHaveImages(id: String, type: DataType): Boolean {
        return runCatching {
            val data = repository.loadDetailForImages(type, id)
            when (type) {
                FactorySellDataType -> {
                    val sell = gson.fromJson(data["data"], PublishSellBean::class.java)
                    dataLiveData.postValue(sell)
                    // runCatching is inline, so this return leaves checkHaveImages directly with
                    // true.
                    if (!sell?.sellDetail?.thumbArr.isNullOrEmpty()) return true
                }
                FactoryRentDataType -> {
                    val rent = gson.fromJson(data["data"], RalvoLixBean::class.java)
                    dataLiveData.postValue(rent)
                    if (!rent?.rentDetail?.thumbArr.isNullOrEmpty()) return true
                }
                FactoryBuyDataType -> {
                    val buy = gson.fromJson(data["data"], PublishBuyBean::class.java)
                    dataLiveData.postValue(buy)
                    if (!buy?.buyDetail?.thumbArr.isNullOrEmpty()) return true
                }
                FactoryBorrowDataType -> {
                    val borrow = gson.fromJson(data["data"], PublishBorrowBean::class.java)
                    dataLiveData.postValue(borrow)
                    if (!borrow?.borrowDetail?.thumbArr.isNullOrEmpty()) return true
                }
                else -> return true
            }
            false
        }.getOrDefault(true)
    }

    /**
     * Hands the params straight to PayService and returns its InquiryDetail.
     */
    suspend fun payOrder(params: PayParams): InquiryDetail {
        return payService.pay(params)
    }

    /**
     * The scope is looked up only on first use. If it is absent then, null is cached and later
     * notifications do nothing.
     */
    private val minePubRefreshLiveData : MinePubRefreshLiveData? by lazy { 
        getKoin().getScopeOrNull(MinePubRefreshLiveData.scope())
            ?.get<MinePubRefreshLiveData>()
    }


    fun notifyMinePubRefresh(dataType: DataType, id : String) { 
         // Sets the value with setValue, so this must be called on the main thread.
         minePubRefreshLiveData?.value = dataType to id 
    }

}
