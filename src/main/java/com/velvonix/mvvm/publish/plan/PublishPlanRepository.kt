/*
 * View model behind the publish-plan screen, using PublishPlanRepo as its data source and taking
 * PayService and CurrentCityLiveData from Koin. loadData is the entry point: it stores the info id
 * and type, loads the recommended price and the existing plan, calls refresh for the promotion
 * expiry times and checks whether the listing has images. Province data arrives from
 * AddressCompact's flow and backs the city pickers, and toggleCity edits the selection. LiveData
 * maps turn the remaining promotion seconds into whole days. prepay, publish and the upload
 * methods are suspend calls that the page drives.
 */
package com.velvonix.mvvm.publish.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.google.gson.reflect.TypeToken
import com.velvonix.library.Logger
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Province
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.http.OSSClient2
import com.velvonix.library.pay.InquiryDetail
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.PayService
import com.velvonix.library.pay.sumPayAmount
import com.velvonix.mvp_new.bean.PublishBorrowBean
import com.velvonix.mvp_new.bean.PublishBuyBean
import com.velvonix.mvp_new.bean.PublishSellBean
import com.velvonix.mvp_new.bean.RalvoLixBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import org.koin.core.component.inject

/**
 * 发布方案页的 ViewModel：推荐价格、已有方案、推广城市、推广剩余时间、首页图片和支付金额
 */
class PublishPlanRepository(private val repository: PublishPlanRepo) : BaseViewModel() {

    private val payService by inject<PayService>()
    private val currentCity by inject<CurrentCityLiveData>()

    /** 发布、刷新等事件，页面只记录日志 */
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<String> = events

    val dataType = MutableLiveData<DataType>()
    val planResult = MutableLiveData<Resource<PlanBean>>()
    val recommendPrice = MutableLiveData<BigDecimal>()
    val showPrice = MutableLiveData<Boolean>()

    /** 首页推广的周数、列表推广的天数 */
    val weekPrice = MutableLiveData<Int>()
    val dayPrice = MutableLiveData<Int>()
    val statusLiveData = MutableLiveData<Int>()
    val typeCodeLiveData = MutableLiveData<Int>()
    val pairLiveData = MutableLiveData<Pair<String, String>>()

    /** 推广剩余秒数，0 表示未在推广 */
    val homeRemainSeconds = MutableLiveData(0L)
    val listRemainSeconds = MutableLiveData(0L)
    val homeRemainDays: LiveData<Int> = homeRemainSeconds.map { remainDays(it) }
    val listRemainDays: LiveData<Int> = listRemainSeconds.map { remainDays(it) }

    /** 信息还没有图片时为该信息的详情，推广到首页前需先补充图片 */
    val homeImage = MutableLiveData<Serializable>()

    /** 选中的城市（名称, 编码） */
    val cities = MutableLiveData<List<Pair<String, String>>>(emptyList())
    val selectedProvince = MutableLiveData<Pair<String, String>>()
    val provinceLoaded = MutableLiveData(false)
    /**
     * Derived again whenever the current city changes. isValid tells whether both name and code
     * are non-blank.
     */
    val location: LiveData<Location> = currentCity.map { Location(it.city, it.cityCode) }

    /**
     * Filled by the address subscription in init. Until provinceLoaded turns true it is empty, so
     * provinceList and citiesOf return empty lists.
     */
    private val provinces = mutableListOf<Province>()
    /**
     * Set by loadData. refresh uses it when given an empty id, and uploadImages uses it as the
     * target.
     */
    private var infoId: String = ""

    class Location(val cityName: String, val cityCode: String) {
        val isValid: Boolean get() = cityName.isNotBlank() && cityCode.isNotBlank()
    }

    /** [prepay] 的结果：data.amount 为需支付的金额 */
    class Prepay(val data: Amount?)
    class Amount(val amount: String)

