/*
 * Extensions that turn AMapLocationLiveData into Region streams. The Flow form wraps each
 * collection so that every location passes through AMapLocationLiveData.toRegion. The LiveData
 * form uses switchMap to build a one-shot liveData for each location.
 */
package com.velvonix.library.arch.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.amap.api.location.AMapLocation
import com.velvonix.library.address.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun AMapLocationLiveData.toCityEventFlow(): Flow<Region> {
    val flow = asFlow()
    // The flow stays cold: conversion runs only inside each collect call.
    return object : Flow<Region> {
        override suspend fun collect(collector: FlowCollector<Region>) {
            flow.collect(CityEventCollector(collector))
        }
    }
}

fun AMapLocationLiveData.toCityEventLiveData(): LiveData<Region> {
    // When a new location arrives, switchMap stops following the previous inner LiveData.
    return switchMap(CityEventLiveDataMapper)
}

private class CityEventCollector(private val collector: FlowCollector<Region>) :
    FlowCollector<AMapLocation?> {
    override suspend fun emit(value: AMapLocation?) {
        // A null location throws here and ends collection with that exception.
        val region = AMapLocationLiveData.toRegion(value!!)
        collector.emit(region)
    }
}

private object CityEventLiveDataMapper : (AMapLocation) -> LiveData<Region> {
    override fun invoke(location: AMapLocation): LiveData<Region> {
        return liveData {
            val region = AMapLocationLiveData.toRegion(location)
            emit(region)
        }
    }


}
