/*
 * Returns a coroutine block that waits 200 ms, then shows a MaterialDialog in the fragment's
 * activity with fixed content and one positive button.
 */
package com.velvonix.ui.fragment

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun successDialogSuspendLambda(
    parentFragment: MineOrUserPublishFragment
): suspend CoroutineScope.() -> Unit = {
    delay(200)
    MaterialDialog.Builder(parentFragment.requireActivity()).content("限时服务开启成功！")
        .positiveText("知道了").show()
}
