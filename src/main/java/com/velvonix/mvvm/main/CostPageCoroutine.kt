/*
 * Opens a fixed web page through the router's web-page path, with the activity behind the given
 * PersonalScene as the host.
 */
package com.velvonix.mvvm.main

import com.velvonix.lib.router.Router

internal class CostPageCoroutine(
    private val scene: PersonalScene
) {
    suspend operator fun invoke() {
        val url = "https://app.portal.example/pages/202002/cost.html"
        Router.WebPagePath.navigateUrl(scene.requireActivity(), url)
    }
}
