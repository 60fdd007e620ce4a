/*
 * Suspend callback that writes the address helper's province, city and area, joined with no
 * separator, into the register-area label.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新地区区域
 * 备注: 显示区域内容
 */
internal class RefreshRegionArea(private val activity: PublishBuyActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because this touches a view, it has to run on the main thread.
        activity.findViewById<TextView>(R.id.tv_content_buy_register_area).text =
            activity.addressHelper.province + activity.addressHelper.city + activity.addressHelper.area
    }

}
