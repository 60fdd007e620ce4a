package com.velvonix.library.arch.livedata

/**
 * A signal with no value (a payment finished); observe(owner, observer) is version-synced as in
 * CityObserverLiveData.
 */
class UnitLiveData : LastVersionSyncLiveData<Unit>()
