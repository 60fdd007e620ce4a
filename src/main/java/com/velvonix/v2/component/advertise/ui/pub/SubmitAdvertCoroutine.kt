package com.velvonix.v2.component.advertise.ui.pub

class SubmitAdvertCoroutine(
        private val fragment : AdvertisementFragment,
        private val cities : List<String>,
        private val days : Int,
) {

    suspend fun run() {
        // If advertArg is null it stays null. Example: days 2 gives expire_days "14".
        fragment.reqParams2.advertArg = fragment.reqParams2.advertArg?.copy(
                city_codes = cities,
                expire_days = (days * 7).toString()
        )
        // Runs with reqParams2 after the city codes and expiry are written into it.
        fragment.payVm.queryPriceByRequest(fragment.reqParams2)
    }
}
