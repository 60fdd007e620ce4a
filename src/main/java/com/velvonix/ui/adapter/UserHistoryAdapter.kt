/*
 * Shows AccountRecord entries as rows of an account history list. convert splits create_time into
 * date and time, builds coloured HTML spans for the balance and the description, and sets all six
 * text views in one chained call.
 */
package com.velvonix.ui.adapter

import androidx.core.text.HtmlCompat
import com.velvonix.mvp_new.bean.AccountRecord
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The given list is copied with toMutableList. A null argument leaves the adapter with no initial
 * data.
 */
class UserHistoryAdapter (historyRecords: MutableList<AccountRecord>?) : BaseQuickAdapter<AccountRecord, BaseViewHolder>(R.layout.layout_userhistory_ry_item,historyRecords?.toMutableList()),LoadMoreModule {


    override fun convert(holder: BaseViewHolder, historyRecord : AccountRecord) {
        // create_time must not be null, or !! throws. A value like "D T" splits into date "D" and
        // time "T". With no space, the time view gets null.
        val timeParts = historyRecord.create_time!!.split(" ")
        val moneyHtml = HtmlCompat.fromHtml("余额： <font color='#ff6600'><big><b>¥${historyRecord.realbalance}</b></big></font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Titles containing 提现 are shown in near-black, and all other titles in light grey.
        val descriptionHtml = if (historyRecord.title?.contains("提现") == true) {
            HtmlCompat.fromHtml(" <font color='#111111'>${historyRecord.title} </font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            HtmlCompat.fromHtml(" <font color='#bbbbbb'>${historyRecord.title} </font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        holder.setText(R.id.tv_userhistory_date, timeParts.firstOrNull())
            ?.setText(R.id.tv_userhistory_time, timeParts.getOrNull(1))
            ?.setText(R.id.tv_userhistory_money, "¥${historyRecord.money}")
            ?.setText(R.id.tv_userhistory_type, historyRecord.pay_type.toString())
            ?.setText(R.id.tv_userhistory_description, descriptionHtml)
            ?.setText(R.id.tv_userhistory_current_money, moneyHtml)
    }

}
