/*
 * Gives Activity and Fragment receivers lookup functions for eight task-list views: an avatar
 * image and layout, an info container, and money, name, task-status, title and type texts. Each id
 * has three overloads: public Activity and Fragment versions that cast the receiver to
 * AndroidExtensionsBase before calling findViewByIdCached, and a private AndroidExtensionsBase
 * version that calls it directly. Each is a plain function rather than inline, so every call
 * re-runs the lookup with the receiver, view id and widget class.
 */
package app.binding.tasklist

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is unchecked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here. The id is used with the spelling
 * iv_task_list_avtar.
 */
fun Activity.findAvatarImage(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_task_list_avtar, ImageView::class.java)
fun Fragment.findAvatarImage(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_task_list_avtar, ImageView::class.java)
/**
 * The private overloads on AndroidExtensionsBase skip the cast and are callable only from this
 * file. They use the same id and widget type as the public pair above.
 */
private fun AndroidExtensionsBase.findAvatarImage(): ImageView = findViewByIdCached(this, R.id.iv_task_list_avtar, ImageView::class.java)
fun Activity.findAvatarLayout(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_task_list_avatar, LinearLayout::class.java)
fun Fragment.findAvatarLayout(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_task_list_avatar, LinearLayout::class.java)
private fun AndroidExtensionsBase.findAvatarLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_task_list_avatar, LinearLayout::class.java)
fun Activity.findInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.task_list_info_container, LinearLayout::class.java)
fun Fragment.findInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.task_list_info_container, LinearLayout::class.java)
private fun AndroidExtensionsBase.findInfoContainer(): LinearLayout = findViewByIdCached(this, R.id.task_list_info_container, LinearLayout::class.java)
/**
 * The money, name, status, title and type texts follow the same three-overload pattern, each
 * returning a TextView for its own tv_task_list id.
 */
fun Activity.findMoneyText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_money, TextView::class.java)
fun Fragment.findMoneyText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_money, TextView::class.java)
private fun AndroidExtensionsBase.findMoneyText(): TextView = findViewByIdCached(this, R.id.tv_task_list_money, TextView::class.java)
fun Activity.findNameText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_name, TextView::class.java)
fun Fragment.findNameText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_name, TextView::class.java)
private fun AndroidExtensionsBase.findNameText(): TextView = findViewByIdCached(this, R.id.tv_task_list_name, TextView::class.java)
fun Activity.findTaskStatusText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_task_status, TextView::class.java)
fun Fragment.findTaskStatusText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_task_status, TextView::class.java)
private fun AndroidExtensionsBase.findTaskStatusText(): TextView = findViewByIdCached(this, R.id.tv_task_list_task_status, TextView::class.java)
fun Activity.findTitleText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_title, TextView::class.java)
fun Fragment.findTitleText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_title, TextView::class.java)
private fun AndroidExtensionsBase.findTitleText(): TextView = findViewByIdCached(this, R.id.tv_task_list_title, TextView::class.java)
fun Activity.findTypeText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_type, TextView::class.java)
fun Fragment.findTypeText(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_task_list_type, TextView::class.java)
/**
 * The type text ends the set. A new view needs all three overloads so that Activity, Fragment and
 * in-file AndroidExtensionsBase callers stay in step.
 */
private fun AndroidExtensionsBase.findTypeText(): TextView = findViewByIdCached(this, R.id.tv_task_list_type, TextView::class.java)
