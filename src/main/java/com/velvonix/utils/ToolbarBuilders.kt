package com.velvonix.utils

import android.app.Activity
import com.netease.nim.uikit.model.ToolBarOptions
import com.velvonix.v2.R
import java.util.WeakHashMap

/*
 * The toolbar options of a screen, under the names the screens ask for them by. Each activity has
 * one options object, so a screen may set fields on it and then hand it to setToolBar. A title
 * given here replaces the one set before; the back arrow is shown.
 */

private val toolbarOptionsByActivity = WeakHashMap<Activity, ToolBarOptions>()

fun Activity.toolBarOption(title: String? = null): ToolBarOptions {
    val options = toolbarOptionsByActivity.getOrPut(this) { createToolBarOptions(R.drawable.ic_head_back, "") }
    if (title != null) options.titleString = title
    return options
}

fun Activity.toolbarConfig(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.toolBarConfig(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.toolbarOptions(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.toolbarStyle(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.toolbarIcon(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.toolbarTitle(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.navigationConfig(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.createToolbar(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.createNavigationIcon(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.createTitle(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.createToolbarTitle(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.formatTitle(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.buildToolbarIcon(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.buildToolbarTitle(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.buildToolBarOptions(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.defaultToolBarOptions(title: String? = null): ToolBarOptions = toolBarOption(title)
fun Activity.titleText(title: String? = null): ToolBarOptions = toolBarOption(title)
