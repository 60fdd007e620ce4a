/*
 * Shows a map whose fixed centre pin picks a location, searches nearby points of interest for a
 * typed query, and on confirm posts the centre coordinates over EventBus before finishing. Control
 * runs from onCreate through the view, map and location set-up. Device fixes arrive in
 * onLocationChanged and move the camera once. Each finished camera move either records the centre
 * or starts reverse geocoding. The address text, the info view and the search/confirm button all
 * follow the shared address and centre fields, so these must stay in step whenever the centre
 * changes.
 */
package com.velvonix.ui.activity

import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.ui.fragment.PoiBottomSheet
import com.velvonix.ui.yunxin.location.helper.AddressResolver
import com.velvonix.ui.yunxin.location.helper.LocationHelper
import com.velvonix.ui.yunxin.location.model.LocationInfo
import com.velvonix.utils.buildToolbarIcon
import com.velvonix.v2.R
import com.netease.nim.uikit.common.activity.UI
import app.event2.PassLatLngEvent
import kotlin.math.abs

/**
 * 地图展示
 *
 * @描述 根据地点信息展示地图
 */
class MapShowActivity : UI(), AMap.OnCameraChangeListener, View.OnClickListener,
    LocationHelper.LocationListener, PoiSearch.OnPoiSearchListener {
    private var pinView: ImageView? = null

    private var infoView: View? = null

    private var addressView: TextView? = null

    var aMap: AMap? = null

    private var locationHelper: LocationHelper? = null
    /**
     * Coordinates currently under the pin; these are what the confirm button posts.
     */
    private var centerLatitude = 0.0
    private var centerLongitude = 0.0
    private var address: String? = null
    /**
     * -1.0 means no valid device fix yet; updateMyLocationButton checks for this value.
     */
    private var myLatitude = -1.0
    private var myLongitude = -1.0
    private var myAddress: String? = null

    /**
     * Stays true until the first valid fix arrives, and until then camera moves only record the
     * centre and do not geocode.
     */
    private var firstLocation = true
    private var addressResolver: AddressResolver? = null
    private var mapView: MapView? = null//地图

    private var myLocationButton: Button? = null//定位

    private var queryText = ""

    /**
     * When true, a finished camera move with a non-empty query restarts the POI search; choosing a
     * search result clears it so the chosen result's camera move does not search again.
     */
    private var followCamera = true

    var dialog: MaterialDialog? = null

    /**
     * Null until a valid fix supplies a city; buildPoiQuery passes it as the search area.
     */
    private var city: String? = null

    private fun isInfoVisible(): Boolean {
        return infoView != null && infoView!!.visibility == View.VISIBLE
    }

    /**
     * Keeps the current zoom, falling back to 0 if the map is not ready yet, with tilt and bearing
     * reset. Setting address and centre here lets onMapIdle skip re-geocoding the same point.
     */
    private fun moveCameraTo(latitude: Double, longitude: Double, address: String) {
        val target = LatLng(latitude, longitude)
        aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(target,
            aMap?.cameraPosition?.zoom ?: 0f,0f,0f)))
        this.address = address
        centerLatitude = latitude
        centerLongitude = longitude
        updateInfoView(true)
    }

    private fun initMap() {
        // The map arrives asynchronously; runCatching drops any exception thrown while wiring it
        // up, so a failure leaves aMap unset instead of crashing.
        mapView?.getMapAsyn {
            runCatching {
                aMap = it
                it?.setOnCameraChangeListener(this)
                val settings = aMap?.uiSettings
                settings?.isZoomGesturesEnabled = true
                it.isMyLocationEnabled = false
            }
        }
    }

    /**
     * Starts location updates, then centres the camera on the last known fix or on a fixed
     * fallback coordinate, using the zoom_level extra (default 15).
     */
    private fun initLocation() {
        locationHelper = LocationHelper(this, this)
        locationHelper?.start()
        val location = locationHelper?.getLastKnownLocation()
        val zoomLevel = intent.getIntExtra("zoom_level", 15)
        val target = if (location == null) LatLng(39.90923, 116.397428)
        else LatLng(location.latitude, location.longitude)
        mapView?.getMapAsyn {
            it?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(
                target,
                zoomLevel.toFloat(),0f,0f)))
        }
        addressResolver = AddressResolver(this, addressResolverCallback)
    }

    private fun initViews() {
        pinView = findViewById(R.id.location_pin)
        //地名信息展示
        infoView = findViewById(R.id.location_info)
        //地址详情
        addressView = infoView?.findViewById(R.id.marker_address)
        pinView?.setOnClickListener(this)
        infoView?.setOnClickListener(this)
        // 定位按钮
        //我的位置
        myLocationButton = findViewById<Button?>(R.id.my_location)
        myLocationButton?.setOnClickListener(this)
        myLocationButton?.visibility = View.GONE

        //搜索或确定
        findViewById<TextView>(R.id.tv_map_show_cancle).setOnClickListener {
            // The same button is labelled search or confirm; its current text decides whether
            // tapping starts a search or posts the centre and closes.
            if ("搜索".contains(findViewById<TextView>(R.id.tv_map_show_cancle).text?.toString() ?: "")) {

                startPoiSearch()
            } else if ("确定".contains(findViewById<TextView>(R.id.tv_map_show_cancle).text?.toString()
                    ?: "")
            ) {
                // Posts the centre as "lat%lng", for example 39.9 and 116.4 become "39.9%116.4".
                EventBus.instance.post(PassLatLngEvent("${centerLatitude}%${centerLongitude}"))
                finish()
            }
        }
        //位置输入
        findViewById<EditText>(R.id.et_map_show_query).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            // Any edit re-arms camera-follow searching, switches the button back to search and
            // keeps the cursor at the end.
            override fun afterTextChanged(editable: Editable?) {
                followCamera = true
                queryText = editable?.toString()?:""
                findViewById<TextView>(R.id.tv_map_show_cancle).text = "搜索"

                findViewById<EditText>(R.id.et_map_show_query).setSelection(editable?.toString()?.length?:0)
            }

        })
        // Index 2 of compoundDrawables is the right-hand drawable. With width 600, right padding
        // 20 and a 40-wide icon, a touch released at x > 540 clears the text. Returning false lets
        // the EditText still handle the touch normally.
        findViewById<EditText>(R.id.et_map_show_query).setOnTouchListener { _, event ->
            val drawRight = 2
            val drawable: Drawable =
                findViewById<EditText>(R.id.et_map_show_query).compoundDrawables[drawRight] ?: return@setOnTouchListener false
            if (event?.action == MotionEvent.ACTION_UP) {
                val x: Float = event.x
                val editable: Int = findViewById<EditText>(R.id.et_map_show_query).width
                val rightpadding: Int =  findViewById<EditText>(R.id.et_map_show_query).paddingRight
                if (x > editable - rightpadding - drawable.intrinsicWidth) {
                    findViewById<EditText>(R.id.et_map_show_query).setText(null)
                }
            }
            false
        }


        //检索事件
        findViewById<EditText>(R.id.et_map_show_query).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startPoiSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        // Setting the launch query fires afterTextChanged, so followCamera is true and the button
        // reads search from the start.
        findViewById<EditText>(R.id.et_map_show_query).setText(queryText)
    }

    /**
     * Uses a bound centred on the pin with a radius of Int.MAX_VALUE. Results come back in
     * onPoiSearched.
     */
    fun startPoiSearch() {
        ToastUtils.showToast("开始检索，可能速度较慢，请耐心等待")
        val poiSearch = PoiSearch(this, buildPoiQuery());
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(centerLatitude, centerLongitude), Int.MAX_VALUE));//设置周边搜索的中心点以及区域
        poiSearch.searchPOIAsyn();//异步搜索
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_show)
        mapView = findViewById(R.id.autonavi_mapView)
        mapView?.onCreate(savedInstanceState)
        // Read before initViews, which puts this text into the query field.
        queryText = intent?.extras?.getString("queryText")?:""
        ImmersionBar.with(this).titleBar(R.id.main_toolbar).init()
        setToolBar(R.id.main_toolbar, buildToolbarIcon())
        initViews()
        initMap()
        initLocation()
        // Hides the action button while no address is known yet.
        updateCancelButton()
    }

    private fun buildPoiQuery(): PoiSearch.Query {
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写类型代码，码表可以参考下方（而非文字）
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        val query = PoiSearch.Query(queryText, "", city)
        // Only this first page of up to 100 items is ever requested.
        query.pageSize = 100 // 设置每页最多返回多少条poiitem
        query.pageNum = 1 //设置查询页码
        return query
    }

    /**
     * Invalid fixes are ignored entirely. Only the first valid fix moves the camera; later ones
     * just refresh the stored position, address and city.
     */
    override fun onLocationChanged(location: LocationInfo) {
        if (location.isValid) {
            myLatitude = location.latitude
            myLongitude = location.longitude
            myAddress = location.address
            if (firstLocation) {
                firstLocation = false
                moveCameraTo(myLatitude, myLongitude, myAddress ?: "")
            }
            city =location.city ?: ""
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {}

    /**
     * Before the first fix the centre is only recorded; afterwards each finished move goes through
     * onMapIdle for geocoding.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        if (!firstLocation) {
            onMapIdle(cameraPosition.target)
        } else {
            centerLatitude = (cameraPosition.target.latitude)
            centerLongitude = (cameraPosition.target.longitude)
        }
        updateMyLocationButton(cameraPosition)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the info view hides it, and tapping the pin toggles it. Toggling only shows
            // it when an address is known.
            R.id.location_info -> infoView?.visibility =View.GONE
            R.id.location_pin -> updateInfoView(!isInfoVisible())
            R.id.my_location -> moveCameraTo(myLatitude, myLongitude, myAddress ?: "")
        }
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Returns early when the camera stopped on the centre whose address is already known, as after
     * moveCameraTo or a search-result pick. Otherwise it restarts the 20-second timeout, requests
     * the address and clears the old one, which hides the info view and the action button until a
     * result or the timeout arrives.
     */
    private fun onMapIdle(target: LatLng) {
        if (!TextUtils.isEmpty(address) && target.latitude == centerLatitude &&
            target.longitude == centerLongitude
        ) {
            return
        }
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, 20000L)
        addressResolver?.queryAddress(target.latitude, target.longitude)
        centerLatitude = target.latitude
        centerLongitude = target.longitude
        address = null
        updateInfoView(false)
    }

    /**
     * Results are applied only if they match the current centre exactly, so a reply for an earlier
     * camera position is ignored. A missing address becomes the unknown-address string.
     */
    private fun onAddressResolved(location: LocationInfo) {
        if ((centerLatitude == location.latitude) && (centerLongitude == location.longitude)) {
            if (location.hasAddress) {
                address = location.address
            } else {
                address = getString(R.string.location_address_unkown)
            }
            updateInfoView(true)
            cancelTimeout()
        }
    }

    private fun updateInfoView(display: Boolean) {
        // The view is shown only when display is requested and an address exists.
        if (display && !TextUtils.isEmpty(address)) {
            infoView?.visibility = View.VISIBLE
            addressView?.text = address
        } else {
            infoView?.visibility = View.GONE
        }
        updateCancelButton()
    }

    /**
     * Shows the my-location button once the camera centre is more than 50 metres from the device
     * fix. This is also where a non-empty query is re-searched while followCamera is set.
     */
    private fun updateMyLocationButton(cameraPosition: CameraPosition) {
        if (abs(-1 - myLatitude) < 0.1f) {
            return
        }
        val cameraPositionPoint = LatLng(myLatitude, myLongitude)
        val distance =
            AMapUtils.calculateLineDistance(cameraPositionPoint, cameraPosition.target)
        val visible = if (distance > 50f) View.VISIBLE else View.GONE
        myLocationButton?.visibility = visible
        if (followCamera && queryText.isNotEmpty()){
            startPoiSearch()
        }
        updateCancelButton()
    }

    private fun updateCancelButton() {
        if (isFinishing) {
            return
        }
        // The action button, search or confirm, is visible only while an address is known, so
        // confirm cannot post a centre that has no address.
        if (TextUtils.isEmpty(address)) {
            findViewById<TextView?>(R.id.tv_map_show_cancle)?.visibility =View.GONE
        } else {
            findViewById<TextView?>(R.id.tv_map_show_cancle)?.visibility =View.VISIBLE
        }
    }

    private fun showUnknownAddress() {
        address = getString(R.string.location_address_unkown)
        updateInfoView(true)
    }

    /**
     * Fires 20 seconds after a geocode request unless onAddressResolved cancels it first.
     */
    private val timeoutRunnable =
        Runnable { showUnknownAddress() }

    private val addressResolverCallback =
        AddressResolver.AddressCallback { location -> onAddressResolved(location) }

    protected override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    protected override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        locationHelper?.stop()
        mapView?.onDestroy()
    }


    companion object {
        /**
         * Passes the query that initViews later puts into the search field.
         */
        fun launch(context: Context, queryText: String) {
            val intent=Intent();
            intent.setClass(context, MapShowActivity::class.java);
            intent.putExtra("queryText",queryText);
            context.startActivity(intent)
        }
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // MapView needs these lifecycle calls forwarded to keep its own state.
        mapView?.onSaveInstanceState(outState)
    }

    override fun onPoiSearched(result: PoiResult?, code: Int) {
        if (isEmpty2( result) || isEmpty2(result?.pois)) {
            findViewById<EditText>(R.id.et_map_show_query).text = null
            ToastUtils.showToast(" 该地址信息暂无搜索结果，请重新输入")
        } else {
            val count = result?.pois?.size?:0
            if (count > 0) {
                val pois = result?.pois?: ArrayList()
                PoiBottomSheet.create(pois, LatLng(centerLatitude,centerLongitude))
                    .setSelectCallback { _, i ->
                        followCamera = false
                        val latLng = result?.pois?.getOrNull(i!!)?.latLonPoint
                        if (latLng != null) {
                            val targetMap =
                                LatLng(latLng.latitude, latLng.longitude)
                            aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(targetMap,
                                aMap?.cameraPosition?.zoom ?: 0f,0f,0f)))
                            centerLatitude = (latLng.latitude)
                            centerLongitude = (latLng.longitude)
                            address = result.pois?.getOrNull(i!!)?.title ?:""
                            updateInfoView(true)
                            // Empties the result's list once a selection is applied.
                            result.pois?.clear()
                        }
                    }
                    .let {
                        // The sheet is not shown when the activity is destroyed or finishing, or the
                        // sheet is empty.
                        if (isDestroyed || isFinishing || isEmpty2(it)) {
                            Log.e("activity?.isDestroyed", "activity?.isDestroyed or activity?.isFinishing")
                        } else {
                            it.show(supportFragmentManager, "ShowPoi")
                        }
                    }
            } else {
                findViewById<EditText>(R.id.et_map_show_query).text = null
                ToastUtils.showToast(" 该地址信息暂无搜索结果，请重新输入")
            }

        }
        // Runs after every search response, so the button ends up offering confirm whether or not
        // anything was found.
        findViewById<TextView>(R.id.tv_map_show_cancle).text = "确定"
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {

    }
}
