/*
 * Navigates the scene's host activity along the router's shop path.
 */
package com.velvonix.mvvm.main

import com.velvonix.lib.router.Router

suspend fun PersonalScene.RouteToAuth30(scene: PersonalScene) {
    Router.GoShopPath.navigate(scene.requireActivity())
}
