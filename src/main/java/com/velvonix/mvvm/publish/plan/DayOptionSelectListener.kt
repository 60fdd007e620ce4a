/*
 * Handles a day radio-button selection by writing the chosen dayOptions entry into the view
 * model's statusLiveData, ids rb_day_1 to rb_day_4 mapping to indexes 0 to 3. A positive id also
 * ticks chb_push_list, and chb_ver_3 too once initCheck is false. initCheck is a shared reference,
 * so any positive selection clears it for the next one.
 */
package com.velvonix.mvvm.publish.plan

import com.velvonix.library.Logger
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.activity_plant_publish_plan.chb_push_list
import kotlinx.android.synthetic.main.activity_plant_publish_plan.chb_ver_3
import kotlin.jvm.internal.Ref

class DayOptionSelectListener(
        private val activity: PlantPublishPlanActivity,
        private val initCheck: Ref.BooleanRef
) : (Int?) -> Unit {
    fun onDaySelected(checkedId: Int?) {
        Logger.log("select $checkedId -> select id")
        // A null id throws through !!, while ids of zero or below skip the checkbox step.
        if (checkedId!! > 0) {
            activity.chb_push_list.isChecked = true
            // The first selection leaves chb_ver_3 as it is
            if (!initCheck.element) {
                activity.chb_ver_3.isChecked = true
            }
            initCheck.element = false
        }
        // Ids outside the four day buttons leave statusLiveData unchanged.
        when (checkedId) {
            R.id.rb_day_1 -> {
                activity.viewModel.statusLiveData.value = activity.dayOptions[0]
            }
            R.id.rb_day_2 -> {
                activity.viewModel.statusLiveData.value = activity.dayOptions[1]
            }
            R.id.rb_day_3 -> {
                activity.viewModel.statusLiveData.value = activity.dayOptions[2]
            }
            R.id.rb_day_4 -> {
                activity.viewModel.statusLiveData.value = activity.dayOptions[3]
            }
        }
    }

    override fun invoke(checkedId: Int?) {
        onDaySelected(checkedId)
    }
}
