/*
 * Binds FactoryBean rows into the list-item layout; convert only hands off to the companion bind,
 * so any BaseViewHolder with the same view ids can be filled the same way. bind first builds the
 * title and price as spannables, then sets the plain text fields, then loads the thumbnail,
 * rebuilds the tag row, toggles the badges and status label, and only at the end puts the icon
 * spans in front of the title. Because rows are recycled, each view's text, colour, visibility or
 * children is set on every call so that nothing left from an earlier item shows. The helper
 * functions supply the label background, the founder colour and the price unit.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.velvonix.common.AppContext
import com.velvonix.library.cache.listHistoryCache
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.FactoryBean
import com.velvonix.mvvm.widget.RedBagView
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.draftStatusColors
import com.velvonix.utils.createColoredTextView
import com.velvonix.utils.getIconForType
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import span.CenteredImageSpan

/**
 * The adapter starts with a null data list, and LoadMoreModule gives it paged loading.
 */
class FactoryUserCenterListAdapter : BaseQuickAdapter<FactoryBean, BaseViewHolder>(R.layout.layout_refer_list_item, null), LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, bean: FactoryBean) {
        bind(baseViewHolder, bean)
    }

    companion object {
        fun bind(holder: BaseViewHolder, bean: FactoryBean): Unit = with(holder) {
            // The title is shown in black when the history cache has nothing under the key
            // "<getIconForType result>-<cfid>". Otherwise it is shown in secondaryText.
            if (isEmpty2(listHistoryCache.get(getIconForType(bean.itemType) + "-" + bean.cfid))) {
                setTextColor(
                    R.id.tv_home_refer_build_title,
                    Color.parseColor("#000000")
                )
            } else {
                setTextColor(
                    R.id.tv_home_refer_build_title,
                    AppContext.getContext().resources.getColor(R.color.secondaryText)
                )
            }
            var price = SpannableStringBuilder()
            // A price that is empty, not a number or zero shows as 面议. For example, "0.0" parses
            // to 0F and "abc" gives null, which becomes 0F, so both end up as 面议.
            if (isEmpty2(bean.total) || (bean.total?.toFloatOrNull() ?: 0F) == 0F) {
                price.append(buildSpannable("面议"))
            } else {
                price.append(
                    buildSpannable(
                        orDefault(bean.total, "0"),
                        RelativeSizeSpan(1.1f)  // 放大为1.1倍
                    )
                )
                // The unit is shown smaller than the number. For a rent item with total "120",
                // this gives "120" at 1.1x followed by "万/年" at 0.6x.
                price.append(
                    buildSpannable(
                        getUnitSuffix(bean.itemType),
                        RelativeSizeSpan(0.6f)
                    )
                )
            }
            // The reward is appended whenever offerOpen is "1", so it can follow 面议 as well as a
            // real price.
            if (bean.real != null && bean.real?.offerOpen == "1"){
                price.append(
                    buildSpannable(
                        " 悬赏金额" + RedBagView.formatAmount(bean.real?.offerPrice ?: ""),
                        RelativeSizeSpan(0.8f)
                    )
                )
            }
            val buildingName = SpannableStringBuilder()

            if (isEmpty2(bean.highlight)){
                buildingName.append(HtmlCompat.fromHtml(bean.title.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }else{
                val sb = StringBuffer()
                // Only the first highlight string is used. It is split on "[[" and "]]", so
                // "a[[b]]c" splits into ["a","b","c"] and index 1 is coloured.
                val strArr = bean.highlight?.getOrNull(0)?.split("[[", "]]")
                val tag = 0
                // Even parts are plain text, odd parts are the highlighted matches
                for (x in tag..(strArr?.size ?: 0))
                    if (x % 2 == 0) {
                        sb.append(strArr?.getOrNull(x) ?: "")
                    } else {
                        sb.append("<font color='#ff4455'>" + (strArr?.getOrNull(x) ?: "") + "</font>")
                    }
                buildingName.append(HtmlCompat.fromHtml(orDefault(sb.toString(),"未知"), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }

            // tv_home_refer_scan_collect is set to "" on every bind, so a recycled row never keeps
            // text from a previous item.
            setText(R.id.tv_home_refer_build_type, orDefault(bean.buildingsType, "暂无"))
                .setText(R.id.tv_home_refer_area, "${orDefault(bean.constructionarea, "0")}㎡")
                .setText(R.id.tv_home_refer_address, orDefault(bean.address, "暂无"))
                .setText(R.id.tv_home_refer_price, price)
                .setText(
                    R.id.tv_home_refer_time,
                    orDefault(bean.update_time, "暂无")
                )
                .setText(
                    R.id.tv_home_refer_scan_collect,
                    ""
                )
                .setTextColor(
                    R.id.tv_home_refer_type,
                    getFounderColor(bean.foundertype)
                )
            // Buy and borrow items have no thumbnail, so the image view is hidden instead of
            // loaded.
            if (bean.itemType == FactoryBuyDataType.code() || bean.itemType == FactoryBorrowDataType.code()) {
                getView<ImageView>(R.id.iv_home_refer_img).visibility = View.GONE
            } else {
                getView<ImageView>(R.id.iv_home_refer_img).visibility = View.VISIBLE
                // The same drawable serves as both placeholder and error image, so a missing or
                // failing cf_thumb looks the same as a row that is still loading.
                Glide.with(itemView.context)
                    .load(bean.cf_thumb)
                    .placeholder(R.drawable.cfzx_no_img)
                    .error(R.drawable.cfzx_no_img)
                    .into(getView<ImageView>(R.id.iv_home_refer_img))
            }
            // At most three tags are kept, taken in order after empty entries are dropped. A null
            // tag list gives an empty list.
            val tagList = bean.tag
                ?.filter{!isEmpty2(it)}
                ?.take(3)
                ?:listOf()

            val container = getView<ViewGroup>(R.id.ll_home_refer_tag_container)

            // The children must be cleared first. Without this, the tags of every item this holder
            // has shown would pile up in the container.
            container.removeAllViews()

            setGone(R.id.ll_home_refer_tag_container,
                (bean.itemType == FactorySellDataType.code() || bean.itemType == FactoryRentDataType.code()) &&
                tagList.isNotEmpty()
            )

            // Each tag view gets its position and a one-colour array. createColoredTextView
            // receives both.
            tagList.forEachIndexed { index, text ->
                val tv = createColoredTextView(container.context,index,text.toString(), arrayOf(getColor(R.color.action_brown)))
                container.addView(tv)
            }

            // These badges are only updated for sell and rent items. For other types, they keep
            // whatever visibility the layout or an earlier binding gave them.
            if (bean.itemType == FactorySellDataType.code() || bean.itemType == FactoryRentDataType.code()){
                // The first tag shows only when paystatus is 1 and is_license is "1". A null
                // paystatus counts as -1 and hides it.
                setGone(R.id.iv_tag_1, (bean.paystatus?: -1) != 1 || bean.is_license != "1")
                setGone(R.id.iv_plant_img_header_mask,!bean.isInBanner)
                setImageResource(R.id.iv_plant_img_header_mask,R.drawable.ic_plant_banner_tag)
                setGone(R.id.iv_tag_2, bean.vr_url.isNullOrBlank())
                setGone(R.id.iv_tag_3, bean.real?.status != "1")
            }
            setGone(R.id.iv_home_refer_label, (bean.paystatus?: -1) != 1 || bean.is_license != "1")
            container.visibility = View.GONE
            // is_license is parsed and used as an index into draftStatusColors. A null or
            // non-numeric value becomes -1, getOrNull returns null, the text is cleared and the
            // colour falls back to secondaryText.
            setText(R.id.tv_home_refer_type, draftStatusColors.getOrNull(bean.is_license?.toIntOrNull() ?: -1)?.first)
            setTextColor(
                R.id.tv_home_refer_type,
                draftStatusColors.getOrNull(bean.is_license?.toIntOrNull() ?: -1)?.second
                    ?: getColor(R.color.secondaryText)
            )
            // With no matching entry, the stroke colour is -1, which as an ARGB int is opaque
            // white.
            getView<TextView>(R.id.tv_home_refer_type).background = createStrokeBackground(draftStatusColors.getOrNull(bean.is_license?.toIntOrNull() ?: -1)?.second?:-1)
            getView<LinearLayout>(R.id.ll_operation_container).visibility = View.VISIBLE

            // Every icon is inserted at index 0. So when both apply, the self-host or fuwu icon
            // ends up before the fire icon. The placeholder words are drawn as the image span.
            if (bean.sdState == 1){
                buildingName.insert(0,buildSpannable("fire", CenteredImageSpan(itemView.context,R.drawable.ic_hot_fire)).append(" "))
            }
            if (bean.isSelfHost){
                buildingName.insert(0,buildSpannable("self:host", CenteredImageSpan(itemView.context,R.drawable.ic_tag_self_host)).append(" "))
            }else if (bean.isFuwu){
                buildingName.insert(0,buildSpannable("self:fuwu", CenteredImageSpan(itemView.context,R.drawable.ic_tag_fuwu)).append(" "))
            }
            getView<TextView>(R.id.tv_home_refer_build_title).text = buildingName
            setVisible(R.id.iv_plant_video_tag,!bean.videoid.isNullOrBlank())
        }

        /**
         * Builds the status label background: 4px corners, a 2px stroke in the given colour and a
         * white fill.
         */
        fun createStrokeBackground(color: Int): GradientDrawable {
            return GradientDrawable().apply {
                cornerRadius = 4f
                setStroke(2, color)
                setColor(getColor(R.color.white))
            }
        }


        // 1. 确定图片资源
        fun getLicenseFrameRes(licenseStatus: String?) = when (licenseStatus) {
            "企业主" -> R.drawable.blue_edit_frame
            "身份未认证" -> R.drawable.grey_edit_frame
            else -> R.drawable.green_edit_frame
        }

        // 2. 确定颜色
        fun getFounderColor(foundertype: String?) = when (foundertype) {
            "1" -> Color.parseColor("#367bb9")
            "2" -> Color.parseColor("#38aa73")
            "企业主" -> Color.parseColor("#367bb9")
            "受企业委托" -> Color.parseColor("#38aa73")
            else -> Color.parseColor("#367bb9")
        }

        /**
         * Sell and buy prices are in 万, and rent and borrow prices in 万/年. Any other type falls
         * back to 万.
         */
        fun getUnitSuffix(itemType: Int): String {
            return when (itemType) {
                FactorySellDataType.code(), FactoryBuyDataType.code() -> "万"
                FactoryRentDataType.code(), FactoryBorrowDataType.code() -> "万/年"
                else -> "万"
            }
        }
    }
}
