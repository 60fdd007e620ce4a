/*
 * Lets the user pick a location on an AMap map, list points of interest that match a typed query
 * through the presenter, and hand the chosen coordinates back to the caller. Regions arrive
 * through showAddress or the city dialog and are pushed onto querySubject. The stream waits for
 * the map, fills in any missing coordinates with a POI search, moves the camera, stores the region
 * as city, and asks the presenter to search. Results come back through showPois as a bottom sheet.
 * Picking an entry updates city and switches the button to its confirm label, which posts the
 * coordinates and finishes. The SupervisorJob gates every use of amap, so no camera or listener
 * call runs before getMapAsyn has delivered the map.
 */
package com.velvonix.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.velvonix.common.BaseMvpActivity
import com.velvonix.library.Logger
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.app.mvp.presenter.PoiSearchPresenter
import com.velvonix.ui.fragment.PoiBottomSheet
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.PoiSearchContract
import app.event2.PassLatLngEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_v2_map_filter.*
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Acts as the View2 of the POI search contract, with PoiSearchPresenter driving the searches and
 * calling back into showAddress, showPois and onFailure.
 */
class V2MapFilterActivity : BaseMvpActivity<PoiSearchContract.Presenter<PoiSearchContract.View2>, PoiSearchContract.View2>(), PoiSearchContract.View2 {
    private val mapView: MapView by lazy {
        findViewById<MapView>(R.id.autonavi_mapView)
            ?: throw IllegalStateException("need map view")
    }
    // completed once the map is ready; camera work waits on it
    private val job = SupervisorJob()
    /**
     * Assigned only in the getMapAsyn callback. Every later use first waits on job, because
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var amap: AMap
    /**
     * The region the current search and the confirm button use. It is the same object that sits in
     * cities, so changing its coordinates also changes that list entry.
     */
    var city = Region()
    /**
     * Regions reported through showAddress, with at most one per code. They feed the city choice
     * dialog.
     */
    private val cities = mutableListOf<Region>()
    private val querySubject by lazy { PublishSubject.create<Region>() }
    /**
     * Stays an error unless the confirm button replaces it. onDestroy sends whichever value it
     * holds.
     */
    private var result: CCResult = CCResult.error("not set result")
    private val geocodeSearch: GeocodeSearch by lazy {
        GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                // An empty formatted address hides the address panel in showMarkerAddress.
                override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                    showMarkerAddress(result?.regeocodeAddress?.formatAddress ?: "")
                }

