/*
 * Same gate as OpenStoreCases31, but it starts the list screen with a final argument of 1 instead
 * of 0.
 */
package com.velvonix.mvvm.main

import com.velvonix.library.exts.CallerResult
import com.velvonix.ui.activity.DrateNiaListActivity

internal fun PersonalScene.OpenStoreCasesAlt32(scene: PersonalScene, login: CallerResult) {
            val status = scene.accountViewModel.account.status
            // A null status also shows the dialog.
            if (status?.storeStatus != 2) {
                scene.showOpenStoreDialog()
                return
            }
            DrateNiaListActivity.start(scene.requireActivity(), true, false, 1)
}
