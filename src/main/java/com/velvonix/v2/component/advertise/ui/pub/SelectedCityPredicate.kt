package com.velvonix.v2.component.advertise.ui.pub

class SelectedCityPredicate(
        private val fragment : AdvertisementFragment,
): (String)->Boolean {
    /**
     * True when the code is that of the last tapped area; false when none was tapped.
     */
    override fun invoke(code: String): Boolean {
        val p = fragment.viewModel.lastChanged.value
        return p?.second == code
    }
}
