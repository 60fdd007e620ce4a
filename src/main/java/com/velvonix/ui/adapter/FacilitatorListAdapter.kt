/*
 * Binds one facilitator row of a load-more list. The name colour depends on whether the history
 * cache holds an entry for the row, and the name text is built as HTML with search matches wrapped
 * in red. The row also shows comma-separated professor tags, text fields with fallbacks, a store
 * button that appears only for items with a store and opens StoreManagerActivity, and a
 * circle-cropped avatar. All binding is in the static companion function bindFacilitator, so code
 * outside the adapter can bind a row the same way, and convert only calls it.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velvonix.library.ToastUtils
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.FacilitatorListBean
import com.velvonix.ui.activity.StoreManagerActivity
import com.velvonix.utils.createColoredTextView as createLabelView
import com.velvonix.utils.getIconForType
import com.velvonix.utils.orDefault
import com.velvonix.utils.setTextEllipsizedToLines
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.JvmStatic

class FacilitatorListAdapter: BaseQuickAdapter<FacilitatorListBean, BaseViewHolder>(R.layout.layout_facilitator_list, arrayListOf()),
    LoadMoreModule{
    companion object{
        /**
         * The blank check returns early with a toast, so the user_id!! below runs only when the id
         * is present.
         */
        private fun openStoreManager(
                item: FacilitatorListBean,
                helper: BaseViewHolder,
                it: View,
        ) {
            if (item.user_id.isNullOrBlank()) {
                ToastUtils.showToast("无法获取服务商的信息")
                return
            }
            StoreManagerActivity.start(
                    helper.itemView.context,
                    StoreManagerActivity.ACTION_AUTH,
                    item.user_id!!
            )
        }

        fun getEstablishTimeLabel(serviceType: String?) = when (serviceType) {
            "公司认证" -> "公司成立时间"
            else       -> "公司成立时间"
        }

        /**
         * 绑定数据
         *
         * @param helper BaseViewHolder
         * @param item FacilitatorListBean
         */
        @JvmStatic
        fun bindFacilitator(helper: BaseViewHolder, item: FacilitatorListBean) {
            // The key joins the type's icon value and the item id with a dash. A non-empty cached
            // value greys the name and any other value sets it to black, so a recycled row never
            // keeps the previous item's colour.
            val key = "${getIconForType(item.itemType)}-${item.id}"
            if (!isEmpty2(CacheLoader.getListHistoryCache().get(key))) helper.setTextColor(R.id.tv_facilitator_list_com_name, helper.itemView.context.resources.getColor(R.color.secondaryText))
            else helper.setTextColor(R.id.tv_facilitator_list_com_name, Color.parseColor("#000000"))

            // A fresh buffer on every bind keeps one row's highlight text out of the next; only
            // the highlight branch writes to it.
            val builder = StringBuffer()
            val s =
                    (if (isEmpty2(item?.highlight)) {
                        // Without highlight data the raw company name is still parsed as HTML, so
                        // any markup in it is rendered.
                        HtmlCompat.fromHtml(item?.companyname.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        // Highlight marks matches with [[ and ]]. Splitting on both markers
                        // puts matched text at odd indices. For example, "ab[[cd]]ef"
                        // gives [ab, cd, ef], and only cd is wrapped in red.
                        val split = item?.highlight?.getOrNull(0)?.split("[[", "]]")
                        split?.size?.let {
                            for (i in 0..it) {
                                val substring = split?.getOrNull(i) ?: ""
                                if (i % 2 == 0) {
                                    builder.append(substring)
                                } else {
                                    builder.append("<font color='#ff4455'>" + substring + "</font>")
                                }
                            }
                        }
                        HtmlCompat.fromHtml(builder.toString().orDefault("未知"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    })
            // The styled name is limited to two lines through the shared ellipsizing helper.
            setTextEllipsizedToLines(helper.getView<TextView>(R.id.tv_facilitator_list_com_name), 2, s)
            val lables = arrayListOf<String>()
            // Professor text is trimmed, split on commas, and pieces that isEmpty2 flags are
            // dropped; "A,,B" gives the tags A and B.
            item.professor?.trim()?.split(",")?.filter { !isEmpty2(it) }?.run{
                lables.addAll(this)
            }
            val lableLayout = helper.getView<ViewGroup>(R.id.ll_facilitator_list_lable_container)
            // Rows are recycled, so old tags must be removed first or each bind would add more
            // tags to the ones already there.
            lableLayout.removeAllViews()
            val context = lableLayout.context
            // Each tag view gets its index and the same single colour.
            lables.forEachIndexed { i:Int, name: String ->
                lableLayout.addView(
                    createLabelView(context, i, name, arrayOf(R.color.c_367BB9.getColor()))
                )
            }
            helper.setText(R.id.facilitator_list_use_name, item?.name.orDefault("暂无"))
                    .setText(R.id.facilitator_list_type, item?.service_type.orDefault("暂无"))
                    .setText(R.id.tv_facilitator_list_time, getEstablishTimeLabel(item?.service_type) + ":" + item?.show_time.orDefault("暂无"))
                    .setText(R.id.tv_facilitator_list_scan_collect, "浏览:" + item?.browse)
                    .setGone(R.id.tv_go_store, !item.store)
            // The outline and click handler are only set up when the button is visible; setGone
            // above hides it for items without a store.
            if (item.store){
                val managerStore = helper.getView<View>(R.id.tv_go_store)
                // The button outline is a 1-pixel stroke with a 16-pixel corner radius, built in
                // code for each bind.
                val gd = GradientDrawable()
                gd.setStroke(1, R.color.c_C63A1C.getColor())
                gd.cornerRadius = 16f
                managerStore.background = gd
                managerStore.setOnClickListener {
                    openStoreManager(item, helper, it)
                }
            }
            // A thumbnail request at 0.2 of the size runs alongside the full image. The same
            // drawable serves as placeholder and error image, and both results are circle-cropped.
            Glide.with(helper.itemView.context)
                    .load(item.default_img)
                    .thumbnail(Glide.with(helper.itemView.context).asDrawable().load(item.default_img).sizeMultiplier(0.2f))
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder_new)
                    .error(R.drawable.ic_place_holder_new)
                    .transform(CircleCrop())
                    .into(helper.getView<ImageView>(R.id.iv_facilitator_list_avtar))
        }
    }

    /**
     * Delegates to the shared companion binder so this adapter and other callers draw rows
     * identically.
     */
    override fun convert(holder: BaseViewHolder, item: FacilitatorListBean) {
        bindFacilitator(holder, item)
    }

}
