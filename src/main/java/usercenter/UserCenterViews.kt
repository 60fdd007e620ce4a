/*
 * Exposes the tv_user_center_push TextView in two ways: as a View extension through g_2.a, or as
 * push_text on Activity and Fragment through b_2.p.
 */
package usercenter

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

fun android.view.View.tvUserCenterPush() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_user_center_push, android.widget.TextView::class.java)

val Activity.push_text: TextView
    get() {
        // The Activity must implement b_2, or this cast throws ClassCastException; the Fragment
        // getter below has the same requirement.
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_user_center_push, TextView::class.java)
    }

val Fragment.push_text: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_user_center_push, TextView::class.java)
    }

/**
 * The b_2 receiver passes itself as the first argument of p, just as the Activity and Fragment
 * getters pass their cast value.
 */
private val b_2.push_text: TextView
    get() = p(this, R.id.tv_user_center_push, TextView::class.java)
