/*
 * Shows a city on a non-interactive map and re-centres it whenever the current-city value settles
 * on a new city. Each region goes through changeCenter, which either moves the camera to the
 * region's own coordinates or runs a POI search whose first hit onPoiSearched uses instead. Both
 * paths clear the map and drop one marker through addMarker. The marker's `object` holds its
 * HomeRequestType, which the info-window adapter reads in createMap. If no location provider is
 * enabled, a tappable prompt is laid over the map that asks for the user's location.
 */
package com.velvonix.v2.component.home.ui

import android.content.Context
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.app.library.arch.BaseScene
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.ui.SupportMapFragment
import com.velvonix.v2.component.home.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class HomeMapScene : BaseScene(), PoiSearch.OnPoiSearchListener {
    /**
     * Source of the region flow collected in onViewCreated.
     */
    private val viewModel: CurrentCityLiveData by inject()
    /**
     * Built through MapFragmentFactory on first use, so one fragment instance serves this scene
     * for both the transaction and every map call.
     */
    private val mapFragment: SupportMapFragment by lazy(MapFragmentFactory)

    private fun changeCenter(region: Region) {
        try {
            // With both coordinates present the camera moves at once; otherwise the city name
            // alone drives a POI search.
            if (!isEmpty2(region.latitude) && !isEmpty2(region.longitude)) {
                // fall back to a default position when the coordinates can't be parsed
                val target = LatLng(region.latitude.toDoubleOrNull() ?: 39.90923,
                    region.longitude.toDoubleOrNull() ?: 116.397428)
                val update = CameraUpdateFactory.newCameraPosition(CameraPosition(target, DEFAULT_ZOOM, 0f, 0f))
                // Clearing first keeps only the newest marker on the map.
                mapFragment.clear()
                mapFragment.moveCamera(update)
                addMarker(target, if (AppSettings.koinIsAppService2) {
                    HomeRequestType.RequestService
                } else HomeRequestType.RequestFactory, region.city)
            } else {
                // no coordinates: locate the city through a POI search instead
                val query = PoiSearch.Query("公厕", "", region.city)
                query.pageSize = 10
                query.pageNum = 1
                val search = PoiSearch(requireSceneContext(), query)
                // Results come back asynchronously in onPoiSearched on this scene.
                search.setOnPoiSearchListener(this)
                search.searchPOIAsyn()
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, leaving the map as it was.
            e.printStackTrace()
            Logger.log("map change center error $e")
        }
    }

    private fun createMap(inflater: LayoutInflater, marker: Marker): View {
        Logger.log("initMarker $marker ,${marker.`object`}")
        // The type stored by addMarker picks the view; markers without one get an empty View.
        return when (marker.`object`) {
            HomeRequestType.RequestFactory,
            HomeRequestType.RequestService -> {

                (inflater.inflate(R.layout.home_layout_home_map_infowindow,
                    null) as TextView).apply {
                    text = marker.title
                    setOnClickListener {
                        launch {
                            // Opens map search only when the user-info fetch succeeds; otherwise
                            // it shows a toast.
                            if (Destination.UserInfo.fetch().result.isSuccess) {
                                Router.MapSearchPath.navigate(requireActivity())
                            } else {
                                ToastUtils.showToast("请先登录！")
                            }
                        }
                    }
                }

            }

            else -> View(requireSceneContext())
        }

    }


    private fun checkLocationService(context: Context): Boolean {
        val locationManager = context.getSystemService(Context
            .LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = false
        // With enabledOnly set to true, a provider name is returned only if a matching provider is
        // enabled, so null or empty means no usable location service.
        val bestProvider = locationManager.getBestProvider(criteria, true)

        return (bestProvider?.isNotEmpty() == true)
    }

    private fun addMarker(target: LatLng, type: HomeRequestType, snippet: String) {
        try {
            val options = MarkerOptions()
            options.position(target)
            // Centring the icon on the point keeps the marker on the coordinate at every zoom
            // level.
            options.anchor(.5f, .5f)
            options.setInfoWindowOffset(0, 24)
            options.draggable(false)
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.home_map_position))
            options.title(type.label).snippet(snippet)
            val marker = mapFragment.addMarker(options)
            // Read back by createMap to choose the info-window layout.
            marker?.`object` = type
            // The info window opens straight away, so the title label shows without a tap.
            marker?.showInfoWindow()
            //指定 marker 与经纬度的中心点对齐。
            marker?.setAnchor(.5f, .5f)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("map add marker error $e")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.home_scene_main_home_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ac = requireActivity() as FragmentActivity
        // The map is hosted inside EnterpriseHomeFragment's child manager when that fragment is
        // attached, and in the activity's manager otherwise.
        val fragments = ac.supportFragmentManager.fragments
        Logger.log("frags $fragments")
        val fragment = fragments
            .firstOrNull() { it is EnterpriseHomeFragment }


        val manager = fragment?.childFragmentManager ?: ac.supportFragmentManager

        // The tag must match the one onDestroyView looks up to remove the fragment.
        manager.beginTransaction()
            .replace(R.id.home_fr_map, mapFragment, "home_map_fragment")
            .commit()

        launch {
            MapsInitializer.initialize(requireSceneContext().applicationContext)

            Logger.log("mapview ${mapFragment.getMapView()}")
            // A custom info window replaces the whole default bubble, which is why getInfoContents
            // returns null.
            mapFragment.getAMap().setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View = createMap(layoutInflater, marker)

                override fun getInfoContents(marker: Marker): View? = null
            })


            val context = requireSceneContext()
            // The location prompt appears only when checkLocationService finds no enabled
            // provider.
            if (!checkLocationService(context)) {

                val root = view as ViewGroup

                val locationRequestView =
                    layoutInflater.inflate(
                        R.layout.home_layout_home_map_infowindow,
                        root,
                        false
                    ) as TextView

                val requestLocation = HomeRequestType.RequestLocation
                locationRequestView.text = requestLocation.label
                // The tag carries the request type, in the same way a marker's `object` does.
                locationRequestView.tag = requestLocation
                root.addView(locationRequestView)


                // The prompt is pinned to the map's top-start corner with a 4dp margin on both
                // sides.
                val lp = locationRequestView.layoutParams as ConstraintLayout.LayoutParams
                val offer = resources.getDimensionPixelSize(R.dimen.material_4dp)
                lp.topToTop = R.id.home_fr_map
                lp.startToStart = R.id.home_fr_map
                lp.marginStart = offer
                lp.topMargin = offer

                locationRequestView.setOnClickListener {
                    launch {
                        showInfoWindowAction(root, locationRequestView)
                    }
                }
            }
        }

        launch {

            // Regions with the same city are dropped, and the 800 ms debounce delivers only the
            // last of a burst. For example, emissions A, B, B within 800 ms reach changeCenter
            // once, as B.
            viewModel.asFlow().transformLatest {
                emit(it)
            }.distinctUntilChanged { old, new ->
                old.city == new.city
            }.debounce(800)
                .collect {
                    changeCenter(it)
                }
        }
    }

    /**
     * The "点击获取定位" prompt: locates the user, asking for the location permissions first. Once a
     * region is found the prompt goes and the map centers on it; denied or failed, it stays.
     */
    private suspend fun showInfoWindowAction(root: ViewGroup, prompt: View) {
        val region = runCatching {
            Destination.LegacyLocation.LegacyLocationRequestLocation.callWithRequestPermission(requireActivity())
        }.getOrNull() ?: return
        // The prompt is removed only after a region is found, so it can be tapped again after a
        // failure.
        root.removeView(prompt)
        changeCenter(region)
    }

    override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
        try {

            if (!isEmpty2(poiResult)) {
                // Only the first POI is used, and any missing coordinate falls back to 0.0.
                if (!isEmpty2(poiResult?.pois)) {
                    val size = poiResult?.pois?.size ?: 0
                    if (size > 0) {
                        mapFragment.clear()

                        val target = com.amap.api.maps.model.LatLng(
                            poiResult?.pois?.getOrNull(0)?.latLonPoint?.latitude ?: 0.0,
                            poiResult?.pois?.getOrNull(0)?.latLonPoint?.longitude ?: 0.0)


                        mapFragment.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                            .target(target)
                            .bearing(0f)
                            .tilt(0f)
                            .zoom(DEFAULT_ZOOM).build()))



                        addMarker(target,
                            if (AppSettings.koinIsAppService2) {
                                HomeRequestType.RequestService
                            } else HomeRequestType.RequestFactory,
                            poiResult?.pois?.getOrNull(0)?.cityName ?: "")


                        // The result list is emptied once it has been used, and also on the
                        // exception path.
                        poiResult?.pois?.clear()

                    }
                }
            }
        } catch (e: Exception) {
            poiResult?.pois?.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val ac = requireActivity() as FragmentActivity
        val fragment = ac
            .supportFragmentManager
            .fragments
            .firstOrNull() { it is EnterpriseHomeFragment }
        val manager = fragment?.childFragmentManager ?: ac.supportFragmentManager


        // Looked up with the same manager choice as in onViewCreated. commitAllowingStateLoss lets
        // the removal go through even after the host has saved its state.
        manager.findFragmentByTag("home_map_fragment")?.let {
            manager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {

    }

    companion object {
        /**
         * Zoom level shared by both camera-moving paths.
         */
        private const val DEFAULT_ZOOM = 10f
    }

}
