/*
 * Sets up a scene push so that, when the pushed scene returns a Region, that region becomes the
 * registered address of the purchase form and is shown on screen.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.bytedance.scene.interfaces.PushOptions
import com.velvonix.library.address.Region
import com.velvonix.v2.R

internal class RegisterDialogHandler(private val activity: PublishBuyActivity) : (PushOptions.Builder) -> Unit {
    override fun invoke(builder: PushOptions.Builder) {
        builder.setPushResultCallback { result ->
            if (result is Region) {
                activity.addressHelper.copyFrom(result)
                // The codes are read from addressHelper after copyFrom, so the copy must come
                // first; the label then shows the names joined with no separator.
                activity.publishBean?.buy?.register_pro = activity.addressHelper.provinceCode
                activity.publishBean?.buy?.register_city = activity.addressHelper.cityCode
                activity.publishBean?.buy?.register_area = activity.addressHelper.areaCode
                activity.findViewById<TextView>(R.id.tv_content_buy_register_area).text =
                    activity.addressHelper.province + activity.addressHelper.city + activity.addressHelper.area
            }
        }
    }
}
