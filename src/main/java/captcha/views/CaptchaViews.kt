/*
 * Extension properties let any View fetch a captcha child widget by resource id through g_2.a,
 * typed as Button, SeekBar, RxSwipeCaptcha or TextView.
 */
package captcha.views

import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.velvonix.ui.widget.ui.RxSwipeCaptcha
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.btnChange
  get() = g_2.a(this, R.id.btnChange, Button::class.java)

val View.dragBar
  get() = g_2.a(this, R.id.dragBar, SeekBar::class.java)

val View.swipeCaptchaView
  get() = g_2.a(this, R.id.swipeCaptchaView, RxSwipeCaptcha::class.java)

val View.tv_swipeCaptcha_cancle
  get() = g_2.a(this, R.id.tv_swipeCaptcha_cancle, TextView::class.java)
