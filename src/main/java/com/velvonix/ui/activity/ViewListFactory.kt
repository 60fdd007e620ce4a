/*
 * Supplies a new, empty, mutable ArrayList of views on every call.
 */
package com.velvonix.ui.activity

import android.view.View

internal object ViewListFactory : () -> MutableList<View> {
    override fun invoke(): MutableList<View> = ArrayList()
}
