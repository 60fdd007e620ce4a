/*
 * Shows store case entries as list rows with a cover image, a price label and a view count, and
 * supports paging through LoadMoreModule. When showLicense is set, each row also shows a license
 * status badge, a row of edit and delete buttons and a selection checkbox. The operationVisible
 * and selectable flags can hide the buttons and the checkbox. Ticking a checkbox writes isSelect
 * back onto the item and redraws the list.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velvonix.library.exts.getColor
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.ui.adapter.CommonListAdapter.ActionBean
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DrateNiaAdapter(
    private val showLicense: Boolean = false
) : BaseQuickAdapter<DrateNia, BaseViewHolder>(
    R.layout.layout_store_case_item
), LoadMoreModule {

    /**
     * Both lists are indexed by the item's license value, so entry i of one pairs with entry i of
     * the other.
     */
    val licenseColors = listOf("#C6391D", "#38AB72", "#666666")
    val licenseTexts = listOf("认证中", "已认证", "认证失败")
    var selectable: Boolean = false
    var cases: List<DrateNia>? = null
    var operationVisible: Boolean = true

    override fun convert(helper: BaseViewHolder, item: DrateNia) {
        // Only the first image of img_arr is loaded, and placeholder_factory serves as both the
        // placeholder and the error image.
        Glide.with(helper.itemView.context)
            .load(item.img_arr?.firstOrNull())
            .error(R.drawable.placeholder_factory)
            .placeholder(R.drawable.placeholder_factory)
            .centerCrop()
            .into(helper.getView<ImageView>(R.id.iv_store_case_img))
        // A missing price or a price of 0 is shown as negotiable
        val price = item.price == null || item.price?.toDoubleOrNull() == 0.0
        val moneyStr = if (price) "面议" else "¥ ${item.price}"
        val moneyStringBuild = SpannableStringBuilder()
        val moneyContent = SpannableString(moneyStr).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#ff6600")), 0, moneyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        moneyStringBuild.append(moneyContent)
        // Only a real price gets the trailing 起 suffix in grey at half size; for example, price
        // "12.5" renders as ¥ 12.5, two spaces, then the suffix. A non-numeric price such as "abc"
        // does not equal 0.0, so it is also shown after the ¥ sign.
        if (!price) {
            moneyStringBuild.append("  ")
            val qiStr = "起"
            val qi = SpannableString(qiStr).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#777777")), 0, qiStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(0.5f), 0, qiStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            moneyStringBuild.append(qi)
        }

        // The badge, buttons and checkbox are hidden unless showLicense is on; the buttons also
        // need operationVisible and the checkbox also needs selectable.
        helper.setText(R.id.tv_store_case_name, item.case_name)
                .setText(R.id.tv_store_case_money, moneyStringBuild)
                .setGone(R.id.tv_store_case_lic, !showLicense)
                .setGone(R.id.ll_operation_container, !showLicense || !operationVisible)
                .setGone(R.id.ckb_store_case_select, !showLicense || !selectable)
                .setText(R.id.tv_store_case_browse, "浏览量:${item.browse}")
        if (showLicense) {
            helper.getView<TextView>(R.id.tv_store_case_lic).apply {
                // A null or non-numeric license falls back to index 0, and the value must be 0, 1
                // or 2 to match the three entries of each list.
                val index = item.license?.toIntOrNull() ?: 0
                val color = Color.parseColor(licenseColors[index])
                setTextColor(color)
                text = licenseTexts[index]
                background = GradientDrawable().apply {
                    cornerRadius = 3f
                    setStroke(1, color, 0f, 0f)
                }
            }
            if (operationVisible) {
                helper.getView<LinearLayout>(R.id.ll_operation_container)?.run {
                    visibility = View.VISIBLE
                    // A recycled row already holds the buttons from an earlier bind, so they are
                    // cleared before the two actions are added again.
                    removeAllViews()
                    listOf<ActionBean>(ActionBean.EditAction, ActionBean.DeleteAction).forEach { action ->
                        val actionView = inflateView(helper.itemView.context, R.layout.layout_user_center_text_item) as? TextView
                        actionView?.apply {
                            text = action.name
                            id = action.id
                            textSize = 12f
                            background = GradientDrawable().apply {
                                cornerRadius = 4f
                                setStroke(2, action.backgroundColor)
                                setColor(action.backgroundColor)
                            }
                            setTextColor(getColor(R.color.white))
                        }?.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            rightMargin = ScreenUtils.dpToPx(10f)
                            gravity = Gravity.CENTER
                        }
                        addView(actionView)
                    }
                }
            }
            helper.getView<CheckBox>(R.id.ckb_store_case_select).apply {
                // A recycled row still holds its earlier item's listener; it is dropped first so
                // that setting the state while the list lays out does not fire it.
                setOnCheckedChangeListener(null)
                isChecked = item.isSelect
                setOnCheckedChangeListener { buttonView, isChecked ->
                    item.isSelect = isChecked
                    // Every row is redrawn, not just this one, after the item's selection changes.
                    notifyDataSetChanged()
                }
            }
            // This runs only for licensed rows, whose buttons are created during this bind, and it
            // attaches the adapter's click listeners to this holder.
            bindViewClickListener(helper, helper.itemViewType)
        }
    }
}
