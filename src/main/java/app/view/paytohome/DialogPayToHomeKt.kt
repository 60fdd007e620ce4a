/*
 * Exposes the pay-to-home and pay-to-list text views on Activity and Fragment through casts to
 * b_2. The casts forward to private inline getters, which call p with each resource id.
 */
package app.view.paytohome

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.payToHome get() : TextView = (this as b_2).payToHome

val Fragment.payToHome get() : TextView = (this as b_2).payToHome

private inline val b_2.payToHome get() : TextView = p(this, R.id.tv_pay_to_home, TextView::class.java)

val Activity.payToList get() : TextView = (this as b_2).payToList

val Fragment.payToList get() : TextView = (this as b_2).payToList

private inline val b_2.payToList get() : TextView = p(this, R.id.tv_pay_to_list, TextView::class.java)
