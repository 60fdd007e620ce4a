/*
 * Builds a city picker's header: a title with a tappable location link and a button for the cached
 * located city. The init block fills the button from the cache, then sets up the title. Tapping
 * the link, or the button when the cache is empty, runs requestLocation. It asks for both location
 * permissions, waits for a usable region, passes it to presenter and reloads the button from the
 * cache.
 */
package com.velvonix.ui.activity

import android.Manifest
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope
import com.velvonix.library.address.Region
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.logD
import com.velvonix.library.toast
import com.app.mvp.presenter.SplashEventPresenter
import com.velvonix.v2.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitSingle
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class CitySelectActivity {
    inner class CitySelectInitView {

        init {
            lifecycleScope.launch {
                // The title already offers the location link
                val isCompleting =
                    "获取定位" in headView.findViewById<TextView>(R.id.city_location_title).text
                // Returning here skips both the cache load and the title rebuild, so a header that
                // already has the link is set up only once.
                if (isCompleting) return@launch
                loadLocationCity(headView)
                // Without LinkMovementMethod the ClickableSpan below would show but not respond to
                // taps.
                headView.findViewById<TextView>(R.id.city_location_title).movementMethod =
                    LinkMovementMethod.getInstance()
                headView.findViewById<TextView>(R.id.city_location_title).text = buildSpannedString {
                    append("定位城市")
                    append(" ")
                    // Only the "获取定位" part is clickable; "定位城市" and the space stay plain text.
                    inSpans(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            requestLocation(this@CitySelectActivity)
                        }
                    }) {
                        append("获取定位")
                    }
                }
            }
        }

        /**
         * The cache is read on the IO dispatcher; the button changes run after withContext
         * returns, back on the caller's dispatcher.
         */
        private suspend fun loadLocationCity(headView: View) = coroutineScope<Unit> {
            val cityEvent = withContext(Dispatchers.IO) {
                CacheLoader.loadCachedCityEvent().also {
                    "loadLocationCity $it , view $headView".logD()
                }
            }
            if (cityEvent != null) {
                headView.findViewById<Button>(R.id.bt0_city_select_head)
                    .visibility = View.VISIBLE
                headView.findViewById<Button>(R.id.bt0_city_select_head).text =
                    cityEvent.city
                headView.findViewById<Button>(R.id.bt0_city_select_head)
                    .bindCityClick(cityEvent)
            } else {
                // On a cache miss the button's visibility and text are left as they were; only its
                // click now starts a location request.
                headView.findViewById<Button>(R.id.bt0_city_select_head)
                    .setOnClickListener {
                        requestLocation(this@CitySelectActivity)
                    }
            }
        }

        private fun requestLocation(activity: CitySelectActivity) {
            lifecycleScope.launch {
                runCatching {
                    // requestEach emits one result per permission, so all yields true only when
                    // both fine and coarse location are granted.
                    val granted =
                        RxPermissions(activity)
                            /**
                             * 前者为获取精确定位权限；
                             * 后者为获取粗略定位权限。
                             */
                            .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                            .all { it.granted }
                            .await()
                    "requestLocation has permission $granted".logD()
                    val address: Region? = if (!granted) {
                        "位置服务未开启！".toast()
                        null
                    } else {
                        // Regions lacking province, city or a complete code are dropped; if none
                        // arrives, awaitSingle throws and the failure toast shows.
                        getKoin().get<SplashEventPresenter>()
                            .observeLocation(activity)
                            .filter { it.hasProvinceAndCity && it.isCodeComplete }
                            .subscribeOn(Schedulers.io())
                            .awaitSingle()
                    }
                    "requestLocation awaitSingle $address".logD()
                    if (address != null) presenter?.selectAddress(address)
                    // Runs even when permission was denied, so the button is rebound from whatever
                    // the cache holds.
                    loadLocationCity(headView)
                }.onFailure {
                    "获取定位失败！".toast()
                }
            }
        }
    }
}
