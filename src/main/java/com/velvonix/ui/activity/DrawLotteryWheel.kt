package com.velvonix.ui.activity

import android.content.Context
import com.app.component.user.drawLotteryWheel.LotteryResponse
import com.app.component.user.drawLotteryWheel.LotteryWheelController
import com.app.component.user.drawLotteryWheel.SignResult

/** The lottery wheel of the sign scene (LotteryWheelController, LotteryResponse) under the names SignAndLotteryActivity uses. */
object DrawLotteryWheel {

    /** The answer of a draw; its data holds the prize. */
    class LotteryBean : LotteryResponse()

    class LotteryView(context: Context) : LotteryWheelController(context) {

        /** Runs when the prize dialog closes and no draw is left. */
        fun setOnCloseListener(listener: () -> Unit) = setOnNoChanceListener(listener)

        /** Runs when the pointer is tapped. */
        fun setOnStartListener(listener: () -> Unit) = setPointerClickListener(listener)

        /** Spins [turns] times onto the prize of [bean]; this screen allows one draw a day. */
        fun startRotate(turns: Int, bean: LotteryBean) {
            val prize = bean.data
            spin(turns, SignResult(prize.type, prize.rand?.toIntOrNull() ?: 0, 1, 1))
        }
    }
}
