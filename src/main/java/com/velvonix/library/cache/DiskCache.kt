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
        deadlineOf(key).delete()
        fileOf(key).writeText(value, Charsets.UTF_8)
    }

    /** Stores value for saveTime seconds; after that it reads as null. */
    @Synchronized
    fun put(key: String, value: String?, saveTime: Int) {
        put(key, value)
        if (value != null) deadlineOf(key).writeText((System.currentTimeMillis() + saveTime * 1000L).toString())
    }

    fun put(key: String, value: Any?) = put(key, value?.toString())

    private fun deadlineOf(key: String) = File(fileOf(key).path + ".t")

    /** The value stored under key, or null; a value past its save time is removed. */
    @Synchronized
    fun getAsString(key: String): String? {
        val deadline = deadlineOf(key).takeIf { it.isFile }?.readText()?.toLongOrNull()
        if (deadline != null && deadline < System.currentTimeMillis()) {
            remove(key)
            return null
        }
        return fileOf(key).takeIf { it.isFile }?.readText(Charsets.UTF_8)
    }

    fun getString(key: String): String? = getAsString(key)

    fun get(key: String): String? = getAsString(key)

    @Synchronized
    fun remove(key: String): Boolean {
        deadlineOf(key).delete()
        return fileOf(key).delete()
    }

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
