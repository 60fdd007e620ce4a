package com.velvonix.v2.component.advertise.ui.pub

class SubmitAdvertCoroutine(
        private val fragment : AdvertisementFragment,
        private val cities : List<String>,
        private val days : Int,
) {

    suspend fun run() {
        // If advertArg is null it stays null. Example: days 2 gives days "14".
        val params = fragment.reqParams
        params.advertArg = params.advertArg?.copy(
                cities = cities,
                days = (days * 7).toString()
        )
        fragment.reqParams = params
        // Runs with reqParams after the city codes and days are written into it.
        fragment.payVm.queryPriceByRequest(params)
    }
}
