/*
 * Holds a kind, random value and maximum plus a mutable remaining count; hasRemain is true only
 * while that count is above zero.
 */
package com.app.component.user.drawLotteryWheel

data class SignResult(
    val type: Int,
    val rand: Int,
    val max: Int,
    var remain: Int,
) {

    /**
     * 还有剩余
     *
     */
    fun hasRemain(): Boolean {
        return remain > 0
    }

    fun getMaxValue(): Int{
        return max
    }

    fun getRandValue(): Int{
        return rand
    }

    fun getRemainValue(): Int{
        return remain
    }

    fun getKind(): Int{
        return type
    }
}
