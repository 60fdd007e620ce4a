/*
 * Binds video-type banner items. convert loads the cover image and shows a play indicator from a
 * URI shared by all instances, starting it when it is a frame animation. Clicks are not handled
 * here; they are forwarded to the constructor's callback with the clicked view's context.
 */
package com.velvonix.mvvm.plant.detail.banner

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.lib.router.Destination
import com.velvonix.v2.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @see Destination.ShortVideo.getUri
 */
class VideoBannerProvider(
    private val click: (Context) -> Unit
) : BaseItemProvider<BannerBean>() {

    companion object {
        /**
         * Computed once, on the first read of placeholderUri, then shared by every provider
         * instance.
         */
        private val uriLazy = lazy {
            Destination.ShortVideo.getUri()
        }
        val placeholderUri: Uri by uriLazy
    }

    override val itemViewType: Int
        get() = BannerType.Video.ordinal

    override val layoutId: Int
        get() = R.layout.layout_plant_detail_banner_video

    private val fallbackOptions = RequestOptions()
        .placeholder(R.drawable.cfzx_no_img)
        .fallback(R.drawable.cfzx_no_img)
        .error(R.drawable.cfzx_no_img)

    override fun convert(holder: BaseViewHolder, data: BannerBean) {
        // Glide is scoped to the provider's context property, not the item view's context.
        Glide.with(context)
            .load(data.image)
            .apply(fallbackOptions)
            .into(holder.getView<ImageView>(R.id.iv_banner_img))

        val img = holder.getView<ImageView>(R.id.iv_video_play)
        // Setting the URI replaces the drawable, so the drawable must be read after this call.
        img.setImageURI(placeholderUri)
        val anim = img.drawable

        // Only an AnimationDrawable is started; any other drawable stays static.
        if (anim is AnimationDrawable) {
            anim.start()
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: BannerBean, position: Int) {
        super.onClick(holder, view, data, position)
        // The callback gets only the context; the clicked data and position are not passed on.
        click(view.context)
    }
}
