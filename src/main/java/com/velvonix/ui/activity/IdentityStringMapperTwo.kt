package com.velvonix.ui.activity

/**
 * 把 String 原样作为 CharSequence 返回。
 */
internal object IdentityStringMapperTwo : Function1<String, CharSequence> {
    /**
     * Returns the same String instance, so a joinToString transform that needs a CharSequence
     * leaves the text unchanged.
     */
    override fun invoke(it: String): CharSequence = it
}
