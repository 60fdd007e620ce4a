/*
 * Supplies UI lookups per listing type: icon drawables, status label and color pairs, and filter
 * and sort option lists. The two color getters rebuild their lists on every read, so they reflect
 * the current certifyStatusNames. getOrNull yields null past the end of that list, and orDefault
 * is handed a fixed Chinese label for that case.
 */
package com.velvonix.ui.data

import com.velvonix.library.config.borrowFilterItems
import com.velvonix.library.config.buyFilterItems
import com.velvonix.library.config.certifyStatusNames
import com.velvonix.library.config.rentFilterItems
import com.velvonix.library.config.rentSortItems
import com.velvonix.library.config.sellFilterItems
import com.velvonix.library.config.tradeSortItems
import com.velvonix.utils.orDefault
import com.velvonix.v2.R

/**
 * Holds eight drawables, and the first two entries are the same sale icon.
 */
val dataTypeIcons = listOf(
    R.drawable.ic_user_sale,
    R.drawable.ic_user_sale,
    R.drawable.ic_user_rent,
    R.drawable.ic_user_wanted,
    R.drawable.ic_user_buy,
    R.drawable.ic_user_rew,
    R.drawable.ic_user_assets,
    R.drawable.ic_user_gov,
)

/** 草稿与认证状态配色 */
val draftStatusColors: List<Pair<String, Int>>
    get() = listOf(
        "草稿" to 0xFF2195F3.toInt(),
        certifyStatusNames.getOrNull(1).orDefault("已认证") to 0xFF4CAF50.toInt(),
        certifyStatusNames.getOrNull(2).orDefault("认证中") to 0xFFC6391D.toInt(),
        certifyStatusNames.getOrNull(3).orDefault("认证失败") to 0xFF9E9E9E.toInt(),
    )

/** 认证状态配色 */
val verifyStatusColors: List<Pair<String, Int>>
    get() = listOf(
        certifyStatusNames.getOrNull(0).orDefault("未认证") to 0xFF9E9E9E.toInt(),
        certifyStatusNames.getOrNull(1).orDefault("已认证") to 0xFF4CAF50.toInt(),
        certifyStatusNames.getOrNull(2).orDefault("认证中") to 0xFF2195F3.toInt(),
        certifyStatusNames.getOrNull(3).orDefault("认证失败") to 0xFFFF0030.toInt()
    )

/**
 * Types are matched through DataType.equals, which means by index. Any type other than the four
 * factory ones gets the sell filters.
 */
fun getFilterItems(datatype: DataType) = when (datatype) {
    FactorySellDataType -> sellFilterItems
    FactoryRentDataType -> rentFilterItems
    FactoryBuyDataType -> buyFilterItems
    FactoryBorrowDataType -> borrowFilterItems
    else -> sellFilterItems
}

/**
 * Sell and buy share the trade sort items, and rent and borrow share the rent sort items. Every
 * other type falls back to trade sorting.
 */
fun getSortItems(datatype: DataType) = when (datatype) {
    FactorySellDataType -> tradeSortItems
    FactoryRentDataType -> rentSortItems
    FactoryBuyDataType -> tradeSortItems
    FactoryBorrowDataType -> rentSortItems
    else -> tradeSortItems
}
