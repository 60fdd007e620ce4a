package app.welranor.views

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Ids come from com.velvonix.v2.R; results are nullable, so callers must check before use.
 */
public fun View.welraNorButton(): Button? {
    return g_2.a(this, R.id.bt_pub_gov, Button::class.java);
}

public fun View.governmentImageContainer(): LinearLayout? {
    return g_2.a(this, R.id.ll_government_image_container, LinearLayout::class.java);
}

public fun View.welraNorContainer(): LinearLayout? {
    return g_2.a(this, R.id.ll_pub_gov_container, LinearLayout::class.java);
}
