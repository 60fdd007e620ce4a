/*
 * Bus event carrying comment content plus an optional list of integer parameters that defaults to
 * empty.
 */
package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 发表评论事件
 */
data class CommentEvent(
    val content: String,
    val params: List<Int> = emptyList()
) : Event {
    override fun toString(): String {
        return "V2CommetEvent(content=$content, params=$params)"
    }
}
