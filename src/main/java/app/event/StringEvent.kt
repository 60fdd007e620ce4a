/*
 * Wraps one string; the two nested subclasses share its content and toString and differ only by
 * type.
 */
package app.event

/**
 * 各种String
 */
@Deprecated("see com/example/rx/rxbus/event/new/Events.kt")
open class StringEvent(val content: String) {

    /**
     * For content "a" this prints StringEvent{content='a'}, subclasses included.
     */
    override fun toString(): String {
        return "StringEvent{" +
                "content='" + content + '\''.toString() +
                '}'.toString()
    }

    class StringEventFirst(content: String) : StringEvent(content)


    class StringEventSecond(content: String) : StringEvent(content)

}
