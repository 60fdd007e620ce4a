package com.velvonix.mvp_new.bean.vo

import com.chad.library.adapter.base.entity.SectionEntity
import com.velvonix.mvp.bean.interfaces.IEnumAction

/**
 * One row of the channel list: a header carries [header], an item carries its action in [t].
 */
data class ChannelSectionBean(
    override val isHeader: Boolean,
    val header: String?,
    val t: IEnumAction?
) : SectionEntity
