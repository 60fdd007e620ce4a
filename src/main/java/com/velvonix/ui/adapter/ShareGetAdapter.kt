/*
 * Binds each V2ShareGetBean into a list row: convert passes the item to the companion's bind,
 * which fills the text fields, styles the status label, loads the avatar and toggles the call
 * view. auction_status arrives as a string and is parsed with toIntOrNull at every use.
 * getStatusText and getStatusColor turn the parsed number into the label text and into one colour,
 * which is used for both the text and its outline.
 */
package com.velvonix.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.loadInto
import com.velvonix.mvp_new.bean.V2ShareGetBean
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareGetAdapter : BaseQuickAdapter<V2ShareGetBean, BaseViewHolder>(R.layout.share_trade_get_list_item, null),
    LoadMoreModule {

    companion object {
        /**
         * Each bind builds a new drawable with 4px corners, a 2px stroke in the status colour and
         * a white fill.
         */
        private fun createStrokeBackground(@ColorInt color: Int): GradientDrawable = GradientDrawable().apply {
            this.cornerRadius = 4f
            setStroke(2, color)
            setColor(R.color.white.getColor())
        }

        fun getStatusText(status: Int?) = when (status) {
            1 -> "已付款"
            2 -> "未付款"
            3 -> "退款中"
            4 -> "已退款"
            5 -> "已结束"
            else -> "未付款"
        }

        fun getStatusColor(status: Int?) = when (status) {
            1 -> 0XFF4CAF50.toInt()
            2 -> 0XFF9E9E9E.toInt()
            3 -> 0XFFC6391D.toInt()
            4 -> 0XFF9E9E9E.toInt()
            5 -> 0xFF2195F3.toInt()
            else -> 0XFF9E9E9E.toInt()
        }

        fun bind(helper: BaseViewHolder, bean: V2ShareGetBean?) {
            helper.setText(R.id.tv_share_get_list_title, bean?.title.orDefault(""))
                .setText(R.id.tv_share_get_list_contact, bean?.phone.orDefault(""))
                .setText(R.id.tv_share_get_list_price, bean?.price.orDefault(""))
                .setText(R.id.tv_share_get_list_username, bean?.username.orDefault(""))
                .setText(R.id.tv_share_get_list_update_time, bean?.create_time.orDefault(""))
                .setText(R.id.tv_share_get_list_status, getStatusText(bean?.auction_status?.toIntOrNull()))
                .setTextColor(R.id.tv_share_get_list_status, getStatusColor(bean?.auction_status?.toIntOrNull()))
            helper.getView<TextView>(R.id.tv_share_get_list_status).apply {
                background = createStrokeBackground(getStatusColor(bean?.auction_status?.toIntOrNull()))
            }
            // The thumbnail loads the same image at a fifth of the size while the full request
            // runs. Both placeholder and error show the default image, and the result is cropped
            // to a circle.
            val requestBuilder = Glide.with(helper.itemView.context)
                .load(bean?.head_img)
                .thumbnail(Glide.with(helper.itemView.context).asDrawable().load(bean?.head_img).sizeMultiplier(0.2f))
                .dontAnimate()
                .placeholder(R.drawable.share_default_img)
                .error(R.drawable.share_default_img)
                .apply(RequestOptions.circleCropTransform())
            requestBuilder.loadInto(helper.getView<ImageView>(R.id.iv_share_get_list_avtar))
            // Rows are recycled, so both branches set visibility. Only a status that parses to
            // exactly 1 shows the call view, and GONE frees its layout space.
            if ((bean?.auction_status?.toIntOrNull() ?: -1) == 1) {
                helper.getView<TextView>(R.id.tv_share_get_list_call).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_share_get_list_call).visibility = View.GONE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: V2ShareGetBean) = bind(holder, item)
}
