package com.velvonix.mvp.bean.vo

import android.content.Context
import app.model2.ShareBean
import com.velvonix.v2.R
import image.source.ResIdSource
import image.source.UriSource
import java.io.Serializable

/**
 * 详情页的分享内容：标题、描述、链接和缩略图地址。
 * The context only names the page that shares; it is not kept.
 */
class UMShareBean(context: Context) : Serializable {
    var title: String? = null
    var text: String? = null
    var targetUrl: String? = null
    var image: String? = null

    override fun toString(): String =
        "UMShareBean(title=$title, text=$text, targetUrl=$targetUrl, image=$image)"

    companion object {
        /**
         * A missing or blank image falls back to the launcher icon, as the share component does.
         */
        @JvmStatic
        fun toShareBean(bean: UMShareBean): ShareBean = ShareBean(
            bean.title.orEmpty(),
            bean.text.orEmpty(),
            bean.targetUrl.orEmpty(),
            bean.image.let { if (it.isNullOrBlank()) ResIdSource(R.mipmap.ic_launcher) else UriSource(it) }
        )
    }
}
