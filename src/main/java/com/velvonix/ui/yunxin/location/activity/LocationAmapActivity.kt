/*
 * Shows the device's position as coordinates, plus an address when one is found, and keeps
 * updating while open. LocationHelper feeds fixes to onLocationChanged, which shows the
 * coordinates at once and asks AddressResolver for an address. The resolver's answer comes back on
 * the main thread and replaces the text. onDestroy stops both helpers.
 */
package com.velvonix.ui.yunxin.location.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.nim.uikit.common.activity.UI
import com.velvonix.ui.yunxin.location.helper.AddressResolver
import com.velvonix.ui.yunxin.location.helper.LocationHelper
import com.velvonix.ui.yunxin.location.model.LocationInfo

/**
 * Shows where the device is: its coordinates and, once resolved, the address; it follows new
 * fixes while open. The button closes it.
 */
class LocationAmapActivity : UI(), LocationHelper.LocationListener {

    private lateinit var locationText: TextView
    private var locationHelper: LocationHelper? = null
    private var addressResolver: AddressResolver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "我的位置"
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        locationText = TextView(this).apply { text = "定位中…" }
        root.addView(locationText)
        root.addView(Button(this).apply {
            text = "确定"
            setOnClickListener { finish() }
        })
        setContentView(root)
        addressResolver = AddressResolver(this) { show(it) }
        locationHelper = LocationHelper(this, this).also { helper ->
            helper.getLastKnownLocation()?.let { onLocationChanged(LocationInfo(it, "system_location")) }
            helper.start()
        }
    }

    override fun onLocationChanged(location: LocationInfo) {
        // Fixes that LocationInfo marks as not valid are ignored, and the previous text stays.
        if (!location.isValid) return
        show(location)
        // Each fix starts its own lookup on the resolver's single thread, so answers come back in
        // the order the fixes arrived.
        addressResolver?.queryAddress(location.latitude, location.longitude)
    }

    private fun show(location: LocationInfo) {
        // Six decimals, for example "31.230416, 121.473701".
        val coordinates = "%.6f, %.6f".format(location.latitude, location.longitude)
        locationText.text = if (location.hasAddress) "${location.address}\n$coordinates" else coordinates
    }

    override fun onDestroy() {
        // Updates stop before the resolver is released. After release, a pending answer is not
        // delivered, and the nulled fields make any later call do nothing.
        locationHelper?.stop()
        addressResolver?.release()
        locationHelper = null
        addressResolver = null
        super.onDestroy()
    }
}
