package app.meet.ui3

import android.view.View
import android.widget.TextView
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

/**
 * These ids resolve against the meet component's R, not the com.velvonix.v2.R used by the other view
 * files.
 */
val View.applyCareerText: TextView
    get() = g_2.a(this, R.id.tv_meet_apply_career, TextView::class.java)

val View.applyNameText: TextView
    get() = g_2.a(this, R.id.tv_meet_apply_name, TextView::class.java)

val View.applyPhoneText: TextView
    get() = g_2.a(this, R.id.tv_meet_apply_phone, TextView::class.java)
