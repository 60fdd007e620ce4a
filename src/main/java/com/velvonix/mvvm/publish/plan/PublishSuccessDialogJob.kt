/*
 * Shows the lazily built custom view in a MaterialDialog whose dismiss listener finishes the
 * activity, and makes the view's publish and close buttons dismiss it. If neither is pressed, the
 * job suspends for 2.8 seconds and then dismisses the dialog itself.
 */
package com.velvonix.mvvm.publish.plan

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.layout_publish_success.view.bt_publish_success
import kotlinx.android.synthetic.main.layout_publish_success.view.iv_close
import kotlinx.coroutines.delay

internal class PublishSuccessDialogJob(
        private val activity: PlantPublishPlanActivity,
        private val custDialogView: Lazy<View>
) {
    suspend fun run() {
        val dialog = MaterialDialog.Builder(activity)
                .dismissListener { activity.finish() }
                .customView(custDialogView.value, true)
                .show()

        custDialogView.value.bt_publish_success.setOnClickListener {
            dialog.dismiss()
        }
        custDialogView.value.iv_close.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog closes itself after a short pause
        delay(2800L)

        dialog.dismiss()
        // Finishes the activity directly, in addition to the finish done by the dismiss listener.
        activity.finish()
    }
}
