/*
 * Turns filter beans into named menu views and tracks the single checked filter item. buildItems
 * clears and refills the list that menuItems exposes, picking type 2 or type 1 for each bean and
 * delegating to the subclass's createMenuView.
 */
package com.velvonix.ui.holder

import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.hasSub

// 取消原选中项，选中 position 处的项
fun List<DataTypeFilterBean>.selectFilterItem(position: Int) {
    val dataList = this
    // Stays -1 when nothing is checked; getOrNull(-1) then returns null, so nothing is unchecked.
    var index = -1
    for (i in dataList.indices) {
        if (dataList[i].isCheck) {
            index = i
            break
        }
    }
    // Reselecting the checked position changes nothing. An out-of-range position only unchecks the
    // old item.
    if (index != position) {
        dataList.getOrNull(index)?.isCheck = false
        dataList.getOrNull(position)?.isCheck = true
    }
}

abstract class MenuHolder {
    /**
     * menuItems returns this same list, not a copy, so readers see each later rebuild.
     */
    private val items: MutableList<Pair<String, HolderViewProvider>> = arrayListOf()

    val menuItems: List<Pair<String, HolderViewProvider>>
        get() = items

    fun buildItems(listBeans: List<DataTypeFilterBean>) {
        items.clear()
        listBeans.forEach { mainFilterBean ->
            val name = mainFilterBean.text
            val subItems = mainFilterBean.menu
            val views = if (mainFilterBean.hasSub && subItems != null && subItems.any { it.hasSub }) {
                createMenuView(2, subItems)
            } else {
                // Type 1 receives the bean itself wrapped in a list, and its own menu becomes the
                // options.
                createMenuView(1, listOf(mainFilterBean))
            }
            items.add(name to views)
        }
    }

    /**
     * type is 2 when the sub-menu has items with their own sub-items, otherwise 1.
     */
    abstract fun createMenuView(type: Int, beans: List<DataTypeFilterBean>): HolderViewProvider
}
