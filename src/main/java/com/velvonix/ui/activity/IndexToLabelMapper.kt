/*
 * Looks up an option's label in optionLabels by index; the !! makes a null index throw
 * NullPointerException.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.optionLabels

/**
 * IndexToLabelMapper: 将索引映射为选项文本
 */
object IndexToLabelMapper : (Int?) -> CharSequence {
    override fun invoke(p1: Int?): CharSequence = optionLabels[p1!!]
}
