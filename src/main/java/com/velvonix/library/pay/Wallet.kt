package com.velvonix.library.pay

import java.io.Serializable

/**
 * Every amount is a nullable string, so callers must handle missing values.
 */
data class Wallet(val balance:String?,
             val balanceSp:String?,
             val deduct:String?
):Serializable
