/*
 * Carries a string-keyed parameter map; not an Event bus type.
 */
package app.event2

/**
 * 服务器推送
 */
data class ServerPushEvent(val params: Map<String, Any>) {
    override fun toString(): String {
        return "ServerPushEvent(params=$params)"
    }
}
