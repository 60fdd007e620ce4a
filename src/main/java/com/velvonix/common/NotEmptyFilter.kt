/*
 * Predicate that keeps a PublishItem only when Exts.isEmpty returns false.
 */
package com.velvonix.common

import model.PublishItem
import com.velvonix.library.exts.Exts

object NotEmptyFilter : (PublishItem) -> Boolean {
    override fun invoke(item: PublishItem) = !Exts.isEmpty(item)
}
