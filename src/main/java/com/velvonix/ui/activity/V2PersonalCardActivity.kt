/*
 * Shows the signed-in user's profile card and stages edits to it. The rows are name, sex,
 * birthday, industry, phone, email, native place, company and avatar. Each row click sets
 * `pickType` and then opens one of four things: the captcha dialog built on `SwipeCaptchaHolder`,
 * a choice or date dialog, the edit activity whose result comes back through `onActivityResult`,
 * or the card dialog built from `tipView`. An edit clears and fills the shared `formData` and
 * `changedFields` maps before it calls the presenter, and the view-contract overrides
 * `observeStatus` and `getUserFields` hand those maps out. `showUserInfo` and `onSuccess` refill
 * the screen from the IM user info and the session account.
 */
package com.velvonix.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.scene.BaseDialogScene
import com.app.mvp.presenter.V2PersonalCardPresentImpl
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.rxbus.operation.LoginCheckOperator
import com.velvonix.ui.fragment.PersonalCardOccupDialog
import com.velvonix.ui.holder.AreaHolder
import com.velvonix.ui.holder.SwipeCaptchaHolder
import com.velvonix.ui.widget.ui.TimePicker
import com.velvonix.utils.UserInfoHelper
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.asFlowable
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.indexOfTrimmed
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.tbruyelle.rxpermissions2.RxPermissions
import app.mvp.contract.PersonalCardContract
import gun0912.tedbottompicker.TedBottomPicker
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_v2_personal_card.*
import kotlin.properties.Delegates
import account.session.UserSession
import org.koin.core.component.inject

