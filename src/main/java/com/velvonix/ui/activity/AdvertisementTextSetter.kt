/*
 * Wraps a fixed string as a no-argument callback that, when invoked, writes it into the activity's
 * advertisement edit field.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.layout_publish_borrow_middle.et_borrow_adviertisement
import kotlin.jvm.functions.Function0

private class AdvertisementTextSetter(
    private val activity: PublishWantedActivity,
    private val text: String,
) : Function0<Unit> {
    override fun invoke() {
        setAdvertisementText()
    }

    fun setAdvertisementText() {
        activity.et_borrow_adviertisement.setText(text)
    }
}
