/*
 * Picker callback that shows the chosen steam-pipe label in the middle section. It stores the
 * index plus one as a string, for example "1" for the first option.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_steam_pipe

/**
 * 选中后把文本显示到 tv_buy_steam_pipe，
 * 并把 1 起的选项序号写入 buyDetail.steam。
 */
internal class SteamSetter(
    private val activity: PublishBuyDetailActivity,
) : (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        applySteam(index, text)
    }

    private fun applySteam(idx: Int, text: CharSequence) {
        activity.middleView.tv_buy_steam_pipe?.text = text
        activity.model?.buyDetail?.steam = (idx + 1).toString()
    }

}
