/*
 * Renders one AssetsListBean into a list row: convert hands off to the static convertHolder, which
 * builds each text from the bean and uses the companion helpers for labels, price and address. The
 * mapping helpers look codes up by position in config lists, so each code's meaning depends on the
 * order of those lists.
 */
package com.velvonix.ui.adapter

import android.view.View
import com.velvonix.library.config.getCooperateModeList
import com.velvonix.library.config.getFounderTypeList
import com.velvonix.library.config.getIndustryList
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.AssetsListBean
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Deprecated("not use")
class AssetsListAdapter : BaseQuickAdapter<AssetsListBean, BaseViewHolder>(R.layout.rv_asstes_list_item, ArrayList()) {
    companion object {
        @JvmStatic
        fun convertHolder(holder: BaseViewHolder, bean: AssetsListBean) {
            holder.setText(R.id.tv_assets_list_title, orDefault(bean.abiTitle, "暂无"))
                .setText(R.id.tv_assets_list_evaluate, "评估价格：${formatPrice(bean.appraisalPrice)}")
                .setText(R.id.tv_industury_assets, "所属行业：${orDefault(mapIndustry(bean.industry), "暂无")}")
                .setText(R.id.tv_cooperation_assets, "处置方式:${orDefault(mapCooperateMode(bean.cooperateMode), "暂无")}")
                .setText(R.id.tv_identity_assets, "发布人身份：${orDefault(mapFounderType(bean.founderType), "暂无")}")
                .setText(R.id.tv_assets_scan, "浏览量：" + bean.onclick)
                .setText(R.id.tv_assets_list_collect, "收藏量：" + bean.collection)
                .setText(R.id.tv_assets_list_name, orDefault(bean.username, "暂无"))
                .setText(R.id.tv_assets_list_date, orDefault(bean.update_time, "暂无"))
                .setText(R.id.tv_assets_list_location, "地址：${formatAddress(bean)}")

            // VIP 标签显隐
            holder.getView<View>(R.id.iv_assets_tip_vip)?.let {
                // A null paystatus is read as -1, so only an explicit 1 shows the VIP badge and
                // every other value hides it with GONE.
                it.visibility = if ((bean.paystatus ?: -1) == 1) View.VISIBLE else View.GONE
            }
        }

        // 格式化地址
        fun formatAddress(bean: AssetsListBean): String {
            // The address counts as present when any one of city, province or area is non-empty;
            // adDes is appended but cannot make the address present on its own.
            return if (!isEmpty2(bean.city) || !isEmpty2(bean.province) || !isEmpty2(bean.area)) {
                "${bean.province}${bean.city}${bean.area}${bean.adDes}"
            } else {
                "暂无"
            }
        }

        // 处置方式映射
        fun mapCooperateMode(str: String?): String? {
            // Codes are comma-separated and 1-based: "1,3" gives the entries at indexes 0 and 2
            // joined with ", "; a non-numeric piece becomes -1 and getOrNull drops it.
            return str?.split(",")?.mapNotNull {
                getCooperateModeList().getOrNull((it.toIntOrNull() ?: 0) - 1)
            }?.joinToString()
        }

        // 发布人身份映射
        fun mapFounderType(idx: String?): String? {
            // Here the code is used as a 0-based index with no offset; a null or non-numeric code
            // also reads index 0.
            return getFounderTypeList().getOrNull(idx?.toIntOrNull() ?: 0)
        }


        // 行业映射
        fun mapIndustry(str: String?): String? {
            // The code is 1-based, so "3" reads index 2; a null or non-numeric code reads index 0.
            return getIndustryList().getOrNull(str?.toIntOrNull()?.minus(1) ?: 0)
        }

        // 价格格式化
        fun formatPrice(price: String?): String {
            return when {
                // Empty, "0" and the negotiable text itself all give the negotiable label; any
                // other value gets the 万元 suffix, so "12" becomes 12万元.
                isEmpty2(price) -> "价格面议"
                "0" == (price ?: "") -> "价格面议"
                "价格面议" == (price ?: "") -> "价格面议"
                else -> "${price}万元"
            }
        }

    }

    override fun convert(baseViewHolder: BaseViewHolder, assetsListBean: AssetsListBean) {
        convertHolder(baseViewHolder, assetsListBean)
    }
}
