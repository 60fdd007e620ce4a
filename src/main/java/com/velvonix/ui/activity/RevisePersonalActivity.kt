/*
 * Lets the user edit one personal-info field, chosen by the launching intent's "type" extra, and
 * returns the result. onCreate reads "type" and "changeText", then setupViews labels the screen
 * and prefills the input. A text watcher turns the toolbar submit text on or off as the input
 * fills or empties. On submit, the input is checked for the current type; if it passes,
 * finishWithResult returns the type and content to the caller and closes the screen.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.velvonix.common.AppContext
import com.velvonix.common.MvpActivity
import com.velvonix.library.ToastUtils
import com.app.mvp.presenter.EmptyPresenterB as SelectPresenterB
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.isValidEmail
import com.velvonix.v2.R
import app.mvp.contract.SelectContract
import kotlinx.android.synthetic.main.activity_revise_personal.*

class RevisePersonalActivity<P : SelectContract.SelectPresenter<V>, V : SelectContract.SelectView> :
    MvpActivity<SelectContract.SelectPresenter<SelectContract.SelectView>, SelectContract.SelectView>(),
    SelectContract.SelectView {
    // Value of the "type" extra; 0 if absent. Only 1 and 6 configure the input or handle submit,
    // so any other value leaves submit doing nothing.
    private var type = 0
    // Created in setupViews; finishWithResult dereferences it with !!, so it must not run before
    // setupViews.
    private var resultIntent: Intent? = null
    private var changeText = ""

    // The caller receives 200 as the result code, not Activity.RESULT_OK.
    private val resultCode = 200
    private val resultBundle = Bundle()

    override val layoutId = R.layout.activity_revise_personal

    // Must run after onCreate has read type and changeText, since both decide what is shown here.
    private fun setupViews() {
        resultIntent = Intent(this, V2PersonalCardActivity::class.java)
        // The submit text starts gray and not clickable until the watcher sees non-empty input.
        tv_main_tool?.setTextColor(
            AppContext.getContext().resources.getColor(
                R.color.gray
            )
        )
        tv_main_tool?.isClickable = false
        // Bound before setText(changeText) below. A non-empty prefill such as "abc" therefore
        // fires afterTextChanged and enables submit straight away.
        bindTextWatcher(et_revise_personal)
        when (type) {
            1 -> {
                tv_revise_personal.text =
                    AppContext.getContext().resources.getString(R.string.personal_name)
                tv_revise_personal_head.text =
                    "填写" + AppContext.getContext().resources.getString(R.string.personal_name)
                et_revise_personal.visibility = View.VISIBLE
                et_revise_personal.setInputType(InputType.TYPE_CLASS_TEXT)
                et_revise_personal.hint = "请输入姓名"
                tv_revise_personal_content_hint.hint =
                    "建议输入您的真实姓名"
                et_revise_personal.setText(changeText)
                et_revise_personal.setTextSize(12f)
            }


            6 -> {
                et_revise_personal.visibility = View.VISIBLE
                et_revise_personal.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                tv_revise_personal_head.text =
                    "填写" + AppContext.getContext().resources.getString(R.string.personal_email)
                tv_revise_personal.text =
                    AppContext.getContext().resources.getString(R.string.personal_email)
                et_revise_personal.hint = "请输入邮箱"
                tv_revise_personal_content_hint.hint =
                    "建议输入您本人的邮箱"
                et_revise_personal.setText(changeText)
                et_revise_personal.setTextSize(12f)
            }

        }
        setToolBar(R.id.main_toolbar, createToolBarOptions())
    }

    /**
     * Enables the toolbar submit button while the input is non-empty; on click the
     * input is validated for the current type and returned as the activity result.
     */
    fun bindTextWatcher(view: EditText) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The second test repeats the first for an Editable, since TextUtils.isEmpty of a
                // non-empty string is false.
                if (editable.toString() != "" && !TextUtils.isEmpty(editable.toString())) {
                    // Keeps the cursor at the end of the text, for example position 3 after "abc".
                    view?.setSelection(editable?.toString()?.length ?: 0)
                    tv_main_tool?.setTextColor(
                        Color.parseColor("#111111")
                    )
                    tv_main_tool?.isClickable = true
                    // A new listener replaces the old one on every non-empty change. editable is
                    // the field's live buffer, so it is read when the click happens.
                    tv_main_tool?.setOnClickListener {
                        resultBundle.putInt("type", type)
                        resultBundle.putString("content", editable.toString())
                        when (type) {
                            1 -> {
                                // Type 1 accepts at most 20 characters. A 21-character entry shows
                                // a toast, and the screen stays open.
                                if ((editable?.length ?: 0) > 20) {
                                    ToastUtils.showToast("用户名   最多20个字，请修改后再次提交")
                                    return@setOnClickListener
                                }
                                finishWithResult()
                            }

                            6 -> {
                                // Type 6 accepts at most 30 characters and must also pass
                                // isValidEmail. A 31-character entry is rejected before the format
                                // check runs.
                                if ((editable?.length ?: 0) > 30) {
                                    ToastUtils.showToast("邮箱   最多30个字，请修改后再次提交")
                                    return@setOnClickListener
                                }
                                if (isValidEmail(editable.toString())) {
                                    finishWithResult()
                                } else {
                                    ToastUtils.showToast("请输入正确格式的邮箱号")
                                }
                            }
                        }
                    }
                } else {
                    tv_main_tool?.setTextColor(
                        AppContext.getContext().resources.getColor(R.color.gray)
                    )
                    tv_main_tool?.isClickable = false
                }
            }
        })
    }

    // Attaches the bundle holding "type" and "content" to the intent for V2PersonalCardActivity,
    // sets it as the result, and closes this screen.
    private fun finishWithResult() {
        resultIntent!!.putExtras(resultBundle)
        setResult(resultCode, resultIntent)
        finish()
    }

    override fun createPresenter(): SelectContract.SelectPresenter<SelectContract.SelectView> =
        SelectPresenterB()

    override fun setupWindow() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become type 0 and an empty prefill, which leaves the input unconfigured.
        type = this.intent?.extras?.getInt("type") ?: 0
        changeText = this.intent?.extras?.getString("changeText") ?: ""
        setupViews()
    }
}
