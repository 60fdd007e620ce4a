/*
 * Presenter for a city picker that turns the address repository's province and city data into an
 * alphabetised list with letter headers, a fixed hot-city list and a short recent-city list, and
 * pushes each to the AddressView. loadData subscribes to repository city events and then calls
 * loadCitySections. The first load builds sections off the main thread and caches them in
 * cityItems and cityNames, which later loads and searchCities reuse. Picking a city is reported
 * both to the repository and on EventBus. Rx subscriptions go into compositeDisposable, while
 * addRecentCity works on a plain IO executor.
 */
package com.velvonix.mvp.presenter

import com.app.mvp.presenter.AppBaseMultiPresenter
import com.velvonix.library.Logger
import com.velvonix.library.PinyinHelper
import com.velvonix.library.RxSchedulers
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.mvp.bean.CitySection
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.LimitedQueue
import com.velvonix.utils.getAddressManager
import com.velvonix.v2.R
import app.mvp.contract.AddressContract
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CitySelectPresenterImpl :
    AppBaseMultiPresenter<AddressContract.AddressView>(), AddressContract.AddressPresenter<AddressContract.AddressView> {
    private val cityRepository: AddressCompact = getAddressManager()
    /**
     * Index letters for the side bar: the city_letter_list resource entries first, then each
     * initial that has cities; filled by citySections and reused on cached loads.
     */
    private val cityNames = ArrayList<String>()
    /**
     * Recent cities, capacity 3, shared by loadAddresses, which fills it from storage, and
     * addRecentCity, which reorders and persists it.
     */
    private val cityEventQueue = LimitedQueue<Region>(3)
    /**
     * Last built section list; while it and cityNames are both non-empty, loadCitySections skips
     * rebuilding.
     */
    private val cityItems = ArrayList<CitySection>()
    private fun observeCityEvents() {
        // Each city event from the repository is shown on the view on the main thread, for as long
        // as the subscription stays in compositeDisposable.
        val subscription: Disposable = cityRepository.cityEvents().compose(
            RxSchedulers.computationToMainFlowable()
        )
            .subscribeWith(object : SimpleSubscriber<Region>() {
                override fun onNext(cityEvent: Region) {
                    super.onNext(cityEvent)
                    view?.showAddress(cityEvent)
                }
            })
        compositeDisposable.add(subscription)
    }

    private fun loadHotCities() {
        // The eleven hot-city codes are resolved one at a time with concatMap so the results keep
        // this order; once they are shown, the chain switches to loadAddresses so the recent
        // cities are delivered after the hot ones.
        val subscription: Disposable = Flowable.fromIterable(
            ArrayList<String>(11).apply {
                add("310100")
                add("110100")
                add("440100")
                add("440300")
                add("420100")
                add("120100")
                add("610100")
                add("320100")
                add("330100")
                add("510100")
                add("500100")
            })
            .concatMap { cityCode -> cityRepository.getCityById(cityCode) }
            .toList()
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { regions -> view?.showAddresses(regions) }
            .flatMap { _ -> loadAddresses() }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<LimitedQueue<Region>>() {
                override fun onNext(cityEventLimitQueue: LimitedQueue<Region>) {
                    view?.showAddressResult(cityEventLimitQueue)
                }
            })
        compositeDisposable.add(subscription)
    }

    private val citySections: Flowable<List<CitySection>>
        /**
         * Builds one item per city, grouped by the first letter of its uppercase pinyin, plus one
         * header per used letter, on the IO scheduler.
         */
        private get() = cityRepository.getAddressFlow().observeOn(Schedulers.io())
            .flatMap<List<CitySection>> { addresses ->
                val items = ArrayList<CitySection>()
                val count = IntArray(26)
                for (address in addresses) {
                    for (city in address.cityArr) {
                        val pinyin =
                            PinyinHelper.getInstance()
                                .getPinyin(city.name ?: "").uppercase()
                                .let {
                                    // A few codes get a fixed spelling in place of the helper's
                                    // output; each let only touches its own code, so the order of
                                    // these overrides does not matter.
                                    if (city.code == "500100") "CHONGQINGSHI" else it
                                }
                                .let {
                                    if (city.code == "411100") "LUOHESHI" else it
                                }
                                .let {
                                    if (city.code == "410900") "PUYANGSHI" else it
                                }
                                .let {
                                    if (city.code == "330800") "QUZHOUSHI" else it
                                }
                                .let {
                                    if (city.code == "341600") "BOZHOUSHI" else it
                                }
                                .let {
                                    if (city.code == "469003") "DANZHOUSHI" else it
                                }
                                .let {
                                    if (city.code == "510500") "LUZHOUSHI" else it
                                }
                        // Every pinyin must start with an uppercase A–Z for the count index to
                        // land in 0..25; for CHONGQINGSHI the initial is 'C' and count[2] is
                        // incremented.
                        val firstChar = pinyin[0]
                        val section = CitySection(false, firstChar.toString())
                        section.t.provinceCode = address.code ?: ""
                        section.t.province = address.name ?: ""
                        section.t.city = city.name ?: ""
                        section.t.cityCode = city.code ?: ""
                        section.compareLetter = pinyin
                        count[firstChar.code - 'A'.code]++
                        items.add(section)
                    }
                }
                // cityNames is rebuilt on every run, and view!! requires the view to be attached
                // while this runs on the IO thread.
                cityNames.clear()
                cityNames.addAll(
                    0,
                    view!!.getContext3().resources.getStringArray(R.array.city_letter_list).toList()
                )
                // One header per initial that has at least one city, with that city count in size;
                // three cities starting with 'B' give header "B" with size 3 from count[1].
                for (i in 0..25) {
                    if (count[i] != 0) {
                        val char = i + 'A'.code
                        val charKey = char.toChar().toString()
                        val section = CitySection(true, charKey)
                        section.compareLetter = charKey
                        section.size = count[i]
                        items.add(section)
                        cityNames.add(charKey)
                    }
                }
                // Sorting uses CitySection's own ordering; headers hold the bare letter in
                // compareLetter, the same field cities fill with their full pinyin.
                items.sort()
                Flowable.just(items)
            }

    override fun loadCitySections() {
        // With a cached build the view is refilled at once, and the hot and recent city lists are
        // not reloaded on this path.
        if (cityItems.isNotEmpty() && cityNames.isNotEmpty()) {
            view?.showTags(cityNames)
            view?.appendItems(cityItems)
            return
        }
        val disposable: Disposable = citySections
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<List<CitySection>>(view) {
                override fun onNext(cityMultiItems: List<CitySection>) {
                    super.onNext(cityMultiItems)
                    cityItems.clear()
                    cityItems.addAll(cityMultiItems)
                    view?.showTags(cityNames)
                    view?.appendItems(cityMultiItems)
                }
            })
        compositeDisposable.add(disposable)
        // Hot cities start loading right after the section build is subscribed, not after it
        // finishes.
        loadHotCities()
    }

    override fun selectAddress(city: Region) {
        Logger.log("cacheLocation $city")
        // The choice goes to the repository and is also broadcast on EventBus for other listeners.
        cityRepository.onCityEventChanged(city)
        EventBus.post(city)
    }

    override fun refreshAddresses() {
        view?.showLoading()
        // Clearing compositeDisposable drops the subscriptions added to it, including the
        // city-event one from loadData, so events stop reaching the view until it is subscribed
        // again.
        compositeDisposable.clear()
        view?.onFailure(null)
    }

    override fun removeAddress(currentCity: Region) {
        // Same repository update and EventBus post as selectAddress, but the city is also shown on
        // the view first.
        view?.showAddress(currentCity)
        cityRepository.onCityEventChanged(currentCity)
        EventBus.post(currentCity)
    }

    override fun addRecentCity(cityEvent: Region) {
        // Runs on the IO executor; an entry with the same cityCode is removed first so the city
        // moves to the end instead of appearing twice, then the whole queue is saved.
        RxSchedulers.getIoExecutor().execute {
            for (i in 0 until cityEventQueue.size()) {
                val item = cityEventQueue[i]
                if (item != null && cityEvent.cityCode == item.cityCode) {
                    cityEventQueue.remove(item)
                    break
                }
            }
            cityEventQueue.add(cityEvent)
            cityRepository.saveRecentCities(cityEventQueue.items)
        }
    }

    override fun searchCities(charSequence: CharSequence): List<CitySection> {
        if (charSequence.isEmpty()) return emptyList()
        // Spaces are removed and the text lowercased; any character below 'A', such as a digit or
        // most punctuation, ends the search with no results.
        val query = charSequence.toString().replace(" ", "").lowercase()
        val chars = query.toCharArray()
        if (chars.any { it < 'A' }) return emptyList()
        // Text made only of characters up to 'z' is treated as pinyin; anything else, such as
        // Chinese characters, falls to a substring match on the city name using the original,
        // unstripped text.
        val isPinyin = chars.all { it <= 'z' }
        return if (isPinyin) cityItems.filter {
            if (it.isHeader) return@filter false
            val str = it.compareLetter?.lowercase() ?: ""
            val letters by lazy {
                chars.joinToString("")
            }
            val regex by lazy {
                // Subsequence match: each character is taken literally, so "bj" matches "beijing".
                Regex(chars.joinToString(".*", postfix = ".*") { Regex.escape(it.toString()) })
            }
            // A contiguous match is tried first, and the lazy regex is only built for items where
            // it fails, for example query bj against beijingshi.
            str.contains(letters) || regex.containsMatchIn(str)
        } else cityItems.filter {
            it.t?.city?.contains(charSequence) ?: false
        }
    }

    override fun loadData() {
        super.loadData()
        observeCityEvents()
        loadCitySections()
    }

    override fun onStop() {
        //no-op
    }

    override fun loadAddresses(): Flowable<LimitedQueue<Region>> {
        // Recent city codes are resolved in stored order with blank codes skipped; the regions are
        // appended to the queue without clearing it first, and the queue object itself is emitted.
        return Flowable.fromIterable(cityRepository.getRecentCities())
            .filter { it.isNotBlank() }
            .concatMap {
                Logger.log("RecentCity  = $it")
                cityRepository.getCityById(it)
            }
            .toList()
            .map {
                // Results are added into the shared queue of capacity 3 that addRecentCity later
                // updates.
                cityEventQueue.addAll(it)
                Logger.log("getRecentCity =$it")
                cityEventQueue
            }
            .toFlowable()
    }
}
