/*
 * Lookups for the settings views with ids from com.app.component.about.R rather than the app
 * module's R. They cover three buttons, a set of LinearLayout rows, a notification SwitchCompat, a
 * toolbar and texts for the cache, version, clause and privacy entries. Each returns null when the
 * id is not found under the receiver.
 */
package app.settings

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.app.component.about.R

fun View.findSettingActivityLayout(): LinearLayout? = findViewById(R.id.activity_seeting)

fun View.findSettingExitButton(): Button? = findViewById(R.id.bt_setting_exit)

fun View.findSettingRemoveAccountButton(): Button? = findViewById(R.id.bt_setting_remove_account)

fun View.findSettingTestButton(): Button? = findViewById(R.id.bt_setting_test)

/**
 * The check-version entry is reached through three lookups: this image, the layout and the text
 * below.
 */
fun View.findSettingCheckVersionImage(): ImageView? = findViewById(R.id.iv_setting_check_version)

fun View.findSettingAboutLayout(): LinearLayout? = findViewById(R.id.ll_setting_about)

fun View.findSettingBeiAnLayout(): LinearLayout? = findViewById(R.id.ll_setting_bei_an)

/**
 * The cache row's layout and its text further down are separate lookups, so a caller updating the
 * text does not go through the layout.
 */
fun View.findSettingCacheLayout(): LinearLayout? = findViewById(R.id.ll_setting_cache)

fun View.findSettingCheckVersionLayout(): LinearLayout? = findViewById(R.id.ll_setting_check_version)

fun View.findSettingClauseLayout(): LinearLayout? = findViewById(R.id.ll_setting_clause)

fun View.findSettingHelpLayout(): LinearLayout? = findViewById(R.id.ll_setting_help)

fun View.findSettingNotificationLayout(): LinearLayout? = findViewById(R.id.ll_setting_notification)

fun View.findSettingPrivacyLayout(): LinearLayout? = findViewById(R.id.ll_setting_privacy)

/**
 * The result is cast to SwitchCompat, so the view under this id must be a SwitchCompat or a
 * subclass.
 */
fun View.findSettingNotificationSwitch(): SwitchCompat? = findViewById(R.id.sb_setting_notification)

/**
 * Shares its name and signature with app.filelist.findToolbar but resolves R.id.toolbar through
 * this module's R class; the import decides which one a call uses.
 */
fun View.findToolbar(): Toolbar? = findViewById(R.id.toolbar)

fun View.findSettingCacheText(): TextView? = findViewById(R.id.tv_setting_cache)

fun View.findSettingCheckVersionText(): TextView? = findViewById(R.id.tv_setting_check_version)

fun View.findSettingClauseText(): TextView? = findViewById(R.id.tv_setting_clause)

fun View.findSettingPrivacyText(): TextView? = findViewById(R.id.tv_setting_privacy)
