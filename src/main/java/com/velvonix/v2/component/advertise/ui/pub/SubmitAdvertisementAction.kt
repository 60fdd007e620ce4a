/*
 * Opens payment for an advertisement. It gathers the picked city ids, multiplies the entered time
 * by 7 to get the day count, and shows the payment fragment with these arguments. It suspends
 * until that fragment is dismissed, then dismisses progress, enables the button again, shows a
 * success toast and finishes the scene after 300 ms.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.view.View
import com.bytedance.scene.ktx.requireFragmentActivity
import com.velvonix.library.ToastUtils
import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.Relate
import kotlinx.android.synthetic.main.scene_advertise_pub.view.et_pub_adver_time
import kotlinx.android.synthetic.main.scene_advertise_pub.view.tv_publish_adv
import kotlinx.coroutines.delay
import kotlin.coroutines.suspendCoroutine

class SubmitAdvertisementAction(val scene: PublishAdvertiseScene, val view: View, val id: String) {
    suspend operator fun invoke() {
        val vm = scene.getViewModelOf()
        val pickedCityId = vm.cities.value?.entries?.flatMap {
            it.value
        }?.map {
            it.id
        } ?: emptyList()
        // A non-numeric time entry or a null ext type returns early, so no payment fragment opens.
        val time = view.et_pub_adver_time.text.toString().toIntOrNull() ?: return
        // For example, an entry of 2 gives 14 days.
        val day = time * 7
        val extType = vm.getExtType() ?: return
        val adverArg = AdvertArg(
            pickedCityId,
            day.toString(),
            listOf(Relate(0, id)),
            extType
        )
        // 等待支付弹窗关闭后继续
        suspendCoroutine<Unit> { continuation ->
            AdvertisementFragment.newInstance(PayParams(advertArg = adverArg), 0)
                .setOnDismissListener(DismissResumeListener(continuation))
                .show(scene.requireFragmentActivity().supportFragmentManager, "AdvertisementFragment")
        }

        scene.dismissProgress()
        view.tv_publish_adv.isEnabled = true
        ToastUtils.showToastText("发布成功！")
        delay(300)
        scene.finish()
    }
}
