/*
 * Suspending action that only calls showCityPicker on its scene.
 */
package com.velvonix.v2.component.advertise.ui.pub

class DeferredRefreshAction(val scene: PublishAdvertiseScene) {
    suspend operator fun invoke() {
        scene.showCityPicker()
    }
}
