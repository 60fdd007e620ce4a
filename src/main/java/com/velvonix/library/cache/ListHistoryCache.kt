/*
 * Reads CacheLoader's list-history cache anew on every access.
 */
package com.velvonix.library.cache

val listHistoryCache: DiskCache get() = CacheLoader.listHistoryCache
