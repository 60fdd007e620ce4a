/*
 * Runs the publish flow. It gathers the picked city ids, shows a progress dialog and disables the
 * publish button. It then fetches the image URL and the first video thumbnail on the IO
 * dispatcher, and builds and publishes the advertisement. Any failure is logged, progress is
 * dismissed, the button is enabled again and a failure toast is shown.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.view.View
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import kotlinx.android.synthetic.main.scene_advertise_pub.view.ed_adv_title
import kotlinx.android.synthetic.main.scene_advertise_pub.view.et_pub_adver_time
import kotlinx.android.synthetic.main.scene_advertise_pub.view.tv_publish_adv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// 发布广告的具体流程
class PublishAdvertiseAction(val scene: PublishAdvertiseScene, val view: View) {
    suspend operator fun invoke() {
        val vm = scene.getViewModelOf()
        // Flattens every city list in the map into one list of ids; a null map gives an empty
        // list.
        val pickedCityId = vm.cities.value?.entries?.flatMap {
            it.value
        }?.map {
            it.id
        } ?: emptyList()
        try {
            scene.showPublishingDialog()
            view.tv_publish_adv.isEnabled = false
            // withContext returns only after its async child finishes, so the image and thumbnail
            // loads run one after the other.
            val imgDeferred = withContext(Dispatchers.IO) {
                async {
                    scene.getContainerOf().buildImgUrl()
                }
            }
            val imgUrl = imgDeferred.await()
            val thumbDef = withContext(Dispatchers.IO) {
                async {
                    // With no video thumbnails, the thumbnail falls back to an empty string.
                    scene.getContainerOf()
                        .getVideoThumbs()
                        .firstOrNull() ?: ""
                }
            }
            val thumb = thumbDef.await()
            // A null imgUrl throws at the non-null assertion, and the catch below handles it like
            // any other failure.
            val adv = vm.buildAdvertise(
                view.ed_adv_title.text.toString(),
                pickedCityId,
                imgUrl!!,
                thumb,
                view.et_pub_adver_time.text.toString(),
                scene.getAdvertiseServiceOf().account.user?.id.orEmpty()
            )
            vm.publish(adv)
        } catch (e: Throwable) {
            Logger.e(e)
            scene.dismissProgress()
            view.tv_publish_adv.isEnabled = true
           ToastUtils.showToastText("发布失败,稍后再试！")
        }
    }


}
