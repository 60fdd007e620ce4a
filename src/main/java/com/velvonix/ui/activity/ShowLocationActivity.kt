/*
 * Shows one coordinate passed in the launching intent as a titled marker on an AMap map and lets
 * the user open a navigation-app chooser for it. onCreate reads the coordinate and marker text
 * from extras. initMap then waits for the map asynchronously, places the marker, and starts a
 * LocationHelper whose first valid fix moves the camera to the user's position. Each finished
 * camera move redraws a "your location" marker, toggles the my-location button by distance and,
 * until the destination is judged on screen, zooms out step by step. After the first fix, camera
 * moves also trigger reverse geocoding through AddressResolver, guarded by a 20-second timeout
 * posted on the shared handler.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.toGcj02
import com.velvonix.mvp.bean.vo.Navigation
import com.velvonix.ui.fragment.NavigationDialogFragment
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.velvonix.ui.yunxin.location.activity.LocationAmapActivity
import com.velvonix.ui.yunxin.location.helper.AddressResolver
import com.velvonix.ui.yunxin.location.helper.LocationHelper
import com.velvonix.ui.yunxin.location.model.LocationInfo
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.orDefault
import com.velvonix.utils.toolbarOptions
import com.velvonix.v2.R
import com.netease.nim.uikit.LocationProvider
import com.netease.nim.uikit.common.activity.UI
import kotlinx.android.synthetic.main.activity_show_location.tv_show_location_head
import kotlinx.android.synthetic.main.activity_show_location.tv_show_location_navigation
import kotlin.math.abs

/**
 * ShowLocationActivity：单独（详情）查看地图页。
 */
