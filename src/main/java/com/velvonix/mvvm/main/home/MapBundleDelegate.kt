/*
 * Keeps a Map property in a Scene's arguments Bundle, keyed by the property's name, creating the
 * Bundle when it is absent; reads fall back to defaultValue.
 */
package com.velvonix.mvvm.main.home

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bytedance.scene.Scene
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MapBundleDelegate(
    val defaultValue: Map<String, Any>,
    val scene: Scene
) : ReadWriteProperty<Any, Map<String, Any>> {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Map<String, Any> {
        if (scene.arguments == null) {
            scene.arguments = Bundle()
        }
        val arguments = scene.requireArguments()
        // The safe cast turns a missing key, or a value that is not a Map, into defaultValue.
        return (arguments.get(property.name) as? Map<String, Any>) ?: defaultValue
    }

    override operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Map<String, Any>,
    ) {
        if (scene.arguments == null) {
            scene.arguments = Bundle()
        }
        val arguments = scene.requireArguments()
        // putAll replaces only this property's key and leaves other entries in place, such as the
        // Int kept under "type".
        val data = bundleOf(property.name to value)
        arguments.putAll(data)
    }
}
