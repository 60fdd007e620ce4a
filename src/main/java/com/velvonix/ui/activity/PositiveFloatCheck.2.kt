/*
 * Accepts only values strictly above zero; 0 and -1 both fail.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object PositiveFloatCheck : Function1<Float, Boolean> {
    override fun invoke(it: Float): Boolean = it > 0
}
