/*
 * Lists cities under letter headers, with headers and city rows both drawn with the platform's
 * one-line item layout. getPositionForLetter maps an index letter to an adapter position by
 * walking the sections, caches the result in letterPositions and adds headerCount for rows shown
 * before the data.
 */
package com.velvonix.ui.adapter

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.velvonix.mvp.bean.CitySection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 城市选择点adapter
 */
class CitySectionAdapter(list: List<CitySection>?) :
    BaseSectionQuickAdapter<CitySection, BaseViewHolder>(android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, list?.toMutableList()) {
    companion object {
        const val HEADER_OFFSET = 3
    }

    private val headerCount get() = itemCount - data.size
    /**
     * The slot is the letter code minus 65 plus 3, so A uses slot 3 and Z uses slot 28; 0 means
     * the position is not cached.
     */
    private val letterPositions = IntArray(29)

    override fun convert(helper: BaseViewHolder, item: CitySection) {
        helper.getView<TextView>(android.R.id.text1).text = SpannableStringBuilder().append(item.t.city)
    }

    override fun convertHeader(helper: BaseViewHolder, item: CitySection) {
        helper.setText(android.R.id.text1, item.header)
    }

    // 按首字母查找分组的位置，找到后缓存在 letterPositions 中
    fun getPositionForLetter(letter: String): Int {
        return try {
            // An empty string, or a character whose slot lands outside the array, throws and
            // returns -1.
            if (letter.length > 1) return 0
            val index = letter[0].toInt() - 65
            var position = letterPositions[index + 3]
            if (position == 0) {
                var i = 0
                var j = 0
                while (true) {
                    if (j <= index) {
                        if ((data[i] as CitySection).header == letter) {
                            position = i
                            break
                        }
                        // Skips the header and its size rows: with A holding 3 cities and B
                        // holding 2, C is checked at positions 0, 4 and 7.
                        i += (data[i] as CitySection).size + 1
                        if (j == index) {
                            position = i
                        }
                    } else {
                        break
                    }
                    j++
                }
                letterPositions[index + 3] = position
            }
            position + headerCount
        } catch (e: Exception) {
            -1
        }
    }
}
