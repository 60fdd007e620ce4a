/*
 * Shows the chosen phone-display option in the header view and saves its 1-based position into
 * rent.phonedisplay, not into rentDetail.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_isshow

/**
 * 电话号码显示
 */
internal class PhoneDisplaySelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.headView?.tv_rent_isshow?.text = value
        activity.ralvoLixBean?.rent?.phonedisplay = (index + 1).toString()
    }
}
