/*
 * Binds image-type banner items in a multi-type list. convert loads the item's image with Glide
 * into the banner ImageView, stamps a watermark made of a fixed prefix plus the item's phone, and
 * falls back to a no-image drawable. A click collects every image-type item from the owning
 * adapter and opens them in a large-image viewer at the clicked item's position, with the same
 * watermark text.
 */
package com.velvonix.mvvm.plant.detail.banner

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.library.ui.WatchLargeImageActivity
import com.velvonix.v2.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.wasabeef.glide.transformations.WatermarkTransformation

class ImageBannerProvider : BaseItemProvider<BannerBean>() {

    /**
     * One drawable serves as the placeholder while loading, when the load model is null, and on
     * load error.
     */
    private val fallbackOptions = RequestOptions()
        .placeholder(R.drawable.cfzx_no_img)
        .fallback(R.drawable.cfzx_no_img)
        .error(R.drawable.cfzx_no_img)

    /**
     * Uses the enum's ordinal as the view type key, so reordering BannerType changes this value.
     */
    override val itemViewType: Int
        get() = BannerType.Image.ordinal

    override val layoutId: Int
        get() = R.layout.layout_plant_detail_banner_normal

    override fun convert(holder: BaseViewHolder, data: BannerBean) {
        Glide.with(holder.itemView.context)
            .load(data.image)
            .apply(fallbackOptions)
            .transform(WatermarkTransformation("示例平台@${data.phone}"))
            .into(holder.getView<ImageView>(R.id.iv_banner_img))
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: BannerBean, position: Int) {
        super.onClick(holder, view, data, position)
        // only image banners are shown in the large image viewer
        val list = getAdapter()?.data?.filter {
            it.type == BannerType.Image
        } ?: arrayListOf()
        // For items [Video, Image A, Image B], clicking B gives the list [A, B] and index 1.
        val index = list.indexOf(data)
        WatchLargeImageActivity.startWithMark(
            view.context,
            list.map { it.image },
            index,
            "示例平台@${data.phone}"
        )
    }
}
