/*
 * A suspend block that ignores its scope and rewrites the register-area label from the activity's
 * current addressInfo, joining the province, city and area names without separators.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.layout_pub_buy_want_head.tv_content_buy_register_area
import kotlinx.coroutines.CoroutineScope

private class RegisterAreaUpdateCoroutine(private val activity: PublishWantedActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        update()
    }

    fun update() {
        activity.tv_content_buy_register_area.text =
            activity.addressInfo.province +
                    activity.addressInfo.city +
                    activity.addressInfo.area
    }
}
