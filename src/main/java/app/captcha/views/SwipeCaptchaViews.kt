/*
 * Provides typed accessors for the swipe-captcha widgets: a change button, a drag seek bar, the
 * captcha view and a cancel text. Each widget has an Activity variant and a Fragment variant. Both
 * cast the receiver to b_2 and delegate to one shared private helper. That helper passes the
 * receiver, the widget's resource id and the expected widget class to p.
 */
package app.captcha.views

import android.app.Activity
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.RxSwipeCaptcha
import com.velvonix.v2.R
import com.kanyun.kace.b_2

//<editor-fold desc="拖拽验证">

fun Activity.getChangeButtonFromActivity() = (this as b_2).getChangeButtonFromExtensions()
/**
 * The cast is unchecked, so calling any of these on an Activity or Fragment that is not a b_2
 * throws ClassCastException.
 */
fun Fragment.getChangeButtonFromFragment() = (this as b_2).getChangeButtonFromExtensions()
private fun b_2.getChangeButtonFromExtensions() = p(this, R.id.btnChange, Button::class.java)

fun Activity.getDragBarFromActivity() = (this as b_2).getDragBarFromExtensions()
fun Fragment.getDragBarFromFragment() = (this as b_2).getDragBarFromExtensions()
private fun b_2.getDragBarFromExtensions() = p(this, R.id.dragBar, SeekBar::class.java)

fun Activity.getSwipeCaptchaViewFromActivity() = (this as b_2).getSwipeCaptchaViewFromExtensions()
fun Fragment.getSwipeCaptchaViewFromFragment() = (this as b_2).getSwipeCaptchaViewFromExtensions()
private fun b_2.getSwipeCaptchaViewFromExtensions() = p(this, R.id.swipeCaptchaView, RxSwipeCaptcha::class.java)

fun Activity.getCancelTextFromActivity() = (this as b_2).getCancelTextFromExtensions()
fun Fragment.getCancelTextFromFragment() = (this as b_2).getCancelTextFromExtensions()
private fun b_2.getCancelTextFromExtensions() = p(this, R.id.tv_swipeCaptcha_cancle, TextView::class.java)

//</editor-fold>
