/*
 * Returns its String argument unchanged; KeywordsSelectionHandler passes it as joinToString's
 * transform.
 */
package com.velvonix.ui.activity

/**
 * StringIdentityMapperNested: 用于恒等映射String
 */
object StringIdentityMapperNested : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
