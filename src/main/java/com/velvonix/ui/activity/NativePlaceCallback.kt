/*
 * Applies a region chosen as the native place. It shows province plus city on two labels, the tip
 * view's and the activity's, or clears both labels when the card status is NOT. In NORMAL status
 * it also puts the region codes into cleared formData and changedFields, asks the presenter to
 * refresh, and then sets the status to NOT.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.address.Region
import com.velvonix.v2.R
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum

class NativePlaceCallback(private val activity: V2PersonalCardActivity) : (Region) -> Unit {
    override fun invoke(region: Region) {
        // Every status other than NOT shows the region; province "A" with city "B" displays as
        // "AB", with no separator.
        if (activity.cardStatus != V2PersonalCardActivity.Status.NOT.status) {
            activity.tipView?.findViewById<TextView>(R.id.tv_personal_v2_native_place)?.text =
                    region.province + region.city
            activity.findViewById<TextView>(R.id.tv_v2_personal_native_place).text =
                    region.province + region.city
        } else {
            activity.tipView?.findViewById<TextView>(R.id.tv_personal_v2_native_place)?.text =
                null
            activity.findViewById<TextView>(R.id.tv_v2_personal_native_place).text =
                null
        }
        // In edit mode the chosen place is saved right away and edit mode ends
        if (activity.cardStatus == V2PersonalCardActivity.Status.NORMAL.status) {
            // Both maps are cleared first, so only the entries set below remain when refreshData
            // runs.
            activity.formData.clear()
            activity.changedFields.clear()
            activity.formData["homecity_id"] = region.cityCode
            activity.formData["homeprovince_id"] = region.provinceCode
            // changedFields carries both codes under SIGNATURE as "provinceCode,cityCode", with
            // the province first.
            activity.changedFields[UserInfoFieldEnum.SIGNATURE] = "${region.provinceCode},${region.cityCode}"
            activity.presenter?.refreshData()
            // Once the status is NOT, a later call skips saving and clears the labels instead of
            // showing the region.
            activity.cardStatus = V2PersonalCardActivity.Status.NOT.status
        }
    }
}
