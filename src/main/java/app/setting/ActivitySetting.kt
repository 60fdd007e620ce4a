/*
 * Exposes the views of a settings screen as extension properties on Activity and Fragment, each
 * keyed by a resource ID from the about component's R class. Every public getter casts its
 * receiver to b_2 and hands p the receiver, the ID and the expected view class, so callers get a
 * typed view without looking it up themselves. Each view has three variants: one on Activity, one
 * on Fragment and a private one on b_2. No property stores anything, because extension properties
 * cannot have backing fields. A receiver that does not implement b_2 makes the cast throw
 * ClassCastException on the first read.
 */
package app.setting

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.component.about.R
import com.kanyun.kace.b_2

// Every view is looked up through the cached finder of the kace host.
val Activity.clauseLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_clause, android.widget.LinearLayout::class.java)

/**
 * The Fragment variant passes the fragment itself, not its activity, as the first argument to p. A
 * Fragment subclass that does not implement b_2 therefore fails the cast even when its host
 * activity does implement it.
 */
val Fragment.clauseLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_clause, android.widget.LinearLayout::class.java)

/**
 * The private b_2 variant needs no cast because the receiver already has that type. It is visible
 * only inside this file.
 */
private val b_2.clauseLayout: android.widget.LinearLayout
    get() =
            p(this,
                    R.id.ll_setting_clause, android.widget.LinearLayout::class.java)
/**
 * Every read runs the getter again, so p is called on each access. If a method touches the same
 * view many times, store the result in a local rather than rereading the property.
 */
val Activity.helpLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_help, android.widget.LinearLayout::class.java)

val Fragment.helpLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_help, android.widget.LinearLayout::class.java)

private val b_2.helpLayout: android.widget.LinearLayout
    get() = p(this, R.id.ll_setting_help, android.widget.LinearLayout::class.java)

val Activity.notificationLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_notification, android.widget.LinearLayout::class.java)

val Fragment.notificationLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_notification, android.widget.LinearLayout::class.java)

private val b_2.notificationLayout: android.widget.LinearLayout
    get() =
            p(this,
                    R.id.ll_setting_notification, android.widget.LinearLayout::class.java)

val Activity.privacyLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_privacy, android.widget.LinearLayout::class.java)

val Fragment.privacyLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_privacy, android.widget.LinearLayout::class.java)

private val b_2.privacyLayout: android.widget.LinearLayout
    get() =
            p(this, R.id.ll_setting_privacy, android.widget.LinearLayout::class.java)

/**
 * The class passed here is the AppCompat SwitchCompat, not the framework Switch. The property type
 * and the Class argument name the same class, and they must change together.
 */
val Activity.notificationSwitch: SwitchCompat
    get() = (this as b_2).p(this, R.id.sb_setting_notification, SwitchCompat::class.java)

val Fragment.notificationSwitch: SwitchCompat
    get() = (this as b_2).p(this, R.id.sb_setting_notification, SwitchCompat::class.java)

private val b_2.notificationSwitch: SwitchCompat
    get() = p(this, R.id.sb_setting_notification, SwitchCompat::class.java)

/**
 * Toolbar here is the androidx.appcompat class from the imports, not android.widget.Toolbar. Code
 * that expects the framework type cannot use this property directly.
 */
val Activity.toolbar: Toolbar
    get() = (this as b_2).p(this, R.id.toolbar, Toolbar::class.java)

val Fragment.toolbar: Toolbar
    get() = (this as b_2).p(this, R.id.toolbar, Toolbar::class.java)

private val b_2.toolbar: Toolbar
    get() = p(this, R.id.toolbar, Toolbar::class.java)

val Activity.cacheTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_cache, TextView::class.java)

val Fragment.cacheTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_cache, TextView::class.java)

private val b_2.cacheTextView: TextView
    get() = p(this, R.id.tv_setting_cache, TextView::class.java)

val Activity.checkVersionTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_check_version, TextView::class.java)

val Fragment.checkVersionTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_check_version, TextView::class.java)

private val b_2.checkVersionTextView: TextView
    get() = p(this, R.id.tv_setting_check_version, TextView::class.java)

val Activity.clauseTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_clause, TextView::class.java)

val Fragment.clauseTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_clause, TextView::class.java)

private val b_2.clauseTextView: TextView
    get() = p(this, R.id.tv_setting_clause, TextView::class.java)

/**
 * The ID activity_seeting has none of the prefixes the other IDs carry, such as ll_, tv_, bt_, iv_
 * or sb_. Search for it by this exact spelling when tracing it to a layout.
 */
