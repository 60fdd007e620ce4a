/*
 * Binds AdvertisementItem rows into a load-more list. convert builds the title with colored labels
 * from buildLabels, then shows the expiry text and click count, hides the button when statusCode
 * is 1, and loads the thumbnail with Glide.
 */
package com.velvonix.v2.component.advertise.ui.list

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velvonix.library.Logger
import com.velvonix.v2.component.advertise.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import span.RoundedBackgroundSpan

class AdvertisementAdapter :
    BaseQuickAdapter<AdvertisementItem, BaseViewHolder>(R.layout.layout_adv_list_item, mutableListOf()),
    LoadMoreModule {

    init {
        // Taps on these two views go to the adapter's child click listener rather than to the row
        // click listener.
        addChildClickViewIds(R.id.tv_advertisement_item_button)
        addChildClickViewIds(R.id.tv_adv_del)
    }

    override fun convert(holder: BaseViewHolder, item: AdvertisementItem) {
        Logger.log("load $item")

        // A missing or non-numeric banner_type yields null, so buildLabels returns no labels.
        val labelType = item.banner_type?.toIntOrNull()

        val title = holder.getView<TextView>(R.id.tv_advertisement_item_title)
        title.text = SpannableStringBuilder().also {
            it.append(item.title.orEmpty())

            for ((textLabel, backgroundColor) in buildLabels(labelType)) {
                it.append(" ")
                val span = RoundedBackgroundSpan(4f, null, backgroundColor, backgroundColor)
                // The span starts after the space, so only the label text gets the rounded
                // background. For example, title "Ad" plus a space gives start 3, and a
                // three-character label spans 3 to 6.
                val start = it.length
                it.append(textLabel)
                it.setSpan(span, start, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.let {
            // Copies the builder into an immutable SpannedString before it is assigned.
            SpannedString(it)
        }

        // A null or blank end_time falls back to the not-promoted text.
        val time = item.end_time.takeIf { it.isNullOrBlank().not() }?.let { "到期时间 $it" } ?: "未推广"

        holder.setText(R.id.tv_advertisement_item_time, time)
            .setText(R.id.tv_advertisement_item_click, "点击量：${item.browse}")
            .setVisible(
                R.id.tv_advertisement_item_button,
                item.statusCode != 1
            )

        Glide.with(context).load(item.banner_thumb)
            .placeholder(R.drawable.ic_place_holder_new)
            .into(holder.getView(R.id.iv_advertisement_item))
    }

    // 按广告类型生成企业端/服务端标签
    private fun buildLabels(bannerType: Int?) = when (bannerType) {
        14 -> listOf("企业端" to Color.parseColor("#367bb9"))
        15 -> listOf("服务端" to Color.parseColor("#C43A1E"))
        16 -> listOf("企业端" to Color.parseColor("#367bb9"), "服务端" to Color.parseColor("#C43A1E"))
        else -> emptyList()
    }
}
