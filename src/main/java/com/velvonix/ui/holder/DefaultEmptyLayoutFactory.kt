/*
 * Supplies a new EmptyLayout from EmptyLayout.create(1, null) on every call.
 */
package com.velvonix.ui.holder

import com.velvonix.ui.widget.empty.EmptyLayout

object DefaultEmptyLayoutFactory : () -> EmptyLayout {

    override fun invoke(): EmptyLayout {
        return EmptyLayout.create(1, null)
    }
}
