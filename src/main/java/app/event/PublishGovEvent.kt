/*
 * Event carrying content and an integer type; the nested subclass reuses both fields and toString.
 */
package app.event

open class PublishGovEvent(val content: String, val type: Int) {
    /**
     * For content "hi" and type 2 this yields PublishGovEvent(content='hi', type=2).
     */
    override fun toString(): String {
            return "PublishGovEvent(" +
                    "content='$content', " +
                    "type=$type" +
                    ")"
        }

    class PublishGovEventPlain(content: String, type: Int) : PublishGovEvent(content, type)

}
