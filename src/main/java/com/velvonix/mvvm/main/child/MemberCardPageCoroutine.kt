/*
 * When run() is called, navigates from the scene's activity to a fixed member card web page
 * through Router.WebPagePath.navigateUrl.
 */
package com.velvonix.mvvm.main.child

import com.velvonix.lib.router.Router

internal class MemberCardPageCoroutine(
    private val scene: PersonalHeadScene
) {
    suspend fun run() {
        val activity = scene.requireActivity()
        Router.WebPagePath.navigateUrl(activity, "https://app.platform.example/pages/membercard/index.html")
    }
}
