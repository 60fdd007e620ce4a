package com.velvonix.ui.activity

/**
 * 把 String 原样作为 CharSequence 返回，供 [TrafficConditionSetter] 拼接文本时使用。
 */
internal object IdentityStringMapperThree : Function1<String, CharSequence> {
    /**
     * Returns the input unchanged, so the joined label holds just the plain option names.
     */
    override fun invoke(it: String): CharSequence = it
}