    /**
     * Each emission replaces the whole province list. The subscription is added to the collection
     * returned by disposables().
     */
    init {
        AddressCompact.addressFlow
            .subscribe({ list ->
                provinces.clear()
                provinces.addAll(list)
                provinceLoaded.value = true
            }, { Logger.error("load address error $it") })
            .addTo(disposables())
    }

    /**
     * Rounds seconds up to whole days: 1 to 86400 seconds gives 1, and 86401 gives 2. Null, 0 or a
     * negative value gives 0.
     */
    private fun remainDays(seconds: Long?): Int =
        if (seconds == null || seconds <= 0) 0 else ((seconds - 1) / 86400 + 1).toInt()

    /**
     * Provinces with a null or blank name or code are left out.
     */
    private fun pairs(list: List<Province>): List<Pair<String, String>> =
        list.mapNotNull { p -> if (p.name.isNullOrBlank() || p.code.isNullOrBlank()) null else p.name!! to p.code!! }

    fun provinceList(): List<Pair<String, String>> = pairs(provinces)

    /**
     * Finds the province by code and maps its cities with the same filter. An unknown code or a
     * missing city array gives an empty list.
     */
    fun citiesOf(code: String): List<Pair<String, String>> =
        provinces.firstOrNull { it.code == code }?.cityArr
            ?.mapNotNull { c -> if (c.name.isNullOrBlank() || c.code.isNullOrBlank()) null else c.name!! to c.code!! }
            ?: emptyList()

    fun selectedCityList(): List<Pair<String, String>> = cities.value ?: emptyList()

    fun clearCities() {
        cities.value = emptyList()
    }

    /** 按编码选中或取消一个城市；"pro:<省编码>" 选中该省所有城市 */
    fun toggleCity(item: Pair<String, String>) {
        val list = selectedCityList().toMutableList()
        // Matches by code only, so a selected entry is removed whatever its name.
        val existing = list.firstOrNull { it.second == item.second }
        when {
            existing != null -> list.remove(existing)
            // A "pro:" item adds every city of that province; an unknown province code adds
            // nothing.
            item.second.startsWith("pro:") -> list += citiesOf(item.second.removePrefix("pro:"))
            else -> list += item
        }
        // distinct drops pairs equal in both name and code, so cities already selected are not
        // doubled when a whole province is added.
        cities.value = list.distinct()
    }

    /** 读取推荐价格、已有方案、推广剩余时间，并检查信息是否已有图片 */
    fun loadData(id: String, type: DataType) {
        // Set synchronously before any request, so refresh and uploadImages see this id.
        infoId = id
        dataType.value = type
        launch {
            // The price request runs first. A failure in it or in loadSelections makes the whole
            // load end in failure.
            planResult.value = Resource.loading()
            runCatching {
                val price = repository.loadPublishData(hashMapOf("cfid" to id, "type" to type.index))
                // If data is not a number, recommendPrice keeps its previous value.
                price["data"]?.takeIf { it.isJsonPrimitive }?.asString?.toBigDecimalOrNull()?.let { recommendPrice.value = it }
                val data = repository.loadSelections(id, type)["data"]
                // If data is null, a new empty PlanBean is used, so a success always carries a
                // plan.
                gson.fromJson<PlanBean>(data, object : TypeToken<PlanBean>() {}.type) ?: PlanBean()
            }.onSuccess { plan ->
                showPrice.value = plan.showPrice != "0"
                // Only a plan that has areas replaces cities, so an empty plan keeps the current
                // selection. showPrice above is true for any show_price other than "0", null
                // included.
                plan.selectedAreas().takeIf { it.isNotEmpty() }?.let { cities.value = it }
                planResult.value = Resource.success(plan)
            }.onFailure {
                planResult.value = Resource.failure(it)
            }
        }
        // refresh and the image check run in their own coroutines, alongside the plan load.
        refresh(type, id)
        launch {
            if (!checkHaveImages(id, type)) Logger.d("no images for $id")
        }
    }

