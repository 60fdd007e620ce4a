package com.velvonix.ui.activity

/**
 * StringIdentityMapperCopy: 与 StringIdentityMapper 等价的二次包装
 */
object StringIdentityMapperCopy : ((String) -> CharSequence) {
    /**
     * Behaves exactly like StringIdentityMapper and returns the input unchanged.
     */
    override fun invoke(p1: String): CharSequence = p1
}
