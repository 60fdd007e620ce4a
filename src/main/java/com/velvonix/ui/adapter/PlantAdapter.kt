/*
 * Binds one plant row of a load-more adapter that is marked deprecated. The static bindView first
 * sets the visibility of the browse/collect row, the time row and two price views from the compact
 * flag. It then fills the text fields and hides price2 again when foundertype is empty. Last, it
 * sizes the cover image from the screen width, loads it, and shows a VIP tip for paid items.
 * convert passes the adapter's own compact value, and getPriceText supplies the same price string
 * to two views.
 */
package com.velvonix.ui.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RelativeLayout.CENTER_VERTICAL
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.PlantListBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 工厂列表
 */
@Deprecated("not use")
class PlantAdapter(type: DataType, list: List<PlantListBean>?, private val compact: Boolean? = false)
    : BaseQuickAdapter<PlantListBean, BaseViewHolder>(R.layout.rv_plant_list_item, list?.toMutableList()),
    LoadMoreModule {
    companion object {
        /**
         * compact 为 true 时隐藏浏览/收藏和时间栏，只显示 price1
         */
        fun bindView(helper: BaseViewHolder, item: PlantListBean, compact: Boolean? = false){
            // When compact is true the browse/collect and time rows are hidden and price1 replaces
            // price2. Both branches set all four views, so a recycled row never keeps the previous
            // item's visibility.
            if (compact == true){
                helper.getView<LinearLayout>(R.id.ll_plant_visit_collect).visibility = GONE
                helper.getView<LinearLayout>(R.id.ll_plant_time_price).visibility = GONE
                helper.getView<TextView>(R.id.tv_plant_list_price1).visibility = VISIBLE
                helper.getView<TextView>(R.id.tv_plant_list_price2).visibility = GONE
            } else{
                helper.getView<LinearLayout>(R.id.ll_plant_visit_collect).visibility = VISIBLE
                helper.getView<LinearLayout>(R.id.ll_plant_time_price).visibility = VISIBLE
                helper.getView<TextView>(R.id.tv_plant_list_price1).visibility = GONE
                helper.getView<TextView>(R.id.tv_plant_list_price2).visibility = VISIBLE
            }

            // Location joins city, area and address with nulls turned into empty text, so missing
            // parts are simply left out.
            helper.setText(R.id.tv_plant_list_title, item.title)
                    .setText(R.id.tv_plant_list_location,
                            "${item.city.orEmpty()}${item.area.orEmpty()}${item.address.orEmpty()}")
                    .setText(R.id.tv_plant_list_square,
                            if (isEmpty2(item.constructionarea)) "建筑面积: 暂无"
                            else "建筑面积: ${item.constructionarea.orDefault("暂无")}平米")
                    .setText(R.id.tv_plant_list_price, getPriceText(item))
                    .setText(R.id.tv_plant_list_price1, getPriceText(item))
                    .setText(R.id.tv_plant_list_price2, item.foundertype.orDefault(""))
                    .setText(R.id.tv_plant_list_visit_count, "浏览次数：${item.browse ?: "0"}")
                    .setText(R.id.tv_plant_list_collect_count, "收藏次数：${item.collection ?: "0"}")
                    .setText(R.id.tv_plant_list_time, item.diff.orDefault("暂无"))

            // This reads the visibility set above, so it must run after the compact branch. price2 is
            // hidden only when it was shown and foundertype is empty.
            if (helper.getView<TextView>(R.id.tv_plant_list_price2).visibility == VISIBLE){
                if(isEmpty2(item.foundertype)){
                    helper.getView<TextView>(R.id.tv_plant_list_price2).visibility = GONE
                }
            }

            // Width is a third and height a quarter of the screen width, so a 1080-pixel screen
            // gives 360×270. New params replace the layout's own, so CENTER_VERTICAL has to be
            // added again.
            val layoutParams = RelativeLayout.LayoutParams(
                    (ScreenUtils.getScreenWidth() / 3), (ScreenUtils.getScreenWidth() / 4))
            layoutParams.addRule(CENTER_VERTICAL)
            val imageView = helper.getView<XCRoundRectImageView>(R.id.iv_plant_list_icon)
            imageView.layoutParams = layoutParams
            Glide.with(imageView.context)
                    .load(item.cf_thumb)
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder_new)
                    .error(R.drawable.placeholder_factory)
                    .into(imageView)
            helper.getView<View>(R.id.iv_plant_tip_vip)?.let {
                // A null paystatus counts as -1, so the tip shows only when paystatus is exactly
                // 1.
                it.visibility = if (item.paystatus ?: -1 == 1) VISIBLE else GONE
            }
        }

        /**
         * Total price wins when present, and rent price is used only when total is empty. For
         * example, an empty totalprice and a rentprice of "20" give "20", and both empty give the
         * fixed zero-price text.
         */
        fun getPriceText(item: PlantListBean?): String = when{
            !isEmpty2(item?.totalprice) -> {
                "${item?.totalprice.orEmpty()}"
            }
            isEmpty2(item?.totalprice) && !isEmpty2(item?.rentprice) -> {
                "${item?.rentprice.orEmpty()}"
            }
            else -> {
                "0元"
            }
        }
    }

    /**
     * Passes the compact flag from the constructor, so every row in this adapter uses the same
     * layout mode.
     */
    override fun convert(holder: BaseViewHolder, item: PlantListBean) {
        bindView(holder, item, compact)
    }

}
