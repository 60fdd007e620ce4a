/*
 * Paging values: page markers default to null, size and counts to zero.
 */
package com.velvonix.mvp_new.bean

data class PageJson (
        var page: Int? = null,
        val pageNow: Int? = null,
        val pageSize: Int = 0,
        val count: Int = 0,
        val pageCount: Int = 0) {
}
