/*
 * Maps a 1-based task type number to its label. Zero or unknown numbers give empty text.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.getTaskTypeOptions

object TaskTypeLabelMapper : (Int) -> CharSequence {
    override fun invoke(input: Int) = labelAt(input)
        private fun labelAt(which: Int): CharSequence {
            return getTaskTypeOptions().getOrNull(which - 1) ?: ""
        }
    }
