package com.velvonix.mvvm.main

import com.velvonix.lib.router.Destination

// Runs the action only after a successful login.
suspend fun PersonalScene.LoginAction29() {
    // Suspends until the login screen returns; failure skips SetLoginFlag29.
    val login = Destination.Login.request()
    if (login.result.isSuccess) SetLoginFlag29(login)
}
