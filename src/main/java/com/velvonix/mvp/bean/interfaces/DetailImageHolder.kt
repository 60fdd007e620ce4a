/*
 * Carries a list of URL strings and always reports Image as its type.
 */
package com.velvonix.mvp.bean.interfaces

class DetailImageHolder(
    val urls: List<String>
) : IHolderType {
    override val type: IHolderType.HolderType = IHolderType.HolderType.Image
}
