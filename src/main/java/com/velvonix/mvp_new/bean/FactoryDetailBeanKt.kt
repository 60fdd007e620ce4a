/*
 * Joins the registered province, city and area into one string, treating null parts as empty.
 */
@file:JvmName("FactoryDetailBeanKt")

package com.velvonix.mvp_new.bean

fun FactoryDetailBean.MainBean.getRegisterLocation(): String {
    return buildString {
        append(register_pro.orEmpty())
        append(register_city.orEmpty())
        append(register_area.orEmpty())
    }
}
