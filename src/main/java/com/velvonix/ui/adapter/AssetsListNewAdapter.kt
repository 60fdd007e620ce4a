/*
 * Fills one row of a paged asset list from an AssetsListNewBean. convert passes each bean to the
 * companion's static bindItem with license mode off, and bindItem can also run with license mode
 * on. In one pass bindItem does the following: it dims the title if a read marker is cached, and
 * it writes price, owner, time, address and counters. It then builds a highlighted title, rebuilds
 * up to three tag chips and loads the avatar. Last, it picks either the founder-type badge or the
 * license-status badge with the operation row.
 */
package com.velvonix.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.config.getAssetsTags
import com.velvonix.library.config.getCooperateModes
import com.velvonix.library.config.getFounderTypes
import com.velvonix.library.config.getIndustries
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.AssetsListNewBean
import com.velvonix.ui.data.draftStatusColors
import com.velvonix.utils.createColoredTextView
import com.velvonix.utils.getIconForType
import com.velvonix.utils.orDefault
import com.velvonix.utils.setTextEllipsizedToLines
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 资产列表 adapter
 */
class AssetsListNewAdapter : BaseQuickAdapter<AssetsListNewBean, BaseViewHolder>(R.layout.rv_asstes_list_item_new), LoadMoreModule {

    /**
     * License mode stays off here, so the counters and the VIP icon are handled and the operation
     * row is hidden.
     */
    override fun convert(helper: BaseViewHolder, item: AssetsListNewBean) {
        bindItem(helper, item)
        Logger.log("rvHolder convert ok " + item.aid)
    }

