/*
 * Shows the chosen founder-type option's text on the activity and stores the option's position in
 * the activity's asset bean.
 */
package com.velvonix.ui.activity

import com.velvonix.utils.orDefault
import kotlinx.android.synthetic.main.layout_assets_publish_head.tv_content_identify

/**
 * FounderTypeSelector: 创始人类型选择后的UI与模型更新
 */
class FounderTypeSelector(private val activity: PublishAssetsActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        activity.tv_content_identify.text = text.toString().orDefault("")
        // Unlike the execution, industry and lawsuit selectors, the index is stored unchanged, so
        // index 0 is saved as 0.
        activity.assetsBean?.assets?.founderType = index
    }
}
