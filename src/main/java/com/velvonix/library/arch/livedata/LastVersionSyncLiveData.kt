/*
 * Mutable LiveData whose observe() first registers the observer normally. It then uses reflection
 * into LiveData internals to set that observer wrapper's last-seen version to the LiveData's
 * current version. A later dispatch then treats the value already held as seen. If the reflection
 * fails, the trace is printed and the observer keeps the default behaviour.
 */
package com.velvonix.library.arch.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class LastVersionSyncLiveData<T: Any> : MutableLiveData<T>() {

    // Copies this LiveData's version onto the observer's wrapper via reflection,
    // so a newly registered observer does not receive the value that is already set.
    @Suppress("UNCHECKED_CAST")
    private fun syncLastVersion(observer: Observer<in T>) {

        try {
            val versionField = LiveData::class.java.getDeclaredField("mObservers")
            versionField.isAccessible = true
            // mObservers holds the registered observers in a map keyed by observer; its get(key)
            // returns the map entry, not the wrapper.
            val observersField = versionField.get(this)
            val existingObserverMethod = observersField.javaClass
                .getDeclaredMethod("get", Any::class.java)
            existingObserverMethod.isAccessible = true
            val objectWrapperEntry = existingObserverMethod.invoke(observersField, observer)
            // The entry's value is the wrapper; any other result throws, and the catch below
            // handles it.
            val objectWrapper = if (objectWrapperEntry is Map.Entry<*, *>) {
                objectWrapperEntry.value
            } else {
                null
            } ?: throw NullPointerException("ObserverWrapper can not be null")

            // The runtime wrapper is a subclass; mLastVersion is declared on its superclass.
            val observerWrapperClass: Class<*> = objectWrapper.javaClass.superclass?:return
            val observerVersion = observerWrapperClass.getDeclaredField("mLastVersion")
            observerVersion.isAccessible = true
            val lastVersion = LiveData::class.java.getDeclaredField("mVersion")
            lastVersion.isAccessible = true
            // Copying mVersion makes the wrapper's version equal to the data version, so the
            // current value counts as delivered.
            observerVersion[objectWrapper] = lastVersion[this]
            // These flags belong only to these reflected Field and Method objects.
            versionField.isAccessible = false
            existingObserverMethod.isAccessible = false
            observerVersion.isAccessible = false
            lastVersion.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Syncing must follow super.observe, because the wrapper exists in mObservers only after
        // registration.
        syncLastVersion(observer)
    }
}
