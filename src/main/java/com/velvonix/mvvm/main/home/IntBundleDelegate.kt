/*
 * Keeps an Int property in a Scene's arguments Bundle, keyed by the property's name, so the value
 * lives in the arguments rather than in a field.
 */
package com.velvonix.mvvm.main.home

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bytedance.scene.Scene
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntBundleDelegate(val defaultValue: Int, val scene: Scene) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        // The Bundle is created on first access, so a read before any write returns defaultValue
        // instead of failing in requireArguments.
        if (scene.arguments == null) {
            scene.arguments = Bundle()
        }
        val arguments = scene.requireArguments()
        return (arguments.get(property.name) as? Int) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        if (scene.arguments == null) {
            scene.arguments = Bundle()
        }
        val arguments = scene.requireArguments()
        val data = bundleOf(property.name to value)
        arguments.putAll(data)
    }
}
