/*
 * Lets a signed-in user change their password through three text fields and a confirm action in
 * the toolbar. The text-change streams of the fields are combined so that every keystroke
 * re-validates the input, shows a toast for the first problem found and enables or disables the
 * confirm view. Tapping confirm hands the old and new passwords to the presenter, which calls back
 * into showLoading, hideLoading and onSuccess. onCreate must run initToolbar before
 * bindPasswordValidation, since the toolbar step assigns the loading dialog and attaches the
 * confirm view. Every subscription goes into compositeDisposable.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseMvpActivity
import com.velvonix.library.ActivityStackManager
import com.velvonix.library.ToastUtil
import com.velvonix.library.exts.isBlankText
import com.app.mvp.presenter.ResetPasswordPresenter2
import com.velvonix.rx.RxUtils
import com.velvonix.lib.router.Destination.User2.UserLoginHelper as LoginHelper
import com.velvonix.utils.ResUtil
import com.velvonix.utils.addTo
import com.velvonix.utils.dp
import com.velvonix.utils.toolBarOption
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.rxkotlin.Observables

import app.mvp.contract.PasswordContract

import kotlin.properties.Delegates

/**
 * Acts as its own PasswordView, so the presenter's callbacks land on the overrides at the end of
 * this class.
 */
class ModifyPwdActivity<P : PasswordContract.PasswordPresenter<V>, V : PasswordContract.PasswordView> :
    BaseMvpActivity<PasswordContract.PasswordPresenter<PasswordContract.PasswordView>, PasswordContract.PasswordView>(),
    PasswordContract.PasswordView {

    /**
     * Assigned in initToolbar; reading it before then (showLoading, hideLoading) throws
     * IllegalStateException.
     */
    private var loading by Delegates.notNull<MaterialDialog>()

    /**
     * Built on first access, which is the addView call in initToolbar; it starts disabled and
     * unclickable until the validation stream emits true.
     */
    private val confirmView by lazy {
        TextView(this).apply {
            text = resources.getString(R.string.confirm)
            setTextColor(ResUtil.getColor(R.color.white))
            // Full toolbar height with vertical centering keeps the label level with the title,
            // with 16dp of padding on each side.
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            lp.gravity = Gravity.CENTER_VERTICAL
            setPadding(16f.dp, 0, 16f.dp, 0)
            layoutParams = lp
            gravity = Gravity.CENTER_VERTICAL
            isEnabled = false
            isClickable = false
            setOnClickListener {
                RxUtils.clicks(this)
                    .subscribe {
                        // The confirmation field is not sent, because the validation stream
                        // already required it to equal the new password.
                        presenter?.submitPasswordChange(
                            this@ModifyPwdActivity.findViewById<EditText>(R.id.et_old_pwd).text.toString(),
                            this@ModifyPwdActivity.findViewById<EditText>(R.id.et_new_pwd).text.toString()
                        )
                    }
            }
        }
    }

    /**
     * RxTextView.textChanges emits the current text on subscribe, so both combineLatest chains run
     * once as soon as they are bound.
     */
    private val rxOldPwd by lazy { RxTextView.textChanges(findViewById<EditText>(R.id.et_old_pwd)) }
    private val rxNewPwd by lazy { RxTextView.textChanges(findViewById<EditText>(R.id.et_new_pwd)) }
    private val rxConfirmNewPwd by lazy { RxTextView.textChanges(findViewById<EditText>(R.id.et_confirm_new_pwd)) }

    override val layoutId: Int
        get() = R.layout.activity_modify_pwd

    override fun createPresenter(): PasswordContract.PasswordPresenter<PasswordContract.PasswordView> {
        return ResetPasswordPresenter2()
    }

    fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        bindPasswordValidation()
    }

    private fun initToolbar() {
        setToolBar(R.id.main_toolbar, toolBarOption(title = getString(R.string.revise_pwd)))
        toolBar.addView(
            confirmView, androidx.appcompat.widget.Toolbar.LayoutParams(
                Gravity.RIGHT
            )
        )
        loading = MaterialDialog.Builder(this)
            .content(R.string.loading)
            .progress(true, 0).cancelable(true).build()
    }

    private fun bindPasswordValidation() {
        // Warns while the new password or its confirmation has the wrong format
        Observables.combineLatest(rxNewPwd, rxConfirmNewPwd) { t1, t2 ->
            val regex = Regex("^[0-9A-Za-z]{6,20}$")
            t1.contains(regex) && t2.contains(regex)
        }.subscribe {
            if (!it) ToastUtil.showText("新密码必须6到20位的数字或字母")
        }.addTo(compositeDisposable())

        // Enables the confirm button only when all three inputs are valid
        Observables.combineLatest(rxOldPwd, rxNewPwd, rxConfirmNewPwd) { t1, t2, t3 ->
            when {
                // Branches are tried in order and only the first failure shows a toast; with old
                // "x", new "" and confirm "" the user sees prompt_new_password.
                t1.isBlankText() -> {
                    ToastUtil.showRes(R.string.prompt_password)
                    false
                }

                t2.isBlankText() -> {
                    ToastUtil.showRes(R.string.prompt_new_password)
                    return@combineLatest false
                }

                t3.isBlankText() -> {
                    ToastUtil.showRes(R.string.confirm_password)
                    return@combineLatest false
                }

                else -> {
                    // Only the trimmed confirmation is format-checked here; the next branch then
                    // requires the trimmed new password to equal it, so both pass or neither does.
                    if (!t3.trim().contains(Regex("^[0-9A-Za-z]{6,20}$"))) {
                        ToastUtil.showText("新密码必须6到20位的数字或字母")
                        false
                    } else if (t2.trim().toString() != t3.trim().toString()) {
                        ToastUtil.showRes(R.string.confirm_password_not_eq)
                        false
                    } else {
                        // Clears any warning toast still visible once all three inputs pass.
                        ToastUtil.cancel()
                        true
                    }
                }
            }
        }.subscribe { isValid ->
            confirmView.isClickable = isValid
            confirmView.isEnabled = isValid
            // Grey marks the enabled state and color_b3b3b3 the disabled one.
            confirmView.setTextColor(ResUtil.getColor(if (isValid) R.color.grey else R.color.color_b3b3b3))
        }.addTo(compositeDisposable())
    }

    override fun hideLoading() {
        // Keeps the dialog returned by show() so showLoading closes the one on screen.
        loading = loading.builder.show()
    }

    override fun showLoading() {
        // Acts on whichever dialog hideLoading last stored in loading.
        loading.dismiss()
    }

    /**
     * The result is ignored; the session is ended and the user must sign in again.
     */
    override fun <T> onSuccess(result: T?) {
        LoginHelper.logout()
        ToastUtil.showText("密码修改成功,请重新登录")
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts LoginActivity in a fresh task, and finishAllExcept then
        // closes every other tracked activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        ActivityStackManager.finishAllExcept(LoginActivity::class.java)
    }

}
