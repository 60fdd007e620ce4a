/*
 * Gives Activity and Fragment a balance RadioButton and a balance TextView. Each public getter
 * casts to b_2, and a private inline getter then calls p with the id and the widget class.
 */
package payfrom

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import com.kanyun.kace.b_2

/**
 * IDs come from com.velvonix.library.R, so each must be declared where that class is generated.
 */
val Activity.selectBalanceButton: RadioButton
    get() = (this as b_2).selectBalanceButton

/**
 * A Fragment that is not a b_2 throws ClassCastException here instead of returning null, because
 * the cast uses as and not as?.
 */
val Fragment.selectBalanceButton: RadioButton
    get() = (this as b_2).selectBalanceButton

private inline val b_2.selectBalanceButton: RadioButton
    get() = p(this, R.id.rb_select_balance, RadioButton::class.java)

val Activity.payBalanceText: TextView
    get() = (this as b_2).payBalanceText

val Fragment.payBalanceText: TextView
    get() = (this as b_2).payBalanceText

private inline val b_2.payBalanceText: TextView
    get() = p(this, R.id.tv_pay_balance, TextView::class.java)
