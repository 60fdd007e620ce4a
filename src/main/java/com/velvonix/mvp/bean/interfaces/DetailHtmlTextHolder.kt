/*
 * Carries one text string and always reports Text as its type.
 */
package com.velvonix.mvp.bean.interfaces

class DetailHtmlTextHolder(
    val text: String
) : IHolderType {
    override val type: IHolderType.HolderType = IHolderType.HolderType.Text
}
