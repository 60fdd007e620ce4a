/*
 * Shows a feedback form with a contact-type radio group, a contact field, message, name and title
 * fields, and an image picker holding up to three images. onCreate runs initView, which builds the
 * loading dialog, pre-fills fields from the current account and wires the listeners. On submit,
 * onSubmitClick checks the fields in order, records the chosen contact type in contactType and
 * then asks the presenter to submit. observeSummary uploads the selected images and packs the
 * uploaded list together with the form fields and contactType into the request map.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.http.OSSClient2
import com.app.mvp.presenter.FeedbackPresenter
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.isValidEmail
import com.velvonix.utils.isValidQqOrWx
import com.velvonix.utils.isValidServicePhone
import com.velvonix.v2.R
import app.mvp.contract.SessionContract.SessionPresenter
import app.mvp.contract.SessionContract.SessionView
import io.reactivex.Flowable
import kotlin.properties.Delegates

/**
 * 用于意见反馈
 */
@Deprecated(message = "use feed back component!")
class FeedBackActivity<
        P : SessionPresenter<V>,
        V : SessionView> : MvpActivity<SessionPresenter<SessionView>, SessionView>(), SessionView {
    /**
     * Contact type code: 1 QQ, 2 email, 3 phone, 4 WeChat. It is set only by onSubmitClick and
     * stays null until then, in which case observeSummary sends an empty string.
     */
    private var contactType: Int? = null

    override fun getLayoutResId(): Int = layoutId

    override fun create2(): SessionPresenter<SessionView> = FeedbackPresenter()

    /**
     * A null error or a null message shows an empty toast.
     */
    override fun onFailure(e: Throwable?) {
        ToastUtils.showToast(e?.message ?: "")
    }

    override fun hideLoading() {
        // The shown dialog replaces the stored one, so a later showLoading dismisses the dialog
        // that is actually on screen.
        loading = loading.builder.show()
    }

    override fun showLoading() {
        loading.dismiss()
    }

    /**
     * Stops at the first failing check with a toast, so the presenter is reached only when every
     * check passes. contactType is assigned before the contact text is checked. For example, with
     * email selected and "abc" typed, contactType becomes 2, isValidEmail fails, and the method
     * returns after the toast.
     */
    private fun onSubmitClick(view: View) {
        // Compares the checked id with each radio button's id. When nothing is checked (-1) or the
        // id is unknown, it falls to the else branch.
        when (findViewById<RadioGroup>(R.id.rg_feed_back_contact).checkedRadioButtonId) {
            findViewById<RadioButton>(R.id.rb_feed_back_qq).id -> {
                contactType = 1
                if (isEmpty2(findViewById<EditText>(R.id.et_feed_back_contact))) {
                    ToastUtils.showToast("请填写有效的QQ")
                    return
                }
                if (!isValidQqOrWx(findViewById<EditText>(R.id.et_feed_back_contact)?.text?.toString() ?: "")) {
                    ToastUtils.showToast("请填写有效的QQ")
                    return
                }
            }

            findViewById<RadioButton>(R.id.rb_feed_back_email).id -> {
                contactType = 2
                if (isEmpty2(findViewById<EditText>(R.id.et_feed_back_contact))) {
                    ToastUtils.showToast("请填写有效的email")
                    return
                }
                if (!isValidEmail(findViewById<EditText>(R.id.et_feed_back_contact)?.text?.toString() ?: "")) {
                    ToastUtils.showToast("请填写有效的email")
                    return
                }
            }

            findViewById<RadioButton>(R.id.rb_feed_back_phone).id -> {
                contactType = 3
                if (isEmpty2(findViewById<EditText>(R.id.et_feed_back_contact))) {
                    ToastUtils.showToast("请填写有效的手机号")
                    return
                }
                // The `!= true` comparison treats null text as an invalid phone number.
                if (findViewById<EditText>(R.id.et_feed_back_contact)?.text?.toString()?.isValidServicePhone() != true) {
                    ToastUtils.showToast("请填写有效的手机号")
                    return
                }
            }

            findViewById<RadioButton>(R.id.rb_feed_back_wechat).id -> {
                contactType = 4
                if (isEmpty2(findViewById<EditText>(R.id.et_feed_back_contact))) {
                    ToastUtils.showToast("请填写有效的微信")
                    return
                }
                if (!isValidQqOrWx(findViewById<EditText>(R.id.et_feed_back_contact)?.text?.toString() ?: "")) {
                    ToastUtils.showToast("请填写有效的微信")
                    return
                }
            }

            else -> {
                ToastUtils.showToast("未知错误")
                return
            }
        }
        // After the contact field passes, the message, name and title are checked in that order.
        if (isEmpty2(findViewById<EditText>(R.id.et_feed_back_message))) {
            ToastUtils.showToast("请填写反馈内容")
            return
        }
        if (isEmpty2(findViewById<EditText>(R.id.et_feed_back_name))) {
            ToastUtils.showToast("请填写联系姓名")
            return
        }
        if (isEmpty2(findViewById<EditText>(R.id.et_feed_back_title))) {
            ToastUtils.showToast("请填写标题")
            return
        }
        // If the presenter is null, nothing is submitted and no message is shown.
        presenter?.submitFeedback()
    }

    fun initData() {

    }

    fun initView() {
        //初始化ToolBar
        mToolBarOptions.titleString = resources.getString(R.string.feed_back)
        mToolBarOptions.isNeedNavigate = true
        mToolBarOptions.navigateId = R.drawable.ic_head_back
        setToolBar(R.id.main_toolbar, mToolBarOptions)
        // Inserts the image holder's view at index 0, ahead of any children already in the
        // container.
        findViewById<LinearLayout>(R.id.ll_feed_back_image_container).addView(imageAdapter.container, 0)
        // The dialog is built here but not shown. It must be assigned before any loading call,
        // because reading a Delegates.notNull property before it is set throws
        // IllegalStateException.
        loading = MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0)
            .cancelable(true).build()
        // Any change of contact type clears the contact field. QQ and WeChat both switch to
        // numeric input. Every other id, phone included, fills the field with the account's phone
        // number or an empty string.
        findViewById<RadioGroup>(R.id.rg_feed_back_contact)
            ?.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    findViewById<RadioButton>(R.id.rb_feed_back_qq).id, findViewById<RadioButton>(
                        R.id.rb_feed_back_wechat
                    ).id -> {
                        findViewById<EditText>(R.id.et_feed_back_contact).inputType = InputType.TYPE_CLASS_NUMBER
                        findViewById<EditText>(R.id.et_feed_back_contact).setText("")
                    }
                    findViewById<RadioButton>(R.id.rb_feed_back_email).id -> {
                        findViewById<EditText>(R.id.et_feed_back_contact).inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        findViewById<EditText>(R.id.et_feed_back_contact).setText("")
                    }
                    else -> {
                        findViewById<EditText>(R.id.et_feed_back_contact).setText(
                            accountProvider.account.userInfo?.phone
                                ?: ""
                        )
                        findViewById<EditText>(R.id.et_feed_back_contact).inputType = InputType.TYPE_CLASS_NUMBER
                    }
                }
            }
        // The name is pre-filled with the nickname if present, otherwise the real name, otherwise
        // it is left empty.
        if (!isEmpty2(accountProvider.account.userInfo?.nickname)) {
            findViewById<EditText>(R.id.et_feed_back_name).setText(
                accountProvider.account.userInfo?.nickname
            )
        } else if (!isEmpty2(accountProvider.account.userInfo?.realName)) {
            findViewById<EditText>(R.id.et_feed_back_name).setText(
                accountProvider.account.userInfo?.realName
            )
        } else {
            findViewById<EditText>(R.id.et_feed_back_name).setText("")
        }
        // This runs after the listener is registered, so changing the selection to phone triggers
        // the phone pre-fill. If the phone button is missing, -1 clears the selection.
        findViewById<RadioGroup>(R.id.rg_feed_back_contact)
            .check(findViewById<RadioButton>(R.id.rb_feed_back_phone)?.id ?: -1)
        findViewById<EditText>(R.id.et_feed_back_message).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the characters left out of 160. Empty text shows "160/160", 25 characters show
            // "135/160", and 165 characters show "-5/160". The toast repeats on every edit once
            // the length reaches 160.
            override fun afterTextChanged(s: Editable?) {
                if (isEmpty2(s)) {
                    findViewById<TextView>(R.id.tv_feed_back_hint).text = "160/160"
                } else {
                    findViewById<TextView>(R.id.tv_feed_back_hint).text =
                        (160 - s.toString().length).toString() + "/160"
                    if (s.toString().length >= 160) {
                        ToastUtils.showToast("反馈内容已经超过160个字")
                    }
                }
            }
        })
        findViewById<Button>(R.id.bt_feed_back).setOnClickListener { view -> onSubmitClick(view) }
    }

    /**
     * Uploads the selected file paths under the "mz" prefix. A null selection uploads an empty
     * list.
     */
    fun uploadImages(): Flowable<List<String>> =
        OSSClient2.uploadFilesFlowable("mz", imageAdapter.selectedFilePaths ?: emptyList())

    /**
     * Created on first access, which is the addView call in initView. It accepts at most three
     * images and hides the holder's own add button.
     */
    private val imageAdapter: PublishImageHolder2 by kotlin.lazy {
        PublishImageHolder2(asBaseActivity(), false).apply {
            setMaxCount(3)
            showAddButton = false
        }
    }

    /**
     * Only request code 5 is handled, and a null intent is ignored. If "photo_list" is missing or
     * is not an ArrayList, the safe cast yields null and the holder receives an empty list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            5 -> {
                data?.let {
                    val photo =
                        (it.getSerializableExtra("photo_list") as? ArrayList<String>) ?: emptyList<String>()
                    imageAdapter.setImages(photo)
                }
            }
        }
    }

    override val layoutId = R.layout.activity_feed_back
    private var loading: MaterialDialog by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * The fields are read inside map, so their values are taken when the upload emits, not when
     * this method is called. contact carries the type code, while phone carries the contact text
     * whatever the type. from_type is always 3, and img_src holds the uploaded list.
     */
    override fun observeSummary(): Flowable<Map<String, Any>> {
        return uploadImages().map {
            val map = ArrayMap<String, Any>()
            map["person"] = findViewById<EditText>(R.id.et_feed_back_name).text?.toString() ?: ""
            map["title"] = findViewById<EditText>(R.id.et_feed_back_title).text?.toString() ?: ""
            map["content"] = findViewById<EditText>(R.id.et_feed_back_message).text?.toString() ?: ""
            map["from_type"] = 3
            map["contact"] = contactType ?: ""
            map["phone"] = findViewById<EditText>(R.id.et_feed_back_contact).text?.toString() ?: ""
            map["img_src"] = it
            map
        }
    }
}
