package com.velvonix.ui.activity

/**
 * 把 String 原样作为 CharSequence 返回。
 */
internal object IdentityStringMapperFour : Function1<String, CharSequence> {
    /**
     * Returns the same String it receives, exactly like the other identity mappers.
     */
    override fun invoke(it: String): CharSequence = it
}
