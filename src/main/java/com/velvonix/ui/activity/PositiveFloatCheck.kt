/*
 * Accepts only strictly positive floats, so zero and the -1 fallback fail.
 */
package com.velvonix.ui.activity

private object PositiveFloatCheck : (Float) -> Boolean {
    override fun invoke(it: Float): Boolean {
        return it > 0f
    }
}
