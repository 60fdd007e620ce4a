/*
 * Exposes an empty BaseActivity extension to Java under the class name SettingValuesKt.
 */
@file:JvmName("SettingValuesKt")

package com.velvonix.mvp.bean.vo

import com.velvonix.common.BaseActivity

fun BaseActivity.iniToolBarWithToolBarOption() {
}
