/*
 * Wraps one inflated ImageView as a banner item. load stores the bean and fills the image through
 * Glide, and the IBanner properties read from that stored bean. The image view is its own click
 * target, so a tap hands this object to the listener.
 */
package com.velvonix.ui.widget.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.velvonix.mvp.bean.interfaces.IBanner
import com.velvonix.mvp.bean.vo.BannerBean
import com.velvonix.v2.R
import kotlin.properties.Delegates

open class BaseBannerView(private val context: Context, open val listener: ((IBanner) -> Unit)? = null) : View.OnClickListener, IBanner {

    /**
     * Set only in load. imageURL and name throw if read before it.
     */
    var bannerBean by Delegates.notNull<BannerBean>()
    /**
     * Inflated with no parent, so the layout's root must itself be an ImageView for the cast to
     * hold.
     */
    protected open var imageView = (LayoutInflater.from(context).inflate(R.layout.view_news_banner, null, true) as ImageView).apply {
        setOnClickListener(this@BaseBannerView)
    }

    @DrawableRes
    @JvmField
    var placeholderRes: Int = R.drawable.cfzx_no_img

    open fun load(manager: RequestManager, bannerBean: BannerBean, vararg transformations: BitmapTransformation) {
        this.bannerBean = bannerBean
        // Transformations are applied only when some are passed; clone copies the request before
        // the thumbnail and placeholder are set on it.
        manager.load(bannerBean.image).let {
            if (transformations.isNotEmpty()) {
                it.transform(*transformations)
            } else {
                it
            }
        }.clone()
            .thumbnail(Glide.with(context).asDrawable().load(bannerBean.image).sizeMultiplier(0.2f))
            .placeholder(placeholderRes)
            .into(imageView)
    }

    /**
     * A null image or name is reported as an empty string.
     */
    override val imageURL: String
        get() = bannerBean.image ?: ""

    override val name: String
        get() = bannerBean.name ?: ""

    override val view: View
        get() = imageView

    /**
     * With a null listener a tap does nothing.
     */
    override fun onClick(v: View) {
        listener?.invoke(this)
    }
}
