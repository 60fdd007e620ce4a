/*
 * Exposes the detail header views to activities and fragments: the action button, icon, name,
 * number, publish time and title. For each view, a public Activity getter and a public Fragment
 * getter cast the receiver to AndroidExtensions and share one private finder. That finder hands
 * the layout id and the view class to findViewByIdCached.
 */
package ui.layout.detail

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.MyImageView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

// Activities and fragments are expected to implement AndroidExtensions, which looks up and caches the views.
fun Activity.getEntrustOrServiceButton(): Button = (this as AndroidExtensions).findEntrustOrServiceButton()

fun Fragment.getEntrustOrServiceButton(): Button = (this as AndroidExtensions).findEntrustOrServiceButton()

private fun AndroidExtensions.findEntrustOrServiceButton(): Button = findViewByIdCached(this, R.id.button_enstrust_or_service, Button::class.java)

fun Activity.getDetailIcon(): MyImageView = (this as AndroidExtensions).findDetailIcon()

fun Fragment.getDetailIcon(): MyImageView = (this as AndroidExtensions).findDetailIcon()

/**
 * The icon is looked up as MyImageView rather than ImageView, so the class literal and the return
 * type both name that type and must be changed together.
 */
private fun AndroidExtensions.findDetailIcon(): MyImageView = findViewByIdCached(this, R.id.iv_detail_icon, MyImageView::class.java)

fun Activity.getDetailName(): TextView = (this as AndroidExtensions).findDetailName()

fun Fragment.getDetailName(): TextView = (this as AndroidExtensions).findDetailName()

private fun AndroidExtensions.findDetailName(): TextView = findViewByIdCached(this, R.id.tv_detail_name, TextView::class.java)

fun Activity.getDetailNumber(): TextView = (this as AndroidExtensions).findDetailNumber()

fun Fragment.getDetailNumber(): TextView = (this as AndroidExtensions).findDetailNumber()

/**
 * Every text field here resolves to TextView. Changing a view's type in the layout means changing
 * both the return type and the class literal in its finder.
 */
private fun AndroidExtensions.findDetailNumber(): TextView = findViewByIdCached(this, R.id.tv_detail_number, TextView::class.java)

fun Activity.getDetailPublishTime(): TextView = (this as AndroidExtensions).findDetailPublishTime()

fun Fragment.getDetailPublishTime(): TextView = (this as AndroidExtensions).findDetailPublishTime()

private fun AndroidExtensions.findDetailPublishTime(): TextView = findViewByIdCached(this, R.id.tv_detail_publish_time, TextView::class.java)

fun Activity.getDetailTitle(): TextView = (this as AndroidExtensions).findDetailTitle()

fun Fragment.getDetailTitle(): TextView = (this as AndroidExtensions).findDetailTitle()

private fun AndroidExtensions.findDetailTitle(): TextView = findViewByIdCached(this, R.id.tv_detail_title, TextView::class.java)
