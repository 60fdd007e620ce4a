/*
 * Opens a fixed web page through the router's web page path from the plant detail activity. open
 * must run in a coroutine.
 */
package com.velvonix.ui.activity

import com.velvonix.lib.router.Router

class GuohuPageLauncher(private val activity: V2PlantDetailActivity) {
    suspend fun open() {
        Router.WebPagePath.navigateUrl(
            activity,
            "https://app.portal.example/pages/201912/guohu.html"
        )
    }
}
