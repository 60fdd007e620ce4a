package views.mine

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace cached lookup on the hosting Activity or Fragment.
fun Activity.getAccountContainer(): LinearLayout = (this as b_2).let { it.p(it, R.id.ll_account_container, LinearLayout::class.java) }

/**
 * The Fragment is cast directly, so it must implement b_2 itself. The host Activity implementing
 * it is not enough.
 */
fun Fragment.getAccountContainer(): LinearLayout = (this as b_2).let { it.p(it, R.id.ll_account_container, LinearLayout::class.java) }

private fun b_2.findAccountContainer(): LinearLayout = p(this, R.id.ll_account_container, LinearLayout::class.java)
