package com.velvonix.mvvm.main

import com.velvonix.lib.router.Destination

// Runs the action only after a successful login.
suspend fun PersonalScene.DrateNiaAction32(scene: PersonalScene) {
    // Suspends until login returns; store cases open only on success.
    val login = Destination.Login.request()
    if (login.result.isSuccess) OpenStoreCasesAlt32(scene, login)
}
