/*
 * Binds one row of a paged park list from a GovlistBean, and convert only calls the companion's
 * static bind. bind writes publisher, title, address, park type and date with empty or 未知
 * fallbacks. It then sizes the image from the screen width, loads it with Glide and toggles the
 * VIP tag.
 */
package com.velvonix.ui.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.velvonix.mvp_new.bean.GovlistBean
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.utils.ScreenUtils
import com.velvonix.library.config.getGardenTypes
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 园区list adapter
 */
class GovernmentAdapter: BaseQuickAdapter<GovlistBean, BaseViewHolder>(R.layout.rv_government_list_item, ArrayList()), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: GovlistBean) {
        bind(helper, item)
    }

    companion object {
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun bind(holder: BaseViewHolder, bean: GovlistBean) {
            // gardenType is a 1-based id held as a string; a null, unparsable or out-of-range id
            // shows 未知.
            holder.setText(R.id.tv_government_publisher, bean.username ?: "")
                .setText(R.id.tv_government_title, bean.gbTitle ?: "")
                .setText(R.id.tv_government_location, "地址：" + (bean.adDes ?: ""))
                .setText(R.id.tv_government_type, "园区类型：" + (getGardenTypes().getOrNull(
                    bean.gardenType?.toIntOrNull()?.minus(1) ?: -1
                ) ?: "未知"))
                .setText(R.id.tv_government_date, bean.update_time ?: "")

            // Width is a third and height a quarter of the screen width, so a 1080 px screen gives
            // a 360 by 270 image.
            val params = LinearLayout.LayoutParams(
                (ScreenUtils.getScreenWidth() / 3), (ScreenUtils.getScreenWidth() / 4)
            )
            params.gravity = Gravity.CENTER_VERTICAL

            val tv_government_icon = holder.getView<XCRoundRectImageView>(R.id.iv_government_icon)
            tv_government_icon.setLayoutParams(params)
            Glide.with(tv_government_icon.context)
                .load(bean.thumb ?: "")
                .dontAnimate()
                .placeholder(R.drawable.cfzx_no_img)
                .error(R.drawable.cfzx_no_img).into(tv_government_icon)
            // A null paystatus counts as -1, so the tag shows only for paystatus 1.
            holder.getView<View>(R.id.iv_gov_tip_vip)?.visibility = if ((bean.paystatus ?: -1) == 1) View.VISIBLE else View.GONE
        }
    }

}
