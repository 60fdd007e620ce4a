package com.velvonix.v2.component.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velvonix.v2.component.home.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import home.feed.HomeFeed

/**
 * The home header banner: one full-width image a banner, from its banner_thumb. It starts empty
 * until the home feed sets its banners.
 */
class HomeBannerAdapter : BannerImageAdapter<HomeFeed.HomeFeedBanner>(mutableListOf()) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: HomeFeed.HomeFeedBanner,
        position: Int,
        size: Int
    ) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(holder.imageView)
            .load(data.banner_thumb)
            .placeholder(R.drawable.cfzx_no_img)
            .into(holder.imageView)
    }
}
