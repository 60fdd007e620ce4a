package com.velvonix.v2.component.advertise.ui.pub

class SelectedCityPredicate(
        private val fragment : AdvertisementFragment,
): (String)->Boolean {
    /**
     * Returns false when there is no current price value.
     */
    override fun invoke(code: String): Boolean {
        val p = fragment.viewModel.currentPrice().value
        return p?.second == code
    }
}
