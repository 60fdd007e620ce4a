/*
 * Gives Activities and Fragments typed access to five views of the signed bar: a cancel Button, an
 * IconicsImageView, a RelativeLayout container and two TextViews. Every view uses the same
 * pattern. Public Activity and Fragment extensions cast the receiver to AndroidExtensionsBase,
 * then call a private inline function that passes the id and expected class to findViewByIdCached.
 */
package app.ui.signedbar

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The Activity must implement AndroidExtensionsBase. Otherwise the cast throws ClassCastException
 * before any lookup runs.
 */
fun Activity.findSignedBarCancelButton(): Button = (this as AndroidExtensionsBase).findSignedBarCancelButton()

fun Fragment.findSignedBarCancelButton(): Button = (this as AndroidExtensionsBase).findSignedBarCancelButton()

// Views are resolved through the owner's kace view cache.
private inline fun AndroidExtensionsBase.findSignedBarCancelButton(): Button = findViewByIdCached(this, R.id.bt_fragment_signed_bar_cancle, Button::class.java)

/**
 * Like every lookup in this file, the id comes from com.velvonix.v2.R, not from a component module's
 * R.
 */
fun Activity.findSignedBarIconicsImage(): IconicsImageView = (this as AndroidExtensionsBase).findSignedBarIconicsImage()

fun Fragment.findSignedBarIconicsImage(): IconicsImageView = (this as AndroidExtensionsBase).findSignedBarIconicsImage()

/**
 * Passing IconicsImageView::class.java lets callers get the library's image view type without
 * casting it themselves.
 */
private inline fun AndroidExtensionsBase.findSignedBarIconicsImage(): IconicsImageView = findViewByIdCached(this, R.id.iv_un_select_signed, IconicsImageView::class.java)

fun Activity.findSignedBarContainer(): RelativeLayout = (this as AndroidExtensionsBase).findSignedBarContainer()

fun Fragment.findSignedBarContainer(): RelativeLayout = (this as AndroidExtensionsBase).findSignedBarContainer()

private inline fun AndroidExtensionsBase.findSignedBarContainer(): RelativeLayout = findViewByIdCached(this, R.id.rl_container_signed, RelativeLayout::class.java)

fun Activity.findSignedBarAddText(): TextView = (this as AndroidExtensionsBase).findSignedBarAddText()

fun Fragment.findSignedBarAddText(): TextView = (this as AndroidExtensionsBase).findSignedBarAddText()

/**
 * The add and all TextViews come from separate ids, so each extension returns its own view.
 */
private inline fun AndroidExtensionsBase.findSignedBarAddText(): TextView = findViewByIdCached(this, R.id.tv_fragment_signed_bar_add, TextView::class.java)

fun Activity.findSignedBarAllText(): TextView = (this as AndroidExtensionsBase).findSignedBarAllText()

fun Fragment.findSignedBarAllText(): TextView = (this as AndroidExtensionsBase).findSignedBarAllText()

private inline fun AndroidExtensionsBase.findSignedBarAllText(): TextView = findViewByIdCached(this, R.id.tv_fragment_signed_bar_all, TextView::class.java)
