/*
 * Returns a coroutine block that waits 600 ms, then opens a PromotionSaleFragment from the id and
 * type extras of the result intent.
 */
package com.velvonix.ui.fragment

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun activityResultSuspendLambda(
    parentFragment: MineOrUserPublishFragment,
    data: Intent?
): suspend CoroutineScope.() -> Unit = block@{
    delay(600)
    val id = data?.getStringExtra("id") ?: return@block
    // A missing or non-numeric type ends the block here, so the fragment's dialog stays open.
    val type = data?.getStringExtra("type")?.toIntOrNull() ?: return@block
    parentFragment.dialog?.dismiss()
    PromotionSaleFragment.newInstance(id, type)
        .show(parentFragment.requireActivity().supportFragmentManager, "PromotionSaleFragment")
}
