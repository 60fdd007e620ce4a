/*
 * Gives any View typed properties for a lottery screen, including a MyLotteryWheel and a
 * Guideline. All of them are resolved by g_2.a against ids in com.app.component.user.R.
 */
package app.ui.lottery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.app.component.user.R
import com.app.component.user.drawLotteryWheel.MyLotteryWheel
import com.kanyun.kace.g_2

/**
 * Ids here resolve against com.app.component.user.R, not com.velvonix.v2.R like the other view files.
 */
val View.lotteryContainer: ConstraintLayout
    get() = g_2.a(this, R.id.fm_lottery_container, ConstraintLayout::class.java)

val View.iPoint1: ImageView
    get() = g_2.a(this, R.id.iv_point1, ImageView::class.java)

val View.lotteryBackground: ConstraintLayout
    get() = g_2.a(this, R.id.ll_back_ground, ConstraintLayout::class.java)


/**
 * The class argument is the custom MyLotteryWheel from com.app.component.user.drawLotteryWheel, so
 * callers get that type rather than a plain View.
 */
val View.lottery: MyLotteryWheel
    get() = g_2.a(this, R.id.lottery, MyLotteryWheel::class.java)

val View.signGuideline: Guideline
    get() = g_2.a(this, R.id.sign_gl1, Guideline::class.java)

val View.signTip: TextView
    get() = g_2.a(this, R.id.sign_tip, TextView::class.java)
