/*
 * Shows a sign-in lottery wheel. onCreate sets the toolbar and puts a lazily built LotteryView
 * into the container. Pressing start asks the presenter to draw. Results come back through the
 * contract callbacks: showLottery spins the wheel, and showContent reads a count and, once the
 * daily draw is used, shows a dialog that closes the screen. Closing the wheel posts a FinishEvent
 * and finishes the activity, and onDestroy releases the view.
 */
package com.velvonix.ui.activity

import event.FinishEvent

import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.R
import com.velvonix.common.AppBaseActivity
import com.velvonix.common.AppContext
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmptyValue
import com.velvonix.mvp.presenter.SignPresenter
import com.velvonix.utils.createToolBarOptions
import com.google.gson.JsonObject

import java.util.Random

import kotlinx.android.synthetic.main.activity_sign_and_lottery.*

import contract.SignContract

class SignAndLotteryActivity<P : SignContract.Presenter<V>, V : SignContract.ContractView>
    : com.velvonix.common.AppBaseActivity<SignContract.Presenter<SignContract.ContractView>, SignContract.ContractView>()
        , SignContract.ContractView {

    override val layoutId = R.layout.activity_sign_and_lottery

    var bean: DrawLotteryWheel.LotteryBean? = null

    /**
     * Created on first access, which is in initView, so one instance serves the activity's whole
     * life.
     */
    private val lotteryView: DrawLotteryWheel.LotteryView by lazy {
        DrawLotteryWheel.LotteryView(this).apply {
            setOnCloseListener {
                EventBus.post(FinishEvent(""))
                this@SignAndLotteryActivity.finish()
            }

            // getBasePresenter may be null; in that case pressing start does nothing.
            setOnStartListener { this@SignAndLotteryActivity.getBasePresenter()?.drawLottery() }
        }
    }

    override fun initViews() {
    }

    private fun initView() {
        val title = AppContext.get().resources.getString(R.string.sign_lottery)
        setToolBar(com.velvonix.v2.R.id.main_toolbar, createToolBarOptions(title = title))

        // The container is cleared first, so only the wheel view ends up inside it.
        ll_sign_and_lottery_container?.removeAllViews()
        ll_sign_and_lottery_container?.addView(lotteryView?.getView())
    }

    override fun createPresenter(): SignContract.Presenter<SignContract.ContractView> {
        return SignPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        bean = null
        lotteryView?.release()
    }

    override fun <T> showContent(data: T?) {
        Logger.log("showContent $data")
        if (data is JsonObject) {
            // Expects a shape like {"data":{"count":"1"}}. A missing level, a non-object level, a
            // null count or a non-numeric count all end silently with no dialog.
            val j = data.get("data") as? JsonObject
            if (j != null) {
                val item = j.get("count")
                if (item != null && !item.isJsonNull) {
                    val count = item.asString?.toIntOrNull()
                    if (count != null) {
                        // the draw was already used today
                        if (count >= 1) {
                            // For example, count "0" shows nothing, while "1" or more shows this
                            // dialog. Its dismiss listener finishes the activity, so the user
                            // cannot draw again today.
                            MaterialDialog.Builder(this).content("今日已抽奖了。")
                                    .canceledOnTouchOutside(false)
                                    .positiveText("知道了")
                                    .dismissListener { finish() }
                                    .show()
                        }
                    }
                }
            }
        }
    }

    override fun showLottery(bean: DrawLotteryWheel.LotteryBean) {
        // nextInt(2) gives 0 or 1, so step is 3 or 4.
        val step = Random().nextInt(2) + 3
        // An empty bean or empty data only shows a toast, and the wheel does not turn.
        if (isEmptyValue(bean) || isEmptyValue(bean.getData())) {
            ToastUtils.show("签到出错，请重新登录后再试")
        } else {
            lotteryView?.startRotate(step, bean)
        }
    }
}
