/*
 * Concrete banner item that adds no behaviour of its own: load only forwards to BaseBannerView,
 * spreading the transformation array back into varargs.
 */
package com.velvonix.ui.widget.banner

import android.content.Context
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.velvonix.mvp.bean.interfaces.IBanner
import com.velvonix.mvp.bean.vo.BannerBean

class BannerItemView(context: Context, override val listener: ((IBanner) -> Unit)? = null) :
    BaseBannerView(context, listener) {
    override fun load(
        manager: RequestManager,
        bannerBean: BannerBean,
        vararg transformations: BitmapTransformation
    ) {
        super.load(manager, bannerBean, *transformations)
    }
}
