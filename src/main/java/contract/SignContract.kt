package contract

import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.activity.DrawLotteryWheel

/**
 * The daily sign-in draw of SignAndLotteryActivity: the presenter reads today's draws on load and
 * draws on [Presenter.drawLottery]; the view shows the day's state and spins the wheel.
 */
interface SignContract {

    interface ContractView {
        /** Today's sign-in answer, whose "data" holds "count", the draws made today. */
        fun <T> showContent(data: T?)

        /** The prize of a draw. */
        fun showLottery(bean: DrawLotteryWheel.LotteryBean)
    }

    interface Presenter<V> : BasePresenter<V> {
        fun drawLottery()
    }
}
