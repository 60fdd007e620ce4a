package com.velvonix.library

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Pinyin of Chinese text, as the city list sorts and indexes by it: lower case, no tones, each
 * character's first reading, other characters kept as they are.
 */
class PinyinHelper private constructor() {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    fun getPinyin(text: String): String = buildString {
        for (c in text) {
            val readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format)
            append(readings?.firstOrNull() ?: c.toString())
        }
    }

    companion object {
        @get:JvmName("instanceLazy")
        private val instance by lazy { PinyinHelper() }

        @JvmStatic
        fun getInstance(): PinyinHelper = instance
    }
}
