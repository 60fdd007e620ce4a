/*
 * Shows an AMap map and places result markers that a presenter supplies through the MapView2
 * contract, using a filter popup and the chosen city to shape the query. onCreate forwards state
 * to the MapView, hides unused views, requests the map asynchronously and starts a one-shot
 * location lookup; whichever of the map callback and initLocation runs second applies the initial
 * camera move. Each finished camera move records the center, resolves its address, recomputes the
 * visible corners, clears the map and calls presenter.onMapReady. City events, filter choices and
 * POI search results feed back into the shared fields queryParams, selectCityId and the center and
 * fix coordinates.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.widget.PopupWindowCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velvonix.common.MvpActivity
import com.velvonix.library.RxSchedulers
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.toGcj02
import com.velvonix.library.exts.toWgs84
import com.app.mvp.presenter.MapFindPresenter2
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.MapFindBean
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.yunxin.location.activity.LocationAmapActivity
import com.velvonix.ui.yunxin.location.helper.AddressResolver
import com.velvonix.ui.yunxin.location.helper.LocationHelper
import com.velvonix.ui.yunxin.location.model.LocationInfo
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.netease.nim.uikit.LocationProvider
import app.mvp.contract.MapContract

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.math.abs
import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.map_view_amap_layout.*
import kotlinx.android.synthetic.main.map_view_amap_layout.view.*

@Deprecated(message = "do not use")
class MapFindActivity<P : MapContract.MapPresenter<MapContract.MapView2>, V : MapContract.MapView2> : MvpActivity<MapContract.MapPresenter<MapContract.MapView2>, MapContract.MapView2>(), MapContract.MapView2, AMap.OnCameraChangeListener, View.OnClickListener,
        AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, LocationHelper.LocationListener, AMap.OnMapClickListener, PoiSearch.OnPoiSearchListener, AMap.InfoWindowAdapter {

    // Set by startLocationPicker and set back to null in onDestroy.
    private var locationCallback: LocationProvider.Callback? = null
    // Null until the getMapAsyn callback assigns it, so every earlier call made through ?. is
    // silently a no-op.
    var aMap: AMap? = null
    private var locationPin: ImageView? = null
    // Delegates.notNull throws IllegalStateException if read before assignment, so hideLoading
    // must follow a showLoading. Each showLoading replaces the reference, so hideLoading dismisses
    // only the most recent dialog.
    var loading: MaterialDialog by Delegates.notNull()
    // The LocationHelper built in initLocation; it is stopped after a valid fix and again in
    // onDestroy.
    private var locationService: LocationHelper? = null
    // Camera target of the last finished move. addressCallback compares these exactly (double
    // equality) to drop answers for a center that has since changed.
    private var centerLatitude: Double = 0.toDouble()//屏幕中心点纬度
    private var centerLongitude: Double = 0.toDouble()
    // Null or empty means no address is known for the current center, which makes updateCenter
    // issue a new lookup.
    private var locationAddress: String? = null
    // -1 marks "no fix yet": updateNearbyMarkers skips when abs(-1 - currentLatitude) < 0.1, e.g.
    // -1.0 gives 0.0 and returns early, while 22.5 gives 23.5 and proceeds.
    private var currentLatitude: Double = -1.toDouble()
    private var currentLongitude: Double = -1.toDouble()
    // City code from the cached region; searchOnCityIdChange checks whether the selected city code
    // contains it.
    private var lastSearchCityId: String? = ""//上次搜索数据的城市id
    // Address of the last valid fix, reused when the my-location button recenters the map.
    private var pendingAddress: String? = null
    // True until the first valid fix; onCameraChangeFinish uses it to decide whether an address
    // lookup may run.
    private var firstLocate: Boolean = true
    // The AddressResolver created at the end of initLocation; updateCenter calls it through ?., so
    // lookups requested before then are skipped.
    private var locationHelper: AddressResolver? = null
    private var mapView: MapView? = null
    private var myLocationButton: Button? = null
    var cityName: String? = getAddressManager().currentRegion.city
    var cityTextView: TextView? = null
    private var rightActionView: TextView? = null
    // City code returned by getSelectedMarkerId; used as the POI search area and the city_id query
    // value.
    private var selectCityId: String? = getAddressManager().currentRegion?.cityCode ?: ""
    // Declared after selectCityId because Kotlin runs property initialisers in declaration order,
    // so getSelectedMarkerId() here already reads the initialised city code. Filter menu clicks
    // overwrite totalprice, area_id and type with the picked item's param, and observeFilterParams
    // refreshes city_id before each emission.
    private var queryParams: ArrayMap<String, Any?> = ArrayMap<String, Any?>().apply {
        put("totalprice", 0)
        put("area_id", 0)
        put("type", 0)
        put("city_id", getSelectedMarkerId())
    }
    // Built by buildFilterMenu, so it stays null, and showFilterPopup does nothing, until
    // showFilters has run.
    private var filterPopup: PopupWindow? = null
    // Root view of the inflated layout (first child of the content frame). Because it is lazy, the
    // first read must come after the layout has been set.
    private val contentView: View by lazy { findViewById<ViewGroup>(android.R.id.content).getChildAt(0) }
    // Visible-area corners converted to WGS84 in updateNearbyMarkers; exposed through
    // getTopLeft/getBottomRight and reset to null in onDestroy.
    private var topLeftLatLng: LatLng? = null
    private var bottomRightLatLng: LatLng? = null
    // Kept so the map callback can apply the move when initLocation ran before the map existed.
    private var initialCameraUpdate: CameraUpdate? = null

    // only accept the resolved address if the map center has not moved meanwhile
    private val addressCallback = AddressResolver.AddressCallback { location ->
        if (centerLatitude == location.latitude && centerLongitude == location.longitude) {
            // A lookup without an address still sets a text, so updateCenter will not re-query
            // this center.
            if (location.hasAddress) {
                locationAddress = location.address
            } else {
                locationAddress = getString(R.string.location_address_unkown)
            }
        }
    }

    // Queries only when the center moved or no address is known; same target with address "A" does
    // nothing, same target with null address queries again. Clearing locationAddress marks the new
    // center as pending until addressCallback answers.
    private fun updateCenter(target: LatLng) {
        if (TextUtils.isEmpty(locationAddress) || target.latitude != centerLatitude || target.longitude != centerLongitude) {
            locationHelper?.queryAddress(target.latitude, target.longitude)
            centerLatitude = target.latitude
            centerLongitude = target.longitude
            locationAddress = null
        }
    }

    // Setting the address and center together means a later updateCenter for this same target
    // finds a non-empty address and skips the lookup, unless the address passed is null or empty.
    private fun moveToLocation(latitude: Double, longitude: Double, address: String?) {
        moveCameraTo(latitude, longitude)
        locationAddress = address
        centerLatitude = latitude
        centerLongitude = longitude
    }

    // Keeps the current zoom (0 when the map is not ready yet) and resets tilt and bearing to 0,
    // so only the target changes.
    private fun moveCameraTo(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val cameraPosition = CameraPosition(latLng, aMap?.cameraPosition?.zoom ?: 0f, 0f, 0f)
        if (!isEmpty2(cameraPosition)) {
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            if (!isEmpty2(cameraUpdate)) {
                aMap?.moveCamera(cameraUpdate)
            }
        }
    }

    // Uses the last known location, or a fixed fallback coordinate when there is none, at the zoom
    // from the "zoom_level" extra (default 15). The LocationHelper is kept in locationService so
    // its updates can be stopped later.
    private fun initLocation() {
        val location = LocationHelper(this, this).also { locationService = it }.getLastKnownLocation()
        val zoomLevel = intent.getIntExtra("zoom_level", 15).toFloat()
        val latLng = if (location == null) LatLng(39.90923, 116.397428) else LatLng(location.latitude, location.longitude)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoomLevel, 0f, 0f))
        // aMap is set only in the async callback. If that has not run yet, the callback applies
        // this move.
        initialCameraUpdate = cameraUpdate
        aMap?.moveCamera(cameraUpdate)
        // Created last, so any camera-finish callbacks that arrive before this line run no address
        // lookup.
        locationHelper = AddressResolver(this, addressCallback)
    }

    override fun setupWindow() {}

    // Supplies the presenter that drives this view.
    override fun create2(): MapContract.MapPresenter<MapContract.MapView2> {
        return MapFindPresenter2()
    }

    override fun getLayoutResId(): Int {
        return R.layout.map_view_amap_layout
    }

    // mapView.onCreate must receive the saved state before the map is used. initMapAsync runs
    // before initLocation, and initialCameraUpdate covers both orders: if the map is already set,
    // initLocation moves it directly; otherwise the callback applies the stored update.
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView = findViewById<MapView>(R.id.autonavi_mapView)
        mapView?.onCreate(savedInstanceState)// 此方法必须重写
        initViews()
        initMapAsync()
        initLocation()
    }

    // Hides the search bar, pin, right action and my-location button; updateNearbyMarkers later
    // shows the button when the camera is far from the fix.
    private fun initViews() {
        search_poi.visibility = View.GONE
        mToolBarOptions.titleString = resources.getString(R.string.map_find_toolbar_title)
        mToolBarOptions.isNeedNavigate = true
        setToolBar(R.id.toolbar, mToolBarOptions)
        ll_search_container.visibility = View.GONE
        ll_mapfind_select.visibility = View.VISIBLE
        contentView?.tv_mapfind_select?.isSelected = false
        contentView?.tv_mapfind_select?.text = "筛选"
        // The select label toggles the filter popup through onFilterSelectClick.
        contentView?.tv_mapfind_select?.setOnClickListener { onFilterSelectClick(it) }
        rightActionView = findViewById<TextView>(R.id.action_bar_right_clickable_textview)
        rightActionView?.visibility = View.INVISIBLE
        locationPin = findViewById<ImageView>(R.id.location_pin)
        locationPin?.visibility = View.GONE
        myLocationButton = findViewById<Button>(R.id.my_location)
        myLocationButton?.setOnClickListener(this)
        myLocationButton?.visibility = View.GONE
    }

    private fun initMapAsync() {
        // runCatching discards any exception thrown during setup, so a failure here can leave some
        // listeners unregistered without any report.
        mapView?.getMapAsyn { map ->//异步获取AMap对象
            runCatching {
                aMap = map
                // Applies the move that initLocation stored if it ran before the map was ready.
                initialCameraUpdate?.let { map.moveCamera(it) }
                map.setOnCameraChangeListener(this)
                map.setOnMarkerClickListener(this)
                map.setOnInfoWindowClickListener(this)
                map.setInfoWindowAdapter(this)
                aMap?.uiSettings?.isZoomGesturesEnabled = true
                map.isMyLocationEnabled = true
            }
        }
    }

    // Invalid fixes are ignored. The camera moves only on the first valid fix, and the service is
    // stopped after any valid fix, so currentLatitude/currentLongitude hold that one position
    // afterwards.
    override fun onLocationChanged(location: LocationInfo) {
        if (location.isValid) {
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            pendingAddress = location.address
            if (firstLocate) {
                firstLocate = false
                moveToLocation(currentLatitude, currentLongitude, pendingAddress)
            }
            locationService?.stop()
        }
    }

    // Writes the current city code into queryParams and emits that same map instance once. With a
    // single emission, distinctUntilChanged passes it through unchanged.
    override fun observeFilterParams(): Flowable<ArrayMap<String, Any?>> {
        return Flowable.just(queryParams.apply {
            put("city_id", getSelectedMarkerId())
        }).distinctUntilChanged { o1, o2 -> o1 == o2 }
    }

    // Each call builds a new popup and text view, replacing filterPopup and cityTextView, and adds
    // another EventBus subscription.
    override fun showFilters(data: List<DataTypeFilterBean>) {
        contentView?.tv_mapfind_select?.visibility = View.VISIBLE
        buildFilterMenu(data)
    }

    override fun getSelectedMarkerId(): String? = selectCityId

    override fun getFilterParams(): ArrayMap<String, Any?> = queryParams

    // Menu click handlers read the queryParams property at click time, so after a replacement they
    // write into the new map.
    override fun setFilterParams(params: ArrayMap<String, Any?>) {
        queryParams = params
    }

    override fun setSelectedMarkerId(id: String?) {
        selectCityId = id
    }

    override fun showLoading() {
        loading = MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).show()
    }

    override fun hideLoading() {
        loading.dismiss()
    }

    // Bean coordinates are converted with toGcj02 before placing. The bean is attached with
    // setObject so the info window and its click can read it back. Any exception is swallowed, and
    // no marker is added.
    override fun showFindResult(recordsBean: MapFindBean) {
        try {
            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(recordsBean.latitude, recordsBean.longitude).toGcj02())
            markerOptions.draggable(true)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_find_tag))
            markerOptions.title(recordsBean.title).snippet(recordsBean.content)
            val marker = aMap?.addMarker(markerOptions)
            marker?.setRotateAngle(30f)
            marker?.setObject(recordsBean)
        } catch (e: Exception) {
        }

    }

    // A marker with no MapFindBean attached still navigates, using an empty bean.
    override fun onInfoWindowClick(marker: Marker?) {
        val bean: MapFindBean? = marker?.`object` as? MapFindBean
        checkLoginThenNavigate(bean ?: MapFindBean())
        marker?.hideInfoWindow()
    }

    // Subscribes on the "operation_login_check" tag, switching from computation to the main
    // thread, and hands the result to MapFindSubscriber with the bean and this activity.
    private fun checkLoginThenNavigate(bean: MapFindBean) {
        RxUtils.observeTag("operation_login_check") {}.compose(RxSchedulers.computationToMainFlowable())
                .subscribe(MapFindSubscriber(bean, this))
    }

    // This returns the coordinate of the map's top-left corner set in updateNearbyMarkers.
    // getBottomRight returns the bottom-right one.
    override fun getTopLeft(): LatLng? = topLeftLatLng

    // Both subscriptions are created on every resume and added to disposables. City events update
    // the label text, cityName and the selected city code.
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        getAddressManager().getCityEvents().compose(RxSchedulers.computationToMainFlowable<Region>())?.subscribeWith(object : SimpleSubscriber<Region>() {
            override fun onNext(t: Region) {
                super.onNext(t)
                cityName = t.city
                cityTextView?.text = "当前城市：${cityName ?: ""}"
                setSelectedMarkerId(t.cityCode)
            }
        })?.addTo(disposables)

        // A cached region with province and city updates lastSearchCityId and triggers
        // searchOnCityIdChange.
        CacheLoader.instance.observeCached("cache_city_event_now_GAODE", Region::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SimpleSubscriber<Region>() {
                    override fun onNext(t: Region) {
                        super.onNext(t)
                        lastSearchCityId = t.cityCode
                        if (t.hasProvinceAndCity()) {
                            searchOnCityIdChange()
                        }
                    }
                })?.addTo(disposables)
    }

    // Closes the popup first. If the selected code contains the last searched code, the map
    // recenters on the fix; an empty lastSearchCityId always matches because every string contains
    // "". Otherwise (e.g. selected "A1", last "B2", or a null selection) a keyword POI search runs
    // in the selected city, with 100 results per page from page 1. onPoiSearched moves the camera
    // to the first hit.
    private fun searchOnCityIdChange() {
        filterPopup?.dismiss()
        if (getSelectedMarkerId()?.contains(lastSearchCityId ?: "") == true) {
            moveCameraTo(currentLatitude, currentLongitude)
        } else {
            // keyword表示搜索字符串，第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写类型代码，
            // 第三个参数表示poi搜索区域（空字符串代表全国）
            val query = PoiSearch.Query("公厕", "", getSelectedMarkerId())
            // 设置每页最多返回多少条poiItem
            query.pageSize = 100
            query.pageNum = 1
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            //searchPOIAsyn()异步搜索
            poiSearch.searchPOIAsyn()
        }
    }

    // Does nothing before the first fix. After that, it publishes the visible corners, clears the
    // map, asks the presenter to reload, redraws the fix marker and toggles the my-location
    // button.
    private fun updateNearbyMarkers(position: CameraPosition) {
        // -1 means no location fix yet
        if (abs(-1 - currentLatitude) < 0.1f) {
            return
        }

        // Corner points come from the MapView's on-screen x offset and its width and height. Each
        // is projected to a LatLng and stored in WGS84.
        mapView?.let {
            val location = IntArray(2)
            mapView?.getLocationOnScreen(location)
            val topLeft = Point()
            val bottomRight = Point()
            topLeft.x = location[0]
            topLeft.y = 0
            bottomRight.x = location[0] + (mapView?.width ?: 0)
            bottomRight.y = mapView?.height ?: 0
            aMap?.projection?.fromScreenLocation(topLeft) { latLng ->
                setTopLeft(latLng.toWgs84())
            }
            aMap?.projection?.fromScreenLocation(bottomRight) { latLng ->
                setBottomRight(latLng.toWgs84())
            }
        }

        // Clearing first removes the markers of the previous area. Markers added after this,
        // including those from showFindResult, are not wiped by this call.
        aMap?.clear()
        runGarbageCollection()

        presenter?.onMapReady()

        // Redraws the marker for the fix with the default icon, since clear() removed it.
        aMap?.addMarker(MarkerOptions().position(LatLng(currentLatitude, currentLongitude)))

        // The button appears when the camera target is more than 50 m from the fix: 120 m shows
        // it, 30 m hides it.
        val distanceThreshold = 50f
        myLocationButton?.visibility = if (AMapUtils.calculateLineDistance(LatLng(currentLatitude, currentLongitude), position.target) > distanceThreshold) View.VISIBLE else View.GONE
    }

    // Requests garbage collection twice and ignores any exception; called after each map clear.
    fun runGarbageCollection() {
        try {
            System.gc()
            Runtime.getRuntime().gc()
        } catch (e: Exception) {
        }
    }

    // MapView needs the activity's lifecycle calls forwarded to it.
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)// 在activity执行onSaveInstanceState时执行mMapView。onSaveInstanceState (outState)，保存地图当前的状态
    }

    // The map is cleared before mapView.onDestroy destroys the map it belongs to. Location updates
    // and the address resolver are then stopped, and the held views and city data are nulled.
    override fun onDestroy() {
        super.onDestroy()
        aMap?.clear()
        runGarbageCollection()
        mapView?.onDestroy()//在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        locationService?.stop()//要关闭定位
        locationCallback = null
        cityName = null
        cityTextView = null
        setSelectedMarkerId(null)
        filterPopup = null
        setTopLeft(null)
        setBottomRight(null)
        locationHelper?.release()
    }

    // Stores the callback and starts LocationAmapActivity from the given context.
    fun startLocationPicker(context: Context, callback: LocationProvider.Callback) {
        locationCallback = callback
        val intent = Intent(context, LocationAmapActivity::class.java)
        context.startActivity(intent)
    }

    override fun setTopLeft(location: LatLng?) {
        topLeftLatLng = location
    }

    override fun setBottomRight(location: LatLng?) {
        bottomRightLatLng = location
    }

    override fun getBottomRight(): LatLng? = bottomRightLatLng

    // Left empty; all work happens in onCameraChangeFinish once the movement ends.
    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        // Before the first fix, only the center is recorded. No address lookup runs until
        // onLocationChanged has moved the camera once.
        if (!firstLocate) {
            updateCenter(cameraPosition.target)
        } else {
            val target = cameraPosition.target
            centerLatitude = target.latitude
            centerLongitude = target.longitude
        }

        // Runs for every finished move, but before the first fix it returns early because
        // currentLatitude is still -1.
        updateNearbyMarkers(cameraPosition)
    }

    // A null pendingAddress becomes "", which TextUtils.isEmpty treats as missing, so the next
    // updateCenter for this target still queries the address.
    override fun onClick(v: View) {
        if (v.id == R.id.my_location) {
            moveToLocation(currentLatitude, currentLongitude, pendingAddress ?: "")
        }
    }

    // Inflates a fresh popup view and subscribes to Region events from EventBus. Each event
    // updates the label, stores the city code and reruns searchOnCityIdChange. The change-city row
    // opens CitySelectActivity. The three filter rows are rebuilt from scratch out of the menu
    // list.
    private fun buildFilterMenu(list: List<DataTypeFilterBean?>?) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_mapfind_popwindow, null)
        val moneyLayout = view.findViewById<LinearLayout>(R.id.ll_money_range)
        val areaLayout = view.findViewById<LinearLayout>(R.id.ll_area_range)
        val typeLayout = view.findViewById<LinearLayout>(R.id.ll_type_range)
        view.findViewById<LinearLayout>(R.id.ll_change_city)?.setOnClickListener {
            Bundle().putInt("key1", 200)
            CitySelectActivity.start(this)
        }
        cityTextView = view.findViewById<TextView>(R.id.tv_current_city)
        EventBus.toFlowable2(Region::class.java).compose(RxSchedulers.computationToMainFlowable<Region>())
                .subscribeWith(object : SimpleSubscriber<Region>() {
                    override fun onNext(t: Region) {
                        super.onNext(t)
                        cityTextView?.text = "当前城市：${t.city}"
                        setSelectedMarkerId(t.cityCode)
                        searchOnCityIdChange()
                    }
                }).addTo(disposables)
        cityTextView?.text = "当前城市：${cityName ?: ""}"
        moneyLayout?.removeAllViews()
        areaLayout?.removeAllViews()
        typeLayout?.removeAllViews()
        // Each bean whose param is totalprice, area_id or type fills its row with one TextView per
        // menu item. The first option is highlighted by default.
        list?.forEach { bean ->
            if ("totalprice" == bean?.param) {
                val menu = bean?.menu
                menu?.forEach { item ->
                    val money = TextView(this)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.leftMargin = ScreenUtils.dp2px(8f)
                    params.rightMargin = ScreenUtils.dp2px(8f)
                    money.layoutParams = params
                    money.text = item?.text
                    money.gravity = Gravity.CENTER
                    money.isClickable = true
                    money.setOnClickListener {
                        // highlight the picked option and store its param
                        val index = moneyLayout?.indexOfChild(money) ?: -1
                        // The range is inclusive, so the last i equals childCount. getChildAt
                        // returns null there, and the safe cast turns that step into a no-op.
                        for (i in 0..(moneyLayout?.childCount ?: 0)) {
                            if (i == index) {
                                (moneyLayout?.getChildAt(i) as? TextView)?.setTextColor(resources.getColor(R.color.colorAccent))
                            } else {
                                (moneyLayout?.getChildAt(i) as? TextView)?.setTextColor(resources.getColor(R.color.black))
                            }
                        }
                        // Children are added in menu order after removeAllViews, so the view index
                        // equals the menu index. Picking the third option gives index 2 and stores
                        // menu[2].param, or null if there is no such item.
                        queryParams.put("totalprice", menu?.getOrNull(index)?.param)
                    }
                    moneyLayout?.addView(money)
                }
                (moneyLayout?.getChildAt(0) as? TextView)?.setTextColor(resources.getColor(R.color.colorAccent))
            }
            // Same construction as the price row, writing into area_id.
            if ("area_id" == bean?.param) {
                val menu = bean?.menu
                menu?.forEach { item ->
                    val area = TextView(this)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.leftMargin = ScreenUtils.dp2px(8f)
                    params.rightMargin = ScreenUtils.dp2px(8f)
                    area.layoutParams = params
                    area.text = item?.text
                    area.gravity = Gravity.CENTER
                    area.isClickable = true
                    area.setOnClickListener {
                        val index = areaLayout?.indexOfChild(area) ?: -1
                        for (i in 0..(areaLayout?.childCount ?: 0)) {
                            if (i == index) {
                                (areaLayout?.getChildAt(i) as? TextView)?.setTextColor(resources.getColor(R.color.colorAccent))
                            } else {
                                (areaLayout?.getChildAt(i) as? TextView)?.setTextColor(resources.getColor(R.color.black))
                            }
                        }
                        queryParams.put("area_id", menu?.getOrNull(index)?.param)
                    }
                    areaLayout?.addView(area)
                }
                (areaLayout?.getChildAt(0) as? TextView)?.setTextColor(resources.getColor(R.color.colorAccent))
            }
            // Same construction as the price row, writing into type.
            if ("type" == bean?.param) {
                val menu = bean?.menu
                menu?.forEach { item ->
                    val type = TextView(this)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.leftMargin = ScreenUtils.dp2px(8f)
                    params.rightMargin = ScreenUtils.dp2px(8f)
                    type.layoutParams = params
                    type.text = item?.text
                    type.gravity = Gravity.CENTER
                    type.isClickable = true
                    type.setOnClickListener {
                        val index = typeLayout?.indexOfChild(type) ?: -1
                        for (i in 0..(typeLayout?.childCount ?: 0)) {
                            if (i == index) {
                                (typeLayout?.getChildAt(i) as? TextView)?.setTextColor(resources.getColor(R.color.colorAccent))
                            } else {
                                (typeLayout?.getChildAt(i) as? TextView)?.setTextColor(resources.getColor(R.color.black))
                            }
                        }
                        queryParams.put("type", menu?.getOrNull(index)?.param)
                    }
                    typeLayout?.addView(type)
                }
                (typeLayout?.getChildAt(0) as? TextView)?.setTextColor(resources.getColor(R.color.colorAccent))
            }
        }
        // Focusable and outside-touchable, so a touch outside closes it. The popup is only stored
        // here; showFilterPopup displays it.
        val popupWindow = PopupWindow(this)
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.contentView = view
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Any dismissal resets the toggle label, clears the map and asks the presenter to reload
        // with the current queryParams.
        popupWindow.setOnDismissListener {
            contentView?.tv_mapfind_select?.isSelected = false
            contentView?.tv_mapfind_select?.text = "筛选"
            aMap?.clear()
            runGarbageCollection()
            presenter?.onMapReady()
        }
        filterPopup = popupWindow
    }

    // A missing label counts as selected. When selected, the popup closes and the label resets;
    // the dismiss listener also sets isSelected to false. Otherwise the label switches to 确定, the
    // popup opens and the flag flips to true.
    private fun onFilterSelectClick(view: View) {
        if (contentView?.tv_mapfind_select?.isSelected ?: true) {
            contentView?.tv_mapfind_select?.isSelected = !(contentView?.tv_mapfind_select?.isSelected ?: true)
            filterPopup?.dismiss()
            contentView?.tv_mapfind_select?.text = "筛选"
        } else {
            contentView?.tv_mapfind_select?.text = "确定"
            showFilterPopup()
            contentView?.tv_mapfind_select?.isSelected = !(contentView?.tv_mapfind_select?.isSelected ?: true)
        }

    }

    // Drops the popup below the select label, centered horizontally; does nothing before
    // showFilters has built it.
    private fun showFilterPopup() {
        filterPopup?.let {
            PopupWindowCompat.showAsDropDown(it, contentView.tv_mapfind_select, 0, 0, Gravity.CENTER_HORIZONTAL)
        }
    }

    // Toggles the marker's info window and returns true to mark the click as handled by this
    // listener.
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (!(marker?.isInfoWindowShown ?: false)) {
            marker?.showInfoWindow()
        } else {// 隐藏
            marker?.hideInfoWindow()
        }
        return true
    }

    override fun onMapClick(latlng: LatLng?) {

    }

    // The result code is not checked. A non-empty result clears the map and moves the camera to
    // the first POI, with 0.0 for a missing coordinate. The pois list is then emptied, also when
    // an exception occurs.
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        try {
            if (isEmpty2(result) || isEmpty2(result?.pois)) {
                return
            }
            if (result?.pois?.size ?: 0 > 0) {
                aMap?.clear()
                moveCameraTo(result?.pois?.getOrNull(0)?.latLonPoint?.latitude ?: 0.0, result?.pois?.getOrNull(0)?.latLonPoint?.longitude ?: 0.0)
                result?.pois?.clear()
            }
        } catch (e: Exception) {
            result?.pois?.clear()
        }
    }


    // Inflates a new view for each marker and reads its attached bean, or an empty one. Missing
    // title or address show 暂未填写. The jump button starts the same login-checked navigation as
    // clicking the window.
    override fun getInfoWindow(marker: Marker?): View {
        val view = layoutInflater.inflate(R.layout.layout_map_find_infowindow, null)
        val bean = marker?.`object`.let {
            if (it is MapFindBean) it else MapFindBean()
        }
        val titleView = view?.findViewById<TextView>(R.id.map_find_info_title)
        val addressView = view?.findViewById<TextView>(R.id.map_find_info_address)
        val jumpButton = view?.findViewById<Button>(R.id.map_find_info_to_jump)
        titleView?.text = orDefault(bean.title, "暂未填写")
        addressView?.text = bean.region + "    地址:" + orDefault(bean.address, "暂未填写")

        (jumpButton?.background as? GradientDrawable)?.setColor(-0xde6a0d)
        jumpButton?.setOnClickListener {
            checkLoginThenNavigate(bean)
        }
        return view!!
    }

    // getInfoWindow never returns null (it throws instead), so this content variant is never used.
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    // Single-item POI searches are not used, so nothing is handled here.
    override fun onPoiItemSearched(searchPoiItem: PoiItem?, rCode: Int) {

    }

    // Errors reported through the contract are ignored.
    override fun onFailure(error: Throwable?) {
    }
}
