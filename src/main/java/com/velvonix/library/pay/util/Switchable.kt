/*
 * Exposes an enabled flag whose default toggle writes back its negation.
 */
package com.velvonix.library.pay.util

interface Switchable {

    val isEnabled: Boolean

    fun setEnabled(enabled: Boolean)

    fun toggle() {
        setEnabled(!isEnabled)
    }
}
