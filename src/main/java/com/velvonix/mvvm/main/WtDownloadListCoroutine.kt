/*
 * Opens a second fixed download-list page through the router's web-page path, using the activity
 * behind the given PersonalScene.
 */
package com.velvonix.mvvm.main

import com.velvonix.lib.router.Router

internal class WtDownloadListCoroutine(
    private val scene: PersonalScene
) {
    suspend operator fun invoke() {
        val url = "https://m.portal.example/#/wt-download/list"
        Router.WebPagePath.navigateUrl(scene.requireActivity(), url)
    }
}
