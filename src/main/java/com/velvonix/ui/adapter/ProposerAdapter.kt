/*
 * Lists the applicants of a commissioned task with a coloured status pill, name, time and optional
 * content. convert runs bindStatus first, which trims the code and gets the label and pill colour
 * from applyStatus, and then fills the remaining fields.
 */
package com.velvonix.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.bean.EntrustDetailBean
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ProposerAdapter : BaseQuickAdapter<EntrustDetailBean.ProposersBean, BaseViewHolder>(R.layout.layout_proposer_item, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, bean: EntrustDetailBean.ProposersBean) {
        bindStatus(holder, bean)
        holder.setText(R.id.tv_proposer_name, "申请人   :" + bean.proPartyName)
                .setText(R.id.tv_proposer_time, "申请时间 :" + bean.createTime)

        // Empty content hides the view and other content shows it again, so a recycled row never
        // keeps the previous row's visibility.
        if (bean.proContent.isEmpty2()) {
            holder.getView<TextView>(R.id.tv_proposer_content).isVisible = false
        } else {
            holder.getView<TextView>(R.id.tv_proposer_content).apply {
                isVisible = true
                text = bean.proContent
            }
        }
    }

    /**
     * Codes "0" to "4" each get a label and colour, with "3" and "4" sharing grey; any other code,
     * including null, gets an empty label and keeps its colour. Mutating first keeps other views
     * that share the drawable from being recoloured.
     */
    private fun applyStatus(status: String?, view: TextView): String {
        view.background?.mutate()
        when (status) {
            "0" -> {
                (view.background as? GradientDrawable)?.setColor(0xFF2195F3.toInt())
                return "申请中"
            }
            "1" -> {
                (view.background as? GradientDrawable)?.setColor(0xFF4CAF50.toInt())
                return "通过"
            }
            "2" -> {
                (view.background as? GradientDrawable)?.setColor(0xFFFFC107.toInt())
                return "完成"
            }
            "3" -> {
                (view.background as? GradientDrawable)?.setColor(0xFF9E9E9E.toInt())
                return "关闭"
            }
            "4" -> {
                (view.background as? GradientDrawable)?.setColor(0xFF9E9E9E.toInt())
                return "悬赏已撤销"
            }
            else -> {
            }
        }
        return ""
    }

    /**
     * Open so subclasses can bind the pill differently; trimming lets " 1" still match "1".
     */
    protected open fun bindStatus(holder: BaseViewHolder, bean: EntrustDetailBean.ProposersBean) {
        holder.getView<TextView>(R.id.tv_proposer_status).let {
            it.text = applyStatus(bean.status?.trim(), it)
        }
    }
}
