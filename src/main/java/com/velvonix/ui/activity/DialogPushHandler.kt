package com.velvonix.ui.activity

import com.bytedance.scene.interfaces.f_2
import com.velvonix.library.address.Region
import kotlinx.android.synthetic.main.layout_pub_buy_want_head.tv_content_buy_register_area
import kotlin.jvm.functions.Function1

private class DialogPushHandler(private val activity: PublishWantedActivity) : Function1<f_2.b_2, Unit> {
    override fun invoke(dialogPushOptions: f_2.b_2) {
        applyDialogPushOptions(dialogPushOptions)
    }

    fun applyDialogPushOptions(dialogPushOptions: f_2.b_2) {
        // The lambda passed to f receives an untyped value, so it is filtered below.
        dialogPushOptions.f { o ->
            updateRegisterInfo(activity, o)
        }
    }

    private fun updateRegisterInfo(activity: PublishWantedActivity, o: Any?) {
        // Only Region values are handled; any other value, including null, is ignored.
        when (o) {
            is Region -> {
                // Address info must be updated first, because the codes and label below read from
                // it.
                PublishWantedActivity.getAddressInfo(activity).updateRegion(o)
                PublishWantedActivity.getBorrowBean(activity)?.borrow?.register_pro = PublishWantedActivity.getAddressInfo(activity).provinceCode
                PublishWantedActivity.getBorrowBean(activity)?.borrow?.register_city = PublishWantedActivity.getAddressInfo(activity).cityCode
                PublishWantedActivity.getBorrowBean(activity)?.borrow?.register_area = PublishWantedActivity.getAddressInfo(activity).areaCode
                // Label joins the names without separators, matching RegisterAreaUpdateCoroutine.
                activity.tv_content_buy_register_area.text =
                    PublishWantedActivity.getAddressInfo(activity).province +
                            PublishWantedActivity.getAddressInfo(activity).city +
                            PublishWantedActivity.getAddressInfo(activity).area
            }
        }
    }
}
