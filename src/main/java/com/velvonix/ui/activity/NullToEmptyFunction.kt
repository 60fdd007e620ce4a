/*
 * Stateless function that turns a null string into an empty one and passes other strings through
 * unchanged.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

object NullToEmptyFunction : Function1<String?, CharSequence> {
    override fun invoke(it: String?): CharSequence {
        return it.orEmpty()
    }
}
