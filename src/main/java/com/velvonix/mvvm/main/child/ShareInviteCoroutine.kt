/*
 * Opens the share web page from the scene's activity and passes the code to navigateUrl as the
 * extra entry keyed "code".
 */
package com.velvonix.mvvm.main.child

import com.velvonix.lib.router.Router

internal class ShareInviteCoroutine(
    private val scene: PersonalHeadScene,
    private val code: String
) {

    suspend fun run() {
        val activity = scene.requireActivity()
        Router.WebPagePath.navigateUrl(
            activity, "https://app.platform.example/pages/code/share-in.html",
            extra = mapOf("code" to code)
        )
    }
}
