/*
 * Shows the chosen lawsuit-status option's text on the activity and stores the option's position
 * in the activity's asset bean.
 */
package com.velvonix.ui.activity

import com.velvonix.utils.orDefault
import kotlinx.android.synthetic.main.layout_assets_publish_head.tv_content_lawsuit

/**
 * LawsuitStatusSelector: 涉诉情况选择后的UI与模型更新
 */
class LawsuitStatusSelector(private val activity: PublishAssetsActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        activity.tv_content_lawsuit.text = text.toString().orDefault("")
        // Stored one-based, so index 0 is saved as 1; nothing is saved when assetsBean or assets
        // is null.
        activity.assetsBean?.assets?.lawsuitStatus = index + 1
    }
}
