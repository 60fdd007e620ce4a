/*
 * Acts on a status code: 0 opens the default login, 1 runs the certificate setting's handClick(),
 * and 2 or 3 open the shop.
 */
package com.velvonix.mvvm.main.child

import com.velvonix.lib.router.Router
import com.velvonix.mvp.bean.vo.SettingValues

internal class PersonalHeadStatusCoroutine(
    private val status: Int,
    private val scene: PersonalHeadScene
) {

    suspend fun run() {
        // Any other status matches no branch and does nothing.
        when (status) {
            0 -> {
                val activity = scene.requireActivity()
                Router.UserPath.navigateLoginDefault(activity)
            }

            1 -> {
                SettingValues.CERTIFICATE.handClick()
            }

            2, 3 -> {
                Router.GoShopPath.navigate(scene.requireActivity())
            }
        }
    }
}
