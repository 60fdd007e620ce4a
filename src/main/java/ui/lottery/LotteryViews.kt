/*
 * Adds Button, ImageView, LinearLayout and TextView properties to any View. Each getter calls
 * g_2.a with the receiver, an id from com.app.component.user.R and the class the property
 * declares. No field stores the result, so every read repeats that call.
 */
package ui.lottery

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.component.user.R
import com.kanyun.kace.g_2

/**
 * The ids in this file come from com.app.component.user.R rather than com.velvonix.v2.R, so those
 * layouts must define them.
 */
val View.cancelButton: Button
    get() = g_2.a(this, R.id.bt_cancle_fragment, Button::class.java)

val View.backgroundImage: ImageView
    get() = g_2.a(this, R.id.iv_back_ground_fragment, ImageView::class.java)

val View.moneyOrScoreImage: ImageView
    get() = g_2.a(this, R.id.iv_money_or_score, ImageView::class.java)

val View.lotteryResultLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_lottery_result, LinearLayout::class.java)

val View.moneyOrScoreText: TextView
    get() = g_2.a(this, R.id.tv_money_or_score, TextView::class.java)

val View.tipText: TextView
    get() = g_2.a(this, R.id.tv_tip_fragment, TextView::class.java)
