/*
 * Binds each V2SharePubBean into a list row: convert hands the item to the companion's bind, which
 * fills title, buyer details and price, styles the status label, and loads the buyer avatar and a
 * status icon. Two string fields steer the row after toIntOrNull. status indexes draftStatusColors
 * for the label text and colour, and decides whether the icon shows. auction_status picks the icon
 * and controls the contact row and the operation container.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.loadInto
import com.velvonix.mvp_new.bean.V2SharePubBean
import com.velvonix.ui.data.draftStatusColors
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SharePubAdapter : BaseQuickAdapter<V2SharePubBean, BaseViewHolder>(R.layout.rv_share_trade_list_item, null),
    LoadMoreModule {

    companion object {
        @DrawableRes
        fun getStatusIcon(status: Int?) = when (status) {
            1 -> R.drawable.share_pay
            2 -> R.drawable.share_bidding
            3 -> R.drawable.share_backing
            4 -> R.drawable.share_backed
            5 -> R.drawable.share_end
            else -> R.drawable.share_bidding
        }

        /**
         * This has the same shape as in ShareGetAdapter: a fresh drawable with 4px corners, a 2px
         * stroke in the given colour and a white fill.
         */
        private fun createStrokeBackground(@ColorInt color: Int): GradientDrawable = GradientDrawable().apply {
            this.cornerRadius = 4f
            setStroke(2, color)
            setColor(R.color.white.getColor())
        }

        fun bind(helper: BaseViewHolder, bean: V2SharePubBean?) {
            // Name and title fall back to one fixed string. Below, the price goes through orEmpty
            // and ifBlank, so null, empty and whitespace-only prices read alike. create_time is
            // passed as is, null included.
            val buyName = bean?.pay_user_username ?: "未知"
            val title = bean?.title ?: "未知"
            // The status is used as an index into draftStatusColors. Null, non-numeric or
            // out-of-range values become -1, so getOrNull yields null: no text, and the colour
            // falls back to secondaryText. In the setGone call, `?:` binds tighter than `!=`, so
            // the contact row is hidden unless auction_status is 1.
            helper.setText(R.id.tv_share_pub_list_title, title)
                .setText(
                    R.id.tv_share_pub_list_status,
                    draftStatusColors.getOrNull(bean?.status?.toIntOrNull() ?: -1)?.first
                )
                .setTextColor(
                    R.id.tv_share_pub_list_status,
                    draftStatusColors.getOrNull(bean?.status?.toIntOrNull() ?: -1)?.second
                        ?: R.color.secondaryText.getColor()
                )
                .setText(R.id.tv_share_pub_list_contact, "买家联系方式：" + (bean?.pay_user_phone ?: "未知"))
                .setText(
                    R.id.tv_share_pub_list_price,
                    "一口价：${bean?.price.orEmpty().ifBlank { "暂无" }}"
                )
                .setText(R.id.tv_share_pub_list_update_time, bean?.create_time)
                .setText(R.id.tv_share_pub_list_username, buyName)
                .setGone(R.id.ll_share_pub_list_contact, bean?.auction_status?.toIntOrNull() ?: 0 != 1)
            // The fallback is an opaque white stroke.
            helper.getView<TextView>(R.id.tv_share_pub_list_status).apply {
                background = createStrokeBackground(
                    draftStatusColors.getOrNull(bean?.status?.toIntOrNull() ?: -1)?.second
                        ?: Color.WHITE
                )
            }
            // The buyer avatar loads with a 0.2-size thumbnail of the same image and is
            // circle-cropped. It shows the default image while loading and on failure.
            val requestBuilder = Glide.with(helper.itemView.context)
                .load(bean?.pay_user_head_img)
                .dontAnimate()
                .thumbnail(Glide.with(helper.itemView.context).asDrawable().load(bean?.pay_user_head_img).sizeMultiplier(0.2f))
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.share_default_img)
                .error(R.drawable.share_default_img)
            requestBuilder.loadInto(helper.getView<ImageView>(R.id.iv_share_pub_list_avtar))

            // The status icon is a drawable resource id rather than a URL, loaded with the same
            // thumbnail pattern. This request goes straight to into instead of loadInto.
            Glide.with(helper.itemView.context)
                .load(getStatusIcon(bean?.auction_status?.toIntOrNull()))
                .dontAnimate()
                .thumbnail(Glide.with(helper.itemView.context).asDrawable().load(getStatusIcon(bean?.auction_status?.toIntOrNull())).sizeMultiplier(0.2f))
                .dontAnimate()
                .placeholder(R.drawable.share_bidding)
                .error(R.drawable.share_bidding)
                .into(helper.getView<ImageView>(R.id.iv_share_pub_list_status))
            // Icon visibility follows status, while auction_status chose the icon. Only status 1
            // shows it, and INVISIBLE keeps its space so the row layout does not shift.
            if ((bean?.status?.toIntOrNull() ?: -1) != 1) {
                helper.getView<ImageView>(R.id.iv_share_pub_list_status).visibility = View.INVISIBLE
            } else {
                helper.getView<ImageView>(R.id.iv_share_pub_list_status).visibility = View.VISIBLE
            }
            // The operation container is hidden when auction_status is 1 or 3. It is shown
            // otherwise, including when the value is null or non-numeric, since those count as 0.
            if ((bean?.auction_status?.toIntOrNull() ?: 0) == 1 || (bean?.auction_status?.toIntOrNull() ?: 0) == 3) {
                helper.getView<LinearLayout>(R.id.ll_operation_container).visibility = View.GONE
            } else {
                helper.getView<LinearLayout>(R.id.ll_operation_container).visibility = View.VISIBLE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: V2SharePubBean) = bind(holder, item)
}
