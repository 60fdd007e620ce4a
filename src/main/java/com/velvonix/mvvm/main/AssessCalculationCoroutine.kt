package com.velvonix.mvvm.main

import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router

internal class AssessCalculationCoroutine(
    private val scene: PersonalScene
) {
    suspend operator fun invoke() {
        val token = Destination.LoginState.getAccountToken()
        // Navigates only when there is an account token; without one nothing happens.
        if (token.isNotEmpty()) {
            Router.WebPagePath.navigateUrl(
                scene.requireActivity(),
                "https://m.portal.example/#/assess-calculation"
            )
        }
    }
}
