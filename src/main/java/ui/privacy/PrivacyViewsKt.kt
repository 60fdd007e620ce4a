package ui.privacy

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * These ids resolve through the home component's R class, not com.velvonix.v2.R.
 */
fun View.findPrivacyCheckBox(): CheckBox = g_2.a(this, R.id.home_user_read_privacy, CheckBox::class.java)

fun View.findPrivacyText(): TextView = g_2.a(this, R.id.home_user_read_privacy_text, TextView::class.java)
