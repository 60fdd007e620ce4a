/*
 * Runs the edit chosen in the activity's picker, keyed by pickType. It closes the picker, then
 * opens a text editor for name (1) or phone (5), an industry dialog (4), password change after a
 * login check (101), a company scene (102), or shows the picker again in NORMAL status (100).
 * Industry and company results are written into cleared formData and changedFields and sent
 * through presenter.refreshData.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.newDialogPushOptions
import com.velvonix.ui.fragment.PersonalCardOccupDialog
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import kotlinx.coroutines.launch

class ProfileEditAction(private val activity: V2PersonalCardActivity) : () -> Unit {
    override fun invoke() {
        activity.pickerDialog?.dismiss()
        // A pickType outside these cases only dismisses the picker.
        when (activity.pickType) {
            1 -> {
                // The label's current text is passed as the starting value, or an empty string if
                // the view or its text is missing.
                val oldRealName = activity.findViewById<TextView>(R.id.tv_v2_personal_name)?.text?.toString() ?: ""
                activity.startEditActivity(1, oldRealName)
            }
            5 -> {
                val phone = activity.findViewById<TextView>(R.id.tv_v2_personal_phone)?.text?.toString() ?: ""
                activity.startEditActivity(5, phone)
            }
            4 -> {
                // Option lists that are not ArrayLists are replaced by empty lists, not converted.
                val industryDialog = PersonalCardOccupDialog.newInstance(
                    activity.industryOptions as? ArrayList<String> ?: arrayListOf(),
                    activity.regionOptions as? ArrayList<String> ?: arrayListOf())
                industryDialog.setSelectListener { dialog, selectedText ->
                    updateIndustry(activity, dialog, selectedText)
                }.show(activity.supportFragmentManager, "SelectIndusturyFragment")
            }
            101 -> {
                activity.launch {
                    // Navigation only goes on once the login check succeeds
                    val login = Destination.LoginState.awaitLogin()
                    if (login.result.isSuccess) {
                        Router.UserPath.navigateModifyPassword(activity)
                    }
                }
            }
            102 -> {
                // The scene's result arrives through the push callback and is handled by
                // updateCompany.
                activity.getRootNavigationScene().push(V2PersonalCardActivity.CompanyEditScene(), newDialogPushOptions {
                    setPushResultCallback { o -> updateCompany(activity, o) }
                })
            }
            100 -> {
                // NORMAL is the status NativePlaceCallback checks before it saves a chosen region
                // and resets to NOT.
                activity.cardStatus = V2PersonalCardActivity.Status.NORMAL.status
                activity.infoHolder.showPicker()
            }
        }
    }

    private fun updateCompany(activity: V2PersonalCardActivity, o: Any?) {
        // An empty result leaves the maps and the presenter untouched.
        if (!isEmpty2(o)) {
            activity.formData.clear()
            activity.changedFields.clear()
            // Only formData gets the company; changedFields stays empty after being cleared.
            activity.formData["company"] = o ?: ""
            activity.presenter?.refreshData()
        }
    }

    private fun updateIndustry(activity: V2PersonalCardActivity, dialog: PersonalCardOccupDialog, selectedText: String?) {
        if (!isEmpty2(selectedText)) {
            val targetIndustry = orDefault(selectedText, "")
            // The label shows the new industry before the save is requested.
            activity.findViewById<TextView>(R.id.tv_v2_personal_industury)?.text = targetIndustry
            activity.formData.clear()
            activity.changedFields.clear()
            activity.formData["occupation"] = targetIndustry
            // The industry is stored twice, as occupation in formData and under EXTEND in
            // changedFields.
            activity.changedFields[UserInfoFieldEnum.EXTEND] = targetIndustry
            activity.presenter?.refreshData()
        }
    }
}
