/*
 * Hosts an AMap MapView inside a fragment and exposes the map once it is ready. onCreateView
 * builds the view from the AMapOptions that newInstance places in arguments, and it forwards
 * resume, pause and destroy of the view lifecycle to the map. It then requests the map
 * asynchronously. onMapReady stores the map and completes scope, which wakes any caller suspended
 * in getMapView. Calls that need the map first check whether it has arrived, and until then they
 * do nothing or return null.
 */
package com.velvonix.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.velvonix.library.Logger
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.b_2

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

class SupportMapFragment : Fragment(), AndroidExtensions {
    companion object {
        fun newInstance(opts: AMapOptions): SupportMapFragment {
            return SupportMapFragment().apply {
                arguments = bundleOf("param" to opts)
            }
        }

        private fun onMapReady(fragment: SupportMapFragment, map: AMap) {
            Logger.log("getMapAsyn ok $map")
            fragment.aMap = map
            fragment.scope.complete()
        }
    }

    /**
     * Used as a readiness signal: complete() in onMapReady or cancel() in onDestroy both end the
     * job and let join() return.
     */
    private val scope = SupervisorJob()
    private lateinit var aMap: AMap
    private val viewFinder = AndroidExtensionsImpl()
    val scopeSupport: CompletableJob get() = scope

    /**
     * Throws UninitializedPropertyAccessException if called before the map callback has run.
     */
    fun getAMap(): AMap {
        return aMap
    }

    fun clear() {
        if (::aMap.isInitialized) {
            aMap.clear()
        }
    }

    suspend fun getMapView(): MapView {
        scope.join()
        return getView() as MapView
    }

    fun moveCamera(update: CameraUpdate?) {
        Logger.log("moveCamera $update ")
        if (::aMap.isInitialized) {
            Logger.log("moveCamera2 $update ")
            aMap.moveCamera(update)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null when the fragment was created without newInstance.
        val options = arguments?.getParcelable<AMapOptions>("param")
        val mapView = MapView(inflater.context, options)
        mapView.onCreate(savedInstanceState)
        // Tied to the view lifecycle, so mapView.onDestroy runs when the fragment's view is
        // destroyed, not the fragment itself.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                mapView.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                mapView.onPause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                mapView.onDestroy()
            }
        })
        mapView.getMapAsyn {
            onMapReady(this, it)
        }
        return mapView
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Hands map state to the same bundle that onCreateView later passes to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        (view as? MapView)?.onSaveInstanceState(outState)
    }

    fun addMarker(markerOption: MarkerOptions): Marker? {
        if (::aMap.isInitialized) {
            return aMap.addMarker(markerOption)
        }
        return null
    }

    /**
     * Cached view lookups are delegated to viewFinder.
     */
    override fun <T : View?> findViewByIdCached(
        owner: b_2,
        resId: Int,
        viewClass: Class<T>
    ): T? {
        return viewFinder.findViewByIdCached(owner, resId, viewClass)
    }
}
