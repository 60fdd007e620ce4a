/*
 * Shows a map that looks for either facilitator or plant listings around the camera center and
 * draws them as markers; isEmpty picks the mode. onCreate first touches the lazy mapView, whose
 * async map callback stores amap, registers listeners, starts location updates and runs
 * locateAndMove. Every finished camera move reverse-geocodes the center, the geocoder feeds
 * locationSubject, and that stream calls searchAround when the center has moved far enough. The
 * presenter answers through showPlants or showFacilities. Filter choices build up in queryParams
 * and go into every search, while Region events move the camera.
 */
package com.velvonix.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.DialogFragment
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.MvpActivity
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.newArrayMap
import com.velvonix.library.exts.resColor
import com.velvonix.library.exts.toMapLatLng
import com.velvonix.library.prop.AppSettings
import com.app.mvp.presenter.MapFindPresenter
import com.velvonix.mvp_new.bean.V2MapFacBean
import com.velvonix.mvp_new.bean.V2MapPlantBean
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.holder.MapFacilitatorFilterHolder
import com.velvonix.ui.holder.MapPlantFilterHolder
import com.velvonix.ui.yunxin.location.helper.AddressResolver
import com.velvonix.ui.yunxin.location.helper.LocationHelper
import com.velvonix.ui.yunxin.location.model.LocationInfo
import com.velvonix.utils.addTo
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.getAddressManager
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import app.mvp.contract.MapContract2
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.v2_map_view_amap_layout.main_toolbar
import kotlinx.android.synthetic.main.v2_map_view_amap_layout.view.tv_map_find_select_jump
import kotlinx.android.synthetic.main.v2_map_view_amap_layout.view.tv_v2_map_find_head
import kotlinx.coroutines.launch

