/*
 * Exposes a profile screen's toolbar, app bar and three option rows as nullable View properties,
 * each computed anew by g_2.a from this, an R.id constant and the widget class.
 */
package app.profile.views

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.g_2

/**
 * Options come as layout and check pairs: female, male and other. Nothing here links a pair or
 * keeps only one check shown.
 */
val View.femaleCheck: ImageView? get() = g_2.a(this, R.id.female_check, ImageView::class.java)
val View.femaleLayout: RelativeLayout? get() = g_2.a(this, R.id.female_layout, RelativeLayout::class.java)
val View.mainAppbar: AppBarLayout? get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
val View.maleCheck: ImageView? get() = g_2.a(this, R.id.male_check, ImageView::class.java)
val View.maleLayout: RelativeLayout? get() = g_2.a(this, R.id.male_layout, RelativeLayout::class.java)
val View.otherCheck: ImageView? get() = g_2.a(this, R.id.other_check, ImageView::class.java)
val View.otherLayout: RelativeLayout? get() = g_2.a(this, R.id.other_layout, RelativeLayout::class.java)
val View.toolbar: Toolbar? get() = g_2.a(this, R.id.toolbar, Toolbar::class.java)
