/*
 * Carries AssetsAttachFile items and always reports AttachFiles as its IHolderType.
 */
package com.velvonix.mvp.bean.interfaces

import com.velvonix.mvp_new.bean.AssetsAttachFile

class DetailAttachFilesHolder(
    val files: List<AssetsAttachFile>
) : IHolderType {
    override val type: IHolderType.HolderType = IHolderType.HolderType.AttachFiles
}
