/*
 * Sends each pay call to PayApi and reads the data out of each JSON answer by parsing it as a
 * ResponseVo and unwrapping it. The data is then parsed again into the pay model classes with the
 * injected Gson. pay builds on queryPrice by sending the params as a JSON string.
 */
package com.velvonix.library.pay

import app.model.ResponseVo
import app.model.unwrap
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.math.BigDecimal

/**
 * Runs [PayService] on the pay client's [PayApi]; every answer is the usual envelope, whose data is
 * read here and whose failure becomes an ApiException.
 */
class PayManager : PayService, KoinComponent {

    private val api by inject<PayApi>()

    private val gson by inject<Gson>()

    private fun JsonObject.data(): JsonElement? =
        gson.fromJson<ResponseVo<JsonElement?>>(this, object : TypeToken<ResponseVo<JsonElement?>>() {}.type).unwrap()

    override suspend fun queryPrice(requestJson: String): JsonElement? = api.inquiry(requestJson).data()

    /**
     * A null price answer falls back to a detail with no items rather than a null.
     */
    override suspend fun pay(params: PayParams): InquiryDetail =
        gson.fromJson(queryPrice(gson.toJson(params)), InquiryDetail::class.java)
            ?: InquiryDetail(emptyList(), InquiryItem("0", "0", "-1"))

    override suspend fun payOrder(params: Map<String, Any>): PaySingResult? =
        gson.fromJson(api.payOrder(gson.toJson(params)).data(), PaySingResult::class.java)

    /**
     * A missing wallet, a missing balance, or a balance that is not a number all read as zero.
     */
    override suspend fun getPrice(): BigDecimal =
        gson.fromJson(api.getWallet().data(), Wallet::class.java)?.balance?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
