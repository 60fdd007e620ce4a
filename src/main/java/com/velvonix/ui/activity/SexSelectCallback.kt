/*
 * Handles a sex picker choice. It logs the position, shows the chosen text, and stores the
 * position plus one in cleared formData and changedFields before asking the presenter to refresh.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.Logger
import com.velvonix.v2.R
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum

class SexSelectCallback(private val activity: V2PersonalCardActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(position: Int, text: CharSequence) {
        Logger.log("select :$position")
        activity.findViewById<TextView>(R.id.tv_v2_personal_sex).text = text
        activity.run {
            formData.clear()
            changedFields.clear()
            // Stored gender values start at 1, the picker positions at 0
            formData["sex"] = position + 1
            // For example, position 0 stores 1 in both maps.
            changedFields[UserInfoFieldEnum.GENDER] = position + 1
            presenter?.refreshData()
        }
    }
}