    /**
     * 许可的产品列表
     */
    @SuppressLint("SetTextI18n")
    companion object {
        /**
         * Only founder type 1 gets a distinct color; 0, null and every other value share one.
         */
        private fun statusColor(status: Int?): Int {
            return when (status) {
                0 -> Color.parseColor("#367bb9")
                1 -> Color.parseColor("#38aa73")
                else -> Color.parseColor("#367bb9")
            }
        }

        private fun statusBackground(status: Int?): Int {
            return when (status) {
                0 -> R.drawable.blue_edit_frame
                1 -> R.drawable.green_edit_frame
                else -> R.drawable.blue_edit_frame
            }
        }

        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun bindItem(holder: BaseViewHolder, bean: AssetsListNewBean, licenseMode: Boolean = false) {
            //check it read
            if (!CacheLoader.getListHistoryCache().getString(getIconForType(bean.itemType) + "-" + bean.aid).isEmpty2()) {
                // A non-empty cache entry under the getIconForType(itemType) value, a dash and the
                // aid marks the row as read and dims its title; other rows are set back to black
                // because the view may be reused.
                holder.setTextColor(R.id.tv_assets_list_title, holder.itemView.context.resources.getColor(R.color.secondaryText))
            } else {
                holder.setTextColor(R.id.tv_assets_list_title, Color.parseColor("#000000"))
            }
            //设置 文案
            val price: Spanned = if (bean.appraisalPrice.isEmpty2() || bean.appraisalPrice == 0) {
                // An empty or zero appraisalPrice shows the negotiable-price text; otherwise a
                // value such as 120 is rendered large, followed by a small 万元.
                HtmlCompat.fromHtml(" <font color='#ff6600'>价格面议</font> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else
                HtmlCompat.fromHtml(" <font color='#ff6600'><big>" + bean.appraisalPrice + "</big><small> 万元 </small></font> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
            //创始人类型
            holder.setText(
                    R.id.tv_assets_list_founder,
                    orDefault(getFounderTypes().getOrNull(bean.founderType), "未知")
            )
                .setText(
                        R.id.assets_list_name,
                        bean.user?.username ?: orDefault(bean.user?.phone, "未知")
                )
                .setText(
                        R.id.tv_assets_list_price,
                        price
                )
                .setText(
                        R.id.tv_assets_list_time,
                        orDefault(bean.update_time, "未知")
                )
                .setText(
                        R.id.assets_list_address,
                        orDefault(bean.adDes, "未知")
                )
                .setText(
                        R.id.tv_assets_list_title,
                        orDefault(bean.abiTitle, "未知")
                )
                .setTextColor(
                        R.id.tv_assets_list_founder,
                        statusColor(bean.founderType)
                )
            if (!licenseMode) {
                holder.setText(
                        R.id.tv_assets_list_scan_collect,
                        "浏览:" + bean.onclick + "   收藏:" + bean.collection
                )
            }
            // The text is split on both "[[" and "]]", so odd pieces were inside markers
            // and get red: "a[[b]]c" gives a, b, c and then "a<font…>b</font>c".
            val lookfor = StringBuffer()
            // Without highlight data the raw abiTitle is parsed as HTML, and a null title gives
            // empty text.
            val titleText: Spanned = if (bean.highlight.isEmpty2()) {//当没有检索内容时候 取原map值
                HtmlCompat.fromHtml(bean.abiTitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                //取出高亮
                val list_str = bean.highlight?.getOrNull(0)
                    ?.split("[[", "]]")
                // Only the first highlight string is split; getOrNull turns any index past the end
                // into an empty piece.
                val size = list_str?.size ?: 0
                for (i in 0..size) {
                    if (i % 2 == 0) {
                        lookfor.append(list_str?.getOrNull(i) ?: "")
                    } else {
                        lookfor.append("<font color='#ff4455'>").append(list_str?.getOrNull(i) ?: "")
                            .append("</font>"
                        )
                    }
                }
                HtmlCompat.fromHtml(orDefault(lookfor.toString(), "未知"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            val tv_assets_list_title = holder.getView<TextView>(R.id.tv_assets_list_title)
            // This highlighted text replaces the title set above and is passed with a line count
            // of 2.
            setTextEllipsizedToLines(tv_assets_list_title, 2, titleText)

            // 添加标签
            val ll = holder.getView<ViewGroup>(R.id.ll_assets_list_lable_container)
            // Reused holders keep the previous row's chips, so the container is cleared first.
            ll.removeAllViews()
            val list = ArrayList<String>()
            list.clear()

            // cooperateMode holds comma-separated 1-based ids, so "2,x" maps 2 to index 1 and x to
            // -1, whose empty name is filtered out. A null field ends as an empty list, and only
            // the first name is kept.
            val cooperateNames = if (bean.cooperateMode != null) {
                val cooperateModeIds = bean.cooperateMode?.split(",")?.map {
                    it.toIntOrNull() ?: -1
                }
                cooperateModeIds?.map {
                    getCooperateModes().getOrNull(it - 1) ?: ""
                }?.filter {
                    !it.isEmpty2()
                }
            } else {
                bean.cooperateMode?.split(",")
            } ?: listOf()
            list.addAll(cooperateNames.take(1))

            // industry is also 1-based; a null, unparsable or out-of-range value adds an empty
            // string that the filter below drops.
            val industryId = getIndustries().getOrNull(bean.industry?.toIntOrNull()?.minus(1) ?: -1)
            list.add(industryId ?: "")

            val communityTypes = bean.assets_tag ?: listOf()
            // Asset tags use the same lookup, skipping unknown ids and keeping the first match, so
            // at most three chips appear.
            list.addAll(communityTypes.mapNotNull { getAssetsTags().getOrNull(it.toIntOrNull()?.minus(1) ?: -1) }.take(1))

            // Empty names are removed before indexing, so the index handed to
            // createColoredTextView counts only the chips that are shown.
            list.filter {
                !it.isEmpty2()
            }.forEachIndexed { index, content ->
                ll.addView(
                    createColoredTextView(ll.context, index, content, arrayOf(R.color.action_brown.getColor()))
                )
            }

            // 加载头像
            val thumbnailRequest = Glide.with(holder.itemView.context)
                .load(bean.head_img)
                .thumbnail(Glide.with(holder.itemView.context).asDrawable().load(bean.head_img).sizeMultiplier(0.2f))

            // A 0.2-scale request for the same URL shows first, and one drawable serves as both
            // the placeholder and the error image.
            thumbnailRequest.dontAnimate()
                .placeholder(R.drawable.cfzx_no_img)
                .error(R.drawable.cfzx_no_img).into(holder.getView<ImageView>(R.id.iv_assets_list_avtar))
            holder.getView<TextView>(R.id.tv_assets_list_founder).setBackgroundResource(statusBackground(bean.founderType))
            // The VIP icon is shown only for paystatus 1 outside license mode; a null paystatus
            // counts as -1.
            holder.getView<View>(R.id.iv_assets_list_vip).setVisibility(if ((bean.paystatus ?: -1) == 1 && !licenseMode) View.VISIBLE else View.GONE)

            // is_license is parsed as an index into draftStatusColors, which gives the badge text
            // from first and its color from second. An unusable value leaves the text null, uses
            // secondaryText for the color and passes -1 to createStrokeBackground.
            if (licenseMode) {
                holder.setText(
                        R.id.tv_assets_list_founder,
                        draftStatusColors.getOrNull(bean.is_license?.toIntOrNull() ?: -1)?.first
                    )
                    .setTextColor(
                            R.id.tv_assets_list_founder,
                            draftStatusColors.getOrNull(bean.is_license?.toIntOrNull() ?: -1)?.second
                                ?: R.color.secondaryText.getColor()
                        )
                    .getView<TextView>(R.id.tv_assets_list_founder).setBackground(FactoryListAdapter.createStrokeBackground(draftStatusColors.getOrNull(bean.is_license?.toIntOrNull() ?: -1)?.second ?: -1))
                holder.getView<LinearLayout>(R.id.ll_operation_container).setVisibility(View.VISIBLE)
            } else {
                // Outside license mode the badge shows the founder type name or an empty string,
                // replacing the 未知 set earlier, and the operation row is hidden again for reused
                // holders.
                holder.setText(
                        R.id.tv_assets_list_founder,
                        getFounderTypes().getOrNull(
                                bean.founderType
                            ) ?: ""
                    )
                    .setBackgroundResource(
                            R.id.tv_assets_list_founder,
                            statusBackground(bean.founderType)
                        )
                holder.getView<LinearLayout>(R.id.ll_operation_container).setVisibility(View.GONE)
            }
        }
    }

}
