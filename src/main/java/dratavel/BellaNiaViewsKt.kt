package dratavel

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * All three accessors return nullable TextViews keyed by ids from com.velvonix.v2.R.
 */
public fun View.bellaNiaCareer(): TextView? {
    return g_2.a(this, R.id.tv_meet_apply_career, TextView::class.java);
}

public fun View.bellaNiaName(): TextView? {
    return g_2.a(this, R.id.tv_meet_apply_name, TextView::class.java);
}

public fun View.bellaNiaPhone(): TextView? {
    return g_2.a(this, R.id.tv_meet_apply_phone, TextView::class.java);
}
