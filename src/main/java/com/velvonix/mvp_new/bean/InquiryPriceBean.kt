/*
 * Serializable holder for a nullable time string and a nullable Int unit.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class InquiryPriceBean : Serializable {
    var time: String? = null
    var unit: Int? = null
}
