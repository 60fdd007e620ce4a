/*
 * Shows a payment-method chooser inflated from layout_pay_from, where each LinearLayout row
 * carries a RadioButton. onFinishInflate adds the layout, tags rows and buttons with PayFrom
 * values by position, and then calls refreshPayOptions. That method hides rows in hiddenPayTypes
 * and wires the click and check listeners. hidePayTypes and setBalance change this state and
 * refresh again, and selectPayType reads the choice back from the checked button.
 */
package com.velvonix.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.velvonix.library.R
import com.velvonix.library.exts.getChildViews
import com.velvonix.library.pay.PayFrom
import java.math.BigDecimal

/**
 * 支付方式布局
 */
class PayFromLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val payLayout by lazy { View.inflate(context, R.layout.layout_pay_from, null) as ViewGroup }
    private val rbParents by lazy { getChildViews(payLayout).filterIsInstance<LinearLayout>() }
    /**
     * A row with no RadioButton adds nothing here, so rbs can be shorter than rbParents.
     */
    private val rbs by lazy { rbParents.mapNotNull { getChildViews(it).filterIsInstance<RadioButton>().lastOrNull() } }
    private val payTypes: Array<PayFrom> = PayFrom.values()
    private val hiddenPayTypes = hashSetOf<PayFrom>()

    private fun updatePayTypeView(type: PayFrom, enabled: Boolean) {
        // Refreshing first reapplies the hidden rows and listeners before this row's enabled state
        // is set.
        refreshPayOptions()
        val p = rbParents.firstOrNull { it.tag == type }
        val rb = rbs.firstOrNull { it.tag == type }
        p?.isEnabled = enabled
        p?.apply { getChildViews(this).filterIsInstance<TextView>().forEach { it.isEnabled = enabled } }
        rb?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun refreshPayOptions() {
        rbParents.forEachIndexed { index, linearLayout ->
            if (hiddenPayTypes.contains(linearLayout.tag as PayFrom)) {
                linearLayout.visibility = View.GONE
                // hide the non-option child (e.g. divider) at the same position
                (getChildViews(payLayout) - rbParents).getOrNull(index)?.visibility =
                    View.GONE
            } else {
                linearLayout.setOnClickListener {
                    // Clicking a row checks the button at the same position and clears every other
                    // one.
                    if (index >= 0) rbs[index].let { rb ->
                        (rbs - rb).forEach { it.isChecked = false }
                        rb.isChecked = true
                    }
                }
            }
        }
        rbs.forEach { rb ->
            rb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) (rbs - buttonView)
                    .forEach { if (it.isChecked) it.isChecked = false }
            }
        }
    }

    /**
     * The checked button's index maps onto PayFrom order. If none is checked, indexOfFirst gives
     * -1 and getOrNull returns null.
     */
    val selectPayType: PayFrom? get() = payTypes.getOrNull(rbs.indexOfFirst { it.isChecked })

    fun hidePayTypes(vararg removes: PayFrom): Boolean {
        val added = hiddenPayTypes.addAll(removes)
        // At least one type must stay shown, or IllegalArgumentException is thrown. For example,
        // with three PayFrom values, hiding all three fails.
        require(hiddenPayTypes.size < payTypes.size)
        refreshPayOptions()
        return added
    }

    fun setBalance(balance: BigDecimal, balanceSufficient: Boolean) {
        val tvBalance = payLayout.findViewById<TextView>(R.id.tv_pay_balance) ?: return
        tvBalance.text = "余额支付（${balance}元"
        updatePayTypeView(PayFrom.Balance, balanceSufficient)
        if (balanceSufficient) {
            tvBalance.append("）")
        } else {
            tvBalance.append(",余额不足）")
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(payLayout)
        // Tags follow position, so rows must appear in PayFrom declaration order and must not
        // outnumber its values.
        rbs.forEachIndexed { index, rb -> rb.tag = payTypes[index] }
        rbParents.forEachIndexed { index, line -> line.tag = payTypes[index] }
        refreshPayOptions()
    }

}