                override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                }
            })
        }
    }
    private var dialog: MaterialDialog? = null
    override val layoutId: Int = R.layout.activity_v2_map_filter
    /**
     * Blank when the activity was opened with start() rather than through a CC navigation. The two
     * getters below pick their source by this.
     */
    private val callId by lazy {
        CCUtil.getNavigateCallId(this) ?: ""
    }

    private fun init() {
        mapView.getMapAsyn {
            amap = it
            job.complete()
        }
        // throttleFirst drops any region pushed within 300 ms of the last accepted one, so a quick
        // second tap in the city dialog is ignored.
        querySubject.throttleFirst(300, TimeUnit.MILLISECONDS)
            // hold each city back until the map is ready
            .delay {
                // The delay operator releases the item once this observable completes, even
                // without emitting. It completes at once if the map is ready, or later from the
                // job's completion handler.
                Observable.create<Unit> { e ->
                    if (job.isCompleted) {
                        e.onComplete()
                    } else {
                        job.invokeOnCompletion { e.onComplete() }
                    }
                }
            }
            .concatMap { c ->
                if (!c.latitude.isBlank() && !c.longitude.isBlank()) {
                    // Coordinates that don't parse fall back to 0.0, so "abc" moves the camera to
                    // 0,0.
                    moveCamera(LatLng(c.latitude.toDoubleOrNull() ?: 0.0, c.longitude.toDoubleOrNull() ?: 0.0))
                    Observable.just(c)
                } else {
                    // concatMap waits for this search to emit before handling the next region, so
                    // lookups run one at a time and in order.
                    Observable.create<Region> { emitter ->
                        val query = PoiSearch.Query(c.area + "人民政府", "130100", c.codeOrNull() ?: "")
                        query.setPageSize(10)
                        query.setPageNum(1)
                        query.setCityLimit(true)
                        // The query is built from the area name with city limiting on, and only
                        // the first result of page 1 is used.
                        val search = PoiSearch(this, query)
                        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                            override fun onPoiSearched(result: PoiResult?, code: Int) {
                                // With no hit the region keeps its blank coordinates but is still
                                // emitted, so the POI search below still runs.
                                result?.pois?.firstOrNull()?.latLonPoint?.let {
                                    c.latitude = it.latitude.toString()
                                    c.longitude = it.longitude.toString()
                                    moveCamera(LatLng(it.latitude, it.longitude))
                                }
                                emitter.onNext(c)
                                emitter.onComplete()
                            }

                            override fun onPoiItemSearched(item: PoiItem?, code: Int) {
                            }
                        })
                        search.searchPOIAsyn()
                    }
                }
            }
            .doOnNext { c -> city = c }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { c ->
                Logger.d("all cites: for  ${c.area} ,  current ${cities.firstOrNull { it.codeOrNull() == c.codeOrNull() }?.area} ,all ${cities.joinToString { it.area.orEmpty() }}")
                // The search uses the current trimmed query text and the region just stored in
                // city.
                presenter?.searchPoi(getQueryTextFromView(), city)
            }
            .addTo(compositeDisposable)
        // A region from the intent becomes city at once. It only enters the stream if showAddress
        // accepts its code.
        getCityFromIntent()?.let { city = it; showAddress(it) }
        // the current city with its coordinates; nothing else starts this lookup
        presenter?.setLoading(true)

        // Only switches the button back to its search label after typing pauses for 300 ms. It
        // never starts a search.
        RxTextView.textChanges(et_map_show_query)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tv_map_show_cancle.text = "搜索" }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun initView() {
        et_map_show_query.setText(getQueryFromIntent())
        // Returning true for every editor action sends any IME action, not just search, to the
        // presenter.
        RxTextView.editorActions(et_map_show_query) { true }
            .subscribe { presenter?.searchPoi(getQueryTextFromView(), city) }
            .addTo(compositeDisposable)

        // Waits for the map before registering, because amap is not set until then.
        launch {
            job.join()
            amap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(position: CameraPosition?) {
                }

                override fun onCameraChangeFinish(position: CameraPosition?) {
                    // Each finished camera move reverse-geocodes the new centre, and the answer
                    // reaches showMarkerAddress through the geocodeSearch listener.
                    position?.target?.let { reverseGeocode(LatLonPoint(it.latitude, it.longitude)) }
                }
            })
        }
        tv_map_show_cancle.setOnClickListener {
            // The confirm label is set only by the POI sheet's select callback. Every other path
            // resets it to the search label.
            if (tv_map_show_cancle.text.toString() == "确定") {
                // The content joins the two coordinate strings with "%", so latitude "30.5" and
                // longitude "114.3" give "30.5%114.3".
                val event = PassLatLngEvent("${city.latitude}%${city.longitude}")
                EventBus.post(event)
                // Stored so that onDestroy can return it to the CC caller after finish().
                result = CCResult.successWithNoKey(event.content)
                finish()
            } else {
                presenter?.searchPoi(getQueryTextFromView(), city)
            }
        }
        // tapping the trailing drawable clears the query
        et_map_show_query.setOnTouchListener { _, event ->
            val drawable = et_map_show_query.compoundDrawables[2] ?: return@setOnTouchListener false
            // Only the finger lifting counts, so one tap clears the text once.
            if (event == null || event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
            // Index 2 of compoundDrawables is the right-hand drawable. With width 600,
            // paddingRight 20 and a 48 px icon, taps with x above 532 clear the text.
            if (event.x > et_map_show_query.width - et_map_show_query.paddingRight - drawable.intrinsicWidth) {
                et_map_show_query.setText(null)
            }
            // Returns false so the EditText still handles the touch itself, for focus and cursor
            // placement.
            false
        }
        tv_main_location.setOnClickListener {
            if (cities.isNotEmpty()) {
                dialog?.dismiss()
                // Any open dialog is dismissed first so that only one city chooser is shown. The
                // current city is preselected by matching its code.
                dialog = MaterialDialog.Builder(this)
                    .title("请选择需要搜索的城市")
                    .items(cities.map { it.area })
                    .itemsCallbackSingleChoice(cities.indexOfFirst { it.codeOrNull() == city.codeOrNull() }) { _, _, which, _ ->
                        querySubject.onNext(cities[which])
                        tv_map_show_cancle.text = "搜索"
                        true
                    }
                    .show()
            }
        }
    }

    fun moveCamera(lng: LatLng) {
        // Zoom level 12 with no tilt and no bearing. The move waits on job, so it can be queued
        // before the map exists.
        val update = CameraUpdateFactory.newCameraPosition(CameraPosition(lng, 12f, .0f, .0f))
        launch {
            job.join()
            amap.moveCamera(update)
        }
    }


    fun reverseGeocode(point: LatLonPoint) {
        // Searches within 1000 m of the point. The result is handled by the listener set up in
        // geocodeSearch.
        geocodeSearch.getFromLocationAsyn(RegeocodeQuery(point, 1000f, "autonavi"))
    }

    fun showMarkerAddress(s: String) {
        if (s.isNotEmpty()) {
            location_info.visibility = View.VISIBLE
        } else location_info.visibility = View.GONE
        marker_address.text = s
    }

    /**
     * A CC navigation passes an empty Region as the default, so that path can return an empty
     * Region instead of null. showAddress then rejects it because its code is incomplete.
     */
    private fun getCityFromIntent(): Region? {
        return if (callId.isBlank()) intent.getSerializableExtra("location:filter:city") as? Region
                else CCUtil.getNavigateParam(this, "location:filter:city", Region())
    }

    private fun getQueryFromIntent(): String {
       return if (callId.isBlank()) intent.getStringExtra("location:filter:query:text") ?: ""
            else CCUtil.getNavigateParam(this, "location:filter:query:text", "")
    }

    /**
     * The text is trimmed, so a query of only spaces is sent as an empty string.
     */
    private fun getQueryTextFromView(): String {
        return et_map_show_query?.text?.toString()?.trim() ?: ""
    }

    override fun showAddress(region: Region) {
        // Regions without a complete code are ignored completely. They are never listed and never
        // searched.
        if (!region.isCodeComplete()) return
        Logger.i("post city $region")
        if (cities.isNotEmpty()) {
            cities.firstOrNull { it.codeOrNull() == region.codeOrNull() }
                ?.also {
                    // Same code but different coordinates: the old entry is replaced. If the new
                    // region's coordinates are blank, it takes the old ones. For example, an entry
                    // at 30.5,114.3 and a new one with blanks gives a new entry at 30.5,114.3,
                    // moved to the end of the list.
                    if (it.latitude != region.latitude || it.longitude != region.longitude) {
                        cities.remove(it)

                        if (region.latitude.isBlank() || region.longitude.isBlank()) {
                            region.latitude = it.latitude
                            region.longitude = it.longitude
                        }
                        if (it.longitude.isNotBlank()) {
                            it.latitude.isBlank()
                        }
                        cities.add(region)
                    }
                    // The matched region is pushed again even when nothing changed. throttleFirst
                    // may still drop it.
                    querySubject.onNext(region)
                } ?: run {
                // A code not seen before is added and the user is asked to choose. It is not
                // searched until they choose.
                cities.add(region)
                dialog?.dismiss()
                dialog = MaterialDialog.Builder(this@V2MapFilterActivity)
                    .title("请选择需要搜索的城市")
                    .items(cities.map { it.area })
                    .itemsCallbackSingleChoice(cities.indexOfFirst { it.codeOrNull() == city.codeOrNull() }) { _, _ /* itemView */, which, _ /* text */ ->
                        querySubject.onNext(cities[which])
                        tv_map_show_cancle.text = "搜索"
                        true
                    }
                    .show()
            }
        }
        // Reached with an empty list only for the first accepted region, which then becomes the
        // search target without a dialog.
        if (cities.isEmpty()) {
            cities.add(region)
            querySubject.onNext(region)
        }
    }

    override fun onFailure(e: Throwable?) {
        // The dialog cannot be dismissed by tapping outside it. Its only button opens
        // CitySelectActivity, and this screen stays underneath.
        MaterialDialog.Builder(this).content("无法获取位置信息，请尝试设置当前城市")
            .cancelable(false)
            .negativeText("去设置")
            .onNegative { _, _ ->
                CitySelectActivity.start(this)
            }.show()
    }

    override fun createPresenter(): PoiSearchPresenter = PoiSearchPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView's lifecycle methods are forwarded by hand. init() runs after onCreate so
        // getMapAsyn acts on a created map.
        mapView.onCreate(savedInstanceState)
        init()
        initView()
    }

    override fun setupWindow() {

    }
    override fun onDestroy() {
        super.onDestroy()
        // Sent before the map is destroyed. Unless confirm was pressed, this is the "not set
        // result" error.
        CC.sendCCResult(callId, result)
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun showPois(select: ArrayList<PoiItem>) {
        // Results are not shown while the city dialog is open, so a search that finishes then is
        // dropped.
        if (dialog?.isShowing == true) return
        // Any sheet already shown under the same tag is dismissed, so each search replaces the
        // previous list.
        val sheet = supportFragmentManager.findFragmentByTag("ShowPoi") as? PoiBottomSheet
        sheet?.dismiss()
        tv_map_show_cancle.text = "搜索"
        // The sheet gets the city centre, or 0,0 for coordinates that don't parse.
        PoiBottomSheet.create(select, LatLng(city.latitude.toDoubleOrNull() ?: 0.0, city.longitude.toDoubleOrNull() ?: 0.0))
            .setSelectCallback { _, index ->
                val item = select.getOrNull(index!!)
                if (item != null) {
                    if (item.latLonPoint?.latitude != null && item.latLonPoint?.longitude != null) {
                        moveCamera(LatLng(item.latLonPoint?.latitude ?: 0.0, item.latLonPoint?.longitude ?: 0.0))
                        // Writes into the shared city object, so the entry in cities and the
                        // coordinates the confirm button posts both change.
                        city.latitude = item.latLonPoint?.latitude.toString()
                        city.longitude = item.latLonPoint?.longitude.toString()
                        showMarkerAddress(item.title)
                    }
                }
                tv_map_show_cancle.text = "确定"
            }
           .show(supportFragmentManager, "ShowPoi")

    }
    companion object {
        const val CITY_CODES = "010000|020000|030000|040000|050000|060000|070000|080000|090000" +
            "|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000" +
            "|210000|220000|990000"

        fun start(context: Context, queryText: String = "", city: Region? = null) {
            Intent(context, V2MapFilterActivity::class.java).also {
                it.putExtra("location:filter:query:text", queryText)
                // The city is only passed when its code is complete, matching the check in
                // showAddress.
                if (city?.isCodeComplete() == true) {
                    it.putExtra("location:filter:city", city)
                }
                // Starting an activity from a context that is not an Activity needs a new task.
                if (context !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(context::startActivity)
        }

        /**
         * Routes a CC call to this activity. The call's id then selects CC parameters in the
         * intent getters, and onDestroy sends result back to that call.
         */
        fun register(cc: CC) {
            CCUtil.navigateTo(cc, V2MapFilterActivity::class.java)
        }
    }
}
