// Synthetic accessors of layout activity_setting on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_setting.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * The lookup is made on the receiver View. Callers should call it on the view inflated from
 * activity_setting, or on a parent that contains it.
 */
val View.bt_setting_exit: Button
    get() = findViewByIdCached(R.id.bt_setting_exit, Button::class.java)

val View.bt_setting_remove_account: Button
    get() = findViewByIdCached(R.id.bt_setting_remove_account, Button::class.java)

/**
 * Like every accessor here, this one runs a fresh findViewByIdCached call on each read, because
 * the extension property cannot hold a field.
 */
val View.bt_setting_test: Button
    get() = findViewByIdCached(R.id.bt_setting_test, Button::class.java)

/**
 * This accessor, ll_setting_check_version and tv_setting_check_version share a suffix, but each
 * has its own id and type (ImageView, LinearLayout, TextView). They are three independent lookups.
 */
val View.iv_setting_check_version: ImageView
    get() = findViewByIdCached(R.id.iv_setting_check_version, ImageView::class.java)

val View.ll_setting_about: LinearLayout
    get() = findViewByIdCached(R.id.ll_setting_about, LinearLayout::class.java)

val View.ll_setting_bei_an: LinearLayout
    get() = findViewByIdCached(R.id.ll_setting_bei_an, LinearLayout::class.java)

/**
 * ll_setting_cache and tv_setting_cache are separate ids; one returns the LinearLayout and the
 * other the TextView.
 */
val View.ll_setting_cache: LinearLayout
    get() = findViewByIdCached(R.id.ll_setting_cache, LinearLayout::class.java)

val View.ll_setting_check_version: LinearLayout
    get() = findViewByIdCached(R.id.ll_setting_check_version, LinearLayout::class.java)

val View.ll_setting_clause: LinearLayout
    get() = findViewByIdCached(R.id.ll_setting_clause, LinearLayout::class.java)

val View.ll_setting_help: LinearLayout
    get() = findViewByIdCached(R.id.ll_setting_help, LinearLayout::class.java)

val View.ll_setting_privacy: LinearLayout
    get() = findViewByIdCached(R.id.ll_setting_privacy, LinearLayout::class.java)

/**
 * The property is typed as the androidx SwitchCompat, not the platform Switch, so callers get the
 * SwitchCompat API through it.
 */
val View.sb_setting_notification: SwitchCompat
    get() = findViewByIdCached(R.id.sb_setting_notification, SwitchCompat::class.java)

/**
 * toolbar is a generic name, and other layouts may declare the same extension on View. Importing
 * two such packages into one file makes the call ambiguous.
 */
val View.toolbar: Toolbar
    get() = findViewByIdCached(R.id.toolbar, Toolbar::class.java)

val View.tv_setting_cache: TextView
    get() = findViewByIdCached(R.id.tv_setting_cache, TextView::class.java)

/**
 * The declared type and the class argument must stay in step, since the getter returns whatever
 * type viewClass names.
 */
val View.tv_setting_check_version: TextView
    get() = findViewByIdCached(R.id.tv_setting_check_version, TextView::class.java)
