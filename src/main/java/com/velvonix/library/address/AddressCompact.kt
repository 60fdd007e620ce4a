/*
 * Looks up places in a province, city and area tree and keeps track of the user's chosen city. The
 * extension functions search a List<Province> by code. AddressCompact gets that list from
 * getAddressFlow, which tries the in-memory copy, then the "cache_initAddress" cache entry, then
 * the city-list endpoint, and takes the first non-empty list or an empty one. A chosen city is
 * filled in against the tree by name or code and written to CacheLoader's memory and disk caches
 * under keys built from "cache_city_event_". getCityById and getCityEvents read those keys back
 * before falling back to defaultCity, and recently visited city codes are kept apart as a
 * '#'-joined string in SharedPreferences.
 */
package com.velvonix.library.address

import com.velvonix.library.Logger
import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.RxSchedulers
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.isEmpty2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirstOrDefault
import kotlinx.coroutines.reactive.awaitSingle
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import java.io.InputStreamReader

/**
 * Finds the area whose code equals areaCode exactly, narrowing by prefix first: for "320211" it
 * checks provinces whose code starts with "32", then cities starting with "3202", then areas equal
 * to "320211". areaCode needs at least four characters or substring throws, and a null name or
 * code on the matched entries throws at the !! conversions. Returns null when no area matches, and
 * the coordinates are left empty.
 */
fun List<Province>.findByAreaCode(areaCode: String): Region? {
    val provinceCode = areaCode.substring(0, 2)
    val cityCode = areaCode.substring(0, 4)
    for (province in this) {
        if (province.code?.startsWith(provinceCode) == true) {
            for (city in province.cityArr) {
                if (city.code?.startsWith(cityCode) == true) {
                    for (area in city.areaArr) {
                        if (area.code == areaCode) {
                            return Region(province.name!!, city.name!!, area.name!!, province.code!!, city.code!!, area.code!!, "", "")
                        }
                    }
                }
            }
        }
    }
    return null
}

/**
 * Returns the first city whose code equals cityCode. It searches only provinces whose code starts
 * with the first two characters, so "320200" looks in provinces starting "32". cityCode needs at
 * least two characters; null names or codes become empty strings and the area fields stay empty.
 */
fun List<Province>.findByCityCode(cityCode: String): Region? {
    val provinceCode = cityCode.substring(0, 2)
    for (province in this) {
        if (province.code?.startsWith(provinceCode) == true) {
            for (city in province.cityArr) {
                if (city.code == cityCode) {
                    Logger.log("find：${province.code}  ${city.code}")
                    return Region(province.name ?: "", city.name ?: "", "", province.code ?: "", city.code ?: "", "", "", "")
                }
            }
        }
    }
    return null
}

/**
 * Matches the first province whose code contains provinceCode anywhere, not only as a prefix; an
 * empty provinceCode matches the first province that has a code.
 */
fun List<Province>.findByProvinceCode(provinceCode: String): Region? {
    for (province in this) {
        if (province.code?.contains(provinceCode) == true) {
            return Region(province.name ?: "", "", "", province.code ?: "", "", "", "", "")
        }
    }
    return null
}

/**
 * A Kotlin object, so memoryAddresses and the injected services below are shared by every caller
 * in the process.
 */
object AddressCompact : KoinComponent {
    /**
     * SharedPreferences key that saveRecentCities writes and getRecentCities reads.
     */
    const val RECENT_CITY_KEY = "recent_city"
    // a new Region at each read: the screens that start from it (AreaHolder) change its fields
    val defaultCity: Region get() =
        Region().apply {
            province = "江苏省"
            provinceCode = "320000"
            city = "无锡市"
            cityCode = "320200"
            area = "滨湖区"
            areaCode = "320211"
            latitude = "31.561253"
            longitude = "120.264097"
        }
    /**
     * Resolved lazily through Koin on first access, so a Koin module must provide each of these
     * before any method below uses them.
     */
    private val cityRepository: CityListApi by inject()
    private val gson: Gson by inject()
    private val application: Application by inject()
    private val eventLiveData: CurrentCityLiveData by inject()