class V2PersonalCardActivity :
    MvpActivity<PersonalCardContract.UserInfoPresenter<PersonalCardContract.UserInfoView>, PersonalCardContract.UserInfoView>(),
    PersonalCardContract.UserInfoView {

    /**
     * `cardStatus` stores the `status` Int, not the enum. It is `NOTNOW` once the address picker
     * opens or a saved signature is loaded, and `NORMAL` only for the moment between validation
     * and the save in `onCommitClick`.
     */
    enum class Status(val status: Int) {
        NOT(0),
        NOTNOW(1),
        NORMAL(2)
    }

    private val userSession: UserSession by inject()

    private var permissionRequester: RxPermissions? = null
    var avatarPath: String? = null
    var pickerDialog: MaterialDialog? = null
    var editDialog: MaterialDialog? = null
    /**
     * Set by `showTags` from the first and second tag lists. Until then they are null, and
     * `openIndustryFragment` passes empty lists instead.
     */
    var industryOptions: List<String>? = null
    var regionOptions: List<String>? = null

    /**
     * Kept as a separate `Lazy` so that `onDestroy` can check `isInitialized` and skip building a
     * holder just to release it. On success the edit screen opens for the current `pickType` with
     * the value it shows. The third callback closes the picker dialog.
     */
    val swipeCaptchaHolderLazy: Lazy<SwipeCaptchaHolder> = lazy {
        SwipeCaptchaHolder(
            this,
            ProfileEditAction(this),
            {},
            { pickerDialog?.dismiss() }
        )
    }

    val swipeCaptchaHolder: SwipeCaptchaHolder by swipeCaptchaHolderLazy

    /**
     * Starts at `Status.NOT` (0). `onCommitClick` puts it back to 0 after it saves.
     */
    var cardStatus = Status.NOT.status

    /**
     * The picker callback writes province and city joined with no separator into the card dialog's
     * native-place text, so province "A" and city "B" show as "AB". The codes used for saving are
     * read back later with `getSelectedCity`.
     */
    val infoHolder by lazy {
        AreaHolder(
            this,
            callback = { address ->
                tipView?.findViewById<TextView>(R.id.tv_personal_v2_native_place)?.text = address.province + address.city
            }
        ).apply {
            setPickerTags(true, true, false)
        }
    }

    private var phone = ""

    private var verifyCode = ""

    private val datePickerSheet by lazy { TimePicker(asBaseActivity(), true) }

    /**
     * Cleared before each edit, so a save carries only the keys of that edit, such as "birthdate"
     * alone or "nickname" alone.
     */
    var formData: MutableMap<String, Any> = ArrayMap()

    /**
     * Keyed by IM field. It is filled alongside `formData` and exposed through `getUserFields` and
     * `changedFieldsMap`.
     */
    val changedFields = ArrayMap<UserInfoFieldEnum, Any>(1)

    private val imagePicker by lazy { createImagePicker() }

    /**
     * On selection the callback clears `formData` and stores the first picked item's string as
     * "head_img", or "" when the list is empty, before it asks the presenter to upload. `r` gets
     * 70% of the screen height, truncated: a 2000 px screen gives 1400.
     */
    @Synchronized
    private fun createImagePicker(): TedBottomPicker = TedBottomPicker
        .Builder(this)
        .t(true)
        .q {
            Logger.logImages(this, it, it.size, iv_v2_personal_portrait)
            formData.clear()
            formData["head_img"] = (it.firstOrNull()?.toString() ?: "")
            presenter?.uploadAvatar()
        }
        .r((ScreenUtils.getScreenHeight() * 0.7).toInt()).create()

    private val glideRequests by lazy { Glide.with(this) }

    private var loading: MaterialDialog by Delegates.notNull()

    private val sexOptions = arrayListOf("男", "女")

    /**
     * `onActivityResult` compares against this value, and the edit screens must answer with result
     * code 200.
     */
    val requestCode = 100

    /**
     * One Bundle is reused for every `startEditActivity` call, so "type" and "changeText" are
     * overwritten each time.
     */
    val extras = Bundle()

    /**
     * Codes used: 1 name, 2 sex, 3 birthday, 4 industry, 5 phone, 6 email, 100 native place, 101
     * revise, 102 company. The captcha success path reads it to choose the screen that opens.
     */
    var pickType = 1

    override val layoutId = R.layout.activity_v2_personal_card

    private fun setupViews() {
        setToolBar(R.id.main_toolbar, createToolBarOptions(R.drawable.ic_head_back, "个人中心"))
        // `bind` runs before `rootView` is placed in `pickerDialog`. `autoDismiss(false)` keeps
        // its buttons from closing it.
        swipeCaptchaHolder.bind(this)
        pickerDialog =
            MaterialDialog.Builder(this).customView(swipeCaptchaHolder.rootView, true).cancelable(true)
                .cancelListener(::onPickerDismissed).dismissListener(::onPickerDismissedAlt).canceledOnTouchOutside(true).autoDismiss(false).build()
        // These views live in `tipView`, not in the activity layout, so they are looked up on it.
        // The synthetic view accessors can't reach them.
        val tv_personal_v2_industury = tipView?.findViewById<TextView>(R.id.tv_personal_v2_industury)
        val ll_personal_v2_industury = tipView?.findViewById<LinearLayout>(R.id.ll_personal_v2_industury)
        ll_personal_v2_industury?.setOnClickListener {
            openIndustryFragment(
                tv_personal_v2_industury,
                it
            )
        }
        val ll_personal_v2_native_place = tipView?.findViewById<LinearLayout>(R.id.ll_personal_v2_native_place)
        ll_personal_v2_native_place?.setOnClickListener(::onAddressEditClick)
        val tv_personal_v2_user_company =
            tipView?.findViewById<TextView>(R.id.tv_personal_v2_user_company)
        val bt_personal_v2_commit = tipView?.findViewById<Button>(R.id.bt_personal_v2_commit)
        bt_personal_v2_commit?.setOnClickListener {
            onCommitClick(
                tv_personal_v2_industury,
                tv_personal_v2_user_company,
                it
            )
        }
        // Not cancelable by back or by touching outside. It closes through `onCommitClick` or
        // `onDestroy`, and each dismissal reloads user info through `onEditDismissed`.
        editDialog =
            MaterialDialog.Builder(this).customView(tipView, true).cancelable(false).dismissListener(::onEditDismissed).canceledOnTouchOutside(false)
                .autoDismiss(false).build()
        val account = userSession.account
        glideRequests.load(account.user?.headImg)
            .apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_im_avatar)
            .error(R.drawable.ic_im_avatar).into(com.bumptech.glide.request.target.DrawableImageViewTarget(iv_v2_personal_portrait))
        ll_v2_personal_portrait.setOnClickListener(::onAvatarClick)
        bt_show_profile_dialog?.setVisibility(View.GONE)
        bt_show_profile_dialog?.setOnClickListener {
            UserInfoHelper.getUserInfo(userSession.account.im.accid)
            UserInfoHelper.updateUserInfo(arrayMapOf(UserInfoFieldEnum.EXTEND to ""))
            editDialog?.show()
        }
        ll_v2_personal_name.setOnClickListener(::onNameClick)
        ll_v2_personal_sex.setOnClickListener(::onSexClick)
        ll_v2_personal_birthday.setOnClickListener(::onBirthdayClick)
        ll_v2_personal_industury.setOnClickListener(::onIndustryClick)
        ll_v2_personal_phone.setOnClickListener(::onPhoneClick)
        ll_v2_personal_email.setOnClickListener(::onEmailClick)
        ll_v2_personal_native_place.setOnClickListener(::onNativePlaceClick)
        ll_setting_revise.setOnClickListener(::onReviseClick)
        ll_v2_personal_company.setOnClickListener(::onCompanyClick)
    }

    private fun onNameClick(view: View) {
        pickType = 1
        pickerDialog?.show()
    }

    private fun onSexClick(view: View) {
        pickType = 2
        // The current sex text preselects its entry in `sexOptions`, where index 0 is 男 and index
        // 1 is 女. `SexSelectCallback` receives the choice.
        buildSingleChoiceDialog(
            title = "请选择性别",
            arr = sexOptions,
            i = sexOptions.indexOfTrimmed(tv_v2_personal_sex.text.toString()),
            fu = SexSelectCallback(this)
        )
    }

    private fun onBirthdayClick(view: View) {
        pickType = 3
        // Presets the picker from the birthday text shown on screen, which may be the placeholder
        // "暂无".
        datePickerSheet.parseDate(tv_v2_personal_birthday.text?.toString())
        MaterialDialog.Builder(asBaseActivity())
            .title("请选择出生年月日")
            .titleGravity(GravityEnum.CENTER)
            .buttonsGravity(GravityEnum.CENTER)
            .negativeText("取消")
            .positiveText("确定")
            .customView(datePickerSheet.dialogView, false)
            .onNegative { g, _ -> g.dismiss() }
            .onPositive { g, _ ->
                tv_v2_personal_birthday.setText(datePickerSheet.getFormatSelected()[0] + "-" + datePickerSheet.getFormatSelected()[1] + "-" + datePickerSheet.getFormatSelected()[2])
                // Joins year, month and day with hyphens, so a selection of ["1990", "05", "12"]
                // becomes "1990-05-12".
                val birthday = datePickerSheet.getFormatSelected()[0] + "-" + datePickerSheet.getFormatSelected()[1] + "-" + datePickerSheet.getFormatSelected()[2]
                g.dismiss()
                // Both maps are cleared first, so this save carries only "birthdate" and
                // `BIRTHDAY`.
                formData.clear()
                changedFields.clear()
                formData["birthdate"] = birthday
                changedFields[UserInfoFieldEnum.BIRTHDAY] = orDefault(birthday, "暂无")
                presenter?.refreshData()
            }
            .show()
    }

    private fun onIndustryClick(view: View) {
        pickType = 4
        pickerDialog?.show()
    }

    private fun onPhoneClick(view: View) {
        pickType = 5
        pickerDialog?.show()
    }

    private fun onEmailClick(view: View) {
        pickType = 6
        // Email skips the captcha dialog and goes straight to the edit screen with the current
        // text, or "" when the view is null.
        startEditActivity(pickType, tv_v2_personal_email?.text?.toString() ?: "")
    }

    private fun onNativePlaceClick(view: View) {
        pickType = 100
        pickerDialog?.show()
    }

    /**
     * Cancel and dismiss both reset the captcha, so every opening starts fresh. Android's `cancel`
     * also dismisses, so a cancel runs the reset twice.
     */
    private fun onPickerDismissed(di: DialogInterface) {
        swipeCaptchaHolder.resetCaptcha()
    }

    private fun onReviseClick(view: View) {
        pickType = 101
        pickerDialog?.show()
    }

    private fun onCompanyClick(view: View) {
        pickType = 102
        pickerDialog?.show()
    }

    private fun onPickerDismissedAlt(di: DialogInterface) {
        swipeCaptchaHolder.resetCaptcha()
    }

    /**
     * Passes both tag lists to the dialog. A selection is written to the card's industry text only
     * when `isEmpty2` says it is non-empty.
     */
    private fun openIndustryFragment(industryView: TextView?, view: View) {
        PersonalCardOccupDialog.newInstance(
            industryOptions ?: arrayListOf(),
            regionOptions ?: arrayListOf()
        ).setSelectListener { _, s ->
            if (!s.isEmpty2()) {
                industryView?.setText(orDefault(s, ""))
            }
        }.show(supportFragmentManager, "SelectIndusturyFragment")
    }

    /**
     * Opens the area picker. The chosen address reaches the card through the `infoHolder`
     * callback.
     */
    private fun onAddressEditClick(view: View) {
        cardStatus = Status.NOTNOW.status
        infoHolder.showPicker()
    }

    /**
     * Codes, industry and company go into `formData` before validation runs. A failed check only
     * toasts and returns, so the dialog stays open and nothing is sent.
     */
    private fun onCommitClick(industryView: TextView?, companyView: TextView?, view: View) {
        formData.clear()
        changedFields.clear()
        formData["homecity_id"] = infoHolder.getSelectedCity().cityCode ?: ""
        formData["homeprovince_id"] = infoHolder.getSelectedCity().provinceCode ?: ""
        val industry = orDefault(industryView?.text.toString(), "")
        val company = orDefault(companyView?.text.toString(), "")
        formData["occupation"] = industry
        formData["company"] = company
        // Checked in a fixed order: industry, native place, company. Only the first failure is
        // reported.
        if (industryView?.text.isEmpty2()) {
            ToastUtils.showToast("行业不可以为空，请选择后再提交")
            return
        }
        if (tipView?.findViewById<TextView>(R.id.tv_personal_v2_native_place)?.text.isEmpty2()) {
            ToastUtils.showToast("籍贯不可以为空，请选择后再提交")
            return
        }
        if (company.isEmpty2()) {
            ToastUtils.showToast("公司不可以为空，请选择后再提交")
            return
        }
        cardStatus = Status.NORMAL.status
        changedFields[UserInfoFieldEnum.EXTEND] = industry
        // Stored as "provinceCode,cityCode". `showUserInfo` splits it again, so "44,4403" goes
        // back as province "44" and city code "4403".
        changedFields[UserInfoFieldEnum.SIGNATURE] = infoHolder.getSelectedCity().provinceCode + "," + infoHolder.getSelectedCity().cityCode
        if (cardStatus == Status.NORMAL.status) {
            presenter?.refreshData()
            cardStatus = Status.NOT.status
        }
        editDialog?.dismiss()
    }

    private fun onEditDismissed(di: DialogInterface) {
        presenter?.loadUserInfo()
    }

    private fun onAvatarClick(view: View) {
        // Each call subscribes anew and forwards every emitted view to `onChangeAvatar`, which
        // builds its own click pipeline.
        RxUtils.clicks(ll_v2_personal_portrait).subscribe { onChangeAvatar(it) }
    }

    /**
     * Type 5 (phone) opens `ModifyPhoneActivity`, and every other type opens
     * `RevisePersonalActivity`. A value containing "暂无" is sent as "", so the placeholder is never
     * offered for editing.
     */
    fun startEditActivity(type: Int, value: String) {
        val intent = if (type != 5) {
            Intent(this, RevisePersonalActivity::class.java)
        } else {
            Intent(this, ModifyPhoneActivity::class.java)
        }
        extras.putInt("type", type)
        extras.putString("changeText", if (value.contains("暂无")) "" else value)
        intent.putExtras(extras)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Used as the `flatMap` step in `onChangeAvatar`. The sticky boolean event is handled by
     * `onLoginChecked`.
     */
    private val loginCheck =
        LoginCheckOperator<View>("user_avatar_login_check", ::onLoginChecked, Functions.emptyConsumer())

    private fun onLoginChecked(event: EventBus.StickyEvent.BooleanStickyEvent) {
        if (!event.value) {
            ToastUtils.showToastResId(R.string.not_login)
            showLoading()
        }
    }

    /**
     * True when the IM signature, the IM extension or the account's company is empty by
     * `isEmpty2`. Any one of them is enough.
     */
    private fun hasIncompleteProfile(info: NimUserInfo): Boolean =
        info.signature.isEmpty2() || info.extension.isEmpty2() || userSession.account.user?.company.isEmpty2()

    override fun showUserInfo(info: NimUserInfo) {
        tv_v2_personal_name.setText(orDefault(info.name, ""))
        tv_personal_head_name.setText(orDefault(info.name, ""))
        // Gender values outside 0 to 2 leave the sex text unchanged.
        when (info.genderEnum.value) {
            0 -> tv_v2_personal_sex.setText("未知")
            1 -> tv_v2_personal_sex.setText("男")
            2 -> tv_v2_personal_sex.setText("女")
        }
        // Reset to hold only the IM extension, so a later save through `getUserFields` starts from
        // the stored industry.
        changedFields.clear()
        val extension = info.extension
        changedFields[UserInfoFieldEnum.EXTEND] = extension
        tv_v2_personal_birthday.setText(orDefault(info.birthday, "暂无"))
        tv_v2_personal_email.setText(orDefault(info.email, "暂无"))
        tv_v2_personal_industury.setText(extension)
        if (info.signature.isEmpty2()) {
            tv_v2_personal_native_place.setText("未知")
        } else {
            cardStatus = Status.NOTNOW.status
            val list = info.signature?.split(",")
            // Index 0 goes to `province` and index 1 to `cityCode`. A missing part becomes "", and
            // `areaCode` is fixed at "0" before the picker is preset.
            val area = Region().apply {
                province = list?.getOrNull(0) ?: ""
                cityCode = list?.getOrNull(1) ?: ""
                areaCode = "0"
            }
            infoHolder.setPickerValue(area)
        }
        tv_v2_personal_phone.setText(if (info.mobile.isEmpty2()) "未知" else orDefault(info.mobile, "未知"))
        tv_personal_head_phone.setText(if (info.mobile.isEmpty2()) "未知" else orDefault(info.mobile, "未知"))
        tv_v2_personal_company.text = userSession.account.user?.company
        // An incomplete profile prefills the card with the current industry and company and opens
        // the non-cancelable `editDialog`. The user must then complete the card through
        // `onCommitClick`.
        if (hasIncompleteProfile(info)) {
            tipView.findViewById<TextView>(R.id.tv_personal_v2_industury).text = extension
            tipView.findViewById<EditText>(R.id.tv_personal_v2_user_company).setText(userSession.account.user?.company)
            editDialog?.show()
        }
    }

    /**
     * Index 0 holds industries and index 1 holds regions. A missing list becomes empty.
     */
    override fun showTags(bean: List<List<String>>) {
        industryOptions = bean.getOrNull(0) ?: emptyList()
        regionOptions = bean.getOrNull(1) ?: emptyList()
    }

    /**
     * Refreshes from the session account, not the IM info. Here sex is a String, and any value
     * other than "1" or "2" shows "未知".
     */
    override fun <T> onSuccess(t: T?) {
        val account = userSession.account
        Glide.with(this).load(account.user?.headImg)
            .apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_im_avatar)
            .error(R.drawable.ic_im_avatar).into(iv_v2_personal_portrait)
        // Nested `orDefault` calls combine nickname, username ("" when null) and "暂无" into the
        // shown name.
        tv_v2_personal_name.setText(orDefault(orDefault(account.user?.nickname, account.user?.username ?: ""), "暂无"))
        tv_personal_head_name.setText(orDefault(orDefault(account.user?.nickname, account.user?.username ?: ""), "暂无"))
        when (account.user?.sex) {
            "0" -> tv_v2_personal_sex.setText("未知")
            "1" -> tv_v2_personal_sex.setText("男")
            "2" -> tv_v2_personal_sex.setText("女")
            else -> tv_v2_personal_sex.setText("未知")
        }
        tv_v2_personal_birthday.setText(orDefault(account.user?.birthdate, "暂无"))
        tv_v2_personal_industury.setText(if (account.user?.occupation.isEmpty2()) "未知" else orDefault(account.user?.occupation, "未知"))
        tv_v2_personal_phone.setText(orDefault(account.user?.phone, "暂无"))
        tv_personal_head_phone.setText(orDefault(account.user?.phone, "暂无"))
    }

    /**
     * `Flowable.just` holds the same map instance, so a subscriber sees its contents at
     * subscription time rather than a snapshot.
     */
    override fun observeStatus(): Flowable<Map<String, Any>> = Flowable.just(formData)

    override fun observePresence(): Flowable<Map<String, Any>> = Flowable.just(ArrayMap<String, Any>().apply {
        put("phone", phone)
        put("code", verifyCode)
    })

    /**
     * Returns the same `changedFields` instance under a wider value type, so writes through it
     * change the activity's map.
     */
    override fun getUserFields(): MutableMap<UserInfoFieldEnum, Any?> = changedFields as MutableMap<UserInfoFieldEnum, Any?>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs request code 100, result code 200 and non-empty data. Any other result, or a type
        // other than 1, 5 or 6, is ignored.
        if (requestCode == this.requestCode && resultCode == 200 && !data.isEmpty2()) {
            val bundle: Bundle? = data?.extras
            if (bundle != null) {
                when (bundle.getInt("type")) {
                    1 -> {
                        val nickname = bundle.getString("content") ?: ""
                        // A nickname save clears both maps and sends "nickname" and `Name`
                        // together through `refreshData`.
                        formData.clear()
                        changedFields.clear()
                        formData["nickname"] = nickname
                        changedFields[UserInfoFieldEnum.Name] = orDefault(nickname, "暂无")
                        presenter?.refreshData()
                    }
                    5 -> {
                        // The phone screen does its own saving, so the screen here only reloads
                        // user info.
                        presenter?.loadUserInfo()
                    }
                    // Email only replaces `changedFields` and calls `saveImUserInfo`. `formData` keeps
                    // whatever the previous edit put there.
                    6 -> {
                        val email = bundle.getString("content") ?: ""
                        changedFields.clear()
                        changedFields[UserInfoFieldEnum.EMAIL] = email
                        presenter?.saveImUserInfo()
                    }
                }
            }
        }
    }

    /**
     * Steps run in order: main thread, `hideLoading` for each click, login check, storage
     * permission request, then back to the main thread. Granted permission opens the image picker.
     * Denial shows a dialog whose positive button opens this app's settings page.
     */
    fun onChangeAvatar(view: View) {
        val l_ = RxUtils.clicks(view)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hideLoading() }
            .doOnComplete { showLoading() }
            .flatMap(loginCheck)
            .flatMap { _: View ->
                RxPermissions(this)
                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .observeOn(Schedulers.io())
                    .asFlowable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : SimpleSubscriber<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        showLoading()
                        if (t) {
                            imagePicker.show(supportFragmentManager, null)
                        } else {
                            MaterialDialog.Builder(this@V2PersonalCardActivity).cancelable(false)
                                .content(getString(R.string.no_permission).format(this@V2PersonalCardActivity.getString(R.string.app_name), "存储"))
                                .negativeText("取消")
                                .positiveText("去设置")
                                .onPositive { _, _ ->
                                    val uri = Uri.parse("package:$packageName")
                                    Logger.log(uri)
                                    startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                                }
                                .show()
                        }
                    }
                },
            )
        // Ties the subscription to the activity's `compositeDisposable`.
        l_.addTo(compositeDisposable)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs after `super.onCreate`, so the layout-backed views are available to the lookups.
        setupViews()
    }

    /**
     * Intentionally empty, which leaves the window as the base class sets it.
     */
    override fun setupWindow() {
    }

    val changedFieldsMap: ArrayMap<UserInfoFieldEnum, Any>
        get() = changedFields

    /**
     * Inflated with no parent so it can serve as `editDialog`'s custom view. It is first created
     * in `setupViews`.
     */
    val tipView by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_personal_card_industury, null)
    }

    override fun createPresenter(): PersonalCardContract.UserInfoPresenter<PersonalCardContract.UserInfoView> = V2PersonalCardPresentImpl()

    override fun onDestroy() {
        // Both dialogs are dismissed before `super.onDestroy` while the activity window still
        // exists.
        pickerDialog?.dismiss()
        editDialog?.dismiss()
        super.onDestroy()
        if (swipeCaptchaHolderLazy.isInitialized()) {
            swipeCaptchaHolderLazy.value.resetCaptcha()
        }
    }

    /**
     * Shows a company input that rejects empty text. The typed value is returned to the navigation
     * scene as this scene's result.
     */
    class CompanyEditScene : BaseDialogScene() {
        override fun buildDialog(dialogBuilder: MaterialDialog.Builder) {
            dialogBuilder.title("修改所在公司")
                .input("请输入您的公司", "", false) { _, input ->
                    requireNavigationScene().setResult(this@CompanyEditScene, input.toString())
                }
                .positiveText("确定").negativeText("取消")
        }
    }
}
