/*
 * Shows the picked steam pipe label and stores its 1-based position in rentDetail.steam, so the
 * first option is saved as "1".
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_steam_pipe

/**
 * 蒸汽管道选择
 */
internal class SteamPipeSelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.rootView?.tv_rent_steam_pipe?.text = value
        activity.ralvoLixBean?.rentDetail?.steam = (index + 1).toString()
    }
}
