/*
 * Extension properties let any View fetch a settings row's icon and title views by id, typed as
 * IconicsImageView and TextView.
 */
package settings.views

import android.view.View
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

val View.iv_setting_icon
  get() = g_2.a(this, R.id.iv_setting_icon, IconicsImageView::class.java)

val View.tv_setting_title
  get() = g_2.a(this, R.id.tv_setting_title, android.widget.TextView::class.java)
