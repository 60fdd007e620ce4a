/*
 * Returns its String argument unchanged, wherever a String-to-CharSequence function is required.
 */
package com.velvonix.ui.activity

/**
 * StringIdentityMapper: 用于恒等映射String
 */
object StringIdentityMapper : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