val Activity.rootLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.activity_seeting, android.widget.LinearLayout::class.java)

val Fragment.rootLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.activity_seeting, android.widget.LinearLayout::class.java)

private val b_2.rootLayout: android.widget.LinearLayout
    get() =
            p(this, R.id.activity_seeting, android.widget.LinearLayout::class.java)

val Activity.privacyTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_privacy, TextView::class.java)

val Fragment.privacyTextView: TextView
    get() = (this as b_2).p(this, R.id.tv_setting_privacy, TextView::class.java)

private val b_2.privacyTextView: TextView
    get() = p(this, R.id.tv_setting_privacy, TextView::class.java)

/**
 * Each of the three getters repeats its own R.id constant and Class argument rather than sharing
 * them. Renaming an ID or changing a view's type therefore means editing all three.
 */
val Activity.exitButton: Button
    get() = (this as b_2).p(this, R.id.bt_setting_exit, Button::class.java)

val Fragment.exitButton: Button
    get() = (this as b_2).p(this, R.id.bt_setting_exit, Button::class.java)

private val b_2.exitButton: Button
    get() = p(this, R.id.bt_setting_exit, Button::class.java)

val Activity.removeAccountButton: Button
    get() = (this as b_2).p(this, R.id.bt_setting_remove_account, Button::class.java)

val Fragment.removeAccountButton: Button
    get() = (this as b_2).p(this, R.id.bt_setting_remove_account, Button::class.java)

private val b_2.removeAccountButton: Button
    get() = p(this, R.id.bt_setting_remove_account, Button::class.java)

val Activity.testButton: Button
    get() = (this as b_2).p(this, R.id.bt_setting_test, Button::class.java)

val Fragment.testButton: Button
    get() = (this as b_2).p(this, R.id.bt_setting_test, Button::class.java)

private val b_2.testButton: Button
    get() = p(this, R.id.bt_setting_test, Button::class.java)

/**
 * This is the only ImageView in the file. Its ID uses the iv_ prefix alongside the tv_ and ll_ IDs
 * of the same check-version row.
 */
val Activity.checkVersionImage: ImageView
    get() = (this as b_2).p(this, R.id.iv_setting_check_version, ImageView::class.java)

val Fragment.checkVersionImage: ImageView
    get() = (this as b_2).p(this, R.id.iv_setting_check_version, ImageView::class.java)

private val b_2.checkVersionImage: ImageView
    get() = p(this, R.id.iv_setting_check_version, ImageView::class.java)

val Activity.aboutLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_about, android.widget.LinearLayout::class.java)

val Fragment.aboutLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_about, android.widget.LinearLayout::class.java)

private val b_2.aboutLayout: android.widget.LinearLayout
    get() = p(this, R.id.ll_setting_about, android.widget.LinearLayout::class.java)

/**
 * Layouts typed as android.widget.LinearLayout are written with the full name because LinearLayout
 * is not imported, unlike Button, ImageView, TextView, SwitchCompat and Toolbar.
 */
val Activity.beiAnLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_bei_an, android.widget.LinearLayout::class.java)

val Fragment.beiAnLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_bei_an, android.widget.LinearLayout::class.java)

private val b_2.beiAnLayout: android.widget.LinearLayout
    get() =
            p(this, R.id.ll_setting_bei_an, android.widget.LinearLayout::class.java)
val Activity.cacheLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_cache, android.widget.LinearLayout::class.java)

val Fragment.cacheLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_cache, android.widget.LinearLayout::class.java)

private val b_2.cacheLayout: android.widget.LinearLayout
    get() =
            p(this, R.id.ll_setting_cache, android.widget.LinearLayout::class.java)

/**
 * The check-version entry has four views here: this layout, a TextView, an ImageView and the
 * private copy below. Each one does its own separate lookup.
 */
val Activity.checkVersionLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_check_version, android.widget.LinearLayout::class.java)

val Fragment.checkVersionLayout: android.widget.LinearLayout
    get() = (this as b_2).p(this, R.id.ll_setting_check_version, android.widget.LinearLayout::class.java)

/**
 * Keep this private form in step with the Activity and Fragment getters above when the ID or the
 * view class changes. Code holding a b_2 reference depends on all three returning the same view.
 */
private val b_2.checkVersionLayout: android.widget.LinearLayout
    get() =
            p(this,
                    R.id.ll_setting_check_version, android.widget.LinearLayout::class.java)
