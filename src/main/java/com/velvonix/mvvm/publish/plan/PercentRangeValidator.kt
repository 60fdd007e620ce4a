/*
 * Accepts integers from 0 to 100, with both ends counting as valid.
 */
package com.velvonix.mvvm.publish.plan

internal object PercentRangeValidator : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it in 0..100
}