class ShowLocationActivity : UI(), AMap.OnCameraChangeListener, View.OnClickListener,
    LocationHelper.LocationListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
    AMap.InfoWindowAdapter, AndroidExtensionsBase by AndroidExtensionsImpl() {
    private var locationCallback: LocationProvider.Callback? = null
    var aMap: AMap? = null
    private var mapView: MapView? = null
    private var locationPin: ImageView? = null
    private var myLocationButton: Button? = null
    private var locationHelper: LocationHelper? = null
    private var addressResolver: AddressResolver? = null
    var navigationFragment: NavigationDialogFragment? = null
    var zoom = 0f
    /**
     * Camera zoom for every programmatic move, read once from the "zoom_level" int extra; it is 15
     * when the extra is absent.
     */
    private val zoomLevel: Float by lazy {
        intent.getIntExtra("zoom_level", 15).toFloat()
    }

    // 地址解析超时后显示"未知地址"
    private val addressTimeoutRunnable = Runnable { onAddressTimeout() }

    private var markerTitle = ""
    private var markerSnippet = ""
    private var address: String? = null
    /**
     * A value of -1.0 on both coordinates means the intent carried no point, and initMap then adds
     * no destination marker.
     */
    private var initialLatitude = -1.0
    private var initialLongitude = -1.0
    /**
     * Coordinate the camera was last moved to or settled on. onLocationResult accepts a geocoding
     * reply only when it matches this exactly, which discards replies for earlier centres.
     */
    private var targetLatitude = 0.0
    private var targetLongitude = 0.0
    /**
     * These stay at -1.0 until onLocationChanged records a valid fix, and updateMarker uses that
     * default to skip drawing.
     */
    private var currentLatitude = -1.0
    private var currentLongitude = -1.0
    private var currentAddress: String? = null
    private var markerPosition: LatLng? = null
    private var positionMarker: Marker? = null
    /**
     * Becomes true once the destination is on screen or the zoom has dropped to 2. After that,
     * onCameraChangeFinish stops calling updateScreenPosition.
     */
    private var pointOnScreen = false
    /**
     * True until the first valid location fix. While it is true, camera changes only record the
     * target instead of starting reverse geocoding.
     */
    private var firstFix = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to an empty Bundle, so every read below gets its default.
        val extras = intent.extras ?: Bundle()
        initialLatitude = extras.getDouble("key3", -1.0)
        initialLongitude = extras.getDouble("key4", -1.0)
        markerTitle = extras.getString("key1") ?: ""
        markerSnippet = extras.getString("key5") ?: ""
        setContentView(R.layout.activity_show_location)
        mapView = findViewById<MapView>(R.id.autonavi_mapView)
        // MapView must receive the lifecycle calls forwarded here and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mapView?.onCreate(savedInstanceState)
        title = ""
        setToolBar(R.id.main_toolbar, toolbarOptions())
        tv_show_location_head.text = "坐标信息"
        tv_show_location_navigation.setOnClickListener { view ->
            onInfoWindowNavigateClick(view)
        }
        initViews()
        initMap()
        finishIfNeeded()
    }

    /**
     * An empty Navigation.data is taken to mean no navigation app is installed. Otherwise a
     * chooser dialog opens for the raw intent coordinate, not the GCJ-02 marker position, and the
     * info window is hidden.
     */
    override fun onInfoWindowClick(marker: Marker?) {
        if (Navigation.data.isEmpty()) {
            ToastUtils.showToast("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
            return
        }
        navigationFragment = NavigationDialogFragment.newInstance()
        navigationFragment?.setLatLng(LatLng(initialLatitude, initialLongitude))
        navigationFragment?.show(supportFragmentManager, "navigation")
        marker?.hideInfoWindow()
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * Supplies the whole info-window view, which is why getInfoContents can return null. The
     * marker's snippet fills the provider line and its title the destination line, and each falls
     * back to a default text when missing.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val infoWindow: View? = layoutInflater.inflate(R.layout.layout_show_location_infowindow, null)
        val address: TextView? = infoWindow?.findViewById(R.id.tv_show_location_address)
        val name: TextView? = infoWindow?.findViewById(R.id.tv_show_location_name)
        val navigationBt: Button? = infoWindow?.findViewById(R.id.bt_to_navigation)
        name?.text = "服务商：" + orDefault(marker?.snippet, "暂未填写")
        address?.text = "目的地：" + orDefault(marker?.title, "暂未填写")
        (navigationBt as? GradientDrawable)?.setColor(0xFF2195F3.toInt())
        navigationBt?.setOnClickListener { onNavigateClick(it) }
        return infoWindow!!
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {}

    /**
     * Runs after every settled camera move, including the programmatic ones from moveToLocation
     * and onPointToScreen.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        if (!firstFix) {
            val newLatlng: LatLng = cameraPosition.target
            onMapCenterChanged(newLatlng)
        } else {
            targetLatitude = cameraPosition.target.latitude
            targetLongitude = cameraPosition.target.longitude
        }
        updateMarker(cameraPosition)
        if (!pointOnScreen) {
            updateScreenPosition(cameraPosition)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.my_location // 将「目标点」移动回「当前位置」
            -> moveToLocation(currentLatitude, currentLongitude, currentAddress ?: "")
        }
    }

    /**
     * The map arrives asynchronously, so listener registration and the destination marker wait for
     * that callback. runCatching drops any exception raised inside the callback, while the outer
     * try only covers the getMapAsyn call itself.
     */
    private fun initMap() {
        try {
            mapView?.getMapAsyn { aMap ->
                runCatching {
                    this@ShowLocationActivity.aMap = aMap
                    aMap.setOnCameraChangeListener(this)
                    aMap.setOnMarkerClickListener(this)
                    aMap.setOnInfoWindowClickListener(this)
                    aMap.setInfoWindowAdapter(this)
                    if (initialLatitude != -1.0 && initialLongitude != -1.0 && this@ShowLocationActivity.aMap != null) {
                        val markerOptions = MarkerOptions()
                        // Intent coordinates are converted to GCJ-02 before the marker is placed,
                        // and showing the info window right away presents the title and snippet
                        // without a tap.
                        markerOptions
                            .position(LatLng(initialLatitude, initialLongitude).toGcj02())
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_find_tag))
                            .title(markerTitle)
                            .snippet(markerSnippet)
                        val marker = this@ShowLocationActivity.aMap?.addMarker(markerOptions)
                        marker?.showInfoWindow()
                    }
                    this@ShowLocationActivity.aMap?.uiSettings?.isZoomGesturesEnabled = true
                    aMap.isMyLocationEnabled = false
                    // Location tracking starts only after the map exists, so the move triggered by
                    // the first fix has a map to act on.
                    setupLocationHelper()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupLocationHelper() {
        locationHelper = LocationHelper(this, this)
        val lastKnownLocation = locationHelper?.getLastKnownLocation()
        locationHelper?.start()
        val intent = intent
        // Without a cached location the camera starts at a fixed fallback coordinate. Either way
        // it frames the user's area first, not the destination.
        val initialLocation = if (lastKnownLocation == null) {
            LatLng(39.90923, 116.397428)
        } else {
            LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
        }
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(initialLocation, zoomLevel, 0f, 0f)
        )
        aMap?.moveCamera(cameraUpdate)
        // Replies from the resolver arrive in onLocationResult, which filters them against the
        // current target.
        addressResolver = AddressResolver(this) { onLocationResult(it) }
    }

    /**
     * The centre pin stays hidden on this screen. The my-location button starts hidden, and
     * updateMarker shows it when needed.
     */
    private fun initViews() {
        locationPin = findViewById(R.id.location_pin)
        locationPin?.visibility = View.GONE
        myLocationButton = findViewById(R.id.my_location)
        myLocationButton?.setOnClickListener(this)
        myLocationButton?.visibility = View.GONE
    }

    /**
     * Records the address and target before refreshInfo, so a later onCameraChangeFinish at
     * exactly the same point sees a non-empty address and skips geocoding.
     */
    private fun moveToLocation(lat: Double, lng: Double, address: String) {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(LatLng(lat, lng), zoomLevel, 0f, 0f)
        )
        aMap?.moveCamera(cameraUpdate)
        this.address = address
        targetLatitude = lat
        targetLongitude = lng
        refreshInfo(true)
    }

    /**
     * Fires 20 seconds after a query if no matching reply has cancelled it, and substitutes the
     * unknown-address string.
     */
    private fun onAddressTimeout() {
        address = getString(R.string.location_address_unkown)
        refreshInfo(true)
    }

    /**
     * Handles taps on the header navigation text. It uses the same empty-list guard and dialog as
     * onNavigateClick but keeps no reference to the fragment.
     */
    private fun onInfoWindowNavigateClick(view: View) {
        if (Navigation.data.size == 0) {
            ToastUtils.showToast("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
            return
        }
        val fragment = NavigationDialogFragment.newInstance().apply {
            setLatLng(LatLng(initialLatitude, initialLongitude))
        }
        fragment.show(supportFragmentManager, "navigation")
    }

    /**
     * Example: with address "A" and target (30.0, 120.0), a settle at (30.0, 120.0) returns early.
     * A settle at (30.001, 120.0) restarts the timeout, queries the resolver and clears the
     * address until a reply arrives.
     */
    private fun onMapCenterChanged(newLatlng: LatLng) {
        if (!TextUtils.isEmpty(address) &&
            newLatlng.latitude == targetLatitude &&
            newLatlng.longitude == targetLongitude
        ) return
        // Removing first keeps only one pending timeout, measured from the latest query.
        handler.removeCallbacks(addressTimeoutRunnable)
        handler.postDelayed(addressTimeoutRunnable, 20000L)
        addressResolver?.queryAddress(newLatlng.latitude, newLatlng.longitude)
        targetLatitude = newLatlng.latitude
        targetLongitude = newLatlng.longitude
        address = null
        refreshInfo(false)
    }

    private fun onLocationResult(locationInfo: LocationInfo) {
        if (targetLatitude == locationInfo.latitude &&
            targetLongitude == locationInfo.longitude
        ) {
            // A reply without an address still replaces the pending state with the unknown-address
            // string and cancels the timeout.
            address = if (locationInfo.hasAddress) locationInfo.address
            else getString(R.string.location_address_unkown)
            refreshInfo(true)
            cancelAddressTimeout()
        }
    }

    private fun refreshInfo(fromLocation: Boolean) {
        finishIfNeeded()
    }

    /**
     * Invalid locations are ignored and leave the helper running. The first valid one recentres
     * the camera, and every valid one stops the helper.
     */
    override fun onLocationChanged(location: LocationInfo) {
        if (location.isValid) {
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            currentAddress = location.address ?: ""
            if (firstFix) {
                firstFix = false
                moveToLocation(currentLatitude, currentLongitude, currentAddress ?: "")
            }
            locationHelper?.stop()
        }
    }

    private fun onNavigateClick(view: View) {
        if (Navigation.data.isEmpty()) {
            ToastUtils.showToast("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
            return
        }
        val fragment = NavigationDialogFragment.newInstance().apply {
            setLatLng(LatLng(initialLatitude, initialLongitude))
        }
        fragment.show(supportFragmentManager, "navigation")
    }

    /**
     * Zooms out one level when the destination's screen point falls outside the screen bounds.
     * Example: at zoom 15, an off-screen point moves the camera to zoom 14, centred on
     * markerPosition or the fallback coordinate. The next settle checks again, and pointOnScreen
     * turns true at zoom 2 or once the point fits.
     */
    private fun onPointToScreen(cameraPosition: CameraPosition, screenLocation: Point) {
        val x = screenLocation.x
        val y = screenLocation.y
        zoom = cameraPosition.zoom
        if (x < 0 || y < 0 || x > ScreenUtils.getScreenWidth() ||
            y > ScreenUtils.getScreenHeight()
        ) {
            zoom -= 1
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(markerPosition ?: LatLng(39.90923, 116.397428), zoom, 0f, 0f)
            )
            aMap?.moveCamera(cameraUpdate)
            pointOnScreen = zoom <= 2f
        } else {
            pointOnScreen = true
        }
    }

    /**
     * Skips while currentLatitude is still at its -1.0 default, where abs(-1 - (-1.0)) = 0. With a
     * latitude of 31.2 the result is 32.2 and the marker is drawn. The old user marker is removed
     * before the new one is added, so only one exists.
     */
    private fun updateMarker(cameraPosition: CameraPosition) {
        if (abs(-1 - currentLatitude) < 0.1f) return
        markerPosition = LatLng(currentLatitude, currentLongitude)
        positionMarker?.remove()
        positionMarker = aMap?.addMarker(
            MarkerOptions()
                .position(markerPosition)
                .title("您的位置")
                .snippet(currentAddress)
        )
        val distance = AMapUtils.calculateLineDistance(
            LatLng(currentLatitude, currentLongitude),
            cameraPosition.target
        )
        // The button appears once the camera centre is more than 50 metres from the user's fix,
        // and onClick uses it to move back.
        myLocationButton?.visibility = if (distance > 50f) View.VISIBLE else View.GONE
        finishIfNeeded()
    }

    /**
     * The projection reports the screen point through a callback rather than a return value, so
     * the zoom check continues in onPointToScreen.
     */
    private fun updateScreenPosition(cameraPosition: CameraPosition) {
        aMap?.projection?.toScreenLocation(
            LatLng(initialLatitude, initialLongitude)
        ) { point -> onPointToScreen(cameraPosition, point) }
    }

    private fun finishIfNeeded() {
        if (isFinishing) return
    }

    /**
     * Toggles the info window and returns true to report the click as handled.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker?.isInfoWindowShown != true) {
            marker?.showInfoWindow()
        } else {
            marker?.hideInfoWindow()
        }
        return true
    }

    private fun cancelAddressTimeout() {
        handler.removeCallbacks(addressTimeoutRunnable)
    }

    /**
     * Keeps the callback on this instance and opens LocationAmapActivity from the given context.
     */
    fun startLocationActivity(context: Context, callback: LocationProvider.Callback) {
        locationCallback = callback
        context.startActivity(Intent(context, LocationAmapActivity::class.java))
    }

    override fun onDestroy() {
        // The map view is destroyed and the helper and resolver are stopped and released before
        // their references are dropped.
        mapView?.onDestroy()
        aMap?.clear()
        locationHelper?.stop()
        addressResolver?.release()
        mapView = null
        aMap = null
        locationHelper = null
        addressResolver = null
        locationCallback = null
        address = null
        navigationFragment = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }
}
