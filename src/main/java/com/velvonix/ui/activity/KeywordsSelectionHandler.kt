/*
 * Records a multi-choice keyword pick by saving one-based index strings as the asset's tags and
 * showing the matching keywordOptions labels, comma-joined.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.keywordOptions
import kotlinx.android.synthetic.main.layout_assets_publish_middle.tv_content_key_words

/**
 * KeywordsSelectionHandler: 关键词多选结果更新到UI与模型
 */
class KeywordsSelectionHandler(private val activity: PublishAssetsActivity) : (Array<Int>) -> Unit {
    override fun invoke(indexes: Array<Int>) {
        // For example indexes [0, 2] become tags ["1", "3"]; nothing is saved when assetsBean or
        // assets is null.
        activity.assetsBean?.assets?.assets_tag = indexes.asList().map { (it + 1).toString() }
        // An index without a label adds an empty entry instead of throwing.
        activity.tv_content_key_words.text = indexes.map { keywordOptions.getOrElse(it) { "" } }.joinToString(",", transform = StringIdentityMapperNested)
    }
}
