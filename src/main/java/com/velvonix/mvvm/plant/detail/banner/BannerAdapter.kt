/*
 * Shows a list of banner items by passing each one to a registered provider, chosen by its
 * BannerType ordinal; only the video provider gets the click callback.
 */
package com.velvonix.mvvm.plant.detail.banner

import android.content.Context
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class BannerAdapter(private val clickListener: (Context) -> Unit) : BaseProviderMultiAdapter<BannerBean>(null) {
    init {
        addItemProvider(VideoBannerProvider(clickListener))
        addItemProvider(VRBannerProvider())
        addItemProvider(ImageBannerProvider())
    }
    /**
     * Because view types are enum ordinals, reordering the BannerType constants changes every view
     * type.
     */
    override fun getItemType(data: List<BannerBean>, position: Int): Int {
        return data[position].type.ordinal
    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }
}
