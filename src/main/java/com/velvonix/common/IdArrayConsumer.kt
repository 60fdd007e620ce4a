/*
 * Singleton callback for an Int array, usable wherever such a consumer is required; calling it has
 * no effect.
 */
package com.velvonix.common

object IdArrayConsumer : (Array<Int>) -> Unit {
    override fun invoke(ids: Array<Int>) = onIdsReceived(ids)

    // Intentionally ignores the received ids.
    @Suppress("UNUSED_PARAMETER")
    private fun onIdsReceived(ids: Array<Int>) {
    }
}
