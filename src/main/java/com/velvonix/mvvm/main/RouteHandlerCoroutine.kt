/*
 * Navigates to the advertise list under the router's user path, with the activity behind the given
 * PersonalScene as the host.
 */
package com.velvonix.mvvm.main

import com.velvonix.lib.router.Router

internal class RouteHandlerCoroutine(
    private val scene: PersonalScene
) {
    suspend operator fun invoke() {
        Router.UserPath.AdvertisePath.navigateList(
            scene.requireActivity()
        )
    }
}
