/*
 * Exposes the view with id tv_operate_pay_task as a TextView property on Activity and Fragment
 * receivers.
 */
package ui.taskpay

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The receiver must also be a b_2, or the cast throws ClassCastException.
 */
public val Activity.operatePayTask: TextView
    get() = (this as b_2).operatePayTask

public val Fragment.operatePayTask: TextView
    get() = (this as b_2).operatePayTask

// Looked up through the view cache of the Kace host.
private inline val b_2.operatePayTask: TextView
    get() {
        val cachedView = p(this, R.id.tv_operate_pay_task, TextView::class.java)

        return cachedView
    }
