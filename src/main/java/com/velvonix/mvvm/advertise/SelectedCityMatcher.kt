/*
 * Matches a code against the second element of the view model's currently selected pair.
 */
package com.velvonix.mvvm.advertise

/**
 * 下拉列表项是否为当前已选地域的谓词。`it -> it == viewModel.selectedItem.value?.second`
 */
internal class SelectedCityMatcher(private val activity: PayInfoActivity) : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        val cityPair = activity.viewModel.selectedItem.value
        // No selection yields false.
        return cityPair?.second == it
    }
}
