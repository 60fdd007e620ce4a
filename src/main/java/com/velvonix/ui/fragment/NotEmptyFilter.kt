/*
 * Predicate that keeps an AdvertimentEvent only when isEmpty2 reports it as not empty.
 */
package com.velvonix.ui.fragment

import com.velvonix.library.exts.isEmpty2
import app.event2.AdvertimentEvent

internal object NotEmptyFilter : (AdvertimentEvent) -> Boolean {
    override fun invoke(event: AdvertimentEvent): Boolean = !isEmpty2(event)
}
