package com.velvonix.library.pay

import com.google.gson.JsonElement
import java.math.BigDecimal

/**
 * The pay flow as the view models call it; [PayManager] serves it over [PayApi].
 */
interface PayService {

    /** Price inquiry for a JSON string of [PayParams]; gives the envelope's data. */
    suspend fun queryPrice(requestJson: String): JsonElement?

    /** Price inquiry for [params]. */
    suspend fun pay(params: PayParams): InquiryDetail

    /** Creates an order for [params] (way, channel and one *_arg). */
    suspend fun payOrder(params: Map<String, Any>): PaySingResult?

    /** The wallet balance that the order can be paid from. */
    suspend fun getPrice(): BigDecimal
}
