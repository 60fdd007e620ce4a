package com.velvonix.utils

/**
 * A queue that keeps at most [limit] items, oldest first: adding to a full queue drops the
 * oldest. The recent-city list is kept in one.
 */
class LimitedQueue<T>(private val limit: Int) {

    private val queue = ArrayDeque<T>()

    /** A snapshot, oldest first. */
    val items: List<T> get() = synchronized(queue) { queue.toList() }

    fun items(): List<T> = items

    fun size(): Int = synchronized(queue) { queue.size }

    fun count(): Int = size()

    operator fun get(index: Int): T? = synchronized(queue) { queue.getOrNull(index) }

    fun add(item: T) = synchronized(queue) {
        queue.addLast(item)
        while (queue.size > limit) queue.removeFirst()
    }

    fun addAll(items: Iterable<T>) = items.forEach(::add)

    fun remove(item: T): Boolean = synchronized(queue) { queue.remove(item) }
}

/** The recent cities a city picker shows, newest last. */
typealias RecentCities<T> = LimitedQueue<T>

typealias DataResult<T> = LimitedQueue<T>
