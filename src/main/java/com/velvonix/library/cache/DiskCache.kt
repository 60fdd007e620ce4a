package com.velvonix.library.cache

import java.io.File
import java.security.MessageDigest

/**
 * A string cache kept as files in one folder, one file a key; it outlives the process. Each folder
 * has one instance, so the list histories of different accounts stay apart.
 */
class DiskCache private constructor(private val dir: File) {

    private fun fileOf(key: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8))
        return File(dir, digest.joinToString("") { "%02x".format(it) })
    }

    @Synchronized
    fun put(key: String, value: String?) {
        if (value == null) {
            remove(key)
            return
        }
        dir.mkdirs()
        fileOf(key).writeText(value, Charsets.UTF_8)
    }

    /** The value stored under key, or null. */
    @Synchronized
    fun getAsString(key: String): String? = fileOf(key).takeIf { it.isFile }?.readText(Charsets.UTF_8)

    fun getString(key: String): String? = getAsString(key)

    fun get(key: String): String? = getAsString(key)

    @Synchronized
    fun remove(key: String): Boolean = fileOf(key).delete()

    /** Removes every value of this cache. */
    @Synchronized
    fun clean() {
        dir.listFiles()?.forEach { it.delete() }
    }

    companion object {
        private val caches = HashMap<String, DiskCache>()

        @JvmStatic
        @Synchronized
        fun get(dir: File): DiskCache = caches.getOrPut(dir.absolutePath) { DiskCache(dir) }
    }
}

/** CacheLoader's name for its disk caches. */
typealias ConfigBean = DiskCache
