/*
 * Section list item: either a header with text or a row holding a ServiceAuthBean.
 */
package com.velvonix.mvp_new.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

class AuthBeanSection(
  override val isHeader: Boolean,
  val header: String = "",
  val data: ServiceAuthBean? = null
) : SectionEntity, Serializable
