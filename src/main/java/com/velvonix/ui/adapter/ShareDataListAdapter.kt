/*
 * Binds one shared-data row: the title is greyed when the list-history cache has an entry for this
 * item, and it is built as HTML with highlighted search matches. The price, expiry, settlement,
 * anonymity and resource flags are turned into display text, and the avatar is loaded
 * circle-cropped. Numeric codes for expiry and settlement are 1-based positions into the
 * configured option lists, and an out-of-range or unparsable code shows "未知". formatPrice and
 * getPriceUnit apply the same 10000 threshold, so the number and its unit always agree.
 * getStatusColor and getStatusBackground map a status code to a colour and a frame drawable.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.common.AppContext
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.config.expiryTimeOptions
import com.velvonix.library.config.settleAccountsOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.ShareDataListBean
import com.velvonix.utils.getIconForType
import com.velvonix.utils.orDefault
import com.velvonix.utils.setTextEllipsizedToLines
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 分享数据相关列表
 */
class ShareDataListAdapter(
    shouldBind: Boolean = false,
) : BaseQuickAdapter<ShareDataListBean, BaseViewHolder>(R.layout.activity_share_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, bean: ShareDataListBean) {
        bind(holder, bean)
    }

    companion object {
        fun bind(holder: BaseViewHolder, bean: ShareDataListBean?) {
            // A null bean or share_id puts the text "null" into the key, because string templates
            // print null that way.
            val key = "${bean?.itemType.getIconForType()}-${bean?.share_id}"
            val listHistory = CacheLoader.listHistoryCache.get(key)
            // Both branches set a colour because a recycled holder would otherwise keep the
            // previous row's title colour.
            if (!listHistory.isEmpty2()) {
                holder.setTextColor(
                    R.id.tv_share_list_title,
                    AppContext.getContext().resources.getColor(R.color.secondaryText)
                )
            } else holder.setTextColor(R.id.tv_share_list_title, Color.parseColor("#000000"))
            // price and unit come from the same string, e.g. "25000" gives "2.5" and "万元", and
            // "800" gives "800" and "元".
            val price =
                formatPrice(bean?.price)
            val priceText =
                "一口价：<font color='#FF6600'><big>$price</big><small> ${getPriceUnit(bean?.price)}</small></font>"
            // expiry_time "3" selects index 2, while null or non-numeric text becomes 0 and so
            // index -1, which getOrNull turns into null and the text into "未知".
            val expiryTime =
                expiryTimeOptions?.getOrNull((bean?.expiry_time?.toIntOrNull() ?: 0) - 1)
            val expireTimeText = "有效期：<font color='#C63A1C'><big>${expiryTime ?: "未知"}</big></font> 天"
            val title = StringBuffer()

            // Without highlight data the raw title is still parsed as HTML, so any markup it holds
            // is rendered.
            val titleText = if (bean?.highlight.isEmpty2())
                HtmlCompat.fromHtml(bean?.title ?: "", 0)
            else {
                // Matches are wrapped in [[ ]], and the text is split on both markers. "a[[b]]c"
                // splits to [a, b, c], so odd indices hold the highlighted parts.
                val split = bean?.highlight?.getOrNull(0)?.split("[[", "]]")
                // The range runs to size inclusive, and getOrNull turns any index past the end
                // into an empty string.
                for (index in 0..(split?.size ?: 0)) {
                    if (index % 2 == 0) title.append(split?.getOrNull(index) ?: "")
                    else title.append("<font color='#ff4455'>${split?.getOrNull(index) ?: ""}</font>")
                }
                // When the rebuilt title is empty, orDefault shows "未知" instead.
                HtmlCompat.fromHtml(orDefault(title.toString(), "未知"), 0)
            }
            // The spanned title is cut to at most two lines.
            setTextEllipsizedToLines(holder.getView<TextView>(R.id.tv_share_list_title), 2, titleText)
            // Only mousreal parsing to exactly 1 reveals the username; anything else, including
            // null, shows the anonymous label.
            holder.setText(
                R.id.tv_share_list_username,
                if ((bean?.mousreal?.toIntOrNull() ?: -1) == 1) bean?.username ?: "未知" else "匿名***"
            )
                .setText(
                    R.id.tv_share_list_content,
                    orDefault(
                        settleAccountsOptions?.getOrNull((bean?.settle_accounts?.toIntOrNull() ?: 0) - 1),
                        "未知"
                    ).toString()
                )
                .setText(
                    R.id.tv_share_list_price,
                    HtmlCompat.fromHtml(priceText, 0)
                )
                .setText(
                    R.id.tv_share_list_update_time,
                    ' ' + orDefault(bean?.create_time, "暂无")
                )
                .setText(
                    R.id.tv_share_list_available_time,
                    HtmlCompat.fromHtml(expireTimeText, 0)
                )
                .setText(
                    R.id.tv_share_list_scan_collect,
                    "浏览：${bean?.browse ?: "0"}  收藏：${bean?.collection ?: "0"}"
                )
                .setText(
                    R.id.tv_share_list_first,
                    if (1 == (bean?.first_resource?.toIntOrNull() ?: -1)) "一手" else "非一手"
                )
                .setText(
                    R.id.tv_share_list_only,
                    if (1 == (bean?.exclusive?.toIntOrNull() ?: -1)) "独家" else "非独家"
                )


            Glide.with(holder.itemView.context)
                .load(bean?.head_img)
                .dontAnimate()
                .placeholder(R.drawable.ic_place_holder_new)
                .error(R.drawable.ic_place_holder_new)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.getView<ImageView>(R.id.iv_share_list_avtar))
        }

        /**
         * Status 0, null and any unknown status share the same blue.
         */
        fun getStatusColor(status: Int?) = when (status) {
            0 -> Color.parseColor("#367bb9")
            1 -> Color.parseColor("#38aa73")
            2 -> Color.parseColor("#666666")
            else -> Color.parseColor("#367bb9")
        }

        /**
         * As with the colour, 0, null and unknown statuses all use the blue frame.
         */
        fun getStatusBackground(status: Int?): Int {
            return when (status) {
                0 -> R.drawable.blue_edit_frame
                1 -> R.drawable.green_edit_frame
                2 -> R.drawable.gray_edit_frame
                else -> R.drawable.blue_edit_frame
            }
        }

        /**
         * Format price; values of 10000 or more are shown in units of 10000, truncated to 2 decimal places
         * @param priceStr Raw price string
         * @return Formatted price string, or 暂无 when there is no valid price
         */
        fun formatPrice(priceStr: String?): String {
            if (priceStr.isEmpty2()) return "暂无"
            val price = priceStr?.toDoubleOrNull()
            if (price.isEmpty2()) return "暂无"

            // 150000 divides to 15; the US-locale format gives "15", which parses back to 15.0,
            // and stripping trailing zeros prints "15" instead of "15.0".
            return if (price!! >= 10000) {
                val format = DecimalFormat("########.##", DecimalFormatSymbols(Locale.US))
                format.roundingMode = RoundingMode.DOWN
                // If the formatted text does not parse, the result becomes -1.0.
                val result = BigDecimal((format.format(price / 10000).toDoubleOrNull() ?: -1.0).toString())
                result.stripTrailingZeros().toPlainString()
            } else {
                // Prices under 10000 keep their original string unchanged, e.g. "9999.999" stays
                // as written.
                priceStr.toString()
            }
        }

        /**
         * Get the appropriate price unit (万元 or 元)
         * @param priceStr Raw price string
         * @return Price unit string, empty when there is no valid price
         */
        fun getPriceUnit(priceStr: String?): String {
            if (priceStr.isEmpty2()) return ""
            val price = priceStr?.toDoubleOrNull()
            if (price.isEmpty2()) return ""
            // This threshold matches formatPrice, so a unit is never paired with an unscaled
            // number.
            return if (price!! >= 10000) "万元" else "元"
        }
    }
}
