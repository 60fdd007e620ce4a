/*
 * Opens a fixed tax calculation web page through the router's web page path from the plant detail
 * activity. open must run in a coroutine.
 */
package com.velvonix.ui.activity

import com.velvonix.lib.router.Router

class TaxCalculationLauncher(private val activity: V2PlantDetailActivity) {
    suspend fun open() {
        Router.WebPagePath.navigateUrl(
            activity,
            "https://m.portal.example/#/tax-calculation"
        )
    }
}
