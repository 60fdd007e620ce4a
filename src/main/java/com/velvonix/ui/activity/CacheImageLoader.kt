/*
 * Parses a splash-config JSON object into a list of SplashEvent, emitting it only once the stored
 * end time has passed and otherwise completing empty. For example, with time_span "600", now at
 * 1000 s and a stored end of 900, the list is emitted and 1600 is passed on as the next end.
 */
package com.velvonix.ui.activity

import com.velvonix.library.prop.Props
import com.velvonix.mvp_new.bean.SplashEvent
import com.google.gson.JsonObject
import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.Date

class CacheImageLoader(private val activity: SplashActivity) : (JsonObject) -> Publisher<out List<SplashEvent>> {

    override fun invoke(json: JsonObject): Publisher<out List<SplashEvent>> {
        // An absent key or text that isn't a whole number yields 0.
        val timeSpan = json.get("time_span")?.asString?.toLongOrNull() ?: 0L
        // Seconds since the epoch, the same unit as timeSpan.
        val currentMills = Date().time / 1000

        var endTime = Props.AppConfig.splashEndTime
        val oldTimeSpan = Props.AppConfig.splashTimeSpan
        // A changed time span makes the cached list due right away
        if (oldTimeSpan != timeSpan) {
            Props.AppConfig.splashTimeSpan = timeSpan
            endTime = currentMills
        }
        val nextEndTime = currentMills + timeSpan

        if (endTime <= currentMills) {
            SplashActivity.setStartTime(activity, nextEndTime)
            // A null Gson result or null entries are dropped, so a missing "data" still emits an
            // empty list.
            val list = SplashActivity.getGson(activity).fromJson<List<SplashEvent>>(
                json.get("data"), SplashListType().type
            )?.let { it.filterNotNull() }
                ?: emptyList()
            return Flowable.fromArray(list)
        }
        return Flowable.empty()
    }

}
