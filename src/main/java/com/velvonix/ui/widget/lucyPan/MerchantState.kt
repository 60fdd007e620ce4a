/*
 * Holds an initial string, a mutable state string, and current and finish flags.
 */
package com.velvonix.ui.widget.lucyPan

data class MerchantState(val init:String,var state:String,var current:Boolean = false,var isFinish:Boolean = false)
