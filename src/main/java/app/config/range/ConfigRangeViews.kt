/*
 * Extension functions on View pass the receiver, an id from com.velvonix.v2.R and the expected
 * widget class to g_2.a. They return the result under that declared type. The range ids come in
 * matching down and up pairs.
 */
package app.config.range

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

inline fun View.findChooseDivide(): View = g_2.a(this, R.id.config_choose_divide, View::class.java)

inline fun View.findChooseRange(): TextView = g_2.a(this, R.id.config_choose_range, TextView::class.java)

/**
 * The ed_ ids are typed EditText for input, while the matching tv_ ids below are typed TextView.
 */
inline fun View.findRangeDownInput(): EditText = g_2.a(this, R.id.ed_config_range_down, EditText::class.java)

inline fun View.findRangeUpInput(): EditText = g_2.a(this, R.id.ed_config_range_up, EditText::class.java)

inline fun View.findRangeDownLabel(): TextView = g_2.a(this, R.id.tv_config_range_down, TextView::class.java)

inline fun View.findRangeUpLabel(): TextView = g_2.a(this, R.id.tv_config_range_up, TextView::class.java)
