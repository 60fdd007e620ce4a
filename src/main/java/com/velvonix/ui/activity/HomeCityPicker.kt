/*
 * Stores the picked region on the activity and emits the level to filter by. If the hometown tab
 * is already selected, it asks the user to choose between the region's province and city.
 * Otherwise it emits the current page at once.
 */
package com.velvonix.ui.activity

import android.widget.RelativeLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.address.Region
import com.velvonix.v2.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

internal class HomeCityPicker(private val activity: DalbeTraActivity) : (Region) -> ObservableSource<out Int> {
    override fun invoke(region: Region): ObservableSource<out Int> {
        activity.addressSelector = region
        return if (activity.findViewById<RelativeLayout>(R.id.rl_order_home).isSelected) {
            // This source never completes and emits once, when the dialog is dismissed.
            Observable.create<Int> {
                it.showHomeLevelDialog(activity,region)
            }
        } else {
            Observable.just(activity.page)
        }
    }

    // 选择按省或按市筛选，关闭对话框时发出所选项
    private fun ObservableEmitter<Int>.showHomeLevelDialog(activity: DalbeTraActivity, region: Region) {
        MaterialDialog.Builder(activity)
                .title("请选择")
                .items(listOf(region.province, region.city))
                .itemsCallbackSingleChoice(activity.page) { _, _, which, _ ->
                    activity.page = which
                    true
                }.dismissListener {
                    // Dismissing without a new choice emits the previous page.
                    onNext(activity.page)
                }
                .show()
    }


}
