/*
 * Handles a week radio-button selection by writing the chosen weekOptions entry into the view
 * model's typeCodeLiveData, ids rb_week_1 to rb_week_4 mapping to indexes 0 to 3. A positive id
 * also ticks chb_push_home, and chb_ver_3 too once initCheck is false. initCheck is a shared
 * reference, so any positive selection clears it for the next one.
 */
package com.velvonix.mvvm.publish.plan

import com.velvonix.library.Logger
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.activity_plant_publish_plan.chb_push_home
import kotlinx.android.synthetic.main.activity_plant_publish_plan.chb_ver_3
import kotlin.jvm.internal.Ref

class WeekOptionSelectListener(
        private val activity: PlantPublishPlanActivity,
        private val initCheck: Ref.BooleanRef
) : (Int?) -> Unit {
    fun onWeekSelected(checkedId: Int?) {
        Logger.log("select $checkedId -> select id")
        // A null id throws through !!, while ids of zero or below skip the checkbox step.
        if (checkedId!! > 0) {
            activity.chb_push_home.isChecked = true
            // The first selection leaves chb_ver_3 as it is
            if (!initCheck.element) {
                activity.chb_ver_3.isChecked = true
            }
            initCheck.element = false
        }
        // Ids outside the four week buttons leave typeCodeLiveData unchanged.
        when (checkedId) {
            R.id.rb_week_1 -> {
                activity.viewModel.typeCodeLiveData.value = activity.weekOptions[0]
            }
            R.id.rb_week_2 -> {
                activity.viewModel.typeCodeLiveData.value = activity.weekOptions[1]
            }
            R.id.rb_week_3 -> {
                activity.viewModel.typeCodeLiveData.value = activity.weekOptions[2]
            }
            R.id.rb_week_4 -> {
                activity.viewModel.typeCodeLiveData.value = activity.weekOptions[3]
            }
        }
    }

    override fun invoke(checkedId: Int?) {
        onWeekSelected(checkedId)
    }
}
