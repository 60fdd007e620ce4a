/*
 * Gives typed accessors for a settings row's icon and title. Activity and Fragment variants cast
 * the receiver to b_2 and share one private helper per widget, which passes the receiver, id and
 * class to p.
 */
package app.setting.views

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

//<editor-fold desc="设置项">

fun Activity.getSettingIconFromActivity() = (this as b_2).getSettingIconFromHost()
fun Fragment.getSettingIconFromFragment() = (this as b_2).getSettingIconFromHost()
/**
 * A host that is not a b_2 fails the cast with ClassCastException.
 */
private fun b_2.getSettingIconFromHost() = p(this, R.id.iv_setting_icon, IconicsImageView::class.java)

fun Activity.getSettingTitleFromActivity() = (this as b_2).getSettingTitleFromHost()
fun Fragment.getSettingTitleFromFragment() = (this as b_2).getSettingTitleFromHost()
private fun b_2.getSettingTitleFromHost() = p(this, R.id.tv_setting_title, TextView::class.java)

//</editor-fold>