    /** 重新读取推广到期时间；id 为空时用已加载的信息 */
    fun refresh(type: DataType, id: String) {
        val target = id.ifEmpty { infoId }
        launch {
            runCatching {
                // A response without a data object ends the coroutine here, which also skips the
                // refresh event.
                val data = repository.loadStampAndAdvert(target, type.index).getAsJsonObject("data") ?: return@launch
                // The stamps are treated as epoch seconds. For example, advert = now + 90000 gives
                // 90000 seconds, shown as 2 days; past or missing stamps give 0.
                val now = System.currentTimeMillis() / 1000
                val advert = data["advert"]?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull() ?: 0L
                val spread = data["spreadtime_stamp"]?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull() ?: 0L
                homeRemainSeconds.value = (advert - now).coerceAtLeast(0)
                listRemainSeconds.value = (spread - now).coerceAtLeast(0)
            }.onFailure { Logger.d("refresh plan stamp error $it") }
            // Emitted after both success and failure, but not after the early return for missing
            // data.
            events.tryEmit("refresh")
        }
    }

    /** 保存方案（v2/task/new）；forceRequest 时记录事件 */
    suspend fun publish(plan: PlanBean, forceRequest: Boolean) {
        // An exception from savePlan reaches the caller, and then no event is emitted.
        repository.savePlan(plan)
        events.tryEmit(if (forceRequest) "publish:commission" else "publish")
    }

    /** 按当前选项询价，得到需支付的总金额 */
    suspend fun prepay(params: PayParams): Prepay? {
        val detail = payOrder(params)
        // The amount is the inquiry's sumPayAmount as text. If payService.pay throws, the
        // exception reaches the caller.
        return Prepay(Amount(detail.sumPayAmount().toString()))
    }

    suspend fun payOrder(params: PayParams): InquiryDetail = payService.pay(params)

    /** 信息详情里已有图片时返回 true；没有时把详情放入 [homeImage]。读取失败按已有图片处理 */
    suspend fun checkHaveImages(id: String, type: DataType): Boolean = runCatching {
        val data = repository.loadDetailForImages(type, id)["data"]
        val bean: Serializable?
        val thumbs: List<String>?
        when (type) {
            FactorySellDataType -> gson.fromJson(data, PublishSellBean::class.java).let { bean = it; thumbs = it?.sellDetail?.thumbArr }
            FactoryRentDataType -> gson.fromJson(data, RalvoLixBean::class.java).let { bean = it; thumbs = it?.rentDetail?.thumbArr }
            FactoryBuyDataType -> gson.fromJson(data, PublishBuyBean::class.java).let { bean = it; thumbs = it?.buyDetail?.thumbArr }
            FactoryBorrowDataType -> gson.fromJson(data, PublishBorrowBean::class.java).let { bean = it; thumbs = it?.borrowDetail?.thumbArr }
            else -> return true
        }
        // With no thumbnails, the parsed detail is posted to homeImage so the page can ask for
        // images. With thumbnails, homeImage is posted null.
        if (thumbs.isNullOrEmpty()) {
            bean?.let { homeImage.postValue(it) }
            false
        } else {
            homeImage.postValue(null)
            true
        }
    }.getOrDefault(true)

    /** 上传图片到 OSS，再把图片名补充到信息 */
    suspend fun uploadImages(images: List<String>) {
        // Uses the sell type when loadData has not set one.
        val type = dataType.value ?: FactorySellDataType
        // The first value from the upload stream is sent as thumbArr. An upload error is thrown
        // here, and the info is then not updated.
        val names = OSSClient2.uploadImages("plan", images).awaitFirst()
        repository.uploadImagesFor(type, mapOf("id" to infoId, "type" to type.index, "thumbArr" to names))
    }

    /** 推广到首页前补充图片，成功后不再要求图片 */
    suspend fun uploadHomeImages(images: List<String>) {
        uploadImages(images)
        // Cleared only after uploadImages returns, so a failed upload leaves the image request in
        // place.
        homeImage.postValue(null)
    }
}
