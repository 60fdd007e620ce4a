package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_single_acting_transformer

/**
 * 选中后把文本显示到 tv_buy_single_acting_transformer，
 * 并把 1 起的选项序号写入 buyDetail.transformer。
 */
internal fun transformerSetter(activity: PublishBuyDetailActivity): (Int, CharSequence) -> Unit =
    { idx, text ->
        activity.middleView.tv_buy_single_acting_transformer?.text = text
        activity.model?.buyDetail?.transformer = (idx + 1).toString()
    }
