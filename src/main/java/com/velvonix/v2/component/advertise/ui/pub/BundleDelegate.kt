/*
 * Keeps an Int property of a Fragment in that fragment's arguments Bundle under the property's
 * name, and creates the Bundle on first read or write.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BundleDelegate(val defaultValue: Int?, val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        val bundle = fragment.requireArguments()
        // A missing or non-Int entry falls back to defaultValue; when there is no default, the
        // read throws IllegalStateException.
        return bundle[property.name] as? Int ?: defaultValue ?: error("you must set default for bundleDelegate ")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        val bundle = fragment.requireArguments()
        bundle.putAll(bundleOf(property.name to value))
    }
}
