package com.velvonix.library.cache

/*
 * The current account's list history (ids of the items it opened), under the names the list
 * adapters read it by.
 */

fun getListHistoryCache(): DiskCache = CacheLoader.listHistoryCache

object ICache {
    @JvmStatic
    fun getListHistoryCache(): DiskCache = CacheLoader.listHistoryCache
}
