/*
 * Pairs a count with a spreadtime string, both set at construction.
 */
package com.velvonix.mvp_new.bean

data class ServiceCountBean(val count: Int, val spreadtime: String)
