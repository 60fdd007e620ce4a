/*
 * Sets up a scene push so that a Region returned by the pushed dialog updates the activity. The
 * region is copied into addressInfo. Its province, city and area codes are then written onto the
 * borrow bean, and its names are joined into the register-area label.
 */
package com.velvonix.ui.activity

import com.bytedance.scene.interfaces.PushOptions
import com.velvonix.library.address.Region
import kotlinx.android.synthetic.main.layout_pub_buy_want_head.tv_content_buy_register_area
import kotlin.jvm.functions.Function1

private class DialogPushHandler(private val activity: PublishWantedActivity) : Function1<PushOptions.Builder, Unit> {
    override fun invoke(dialogPushOptions: PushOptions.Builder) {
        applyDialogPushOptions(dialogPushOptions)
    }

    fun applyDialogPushOptions(dialogPushOptions: PushOptions.Builder) {
        // The lambda passed to setPushResultCallback receives an untyped value, so it is filtered below.
        dialogPushOptions.setPushResultCallback { o ->
            updateRegisterInfo(activity, o)
        }
    }

    private fun updateRegisterInfo(activity: PublishWantedActivity, o: Any?) {
        // Results that are not a Region, null included, are ignored and leave the form unchanged.
        when (o) {
            is Region -> {
                activity.addressInfo.copyFrom(o)
                activity.borrowBean?.borrow?.register_pro = activity.addressInfo.provinceCode
                activity.borrowBean?.borrow?.register_city = activity.addressInfo.cityCode
                activity.borrowBean?.borrow?.register_area = activity.addressInfo.areaCode
                // The three names are concatenated with no separator between them.
                activity.tv_content_buy_register_area.text =
                    activity.addressInfo.province +
                            activity.addressInfo.city +
                            activity.addressInfo.area
            }
        }
    }
}
