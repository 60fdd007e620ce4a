/*
 * Declares View extension getters for nine widgets, each calling the imported findViewByIdCached
 * on the receiving View with a resource id and the expected widget class. Unlike the Activity and
 * Fragment getters, no cast to AndroidExtensionsBase is made, so these can be called on any View,
 * such as an inflated layout root. The lookup runs against that receiver rather than a host
 * screen.
 */
package app.layout.showquicklogin

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached

public val View.iv1ShowQuickLogin: ImageView get() = findViewByIdCached(com.velvonix.v2.R.id.iv1_show_quick_login, ImageView::class.java)

public val View.iv2ShowQuickLogin: ImageView get() = findViewByIdCached(com.velvonix.v2.R.id.iv2_show_quick_login, ImageView::class.java)

public val View.rlShowQuickLoginFinger: RelativeLayout get() = findViewByIdCached(com.velvonix.v2.R.id.rl_show_quick_login_finger, RelativeLayout::class.java)

public val View.rlShowQuickLoginImg: RelativeLayout get() = findViewByIdCached(com.velvonix.v2.R.id.rl_show_quick_login_img, RelativeLayout::class.java)

public val View.rlShowQuickLoginNone: RelativeLayout get() = findViewByIdCached(com.velvonix.v2.R.id.rl_show_quick_login_none, RelativeLayout::class.java)

/**
 * Space is requested by class like the other widgets, so the layout's widget for this id must be a
 * Space for the returned type to hold.
 */
public val View.sp1ShowQuickLogin: Space get() = findViewByIdCached(com.velvonix.v2.R.id.sp1_show_quick_login, Space::class.java)

public val View.tvShowQuickLoginFinger: TextView get() = findViewByIdCached(com.velvonix.v2.R.id.tv_show_quick_login_finger, TextView::class.java)

public val View.tvShowQuickLoginImg: TextView get() = findViewByIdCached(com.velvonix.v2.R.id.tv_show_quick_login_img, TextView::class.java)

public val View.tvShowQuickLoginNone: TextView get() = findViewByIdCached(com.velvonix.v2.R.id.tv_show_quick_login_none, TextView::class.java)
