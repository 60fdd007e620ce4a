/*
 * Opens a fixed list page through the router's web-page path, with the activity behind the given
 * PersonalScene as the host.
 */
package com.velvonix.mvvm.main

import com.velvonix.lib.router.Router

internal class DownloadListCoroutine(
    private val scene: PersonalScene
) {
    suspend operator fun invoke() {
        val url = "https://m.portal.example/#/ht-download/list"
        Router.WebPagePath.navigateUrl(scene.requireActivity(), url)
    }
}
