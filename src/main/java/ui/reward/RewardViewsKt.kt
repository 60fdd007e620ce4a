package ui.reward

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The lookup uses the tv_ser_home_cell_reward id from com.velvonix.v2.R.
 */
fun View.findRewardText(): TextView = g_2.a(this, R.id.tv_ser_home_cell_reward, TextView::class.java)
