package com.velvonix.ui.holder

import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.hasSub

abstract class MenuHolder {
    private val menuItems: MutableList<Pair<String, HolderViewProvider>> = arrayListOf()

    /**
     * This returns the backing list itself, so a later buildItems call changes what callers hold.
     */
    fun getMenuItems(): List<Pair<String, HolderViewProvider>> {
        return menuItems
    }

    /**
     * Rebuilds the list from scratch, with one entry per bean in input order, named by its text.
     */
    fun buildItems(listBeans: List<DataTypeFilterBean>) {
        menuItems.clear()
        listBeans.forEach { mainFilterBean ->
            val name = mainFilterBean.text
            val subItems = mainFilterBean.menu
            // The two-level view is used only when some sub-item has its own sub-items. Otherwise
            // the bean alone is shown at one level.
            val views = if (mainFilterBean.hasSub && subItems != null && subItems.any { it.hasSub }) {
                createMenuView(2, subItems)
            } else {
                createMenuView(1, listOf(mainFilterBean))
            }
            menuItems.add(name to views)
        }
    }

    /**
     * type is 2 when the sub-menu has items with their own sub-items, otherwise 1.
     */
    abstract fun createMenuView(type: Int, beans: List<DataTypeFilterBean>): HolderViewProvider
}
