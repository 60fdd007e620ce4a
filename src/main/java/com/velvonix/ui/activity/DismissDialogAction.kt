/*
 * Closes the activity's picker dialog if one exists; otherwise it does nothing.
 */
package com.velvonix.ui.activity

class DismissDialogAction(private val activity: V2PersonalCardActivity) : () -> Unit {
    override fun invoke() {
        activity.pickerDialog?.dismiss()
    }
}
