package com.velvonix.mvvm.advertise

/**
 * 未选中城市的谓词。`code -> selected.none { it.second == code }`，对城市 code 判断是否未选。
 */
internal class UnselectedCityPredicate(private val activity: PayInfoActivity) : Function1<String, Boolean> {
    override fun invoke(code: String): Boolean {
        val selected = activity.selectedCities
        // Matches on each pair's second element, the code; an empty selection yields true.
        return selected.none { it.second == code }
    }
}