    /**
     * Filled only by addressFlow's doOnNext, which replaces its contents with the list parsed from
     * the memory cache.
     */
    private val memoryAddresses = mutableListOf<Province>()
    /**
     * 只返回内存中的缓存城市地址集合
     */
    private val memoryAddressFlow = Flowable.just(memoryAddresses.toList())
        .filter { it.isNotEmpty() }
    /**
     * 返回内存中的缓存城市地址集合,内存中没有则从内存缓存中读取
     */
    @get:JvmName("memoryOrCachedAddressFlow")
    val addressFlow = Flowable.concat(memoryAddressFlow,
        CacheLoader
            .fetchMemValues("cache_initAddress")
            .map {
                // Second concat source, subscribed only when the memory flow completes without an
                // item. A null parse result becomes an empty list that the filter drops. The
                // trailing first(emptyList()) and filter then turn "nothing found" into completion
                // with no item, so getAddressFlow moves on to the disk source.
                gson.fromJson(it, object :
                    TypeToken<List<Province?>?>() {}.type) ?: emptyList<Province>()
            }
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread after observeOn; clearing before addAll keeps repeated
                // emissions from duplicating provinces.
                memoryAddresses.clear()
                memoryAddresses.addAll(it)
            })
        .first(emptyList())
        .filter { it.isNotEmpty() }
        .toFlowable()

    /**
     * Reads the same "cache_initAddress" key through CacheLoader.fetchValues and parses it the
     * same way. An empty or null result completes without an item, while malformed JSON makes Gson
     * throw, which ends the flow with an error.
     */
    private val diskAddressFlow = CacheLoader.fetchValues(true, "cache_initAddress")
        .map {
            gson.fromJson(it, object :
                TypeToken<List<Province?>?>() {}.type) ?: emptyList<Province>()
        }
        .filter { it.isNotEmpty() }
    /**
     * 解析本地文件中的地址信息
     */
    private val assetsAddressFlow = Flowable.create({ e: FlowableEmitter<List<Province?>> ->
        Logger.d("assetsAddress : start ")
        ZipInputStream(application.assets.open("city.dat"))
            .use {
                if (it.nextEntry.isDirectory) {
                    return@use
                }
                val address = InputStreamReader(it, Charsets.UTF_8).useLines { sequence ->
                    sequence.joinToString("")
                }
                CacheLoader.memCache.put("cache_initAddress", address)
                e.onNext(
                    gson.fromJson(address, object : TypeToken<List<Province?>?>() {}.type)
                        ?: emptyList()
                )
            }
        Logger.d("assetsAddress : ok ")
        e.onComplete()
    }, BackpressureStrategy.LATEST)

    @Deprecated(level = DeprecationLevel.ERROR, message = "from net")
    private val remoteAddressFlow: Flowable<Unit>
        get() = Flowable.empty()

    /**
     * 保存城市选择事件
     */
    private fun saveCityEvent(event: Region) {
        // Keyed per city, for example "cache_city_event_320200", which is the key getCityById
        // checks first.
        val json = gson.toJson(event)
        CacheLoader.memCache.put("cache_city_event_" + event.cityCode, json)
        CacheLoader.diskCache.put("cache_city_event_" + event.cityCode, json)
    }
    /**
     * 保存当前城市id和完整的地址信息
     */
    private fun saveCityEventWithId(event: Region) {
        // Fixed keys: getCachedCityId reads the id and getCityEvents reads the whole region, so
        // each call replaces the previous current city.
        val json = gson.toJson(event)
        CacheLoader.memCache.put("cache_city_event_id", event.cityCode)
        CacheLoader.memCache.put("cache_city_event_", json)
        CacheLoader.diskCache.put("cache_city_event_id", event.cityCode)
        CacheLoader.diskCache.put("cache_city_event_", json)
    }
    /**
     * 通过城市名来获取完整的地址信息和城市id
     */
    private fun getCityFromAddress(event: Region): Flowable<Region> {
        Logger.d("getCityFromAddress : start -> $event")
        // Fills the caller's Region in place with names and codes from the tree. It emits once for
        // every city that matches, so a name found in several provinces or cities gives several
        // items.
        return getAddressFlow()
            .flatMap { Flowable.fromIterable(it) }
            .filter {
                // Every 省 in the event's province name is turned into 市 before the contains test;
                // an empty province name matches every province.
                it.name?.contains(event.province.replace('省', '市')) ?: false
            }
            .map {
                // Writes onto the caller's Region, so each emitted item is the same object that
                // was passed in.
                event.provinceCode = it.code ?: ""
                event.province = it.name ?: ""
                it
            }
            .flatMap {
                Flowable.fromIterable(it.cityArr)
            }
            .filter {
                it.name?.contains(event.city.replace('省', '市')) ?: false
            }
            .map {
                event.city = it.name ?: ""
                event.cityCode = it.code ?: ""
                // For each area, a non-empty event.area matched as a name prefix sets areaCode and
                // skips the second test. Otherwise a non-empty event.areaCode matched as a code
                // prefix sets the area name. Later matches overwrite earlier ones, so the last
                // matching area wins.
                for (area in it.areaArr) {
                    if (!isEmpty2(event.area) && area.name?.startsWith(event.area.orEmpty()) == true) {
                        event.areaCode = area.code ?: ""
                        continue
                    }
                    if (!isEmpty2(event.areaCode) && area.code?.startsWith(event.areaCode.orEmpty()) == true) {
                        event.area = area.name ?: ""
                    }
                }
                // Caches the filled Region per city code, but only when both province and city
                // names are set.
                onCityEvent(event)
                event
            }
            .compose(RxSchedulers.computationToMainFlowable())
    }

    private fun getCachedCityId(): String? {
        // Memory first, then disk; returns null when neither holds an id.
        var cityId: String? = CacheLoader.memCache.get(
            "cache_city_event_id"
        ) as String?
        if (cityId == null) {
            cityId = CacheLoader.diskCache.getAsString("cache_city_event_id")
        }
        return cityId
    }

    private fun getCityFlowById(cityId: String): Flowable<Region> {
        return getAddressFlow()
            .flatMap {
                // Completes without an item when the code is not in the tree, so getCityById falls
                // back to defaultCity. A found city is cached by onCityEvent, so the next lookup
                // for that code is served from the cache.
                Flowable.create<Region>({ emitter ->
                    val region = it.findByCityCode(cityId)
                    if (region != null) {
                        emitter.onNext(region)
                    }
                    emitter.onComplete()
                }, BackpressureStrategy.BUFFER)
            }
            .doOnNext {
                onCityEvent(it)
            }
    }
    /**
     * 从网络获取最新的地址信息
     */
    private fun getNetAddressFlow(): Flowable<List<Province>> {
        // The version of the list held on disk; a missing or non-numeric value sends 0.
        val code = CacheLoader.diskCache.getAsString("cache_initAddress_CODE")?.toIntOrNull() ?: 0
        var delay = 0L
        return Flowable.just<Int>(code).delay(delay, TimeUnit.SECONDS).flatMap {
            delay++
            cityRepository.fetchCityList(it)
                    .map {
                        // The stored version only moves up: it is rewritten only when the server
                        // reports a higher one.
                        val version = it["version"].asInt
                        if (code < version) {
                            CacheLoader.diskCache.put("cache_initAddress_CODE", version.toString())
                        }
                        val data = it["data"]
                        // A non-empty data array replaces the cached list. An empty or non-array
                        // one falls back to the list already on disk.
                        return@map if (data.isJsonArray && data.asJsonArray.size() > 0) {
                            val json = data.toString()
                            // 15 * 24 * 3600 = 1,296,000, the number of seconds in 15 days.
                            CacheLoader.diskCache.put("cache_initAddress", json, 15 * 24 * 3600)
                            CacheLoader.memCache.put("cache_initAddress", json)
                            gson.fromJson<List<Province>>(data, object : TypeToken<List<Province>?>() {}.type)
                                    ?: emptyList()
                        } else {
                            // A blank disk entry counts as missing.
                            val cachedData = CacheLoader.diskCache.getAsString("cache_initAddress")
                            if (cachedData != null && cachedData.isNotBlank()) {
                                CacheLoader.memCache.put("cache_initAddress", cachedData)
                                gson.fromJson<List<Province>>(cachedData, object : TypeToken<List<Province>?>() {}.type)
                                        ?: emptyList()
                            } else {
                                // With no usable list anywhere, the stored version is set to 0 and
                                // the map throws. onErrorReturnItem turns this error, or any
                                // other, into an empty list.
                                CacheLoader.diskCache.put("cache_initAddress_CODE", 0)
                                throw IllegalStateException("need refresh!")
                            }
                        }
                    }
                    .take(1)
                    .subscribeOn(Schedulers.io())
        }.onErrorReturnItem(emptyList())
    }

    fun onCityEvent(event: Region) {
        // Only saves, on the io executor, and does not publish to eventLiveData. Regions without
        // both a province and a city name are ignored.
        if (event.hasProvinceAndCity()) {
            RxSchedulers.ioExecutor.execute {
                saveCityEvent(event)
            }
        }
    }

    fun onCityEventChanged(event: Region) {
        // Publishes to eventLiveData even when the names are missing; only the saving to the
        // caches is skipped in that case.
        eventLiveData.value = event
        if (event.hasProvinceAndCity()) {
            RxSchedulers.ioExecutor.execute {
                saveCityEventWithId(event)
            }
        }
    }

    fun saveRecentCities(queue: List<Region>) {
        val builder = StringBuffer()
        for (region in queue) {
            builder.append(region.cityCode)
            builder.append("#")
        }
        // Drops the trailing '#'. Example: codes 320200 and 110100 give "320200#110100". An empty
        // queue has no '#' to drop and is saved as "".
        if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
        // Stored in the preferences file named after the package, the same file getRecentCities
        // reads; apply writes asynchronously.
        application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
            .edit()
            .putString(RECENT_CITY_KEY, builder.toString())
            .apply()
    }

    fun getCityCodeFlow(): Flowable<String> {
        // A cached id wins. Otherwise the saved region's cityCode is used, which is "320200" from
        // defaultCity when nothing is saved.
        var flow = getCachedCityId()
        val observable = if (flow == null) {
            getCityEvents().map {
                it.cityCode
            }
        } else {
            Flowable.just(flow)
        }
        return observable.subscribeOn(Schedulers.io())
    }

    fun getCityById(cityCode: String): Flowable<Region> {
        // An empty code is filtered out and yields defaultCity. Otherwise the memory cache, disk
        // cache and tree lookup are tried in order and the first item wins, with defaultCity when
        // none emits. doOnError only prints, so errors still reach the subscriber.
        return Flowable.just(cityCode)
                .filter { !TextUtils.isEmpty(it) }
                .flatMap {
                    Flowable.concat(
                            CacheLoader.observeMemObject("cache_city_event_" + cityCode, Region::class.java),
                            CacheLoader.observeObject(true, "cache_city_event_" + cityCode, Region::class.java),
                            getCityFlowById(cityCode)
                    )
                }
                .doOnError { it.printStackTrace() }
                .first(defaultCity)
                .toFlowable()
    }

    fun getCityEvents(): Flowable<Region> {
        // Reads the region saved by saveCityEventWithId, memory before disk; defaultCity when
        // neither has one.
        return Flowable.concat(
                CacheLoader.observeMemObject("cache_city_event_", Region::class.java),
                CacheLoader.observeObject(true, "cache_city_event_", Region::class.java)
        )
                .first(defaultCity)
                .toFlowable()
    }
    /**
     * 最近访问城市，id数据
     */
    fun getRecentCities(): List<String> {
        val data = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE).getString(RECENT_CITY_KEY, "")
        // Blank pieces are dropped, so "" gives an empty list and "320200#110100" gives ["320200",
        // "110100"].
        return data?.split("#".toRegex())?.filter { it.isNotBlank() } ?: emptyList()
    }
    /**
     * 获取城市地址集合，依次从内存、缓存和网络获取，都没有时返回空集合
     */
    fun getAddressFlow(): Flowable<List<Province>> = Flowable.concat(
        addressFlow,
        diskAddressFlow,
        getNetAddressFlow()
    )
        .first(emptyList())
        .toFlowable()
        .subscribeOn(Schedulers.io())

    /**
     * Public entry to getCityFromAddress, so the passed Region is also filled in place.
     */
    fun resolveCity(city: Region) = getCityFromAddress(city)

    suspend fun suspendGetCityById(cityCode: String): Region? {
        // Returns null only when getCityById fails; an empty or unknown code still yields
        // defaultCity because of first(defaultCity).
        return runCatching {
            withContext(Dispatchers.IO) {
                getCityById(cityCode).awaitSingle()
            }
        }.getOrNull()
    }

    /** The current city: the one last published, else defaultCity. */
    val currentRegion: Region get() = eventLiveData.value ?: defaultCity

    /** The saved city event (defaultCity when none), as the screens ask for it. */
    @get:JvmName("cityEventsFlow")
    val cityEvents: Flowable<Region> get() = getCityEvents()

    /**
     * These three functions each return getCityEvents(); currentRegion() reads the saved region,
     * not eventLiveData as the currentRegion property does.
     */
    fun cityEvents() = getCityEvents()

    fun currentRegion() = getCityEvents()

    fun observeRegion() = getCityEvents()

    /**
     * Forwards to AddressCompact; getDefaultCity returns a new Region on every call because
     * defaultCity is a getter.
     */
    object AddressProviderHolder {
        val cityEvents: Flowable<Region> get() = AddressCompact.getCityEvents()

        fun getDefaultCity() = AddressCompact.defaultCity
    }

    suspend fun suspendRequestCityEvent(event: Region): Region {
        // Takes the first matching city, or defaultCity when no province or city name matches; the
        // passed event is filled in place either way.
        return getCityFromAddress(event)
            .awaitFirstOrDefault(defaultCity)
    }
}
