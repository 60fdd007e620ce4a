/*
 * Lets the user enter a new phone number and a four-digit SMS code, request the code, and save the
 * change through the presenter. Text changes on the two fields set whether the send and save
 * buttons are enabled, and clicks on those buttons call the presenter. The view exposes map and
 * field getters that supply the current phone and code. A CountDownService is started and bound in
 * onStart and unbound in onStop, and countingDown records whether it is bound, guarding each read
 * of the lateinit mService. Ticks from the service relabel and lock the send button until they
 * reach zero.
 */
package com.velvonix.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

import com.velvonix.common.MvpActivity
import com.velvonix.ui.service.CountDownBinder
import com.velvonix.ui.service.CountDownListener
import com.velvonix.ui.service.CountDownService
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.UserAccountUpdatePresenter
import com.velvonix.utils.ConstantUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.toolbarOptions
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum

import app.mvp.contract.ModifyPhoneContract

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

import kotlinx.android.synthetic.main.activity_modify_phone.*

import java.util.HashMap
import java.util.concurrent.TimeUnit

class ModifyPhoneActivity : MvpActivity<ModifyPhoneContract.UserInfoPresenter<ModifyPhoneContract.UserInfoView>, ModifyPhoneContract.UserInfoView>(),
    ModifyPhoneContract.UserInfoView, CountDownListener {

    override val layoutId: Int = R.layout.activity_modify_phone
    override fun create2(): ModifyPhoneContract.UserInfoPresenter<ModifyPhoneContract.UserInfoView> {
        return UserAccountUpdatePresenter()
    }

    /**
     * True only between onServiceConnected and either onServiceDisconnected or onStop; while
     * false, mService may be uninitialised and reading it would throw.
     */
    var countingDown:Boolean=false
    lateinit var mService: CountDownService

    private fun bindInputs() {
        // These doOnNext updates run only because combineLatest below subscribes to phoneChanges.
        // While the bound service still has seconds left, the send button stays off even for a
        // valid number; for example, 30 seconds remaining keeps it disabled.
        val phoneChanges = RxTextView.textChanges(tied_phone)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { sequence ->
                    val valid = sequence.toString().isValidServicePhone()
                    btn_send.isEnabled = valid && !(countingDown && mService.remainingSeconds > 0)
                    btn_send.isClickable = valid && !(countingDown && mService.remainingSeconds > 0)
                    btn_send.text = if (valid) "获取验证码" else if (sequence.isEmpty2()) "请输入号码" else "号码错误"
                    if (!TextUtils.isEmpty(sequence) && !valid) {
                        til_phone.error = "请输入正确的号码"
                    } else {
                        til_phone.error = null
                        til_phone.isErrorEnabled = false
                    }
                }
        // Save is enabled only when the phone is valid and the code has exactly 4 characters.
        // RxTextView emits each field's current text on subscribe, so this state is computed right
        // away.
        Observables.combineLatest(phoneChanges, RxTextView.textChanges(tied_code),
                { phone: CharSequence, code: CharSequence ->
                    phone.toString().isValidServicePhone() &&
                            code.length == 4
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    tv_modify_phone_save.isEnabled = it
                    tv_modify_phone_save.isClickable = it
                    tv_modify_phone_save.setTextColor(Color.parseColor(if (it) "#333333" else "#eeeeee"))
                }
                .addTo(disposables)
        bindSendClick()
        bindSaveClick()
    }

    private fun bindSaveClick() {
        // Dropping repeat taps within 800 ms keeps one tap to one presenter call.
        RxView.clicks(tv_modify_phone_save).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe {
            presenter?.loadUserInfo()
        }.addTo(disposables)
    }

    private fun bindSendClick() {
        RxView.clicks(btn_send).throttleFirst(800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    Logger.trace()
                    // A failed request only shows a toast. The failure does not cancel the
                    // countdown started below.
                    val disposable = presenter?.requestSmsCode(tied_phone.text.toString(), 1)
                        ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                        },{
                            ToastUtils.showToast(ConstantUtils.toastServerTips)
                        })
                    disposables.add(disposable)
                    // The 60-second countdown starts as soon as the request is sent, without
                    // waiting for its result, and only while the service is bound.
                    if (countingDown) {
                        mService.startCountDown(60)
                    }
                }
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                }, {
            // 出错后重新绑定点击
            bindSendClick()
        })
            .addTo(disposables)
    }

    private fun initViews() {
        setToolBar(R.id.main_toolbar, toolbarOptions())
        tv_modify_phone_head.text="填写手机号码"
        // Pre-fills the phone from the changeText extra and moves the cursor to its end. The Int
        // lookup is checked first, and the String value is used only if that check passes.
        if(!intent?.extras.isEmpty2()){
            var changeText: Any? = intent?.extras?.getInt("changeText")
            if(!changeText.isEmpty2()){
                changeText=intent?.extras?.getString("changeText")
                if(!changeText.isEmpty2()){
                    tied_phone.setText(changeText)
                    tied_phone.setSelection(tied_phone?.text?.toString()?.length ?: 0)
                }
            }
        }

    }
    override fun getUserInfoMap(): Flowable<MutableMap<String, Any>> {
        // The same params map is cleared and refilled on each call, so every emission shares one
        // instance that holds only the current phone.
        params.clear()
        params["phone"]=tied_phone?.text?.toString() ?: ""
        return Flowable.just(params)
    }

    /**
     * Unlike getUserInfoMap, this builds a new map on each call and carries both the phone and the
     * code.
     */
    override fun getExtraInfoMap(): Flowable<MutableMap<String, Any>> {
        return Flowable
                .just(ArrayMap<String, Any>().apply {
                    this["phone"] = tied_phone?.text?.toString() ?: ""
                    this["code"] = tied_code?.text?.toString() ?: ""
                })
    }
    var params:MutableMap<String,Any> = ArrayMap()

    val userInfoFields:HashMap<UserInfoFieldEnum,Any> = HashMap(1)
        /**
         * Reuses userInfoFields in the same clear-and-refill way, keyed by MOBILE.
         */
        override fun getUserInfoFields(): MutableMap<UserInfoFieldEnum, Any> {
        userInfoFields.clear()
        userInfoFields[UserInfoFieldEnum.MOBILE]=tied_phone?.text?.toString() ?: ""
        return userInfoFields
    }

    override fun setupWindow() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindInputs()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 服务状态
     */
    private val serviceConnection = (object : ServiceConnection {
        /**
         * 服务绑定完成时调用
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder must be a CountDownBinder or the cast throws. Registering this activity
            // as the listener routes onTick and onFinish here.
            mService=(service as CountDownBinder).countDownService
            countingDown=true
            mService.setCountDownListener(this@ModifyPhoneActivity)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Logger.info("onServiceDisconnected",name)
            countingDown=false
        }
    })

    /**
     * 启动并绑定服务
     */
    override fun onStart() {
        super.onStart()

        // 启动服务
        val bundle = Bundle()
        val intent = Intent(
            this,
            CountDownService::class.java
        )
        intent.putExtras(bundle)
        // Starting the service before binding keeps it running after the unbind in onStop. Binding
        // with BIND_AUTO_CREATE then delivers the binder to serviceConnection.
        ContextCompat.startForegroundService(this, intent)

        // 绑定服务
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * 解绑服务
     */
    override fun onStop() {
        super.onStop()
        // 解绑服务
        unbindService(serviceConnection)
        // Cleared here because a normal unbind does not call onServiceDisconnected. Later ticks
        // are then ignored.
        countingDown=false
    }

    override fun onTick(leftTime: Int) {
        if(countingDown) {
            // For example, leftTime 45 disables the button and shows 45 in the resend label. At 0
            // the button is re-enabled without rechecking the phone.
            btn_send.isEnabled = leftTime == 0
            btn_send.isClickable = leftTime == 0

            btn_send.text = if (leftTime == 0) "获取验证码" else String.format(
                "%d秒后重发",
                leftTime
            )
        }
    }

    /**
     * Performs the same reset as a zero tick, and also only while bound.
     */
    override fun onFinish() {
        if(countingDown) {
            btn_send?.isEnabled = true
            btn_send?.isClickable = true
            btn_send?.text = "获取验证码"

        }
    }

    override fun onUserInfoLoaded() {

        val intent = Intent(this, V2PersonalCardActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type",5)
        intent.putExtras(bundle)
        // Returns result code 200 with type 5 in the extras to the starting activity, then closes
        // this screen.
        setResult(200,intent)
        finish()
    }
}
