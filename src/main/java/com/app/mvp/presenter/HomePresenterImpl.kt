/*
 * Drives the home screen: it loads per-city home data for either facilitator or enterprise mode,
 * builds the action grid from enum values and saved preferences, reconciles the located city with
 * the selected one, and shows a timed activity popup. Choosing a city stores it, then
 * selectCategory posts an APIGetEvent on EventBus. observeHomeEvents receives that event and
 * handleHomeEvent fetches it, feeding banners and profile to the view and lc_code/tran_code to the
 * two live data holders. Events for "v2/home/refer" are routed through eventSubject to
 * observeRefresh instead. loadData subscribes both observers and must run before posted events can
 * be handled here.
 */
package com.app.mvp.presenter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.webkit.URLUtil
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.arch.livedata.AddressPairHolderLiveData
import com.velvonix.library.arch.livedata.AddressPairLiveData
import com.velvonix.library.cache.CacheLoader
import com.velvonix.mvp.bean.vo.HeadBannerBean
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.HomeActivityBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import app.mvp.contract.HomeContract2
import app.event2.APIGetEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

/**
 * facilitatorMode picks the home api key, the action and service lists, and where Switch and
 * YiDaiTong are placed.
 */
class HomePresenterImpl(private val facilitatorMode: Boolean) : AppBaseMultiPresenter<HomeContract2.HomeView>(),
    HomeContract2.HomePresenter<HomeContract2.HomeView> {

    private val app: Application by inject()
    private val prefs: SharedPreferences by inject()
    private val model: BaseCacheRequestImpl by lazy {
        // This key must match the api that selectCategory posts and that refreshAll releases for the
        // same mode.
        BaseCacheRequestImpl.getOrCreate(if (facilitatorMode) "v2/home/facilitator" else "v2/home/enterprise")
    }
    /**
     * Carries only "v2/home/refer" events from observeHomeEvents to the request pipeline in
     * observeRefresh.
     */
    private val eventSubject = PublishSubject.create<APIGetEvent>()

    private val cityLiveData: AddressPairLiveData by inject()

    private val homeLiveData: AddressPairHolderLiveData by inject()


    /**
     * Last region emitted by addressManager.observeRegion during requestLocationPermission; it is
     * compared against the located city.
     */
    private var city: Region = Region()

    override fun selectAddress(city: Region) {
        // The chosen city is stored as the current one before its category is loaded.
        val disposable = Flowable.just(city)
            .doOnNext { addressManager.onCityEventChanged(it) }
            .subscribeWith(object : SimpleSubscriber<Region>() {
                override fun onNext(region: Region) {
                    super.onNext(region)
                    // Loading follows the stored change because doOnNext runs before onNext for
                    // the same item.
                    selectCategory(region.cityCode)
                }
            })
        compositeDisposable.add(disposable)

    }

    /**
     * Shows the loading state, saves the code and posts the mode's api event; handleHomeEvent
     * hides the loading state on both success and failure.
     */
    override fun selectCategory(cityCode: String) {
        Flowable.just(cityCode)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { view?.showHomeLoading() }
            .flatMap { Flowable.just(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SimpleSubscriber<String>() {
                override fun onNext(code: String) {
                    super.onNext(code)
                    // The city code is written to the disk cache on every selection, before the
                    // event is posted.
                    CacheLoader.diskCache.put("cache_city_event_id", code)
                    if (facilitatorMode) {
                        EventBus.post(APIGetEvent("v2/home/facilitator"))
                    } else {
                        EventBus.post(APIGetEvent("v2/home/enterprise"))
                    }
                    view?.onCityCategorySelected()
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Compares the saved meet id with the numeric "data" value from the model and shows an unread
     * count only when the response is newer. Example: saved "5" and data "7" gives
     * showUnreadCount(7). A missing or non-numeric saved id counts as -1. A non-numeric data value
     * also becomes -1, so nothing is shown. Read failures inside runCatching are swallowed.
     */
    override fun loadHome() {
        model
            .list()
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    val id = prefs.getString("sp:push:meet:id", "-1")?.toIntOrNull() ?: -1
                    runCatching {
                        val newId = t.get("data")?.asString?.toIntOrNull() ?: -1
                        if (id < newId) {
                            view?.showUnreadCount(newId)
                        }
                    }
                }

                // Errors are only logged, and the view gets no failure callback here.
                override fun onError(e: Throwable) {
                    Logger.logError(e)
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * requestEach emits one result per permission, and toList waits for both, so one list is
     * always emitted, even an empty one if nothing is granted. Region observation therefore starts
     * either way. Each region emitted by addressManager is stored in city, and then the device
     * location is resolved through getCity.
     */
    fun requestLocationPermission() {
        Flowable.just(this)
            .flatMap {
                RxPermissions(view?.getContext3() as? Activity ?: AppManager.instance.getTopActivity()!!)
                    .requestEach(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .toFlowable(BackpressureStrategy.BUFFER)
            }
            .filter { it.granted }
            .toList()
            .toFlowable()
                //监听地址选择
            .flatMap { addressManager.observeRegion().doOnNext { city = it } }
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { getCity() }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<Region>() {
                override fun onNext(currentCityEvent: Region) {
                    super.onNext(currentCityEvent)
                    Logger.log("old event  = $city;currentCityEvent =  $currentCityEvent")
                    // If both regions carry province and city but differ, the view is asked to
                    // choose between the located and the stored region. Otherwise the located
                    // region is posted on EventBus.
                    if(city.hasProvinceAndCity() && currentCityEvent.hasProvinceAndCity() && !city.isSameCity(currentCityEvent))
                        view?.showAddressPair(currentCityEvent , city)
                    else {
                        EventBus.post(currentCityEvent)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    Logger.log("onCompleted")
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * SplashEventPresenter is resolved from Koin on every call and is given the view's context,
     * falling back to the top activity.
     */
    private fun getCity(): Flowable<Region> {
        return get<SplashEventPresenter>().requestLocation(view?.getContext3() ?: AppManager.instance.getTopActivity() as Context)
    }

    /**
     * Starts from every HomeAction in enum order and removes entries per rule. Enterprise mode may
     * narrow the list to saved choices. Finally Switch and YiDaiTong are placed by mode.
     */
    override fun refreshHome() {
        var actions = HomeAction.values().toMutableList()
        //一带通操作
        if (cityLiveData.value?.second?.isNotBlank() == true)
            // A non-blank lc_code, as stored by handleHomeEvent, keeps YiDaiTong and drops
            // TAXCALC; otherwise the reverse.
            actions.remove(HomeAction.TAXCALC)
        else
            actions.remove(HomeAction.YiDaiTong)


        if (!facilitatorMode) {
            actions.remove(HomeAction.SERVICEDeal)
            actions.remove(HomeAction.ENTRUST)
            actions.remove(HomeAction.Share)
        } else {
            actions.remove(HomeAction.PlantRent)
            actions.remove(HomeAction.PlantSell)
            actions.remove(HomeAction.PlantBorrow)
            actions.remove(HomeAction.PlantBuy)
            actions.remove(HomeAction.Government_Garden)
            actions.remove(HomeAction.ASSETS)
            // Moves the first remaining action to just before the last two. Example: [B,C,D,E]
            // becomes [C,D,B,E]. At least two actions must remain.
            val firstAction: HomeAction = actions.removeAt(0)
            actions.add(actions.size - 2, firstAction)


            val chosen = HomeActionSer.values().toList()
            // An empty or absent preference makes Gson return null, which falls back to an empty
            // list.
            val alreadyChosen = gson.fromJson<List<HomeActionSer>>(
                prefs.getString("sp:service:home:action", ""),
                object : TypeToken<List<HomeActionSer>>() {}.type
            ) ?: mutableListOf<HomeActionSer>()
            // With no saved choice, the first seven services in enum order are used. With a saved
            // choice, intersect keeps enum order, not saved order, and drops unknown entries.
            val homeActions = if (alreadyChosen.isEmpty()) chosen.take(7).toMutableList()
//                if chose home services is empty we default select first 7 of the chosen
            else {
                chosen.intersect(alreadyChosen).toMutableList()
            }
            if (!homeActions.contains(HomeActionSer.MoreSer))
                homeActions += HomeActionSer.MoreSer

            view?.showHomeServices(homeActions)
        }
        if (!facilitatorMode) {
            // Saved enterprise actions only filter the list. intersect keeps the computed order,
            // and an empty save keeps everything.
            val persistHomeActions =
                gson.fromJson<List<HomeAction>>(
                    prefs.getString("sp:company:home:action", ""),
                    object : TypeToken<List<HomeAction>>() {}.type
                ) ?: mutableListOf()
            if (persistHomeActions.isNotEmpty())
                actions = actions.intersect(persistHomeActions).toMutableList()
        }
        // Switch goes first in facilitator mode and last in enterprise mode, and it is moved if it
        // is already present elsewhere.
        if (!actions.contains(HomeAction.Switch)) {
            if (facilitatorMode)
                actions.add(0, HomeAction.Switch)
            else
                actions.add(HomeAction.Switch)
        } else {
            if (facilitatorMode) {
                if (actions.first() != HomeAction.Switch) {
                    actions.remove(HomeAction.Switch)
                    actions.add(0, HomeAction.Switch)
                }
            } else {
                if (actions.last() != HomeAction.Switch) {
                    actions.remove(HomeAction.Switch)
                    actions.add(HomeAction.Switch)
                }
            }
        }
        // Runs after Switch placement, so in facilitator mode YiDaiTong ends up last and Switch
        // first.
        if (facilitatorMode && actions.contains(HomeAction.YiDaiTong) && actions.last() != HomeAction.YiDaiTong) {
            actions.remove(HomeAction.YiDaiTong)
            actions.add(HomeAction.YiDaiTong)
        }

        view?.showHomeActions(actions)
    }

    /**
     * Rebuilds the actions, releases the cached requests for the three home apis, reloads each
     * city code through selectCategory, and then refreshes the unread count.
     */
    override fun refreshAll() {
        refreshHome()
        //删除首页缓存
        BaseCacheRequestImpl.getOrCreate("v2/home/refer").release()
        BaseCacheRequestImpl.getOrCreate("v2/home/facilitator").release()
        BaseCacheRequestImpl.getOrCreate("v2/home/enterprise").release()

        // 城市首页刷新
        addressManager.getCityCodeFlow()
            .subscribe { selectCategory(it) }
            .addTo(compositeDisposable)
        loadHome()
    }

    /**
     * Saves the id that loadHome compares against the newest meet id.
     */
    override fun markMeetRead(id: String) {
        prefs.edit().putString("sp:push:meet:id", id).apply()
    }

    /**
     * Both event observers are subscribed before anything can post, and then the action grid is
     * drawn.
     */
    override fun loadData() {
        super.loadData()
        observeRefresh()
        observeHomeEvents()
        refreshHome()

//    检测活动信息
        val activeFlowable = BaseCacheRequestImpl
            .getOrCreate("v2/home/active")
            .get2(mapOf("userid" to (userSession.account.user?.id ?: ""), "tag" to 2))
            .map { gson.fromJson<HomeActivityBean>(it.get("data"), object : TypeToken<HomeActivityBean>() {}.type) }
            .subscribeOn(Schedulers.io())
        // The activity request starts three seconds after loadData. Request errors reach the empty
        // error handler and are dropped.
        Flowable.timer(3L, TimeUnit.SECONDS)
            .flatMap { activeFlowable }
            .filter {
                // activities that need login are skipped for guests; popModel 1 shows at most once per 12 hours
                if (it.needLogin == 1 && !userSession.isLogin()) return@filter false
                if (it.popModel != 1) return@filter true
                val lastShown = CacheLoader.diskCache.getString("v2/home/active")?.toLongOrNull()
                    ?: return@filter true
                // Times are in seconds. Example: last shown at 1000 allows another popup once now
                // is 44200 or later.
                lastShown + 60*60*12 <= System.currentTimeMillis()/1000
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribe({ bean ->
                if((bean?.result?.toIntOrNull() == 1
                            || bean?.result?.toBoolean() == true))
                {
                    // A popup is shown only when result is "1" or, ignoring case, "true". Its
                    // shown time is recorded for the 12-hour check in the filter above.
                    CacheLoader.diskCache.put("v2/home/active",(System.currentTimeMillis()/1000).toString(), (60*60*12).toInt())
                    view?.showActivity(bean)
                }


            }) {
            }
            .addTo(compositeDisposable)

    }

    /**
     * On error the method subscribes again by calling itself, so the event stream continues after
     * a failure.
     */
    private fun observeHomeEvents() {
        EventBus.toFlowable2(APIGetEvent::class.java)
            .subscribe({
                if (it.api != "v2/home/refer") {
                    handleHomeEvent(it)
                } else {
                    eventSubject.onNext(it)
                }
            }, {
                observeHomeEvents()
            }, {
                Logger.log("APIGetEvent compltete on complete")
            })
            .addTo(compositeDisposable)
    }


    /**
     * Fetches the event's api with cache. The view is told whether the payload is a JsonArray.
     * Only JsonObject payloads produce banners, profile and codes.
     */
    private fun handleHomeEvent(it: APIGetEvent) {
        BaseCacheRequestImpl
            .getOrCreate(it.api)
            .fetchGetWithCache(it.params)
            .map { result -> it to result }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribe({
                val (_, data) = it
                view?.onSuccess(data is JsonArray)
                if (data is JsonObject) {
                    // The banner field is removed from data before showUserProfile receives it.
                    // Only entries whose image is an http or https URL are kept, and a missing
                    // array gives an empty list.
                    val banners = gson.fromJson<List<HeadBannerBean>>(
                        data.remove("banner")?.getAsJsonArray(), //獲取banner 数据
                        object : TypeToken<List<HeadBannerBean>>() {}.type
                    )
                        ?.filter { bean ->
                            URLUtil.isNetworkUrl(bean.image ?: "")
                        }
                        ?: listOf()

                    view?.showBanners(banners)

                    view?.showUserProfile(data)

                    // Waits for the first city code emitted and pairs it with the codes read
                    // below.
                    val cityCode = addressManager.getCityCodeFlow().blockingFirst()

                    //存储记录 lc_code
                    cityLiveData.postValue(
                        cityCode to runCatching {
                            // Missing or unreadable lc_code is stored as an empty string, which
                            // makes refreshHome show TAXCALC instead of YiDaiTong.
                            data.get("lc_code")?.asString ?: ""
                        }
                            .getOrDefault("")
                    )

                    // 存一带通内容
                    val tranCode = runCatching {
                        // Missing or unreadable tran_code defaults to "0".
                        data.get("tran_code")?.asString ?: "0"
                    }
                        .getOrDefault("0")
                    homeLiveData.postValue(cityCode to tranCode)
                }
                view?.hideHomeLoading()


            }, { error ->
                view?.hideHomeLoading()
                view?.onFailure(error)
            })
            .addTo(compositeDisposable)

    }

    private fun observeRefresh() {
        // flatMap runs the requests concurrently, so results may reach showHomeData in a different
        // order than their events. Each result is paired with its event so the params can be
        // passed along.
        eventSubject.flatMap { event ->
            BaseCacheRequestImpl
                .getOrCreate(event.api)
                .fetchGetWithCache(event.params)
                .map { event to it }
                .toObservable()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showHomeData(it.first.params, it.second)
                Logger.log("refresh event ->  $it")
            }, {
                // The method subscribes again after an error.
                observeRefresh()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Each resume reloads the home list so the unread count stays current.
     */
    override fun onResume() {
        super.onResume()
        loadHome()
    }
}
