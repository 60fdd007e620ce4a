package com.velvonix.ui.activity

import android.widget.TextView
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_is_convenient

class TravelConvenienceSetter(
    private val activity: RalvoLixDetailActivity
) : (Int, CharSequence) -> Unit {
    /**
     * The first option saves "0", whereas the neighbouring setters would save "1" for the same
     * choice.
     */
    override fun invoke(i: Int, text: CharSequence) {
        // Update UI
        (activity.headView?.tv_rent_is_convenient as TextView?)?.text = text

        // Update model (stored without offset, unlike the other selectors)
        activity.ralvoLixBean?.rentDetail?.travelConve = i.toString()
    }
}
