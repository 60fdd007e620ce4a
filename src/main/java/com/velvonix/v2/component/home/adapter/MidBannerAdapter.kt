/*
 * Shows each HomeFeedBanner's thumbnail in a mid-banner row: BaseQuickAdapter supplies the item,
 * and convert loads banner_thumb into the row's image view with Glide.
 */
package com.velvonix.v2.component.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.velvonix.v2.component.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import home.feed.HomeFeed

class MidBannerAdapter : BaseQuickAdapter<HomeFeed.HomeFeedBanner, BaseViewHolder>(R.layout.home_scene_main_home_mid_banner_item) {

    override fun convert(helper: BaseViewHolder, item: HomeFeed.HomeFeedBanner) {
        val img = helper.getView<ImageView>(R.id.main_home_mid_banner_img)
        Glide.with(context)
            .load(item.banner_thumb)
            .dontAnimate()
            .downsample(DownsampleStrategy.AT_MOST)
            .placeholder(R.drawable.cfzx_no_img)
            .into(img)


    }
}
