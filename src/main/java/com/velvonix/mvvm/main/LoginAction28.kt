package com.velvonix.mvvm.main

import com.velvonix.lib.router.Destination

// Runs the action only after a successful login.
suspend fun PersonalScene.LoginAction28() {
    // Suspends until the login screen returns; failure skips the action.
    val login = Destination.Login.request()
    if (login.result.isSuccess) CertificateClickCoroutine()(login)
}
