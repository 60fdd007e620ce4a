/*
 * Binds GovListNewBean items to list rows with load-more support, through a static convertHolder
 * that can also be called directly. The isFromInstitutionList flag picks one of two row modes. The
 * default mode shows an identity badge styled by typeColor and typeBackgroundRes, plus view and
 * favourite counts. The institution mode shows an operation bar and a status badge from
 * draftStatusColors, framed by createFrameDrawable. Titles are rendered as HTML with search hits
 * in red, and are greyed once the item has an entry in the list history cache.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.config.getGardenTypeList
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.GovListNewBean
import com.velvonix.ui.data.draftStatusColors
import com.velvonix.utils.createColoredTextView
import com.velvonix.utils.getIconForType
import com.velvonix.utils.orDefault
import com.velvonix.utils.setTextEllipsizedToLines
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GovListNewAdapter : BaseQuickAdapter<GovListNewBean, BaseViewHolder>(R.layout.rv_gov_mitavel_item_new, ArrayList()),
    LoadMoreModule {

    companion object {
        /**
         * Identity "2" or the text 政府 maps to green and everything else, null included, to blue;
         * typeBackgroundRes matches on the same cases, so the two must change together.
         */
        fun typeColor(identity: String?): Int {
            return when (identity) {
                "2", "政府" -> Color.parseColor("#38aa73")
                else -> Color.parseColor("#367bb9")
            }
        }

        fun typeBackgroundRes(identity: String?): Int {
            return when (identity) {
                "2", "政府" -> R.drawable.green_edit_frame
                else -> R.drawable.blue_edit_frame
            }
        }

        /**
         * Each call builds a new white badge with 4-pixel corners and a 2-pixel border in the
         * given colour.
         */
        fun createFrameDrawable(color: Int) = GradientDrawable().apply {
            cornerRadius = 4f
            setStroke(2, color)
            setColor(getColor(R.color.white))
        }

        @JvmStatic
        fun convertHolder(
            holder: BaseViewHolder, bean: GovListNewBean,
            isFromInstitutionList: Boolean = false
        ) {
            // A non-empty history entry, keyed by the icon type, a hyphen and the gid, marks the
            // item as seen and greys the title. The else branch resets the title to black because
            // a recycled holder keeps the previous row's colour.
            if (!isEmpty2(CacheLoader.getListHistoryCache().get(getIconForType(bean.itemType) + "-" + bean.gid))) {
                holder.setTextColor(
                    R.id.tv_garden_list_title,
                    holder.itemView.context.resources.getColor(R.color.secondaryText)
                )
            } else {
                holder.setTextColor(R.id.tv_garden_list_title, Color.parseColor("#000000"))
            }

            holder.getView<ViewGroup>(R.id.ll_garden_list_type_container)?.run {
                // Clearing first stops tags from a recycled row piling up; gardenType is 1-based,
                // so a value of 1 reads the first garden type.
                removeAllViews()
                listOf(
                    orDefault(getGardenTypeList().getOrNull(bean.gardenType - 1), "未知"),
                    orDefault(bean.gardenLevel, "未知"),
                ).filter { !isEmpty2(it) }.forEachIndexed { index, name ->
                    addView(createColoredTextView(context, index, name, arrayOf(getColor(R.color.action_brown))))
                }
            }

            val tmpSb = StringBuffer()
            val html = if (isEmpty2(bean.highlight)) {
                HtmlCompat.fromHtml(bean.gbTitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                // Hits are wrapped in [[ ]]. Splitting on both markers puts matched text at
                // odd indices: "ab[[cd]]ef" gives [ab, cd, ef], rendered as ab<red>cd</red>ef.
                val strArr = bean.highlight?.getOrNull(0)?.split("[[", "]]")
                // The loop runs up to len inclusive, so the last pass finds no element and appends
                // an empty string, wrapped in a font tag when len is odd.
                strArr?.size?.let { len ->
                    for (i in 0..len) {
                        if (i % 2 == 0) {
                            tmpSb.append(strArr?.getOrNull(i) ?: "")
                        } else {
                            tmpSb.append("<font color='#ff4455'>" + (strArr?.getOrNull(i) ?: "") + "</font>")
                        }
                    }
                }
                HtmlCompat.fromHtml(orDefault(tmpSb.toString(), "未知"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            setTextEllipsizedToLines(
                holder.getView(R.id.tv_garden_list_title),
                2,
                html
            )
            // The name falls back from username to the user's nickname and then to 暂无.
            holder.setText(R.id.tv_garden_list_address, bean.adDes ?: "")
                .setText(R.id.tv_garden_list_name, orDefault(bean.username, orDefault(bean.user?.nickname, "暂无")))
                .setText(R.id.tv_garden_list_time, bean.update_time ?: "")

            if (!isFromInstitutionList) {
                holder.setText(
                    R.id.tv_garden_list_scan_collect,
                    "浏览:" + bean.visitCount + "  收藏:" + bean.collectCount
                )
            }

            // A thumb starting with http is loaded as is, and any other value is appended to the
            // fixed image host. A second request for the same URL is shown first, and one drawable
            // covers both loading and failure.
            Glide.with(holder.itemView.context).load(
                if (bean.thumb?.startsWith("http") == true) bean.thumb else "https://img.assets-host.example/" + bean.thumb
            ).thumbnail(
                // 缩略图尺寸是原始尺寸的20%
                Glide.with(holder.itemView.context).asDrawable().load(
                    if (bean.thumb?.startsWith("http") == true) bean.thumb else "https://img.assets-host.example/" + bean.thumb
                ).sizeMultiplier(0.2f)
            )
                .centerCrop().placeholder(R.drawable.cfzx_no_img).error(R.drawable.cfzx_no_img)
                .into(holder.getView<ImageView>(R.id.iv_garden_list_avtar))

            holder.getView<View>(R.id.iv_garden_list_lable)?.run {
                // A null paystatus counts as -1, so the paid label needs paystatus 1 and is hidden
                // in institution mode.
                visibility = if ((bean.paystatus ?: -1) == 1 && !isFromInstitutionList) View.VISIBLE else View.GONE
            }

            if (isFromInstitutionList) {
                holder.getView<LinearLayout>(R.id.ll_operation_container).visibility = View.VISIBLE
                // isLicense indexes draftStatusColors, whose pairs hold a label and its colour; an
                // index outside the list leaves status null, which gives null text and the
                // secondaryText colour.
                val status = draftStatusColors.getOrNull(bean.isLicense)
                holder.setText(R.id.tv_garden_list_usercenter_status, status?.first)
                    .setTextColor(
                        R.id.tv_garden_list_usercenter_status,
                        status?.second ?: getColor(R.color.secondaryText)
                    )
                    .setVisible(R.id.tv_garden_list_scan_collect, false)

                // With no status the frame gets -1, which as an ARGB int is opaque white, the same
                // as the fill.
                holder.getView<TextView>(R.id.tv_garden_list_usercenter_status).background =
                    createFrameDrawable(draftStatusColors.getOrNull(bean.isLicense)?.second ?: -1)
            } else {
                holder.getView<LinearLayout>(R.id.ll_operation_container).visibility = View.GONE
                // Each view the institution branch changes is set again here, since a recycled
                // holder may come from either mode.
                holder.setText(R.id.tv_garden_list_usercenter_status, orDefault(bean.identity, "未知"))
                    .setVisible(R.id.tv_garden_list_scan_collect, true)
                    .setBackgroundResource(R.id.tv_garden_list_usercenter_status, typeBackgroundRes(bean.identity))
                    .setTextColor(R.id.tv_garden_list_usercenter_status, typeColor(bean.identity))
            }
        }
    }

    /**
     * The adapter itself binds in default mode; the institution layout needs a direct
     * convertHolder call with true.
     */
    override fun convert(holder: BaseViewHolder, bean: GovListNewBean) {
        convertHolder(holder, bean)
    }
}
