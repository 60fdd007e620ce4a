/*
 * Shows a screen for entering and submitting an invitation code. On creation it styles the confirm
 * button. After a 600 ms delay it offers to paste any non-blank clipboard text into the code
 * field. Confirming posts the field text to "/v2/user/inv"; on success it shows a toast, disables
 * the button and finishes after another 600 ms. Both Rx subscriptions are added to rxManager. The
 * companion's startIfUnbound opens the screen only when the current user has no inviter recorded.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.collection.arrayMapOf
import com.velvonix.common.BaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.scope
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.utils.addTo
import com.velvonix.utils.copyToClipboard
import com.velvonix.utils.getClipboardText
import com.velvonix.utils.titleText
import com.velvonix.v2.R
import com.google.android.material.textfield.TextInputEditText
import account.session.UserSession
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InvCodeBindActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inv_code_bind)
        setToolBar(R.id.main_toolbar, titleText(title = "邀请码"))

        val bt = findViewById<Button>(R.id.btn_confirm)
        val shape = GradientDrawable()
        shape.cornerRadius = resources.getDimension(R.dimen.material_4dp)
        shape.setColor(Color.parseColor("#2381E3"))
        bt.background = shape

        // Offers to paste non-blank clipboard text into the code field
        val s = scope.scheduleDirect({
            // Blank clipboard text is mapped to null, so empty or whitespace-only content returns
            // early and no dialog appears.
            val txt = this@InvCodeBindActivity.getClipboardText()?.let {
                if (it.isBlank()) {
                    null
                } else it
            } ?: return@scheduleDirect
            MaterialDialog.Builder(this@InvCodeBindActivity)
                .content("检测到文本[$txt],是否粘贴?")
                .positiveText(R.string.ok)
                .onPositive { _, _ ->
                    findViewById<TextInputEditText>(R.id.ed_code).post {
                        findViewById<TextInputEditText>(R.id.ed_code).setText(txt)
                        // Clearing the clipboard after pasting means a later visit finds blank
                        // text and is not offered the same code again.
                        this@InvCodeBindActivity.copyToClipboard("")
                    }
                }
                .negativeText(R.string.cancel)
                .show()
        }, 600, TimeUnit.MILLISECONDS)
        // Adding the delayed prompt to rxManager ties its lifetime to this activity's
        // disposables instead of leaving it running on its own.
        s.addTo(rxManager)

        findViewById<Button>(R.id.btn_confirm).setOnClickListener { bindInv(it) }
    }

    private fun bindInv(it: View) {
        // The request body holds a single inv_code entry, built from the field's text at the
        // moment of the click.
        val s = BaseCacheRequestImpl.getOrCreate("/v2/user/inv")
            .post(arrayMapOf("inv_code" to "${findViewById<TextInputEditText>(R.id.ed_code).text}"))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ToastUtils.showToast("邀请码验证成功，返现金额将在一个工作之内发放到您的专有账户中")
                // Disabling the button during the 600 ms delay before finish prevents a second
                // submission of the same code.
                findViewById<Button>(R.id.btn_confirm).isEnabled = false
            }.delay(600, TimeUnit.MILLISECONDS)
            .subscribe({ finish() }) {
                Logger.log("inv code  error $it")
                // Falls back to a fixed message when the error carries none.
                ToastUtils.showToast(it.message ?: "绑定邀请码失败,请稍后再试!")
            }
        s.addTo(rxManager)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        immersionBar().titleBar(R.id.main_toolbar).init()
    }

    companion object : KoinComponent {
        /**
         * accountModel is resolved from Koin on its first use.
         */
        private val accountModel: UserSession by inject()

        fun startIfUnbound(context: Context) {
            // Already bound when the inviter is set and is not "0"
            if (accountModel.account.currentUser()?.father.isNullOrBlank().not() && accountModel.account.currentUser()?.father != "0") {
                ToastUtils.showToast("您已经绑定过了,不能重复绑定!")
                return
            }
            context.startActivity(Intent(context, InvCodeBindActivity::class.java))
        }
    }
}
