package com.velvonix.library.pay

import java.math.BigDecimal

/** The names that the pay screens read the total and its present amount under. */
val InquiryDetail.totalValuation2: InquiryItem get() = totalValuation
val InquiryItem.presentMoney2: String? get() = presentMoney
val InquiryItem.originMoney2: String? get() = originMoney
val InquiryDetail.total: InquiryItem get() = totalValuation

fun InquiryDetail.getAdvertItem(): InquiryItem? {
    return valuations?.firstOrNull { it.type == "advert" }
}

fun InquiryDetail.getRealItem(): InquiryItem? {
    return valuations?.firstOrNull { it.type == "real" }
}

fun InquiryDetail.getSpreadItem(): InquiryItem? {
    return valuations?.firstOrNull { it.type == "spread" }
}

fun InquiryDetail.sumPayAmount(): BigDecimal {
    // Skips "read" items; e.g. advert 10.00, read 5, real 2.50 sums to 12.50.
    return valuations.orEmpty().filter { it.type != "read" }.fold(BigDecimal.ZERO) { acc, item ->
        val present = if (item.presentMoney == null) BigDecimal.ZERO else BigDecimal(item.presentMoney)
        acc.add(present)
    }
}

/** True when both the original and the present amount are filled in. */
fun InquiryItem.isNotBlankItem(): Boolean {
    return !originMoney.isNullOrBlank() && !presentMoney.isNullOrBlank()
}

/** [isNotBlankItem] under the name the plan screen checks it by. */
fun InquiryItem.isBlankItem(): Boolean = isNotBlankItem()
