/*
 * Binds VR-type banner items. convert loads the item's image with the no-image fallback and a
 * watermark of just the item's phone. A click opens the item's link through the web page route.
 * The provider is itself a coroutine scope delegated to MainScope, so each click launches its own
 * coroutine to navigate.
 */
package com.velvonix.mvvm.plant.detail.banner

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.lib.router.Router
import com.velvonix.v2.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.wasabeef.glide.transformations.WatermarkTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class VRBannerProvider : BaseItemProvider<BannerBean>(), CoroutineScope by MainScope() {


    /**
     * One drawable serves as the placeholder, as the null-model fallback and as the error image.
     */
    private val fallbackOptions = RequestOptions()
        .placeholder(R.drawable.cfzx_no_img)
        .fallback(R.drawable.cfzx_no_img)
        .error(R.drawable.cfzx_no_img)

    /**
     * The enum's ordinal is the view type key for VR items.
     */
    override val itemViewType: Int
        get() = BannerType.VR.ordinal

    override val layoutId: Int
        get() = R.layout.layout_plant_detail_banner_vr

    override fun convert(holder: BaseViewHolder, data: BannerBean) {
        Glide.with(holder.itemView.context)
            .load(data.image)
            .apply(fallbackOptions)
            .transform(WatermarkTransformation(data.phone.orEmpty()))
            .into(holder.getView<ImageView>(R.id.iv_banner_img))
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: BannerBean, position: Int) {
        super.onClick(holder, view, data, position)
        // Navigation runs in this provider's MainScope on the Dispatchers.Unconfined dispatcher, using
        // the item view's context rather than the clicked view's.
        launch(Dispatchers.Unconfined) {
            // Unconfined runs this body at once on the calling thread until its first suspension,
            // so navigation starts inside the click.
            Router.WebPagePath.navigateUrl(holder.itemView.context, data.link)
        }

    }

}
