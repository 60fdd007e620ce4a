/*
 * Holds a price inquiry result, made of optional per-type valuations plus a required total item.
 */
package com.velvonix.library.pay

import java.io.Serializable

data class InquiryDetail(val valuations: List<InquiryItem>?, val totalValuation: InquiryItem) :
    Serializable {

    companion object {
        /**
         * Builds a detail with no valuations, whose total uses the given text as both original and
         * present amount with an empty type.
         */
        fun fromTotal(total: String): InquiryDetail {
            return InquiryDetail(
                emptyList(),
                InquiryItem(total, total, "")
            )
        }
    }
}
