/*
 * Shows PurchasedBean rows in layout_video_purchased items and opens a detail screen when a row is
 * tapped. Text comes from the bean's own formatting methods or from placeholders for blank fields.
 * The adapter is also a main-thread coroutine scope that the click handler launches navigation in,
 * and LoadMoreModule gives the list paging support.
 */
package com.velvonix.v2.component.svideo.video.ui.purchased

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velvonix.v2.component.svideo.video.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.lib.router.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PurchasedVideoAdapter : BaseQuickAdapter<PurchasedBean, BaseViewHolder>(R.layout.layout_video_purchased), CoroutineScope by MainScope(), LoadMoreModule {
    init {
        setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? PurchasedBean ?: return@setOnItemClickListener
            launch(Dispatchers.Main) {
                // A missing or unparsable cf_type opens the page as type 1, and a null cfid is
                // passed on as an empty string.
                Router.DetailPath.navigate(view.context, item.cf_type?.toIntOrNull() ?: 1, item.cfid ?: "")
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PurchasedBean) {
        // The image load is tied to the row view, and the no-image drawable is shown if it fails.
        Glide.with(helper.itemView)
            .load(item.cf_thumb)
            .error(R.drawable.cfzx_no_img)
            .into(helper.getView<ImageView>(R.id.iv_purchased_img))
        // Null or blank fields show a placeholder text rather than an empty view.
        helper.setText(R.id.tv_purchased_title, item.title.orEmpty().ifBlank { "暂无标题" })
        helper.setText(R.id.tv_purchased_level, item.getLevelName())
        helper.setText(R.id.tv_purchased_area, item.constructionarea.orEmpty().ifBlank { "暂无面积" })
        helper.setText(R.id.tv_purchased_address, item.address.orEmpty().ifBlank { "暂无地址" })
        helper.setText(R.id.tv_pid_price, item.getPriceText())
    }
}
