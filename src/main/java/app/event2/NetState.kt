/*
 * Holds whether the network is connected, false by default; two instances are equal exactly when
 * their connected flags match.
 */
package app.event2

/**
 * 网络连接状态
 */
data class NetState(
    val connected: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetState) return false

        // Only field compared, consistent with hashCode using connected alone.
        if (connected != other.connected) return false

        return true
    }

    override fun hashCode(): Int {
        return connected.hashCode()
    }

    override fun toString(): String {
        return "NetState(isConnect=$connected)"
    }
}
