/*
 * Identity mapping from String to CharSequence, fit for joinToString's transform.
 */
package com.velvonix.ui.activity

internal object PassThroughTextMapper : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
