/*
 * Custom view built entirely in code. A FrameLayout holds a rounded red card with the reward text
 * and three pill buttons, plus a close mark in the top end corner. Each setter either sets the
 * text or attaches a click callback to one view, so calling a setter again replaces the earlier
 * callback. The companion formats yuan amounts, switching to 万 from ten thousand on, and offers a
 * coloured span version of that text.
 */
package com.velvonix.mvvm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The red bag shown in a dialog when a user opens a reward: the reward text, a close mark and
 * the three ways to take it up (talk, call, take the task). Each button only reports its tap;
 * the host decides what it does and closes the dialog.
 */
class RedBagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The views are created in property initializers, which run before init, so init can lay them
     * out.
     */
    private val redBagText = TextView(context)
    private val closeView = TextView(context)
    private val talkView = button("在线沟通")
    private val phoneView = button("电话联系")
    private val taskView = button("接取悬赏")

    init {
        val body = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // Sizes are given in dp and converted by dp(), so they scale with screen density.
            val padding = dp(20f)
            setPadding(padding, dp(36f), padding, padding)
            background = GradientDrawable().apply {
                cornerRadius = dp(12f).toFloat()
                setColor(Color.parseColor("#E8423F"))
            }
        }
        redBagText.setTextColor(Color.parseColor("#FFE7A1"))
        redBagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        redBagText.gravity = Gravity.CENTER
        body.addView(redBagText, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp(24f)
        })
        // Each button is 200 by 40 dp, with a 10 dp margin above it.
        listOf(talkView, phoneView, taskView).forEach {
            body.addView(it, LinearLayout.LayoutParams(dp(200f), dp(40f)).apply { topMargin = dp(10f) })
        }
        // The card is centred in the frame. The close mark is added after it, so it is drawn on
        // top at the top end corner.
        addView(body, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        closeView.text = "×"
        closeView.setTextColor(Color.WHITE)
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        closeView.setPadding(dp(12f), dp(4f), dp(12f), dp(4f))
        addView(closeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setRedBagText(text: CharSequence) {
        redBagText.text = text
    }

    fun setCloseCallBack(callback: (View) -> Unit) {
        closeView.setOnClickListener(callback)
    }

    fun setTalkClick(callback: (View) -> Unit) {
        talkView.setOnClickListener(callback)
    }

    fun setPhoneClick(callback: (View) -> Unit) {
        phoneView.setOnClickListener(callback)
    }

    fun setTaskClick(callback: (View) -> Unit) {
        taskView.setOnClickListener(callback)
    }

    private fun button(label: String) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#E8423F"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        background = GradientDrawable().apply {
            cornerRadius = dp(20f).toFloat()
            setColor(Color.parseColor("#FFE7A1"))
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        /** The colour of reward and commission amounts. */
        @JvmStatic
        val priceColor: Int = Color.parseColor("#E8423F")

        /**
         * An amount in yuan for display: from ten thousand on in 万 ("12000" → "1.2万元"), below
         * it as is ("500" → "500元"); text that is no number stays unchanged.
         */
        @JvmStatic
        fun formatAmount(amount: String): String {
            // Surrounding spaces and a trailing 元 are removed first, so "500元" comes back as 500元.
            // Text that is still not a number is returned as given.
            val value = amount.trim().removeSuffix("元").toBigDecimalOrNull() ?: return amount
            // abs applies the same threshold to negative amounts, so "-15000" becomes -1.5万元.
            return if (value.abs() >= TEN_THOUSAND) {
                // Divides keeping two decimals with half-up rounding, then strips trailing zeros:
                // 12345 → 1.2345 → 1.23万元. toPlainString avoids exponent form, so 100000 → 10.00 →
                // 1E+1 → 10万元.
                value.divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "万元"
            } else {
                // Below ten thousand the decimals are kept without rounding, for example "99.50" →
                // 99.5元 and "300" → 300元.
                value.stripTrailingZeros().toPlainString() + "元"
            }
        }

        /** [formatAmount] of the price, in [color]. */
        @JvmStatic
        fun formatPrice(price: String, color: Int): CharSequence {
            val text = formatAmount(price)
            return SpannableString(text).apply {
                // The span covers the whole formatted text, so 万元 and 元 take the colour too.
                setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Used by formatAmount both as the threshold and as the divisor.
        private val TEN_THOUSAND = BigDecimal(10000)
    }
}