class V2MapFindActivity<P : MapContract2.Presenter<MapContract2.View2>, V : MapContract2.View2> :
    MvpActivity<MapContract2.Presenter<MapContract2.View2>, MapContract2.View2>(),
    MapContract2.View2, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter,
    AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener,
    PoiSearch.OnPoiSearchListener, View.OnClickListener {
    /**
     * Filter values merged in by the dialog's confirm callbacks; putAll overwrites keys but
     * nothing removes them, so earlier choices stay in effect and are also passed back into the
     * next dialog.
     */
    private val queryParams: ArrayMap<String, Any> = newArrayMap()
    private lateinit var amap: AMap
    /**
     * (0.0, 0.0) means no search has run yet; locateAndMove checks for it. Only that stream
     * updates this point, and filter confirmations search around it.
     */
    var lastLatLng = LatLng(0.0, 0.0)
    /**
     * Device location, assigned by the location callback and at the start of locateAndMove;
     * onClick and the distance check read it, and reading it before assignment throws because it
     * is lateinit.
     */
    lateinit var locateAdder: LocationInfo
    fun getQueryParams(): ArrayMap<String, Any> {
        return queryParams
    }

    val locationProvider by lazy {
        LocationHelper(this, object : LocationHelper.LocationListener {
            override fun onLocationChanged(locationInfo: LocationInfo) {
                locateAdder = locationInfo
            }
        })
    }


    /**
     * The first access, in onCreate, looks up the view and requests the map asynchronously; amap
     * is unusable until this callback runs. Listeners are set up before locateAndMove because that
     * method moves the camera.
     */
    private val mapView by lazy {
        findViewById<MapView>(R.id.v2_autonavi_mapView).apply {
            getMapAsyn {
                amap = it
                setupMapListeners()
                locateAndMove()
            }
        }
    }

    /**
     * Lazy so that geocoderListener, declared further down, is already initialized when the
     * resolver is first built.
     */
    private val geocodeHelper by lazy {
        AddressResolver(this, geocoderListener)
    }
    /**
     * Starts hidden (initViews) and is shown by locateAndMove only when the map center is at least
     * 100 m from the device location.
     */
    private val myLocationButton by lazy {
        findViewById<Button>(R.id.v2_my_location)
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createPresenter(): MapContract2.Presenter<MapContract2.View2> {
        return MapFindPresenter()
    }


    override fun showLoading() {}

    override fun hideLoading() {}

    override fun onFailure(t: Throwable?) {}

    override fun onCameraChange(position: CameraPosition) {}


    override fun setStatusBar() {
    }

    override fun setupWindow() {
    }

    /**
     * Sets up the bars, the mode-dependent header and colors, the filter dialog trigger and the
     * two Region subscriptions that move the camera.
     */
    private fun initViews() {
        immersionBar().keyboardEnable(true).setOnKeyboardListener(::logKeyboardChange).statusBarDarkFont(true, .12f)
            .titleBar(main_toolbar)
            .statusBarColor("#F7F7F7").init()
        findViewById<TextView>(R.id.tv_v2_map_find_head)?.text = if (isEmpty) "地图找服务商" else "地图找厂房"
        setToolBar(R.id.main_toolbar, createToolBarOptions())
        myLocationButton.apply {
            setOnClickListener(this@V2MapFindActivity)
            visibility = View.GONE
        }

        val bg = if (isEmpty) {
            resColor(R.color.c_C63A1C)
        } else {
            resColor(R.color.c_367BB9)
        }
        findViewById<TextView>(R.id.tv_map_find_select_jump)?.setTextColor(bg)
        (findViewById<TextView>(R.id.tv_map_find_select_jump)?.setOnClickListener { v ->
            var filterHolder: DialogFragment = if (isEmpty) {
                MapFacilitatorFilterHolder.newInstance().apply {
                    setOnConfirmListener { _, params ->
                        if (!params.isNullOrEmpty()) {
                            queryParams.putAll(params)
                            searchAround(lastLatLng)
                        }
                    }
                }
            } else {
                MapPlantFilterHolder.create().apply {
                    setConfirmAction { _, params ->
                        if (!params.isNullOrEmpty()) {
                            queryParams.putAll(params as Map<String, Any>)
                            searchAround(lastLatLng)
                        }
                    }
                }
            }
            val dialog = filterHolder
            val bundle = Bundle()
            if (isEmpty) {
                // Pre-selects the current service type in the dialog: a stored "3" becomes 3,
                // while a missing or non-numeric value becomes -1.
                val int = queryParams["ser_type"]?.toString()?.toIntOrNull() ?: -1
                bundle.putInt("ser_type", int)
            }
            bundle.putBoolean("isService", isEmpty)
            // Both modes send type, defaulting to 2, the same default searchAround uses for
            // plants.
            val typeInt = queryParams["type"]?.toString()?.toIntOrNull() ?: 2
            bundle.putInt("type", typeInt)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "FilterHolder")
        })

        // City changes from the address manager move the camera; both subscriptions join
        // disposables() and end with the activity's disposables.
        getAddressManager().getCityEvents().compose(RxSchedulers.computation()).subscribeWith(object :
            SimpleSubscriber<Region>() {
            override fun onNext(t: Region) {
                super.onNext(t)
                moveToAddress(t)
            }
        }).addTo(disposables())
        EventBus.toFlowable2(Region::class.java)
            .distinctUntilChanged {
                it.toString()
            }
            .compose(RxSchedulers.computation())
            .subscribeWith(object : SimpleSubscriber<Region>() {
                override fun onNext(t: Region) {
                    super.onNext(t)
                    moveToAddress(t)
                }
            })
            .addTo(disposables())
    }

    /**
     * A getter, so the setting is read again on each access rather than fixed when the screen
     * opens.
     */
    override val isEmpty: Boolean get() = AppSettings.koinIsAppService2

    private fun logKeyboardChange(isOpen: Boolean, height: Int) {
        Logger.debug("onKeyboardChange isPopup : $isOpen  , height : $height")
    }

    /**
     * Keeps the current zoom and resets tilt and bearing to 0; needs amap to be assigned.
     */
    private fun moveCameraTo(lat: Double, lon: Double) {
        val latLng = LatLng(lat, lon)
        val currentZoom = amap.cameraPosition.zoom
        val camera = CameraUpdateFactory
            .newCameraPosition(CameraPosition(latLng, currentZoom, 0F, 0F))
        amap.moveCamera(camera)
    }

    private fun moveToAddress(address: Region) {
        // 为了获取经纬度
        if (address.latitude.isEmpty2() || address.longitude.isEmpty2()) {
            val query = PoiSearch.Query("公厕", "", address.city)
            query.pageSize = 100 //设置每页最多返回多少条poiitem
            query.pageNum = 1 //设置查询页码
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
            return
        }
        // Each coordinate falls back to its own fixed default separately, so an unparsable
        // latitude alone still uses the given longitude.
        val lat = address.latitude.toDoubleOrNull() ?: 39.90923
        val lon = address.longitude.toDoubleOrNull() ?: 116.397428
        moveCameraTo(lat, lon)
    }

    override val layoutId = R.layout.v2_map_view_amap_layout

    private fun reverseGeocode(lng: LatLng) {
        geocodeHelper.queryAddress(lng.latitude, lng.longitude)
    }

    /**
     * Results go into locationSubject; a PublishSubject does not replay, so results pushed before
     * locateAndMove subscribes are lost.
     */
    private val geocoderListener = AddressResolver.AddressCallback {
        Logger.debug("NimGeocoderListener : $it")
        locationSubject.onNext(it)
    }

    /**
     * Only asks the runtime to collect; any exception is ignored. It is called after clearing
     * markers and on destroy.
     */
    fun forceGc() {

        try {
            System.gc() //提醒系统及时回收
            Runtime.getRuntime().gc()
        } catch (unused: Exception) {
        }

    }

    /**
     * amap.clear() removes every marker before redrawing, so only the latest result set is shown.
     * When the list is empty, the toast wording depends on type: "1" gives the sale text, and any
     * other value, including a missing key (toString gives "null"), gives the rental text.
     */
    override fun showPlants(beans: MutableList<V2MapPlantBean>) {
        try {
            amap.clear()
            forceGc()
            if (beans.isEmpty()) {
                val plantType = if (queryParams["type"].toString()
                        .toIntOrNull() == 1
                ) "厂房出售" else "厂房出租"
                ToastUtils.show("附近3公里之内暂无$plantType")
            } else {
                beans.forEach {
                    val markOption =
                        MarkerOptions().position(LatLng(it.latitude, it.longitude)
                            .toMapLatLng())
                            .draggable(false)
                    markOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_plant))
                    markOption.title(it.title).snippet(it.content)
                    val  marker= amap.addMarker(markOption)
                    // The bean attached here is what getInfoWindow and onInfoWindowClick read back
                    // from the marker.
                    marker?.setObject(it)
                    marker?.isDraggable = false
                }
            }
        } catch (e: Exception) {
        }

    }

    override fun showFacilities(serviceBeans: MutableList<V2MapFacBean>) {
        try {
            amap.clear()
            forceGc()
            if (serviceBeans.isEmpty()) {
                ToastUtils.show("附近3公里之内暂无服务商")
            } else {
                serviceBeans.forEach {
                    val markOption =
                        MarkerOptions().position(LatLng(it.point_y, it.point_x)
                            .toMapLatLng())
                            .draggable(false)
                    markOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_service))
                    markOption.title(it.companyname).snippet(it.address)
                    val marker= amap.addMarker(markOption)
                    marker?.setObject(it)
                }
            }
        } catch (e: Exception) {
        }


    }

    /**
     * Opens the detail page only after the login-state check succeeds; a null object opens
     * nothing.
     */
    private fun toDetail(obj: IDataVo?) {
        launch {
            val result = Destination.LoginState.check()
            if (result.result.isSuccess) {
                obj?.let { BaseDetailActivity.launch(this@V2MapFindActivity, it.dataVo) }
            }
        }
    }

    /**
     * Sets the zoom range to 3–20 and enables gestures; a failure here is only printed, and
     * location updates still start afterwards.
     */
    private fun setupMapListeners() {
        try {
            amap.setOnCameraChangeListener(this)
            amap.setOnMarkerClickListener(this)
            amap.setOnInfoWindowClickListener(this)
            amap.setInfoWindowAdapter(this)
            amap.maxZoomLevel = 20.0f
            amap.minZoomLevel = 3.0f
            amap.isMyLocationEnabled = true
            amap.uiSettings.isZoomInByScreenCenter = true
            amap.uiSettings.setAllGesturesEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        locationProvider.start()
    }

    private val locationSubject: PublishSubject<LocationInfo> = PublishSubject.create()

    private fun locateAndMove() {
        // Pairs each geocoded location with its LatLng and drops consecutive results at the same
        // point.
        locationSubject
            .map {
                it to LatLng(it.latitude, it.longitude)
            }
            .distinctUntilChanged {
                it.second
            }
            .subscribeOn(Schedulers.computation())
            .subscribe {
                // The first result after startup always searches and becomes the reference point.
                when (lastLatLng.latitude == 0.0 && lastLatLng.longitude == 0.0) {
                    true -> {
                        lastLatLng = it.second
                        searchAround(it.second)
                    }
                    false -> {
                        val distance = AMapUtils.calculateLineDistance(lastLatLng, it.second)
                        Logger.debug("mapLocationSub ${it.second} ->  ${it.first.address}  --> $distance")
                        // Later results search only after the center is at least 3000 m from the
                        // last search point: a 2500 m pan does nothing, while 3200 m searches and
                        // moves the reference point.
                        if (distance >= 3000) {
                            lastLatLng = it.second
                            searchAround(it.second)
                        }
                        //手动切换地址判断本地区域距离
                        if (locateAdder.isValid) {
                            // Only runs once a valid device location is known; the button appears
                            // when the center is 100 m or more away from it.
                            val distanceToLocate = AMapUtils.calculateLineDistance(
                                LatLng(locateAdder.latitude, locateAdder.longitude),
                                it.second
                            )
                            myLocationButton.visibility =
                                if (distanceToLocate >= 100) View.VISIBLE else View.GONE
                        }
                    }
                }

            }
            .addTo(disposables())

        // Starts from the last known device location, or an empty LocationInfo when there is none.
        // Zoom comes from the "zoom_level" extra and defaults to 15. After this camera move
        // settles, onCameraChangeFinish starts the geocode and search chain.
        locateAdder = locationProvider.getLastKnownLocation()?.run {
            LocationInfo(this, "system_location")
        } ?: LocationInfo()
        val zoomLevel = intent.getIntExtra("zoom_level", 15).toFloat()
        val curLatlng = LatLng(locateAdder.latitude, locateAdder.longitude)
        val camera = CameraUpdateFactory.newCameraPosition(CameraPosition(
            curLatlng,
            zoomLevel,
            0F,
            0F
        ))
        amap.moveCamera(camera)

    }

    /**
     * Builds a new parameter map on each call. Plant mode sends type, area_id and buildingType as
     * strings, defaulting to "2", "0" and "0". Facilitator mode adds ser_type only if it is set,
     * unconverted.
     */
    fun searchAround(lng: LatLng) {
        Logger.debug("go search $lng")
        presenter.showFilter(
            ArrayMap<String, Any>().apply {
                put("point_x", lng.longitude)
                put("point_y", lng.latitude)
                if (!this@V2MapFindActivity.isEmpty) {
                    put("type", queryParams["type"]?.toString() ?: "2")
                    put("area_id", queryParams["area_id"]?.toString() ?: "0")
                    put("buildingType", queryParams["buildingType"]?.toString() ?: "0")
                } else {
                    queryParams["ser_type"]?.let {
                        put("ser_type", it)
                    }
                }
            }
        )
    }

    /**
     * Inflates a new view on each call. A marker without a bean of the current mode's type gets an
     * empty bean, so the fields show their placeholder text. The button tint is applied only when
     * its background is a GradientDrawable.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val infoWindowView = layoutInflater.inflate(R.layout.layout_map_find_infowindow, null)
        val titleView = infoWindowView?.findViewById<TextView>(R.id.tv_map_find_info_head)
        val contentView = infoWindowView?.findViewById<TextView>(R.id.map_find_info_title)
        val addressView = infoWindowView?.findViewById<TextView>(R.id.map_find_info_address)
        val bt = infoWindowView?.findViewById<Button>(R.id.map_find_info_to_jump)
        if (isEmpty) {
            (marker?.getObject() as? V2MapFacBean ?: V2MapFacBean()).apply {
                titleView?.text = "服务商基本信息："
                contentView?.text =
                    "${companyname.orDefault("暂未填写")}\n电话：${phone.orDefault("暂未填写")}"
                addressView?.text =
                    "地址:${address.orDefault("暂未填写")}"
                (bt?.background as? GradientDrawable)?.setColor(Color.parseColor("#C6391D"))
                bt?.setOnClickListener { v ->
                    onFacInfoWindowClick(
                        this@V2MapFindActivity,
                        this,
                        v
                    )
                }
            }
        } else {
            (marker?.getObject() as? V2MapPlantBean ?: V2MapPlantBean()).apply {
                titleView?.text = "房源基本信息："
                contentView?.text =
                    "${title.orDefault("暂未填写")}"
                addressView?.text =
                    "地址:${address.orDefault("暂未填写")}"
                (bt?.background as? GradientDrawable)?.setColor(resColor(R.color.c_367BB9))
                bt?.setOnClickListener { v ->
                    onPlantInfoWindowClick(
                        this@V2MapFindActivity,
                        this,
                        v
                    )
                }
            }
        }
        return infoWindowView
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * Hands the bean to toDetail on the given activity, which applies the login check.
     */
    private fun onFacInfoWindowClick(
        fm: V2MapFindActivity<*, *>,
        bean: V2MapFacBean,
        view: View?
    ) {
        fm.toDetail(bean)
    }

    private fun onPlantInfoWindowClick(
        fm: V2MapFindActivity<*, *>,
        bean: V2MapPlantBean,
        view: View?
    ) {
        fm.toDetail(bean)
    }

    /**
     * Only the my-location button is handled; it recenters on the device location and keeps the
     * current zoom.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.v2_my_location -> moveCameraTo(locateAdder.latitude, locateAdder.longitude)
            else -> {
            }
        }
    }

    /**
     * Runs for every finished move, including ones started in code, so any camera move can lead to
     * a new search.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        Logger.debug("onCameraChangeFinish $cameraPosition")
        reverseGeocode(cameraPosition.target)
    }

    /**
     * mapView.onCreate runs after super.onCreate so the layout is in place when the lazy lookup
     * finds the map view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Toggles the marker's info window; returning true consumes the click so the map's default
     * marker handling does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker != null) {
            if (!marker.isInfoWindowShown) {
                marker.showInfoWindow()
            } else {
                marker.hideInfoWindow()
            }
        } else {
            marker?.hideInfoWindow()
        }
        return true
    }

    /**
     * Opens the detail for the marker's bean when it is an IDataVo, then closes the window.
     */
    override fun onInfoWindowClick(marker: Marker?) {
        toDetail(marker?.getObject() as? IDataVo)
        marker?.hideInfoWindow()
    }

    override fun onMapClick(latLng: LatLng?) {
    }

    //poi search
    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {}

    /**
     * Only a success code is handled. The map's overlays are cleared, and the camera moves to the
     * first POI, or to (0.0, 0.0) when no POI or point is present.
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            try {
                amap.clear()
                val newLat =
                    result?.pois?.getOrNull(0)?.latLonPoint?.latitude ?: 0.0
                val target =
                    newLat to (result?.pois?.getOrNull(0)?.latLonPoint?.longitude ?: 0.0)
                moveCameraTo(target.first, target.second)
                result?.pois?.clear()
            } catch (e: Exception) {
                result?.pois?.clear()
            }
        }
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

    /**
     * The three release calls share one runCatching, so an exception from one is swallowed and the
     * calls after it do not run.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            locationProvider.stop()
            mapView.onDestroy()
            geocodeHelper.release()
        }
        forceGc()
    }
}
