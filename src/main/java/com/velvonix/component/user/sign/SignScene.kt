/*
 * Runs a sign-in lottery screen: the view model's state and result flows drive a wheel controller
 * set inside the layout and a tip line showing the draws left. On view creation the wheel's view
 * becomes the container's only child. One coroutine renders results for logged-in users, and a
 * second joins state with result to spin the wheel and count down the draws left. The controller
 * is built lazily and released in onDestroyView.
 */
package com.velvonix.component.user.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.interfaces.PopOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.component.user.R
import com.app.component.user.drawLotteryWheel.LotteryWheelController
import com.app.component.user.drawLotteryWheel.SignResult as LotteryWheelResult
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseScene
import com.app.library.arch.EventBus
import com.velvonix.library.exts.viewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.layout_draw_lottery.view.sign_tip
import kotlinx.android.synthetic.main.scene_sign_and_lottery.view.ll_sign_and_lottery_container
import kotlinx.android.synthetic.main.scene_sign_and_lottery.view.toolbar
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SignScene : BaseScene() {


    private val signViewModel by viewModel<SignViewModel>()
    /** 懒初始化抽奖轮盘控制器（构造时传入 Activity） */
    private val drawWheel by lazy {
        LotteryWheelController(requireActivity()).apply {
            // When the controller reports no chances left, an empty SignSuccessEvent is posted and
            // this scene is popped.
            setOnNoChanceListener {
                EventBus.post(EventBus.SignSuccessEvent(""))
                this@SignScene.requireNavigationScene().pop()
            }
            // A pointer click only asks the view model for a draw; its outcome comes back through
            // signStateFlow in the second coroutine.
            setPointerClickListener { signViewModel.startLottery() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.scene_sign_and_lottery, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        drawWheel.release()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ImmersionBar.setTitleBar(requireActivity(), view.toolbar)
        view.toolbar.setNavigationOnClickListener { this.requireNavigationScene().pop() }

        // 挂载轮盘
        view.ll_sign_and_lottery_container?.removeAllViews()

        // The wheel fills the container in both directions, and the removeAllViews call above
        // keeps it the only child.
        view.ll_sign_and_lottery_container?.addView(drawWheel.getView(),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // 已登录则监听抽奖次数，未登录则提示登录
        launch {
            // Login is read once when the coroutine starts; a logged-out user gets a toast only,
            // and no results are collected.
            val loginInfo = Destination.LoginState.current()
            if (loginInfo.isLogin()) {
                Logger.log("用户已登录")
                signViewModel.signResultFlow().collect { result ->
                    renderSignResult(result)
                    // The limit dialog is shown for every emitted result that has isLimitReached
                    // set.
                    if (result.isLimitReached) {
                        showMessageDialog("今日抽奖已达上限！")
                    }
                }
            } else {
                ToastUtils.showToastText("请先登录！")
            }
        }

        //转动轮盘
        launch {
            // combine emits only after both flows have produced a value, then re-emits the latest
            // pair whenever either one changes.
            combine(
                signViewModel.signStateFlow(),
                signViewModel.signResultFlow()
            ) { state, result -> state to result }.collect { (signState, signResult) ->

                var toggle = false
                if (signState.isSuccess) {
                    // The wheel spins only for a successful state that carries a prize; rand falls
                    // back to 0 when missing or not numeric, so "3" gives 3 and "x" gives 0.
                    signState.data.prize?.let { prize ->
                        val wheelResult = LotteryWheelResult(
                            type = prize.getType(),
                            rand = prize.getRand()?.toIntOrNull() ?: 0,
                            max = signResult.max,
                            remain = signResult.remain
                        )
                        drawWheel.spin(5, wheelResult)
                        Logger.log("sign resul -> $wheelResult")
                        toggle = true
                    }
                }

                // Changes the shared result object in place before rendering, so remain 3 is shown
                // as 2.
                signResult.remain -- //签到轮数减一

                if (!toggle) {
                    // With no prize spun, remain is forced to 0, so the tip shows the limit text
                    // alongside the dialog.
                    signResult.remain = 0
                    showMessageDialog("今日抽奖已达上限！")
                }
                renderSignResult(signResult)
            }
        }
    }

    private fun showMessageDialog(message: String) {
        MaterialDialog.Builder(requireActivity())
            .content(message)
            .canceledOnTouchOutside(false) //必须执行回退操作
            .positiveText("知道了")
            .dismissListener {
                // 关闭后退出到当前页面之前
                val navigationScene = this.requireNavigationScene()
                val index = navigationScene.sceneList.indexOf(this)
                // Pops size minus index scenes: with 5 scenes and this one at index 3, it pops 2,
                // this scene and the one above it.
                this.requireNavigationScene().pop(
                    PopOptions.Builder()
                        .setPopUtilPredicate(PopOptions.CountUtilPredicate(navigationScene.sceneList.size - index))
                        .build()
                )
            }
            .show()
    }


    private fun renderSignResult(result: SignViewModel.SignResult) {
        Logger.log("sign result -> $result")
        // remain at or above max shows the not-yet-drawn text, remain 1 with max 3 shows one draw
        // left, and 0 or below shows the limit text.
        view.sign_tip.text = if (result.remain >= result.max) {
            String.format("每人每天可参与抽奖%s次,您当前还未抽奖", result.max)
        } else if (result.remain > 0) {
            String.format("每人每天可参与抽奖%s次,您当前还可抽取%s次", result.max, result.remain)
        } else {
            String.format("每人每天可参与抽奖%s次,您当前抽奖已达上限", result.max)
        }
    }

}
