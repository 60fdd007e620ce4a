/*
 * Gives any View typed accessors for four home_main_ widgets with ids from the home component's R
 * class; each passes its receiver, an id and the expected class to g_2.a.
 */
package homemain

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

fun View.findMainActionSwitch(): AppCompatImageView = g_2.a(this, R.id.home_main_action_switch, AppCompatImageView::class.java)

fun View.findMainInfoLayout(): LinearLayout = g_2.a(this, R.id.home_main_ll_main_info, LinearLayout::class.java)

fun View.findMainFangyuanText(): TextView = g_2.a(this, R.id.home_main_tv_fangyuan, TextView::class.java)

fun View.findMainKehuText(): TextView = g_2.a(this, R.id.home_main_tv_kehu, TextView::class.java)
