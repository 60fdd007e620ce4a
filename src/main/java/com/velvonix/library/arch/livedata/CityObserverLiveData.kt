/*
 * Generic LiveData that gets its observer version syncing from LastVersionSyncLiveData.
 */
package com.velvonix.library.arch.livedata

class CityObserverLiveData<T: Any> : LastVersionSyncLiveData<T>()
