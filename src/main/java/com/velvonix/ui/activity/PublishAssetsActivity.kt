/*
 * Collects, checks and submits an asset listing, either as a new listing or as an edit of one
 * passed in through the intent extra "key4". A single PublishAssetsBean is the shared state:
 * choice dialogs, the region picker, image callbacks and the text fields all write into its assets
 * object. In edit mode setLoadingState fills the views back from that bean. The submit button's
 * listener, wired in refreshData, runs the field checks in a fixed order and copies text and
 * normalized values into the bean before handing off to SubmitClickHandler. getParamsStream then
 * sends the bean's assets under the key "Assets", and getTitleStream and onSubmit carry the bean
 * through a JSON round trip.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.velvonix.library.config.assetTagOptions
import com.velvonix.library.config.cooperateModeOptions
import com.velvonix.library.config.executionOptions
import com.velvonix.library.config.identityOptions
import com.velvonix.library.config.industryOptions
import com.velvonix.library.config.lawsuitOptions
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.newArrayMap
import com.app.mvp.presenter.AssetsDetailPresenter
import com.velvonix.mvp_new.bean.PublishAssetsBean
import com.velvonix.rx.RxUtils
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.finishActivity
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.PromoteListView
import io.reactivex.Flowable
import java.util.Locale
import account.session.UserSession
import org.koin.core.component.inject

class PublishAssetsActivity :
    BasePublishActivity<PromoteListView.PromoteListPresenter<PromoteListView.PromoteListResultView>,
            PromoteListView.PromoteListResultView>(),
    PromoteListView.PromoteListResultView {

    /**
     * Holds the form being built; set once in initWidget and replaced in onSubmit, so every dialog
     * callback reads and writes whichever instance is current.
     */
    var assetsBean: PublishAssetsBean? = null

    private val userSession: UserSession by inject()

    override fun getRepository(): DataType = AssetsDataType

    override val layoutId: Int = R.layout.activity_publish_assets

    /**
     * Sets up the bean for the chosen mode before any listener can run, because every listener
     * writes through assetsBean; refreshData is called last to wire the remaining rows and the
     * submit button.
     */
    override fun initWidget() {
        super.initWidget()
        val spanned = HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项", 0)
        findViewById<TextView>(R.id.tv_pub_assets_rent_tip).text = spanned
        val holder = PublishImageHolder2(asBaseActivity(), false)
        // Caps the image picker at 8 images; the chosen paths reach the bean through
        // onImageListReady and again in getTitleStream via selectedFilePaths.
        holder.setMaxCount(8)
        setViewHolder(holder)

        // isVisible() here means edit mode: it is true when the "key4" extra is non-empty, and the
        // same extra is then read as the bean to edit.
        if (isVisible()) {
            // 编辑
            assetsBean = (intentExtras["key4"] as? PublishAssetsBean) ?: PublishAssetsBean()
            // In edit mode the views are filled from the bean, so the dialogs below start with the
            // stored answers preselected via indexOfString on the shown text.
            setLoadingState(isVisible())
        } else {
            // 发布
            assetsBean = PublishAssetsBean().apply {
                assets = PublishAssetsBean.AssetsBean()
            }
            // For a new listing the contact field and the bean's contact both start from the
            // signed-in user's phone.
            findViewById<EditText>(R.id.et_content_contact).setText(userSession.account.currentUser()?.phone ?: "")
            assetsBean?.assets?.apply {
                contact = userSession.account.currentUser()?.phone.toString()
            }
        }

        // Inserted at index 0 so the image grid sits above the other children of the container.
        findViewById<LinearLayout>(R.id.ll_assets_image_container).addView(publishImageHolder?.container, 0)

        (findViewById<Button>(R.id.bt_pub_ass_introduce).background as? GradientDrawable)
            ?.setColor(0xFF2195F3.toInt())

        findViewById<LinearLayout>(R.id.ll_area).setOnClickListener {
            addressHolder.showPicker()
        }
        findViewById<LinearLayout>(R.id.ll_identify).setOnClickListener {
            buildSingleChoiceDialog(this,
                "请确认你的身份",
                identityOptions(),
                identityOptions().indexOfString(
                    findViewById<TextView>(R.id.tv_content_identify).text.toString()
                )) { which, _ ->
                assetsBean?.apply {
                    // founderType keeps the dialog index as is (0-based); setLoadingState reads it
                    // back with getOrElse and shows an empty label when it is out of range.
                    assets?.founderType = which
                }
                findViewById<TextView>(R.id.tv_content_identify).text = identityOptions().getOrNull(which)
            }
        }
        findViewById<LinearLayout>(R.id.ll_lawsuit).setOnClickListener {
            buildSingleChoiceDialog(this,
                "请选择诉讼情况", lawsuitOptions(),
                lawsuitOptions().indexOfString(findViewById<TextView>(R.id.tv_content_lawsuit).text.toString())) { which, _ ->
                assetsBean?.apply {
                    // lawsuitStatus is stored 1-based, and setLoadingState subtracts 1 to show it.
                    // founderType, by contrast, is stored 0-based.
                    assets?.lawsuitStatus = which + 1
                }
                findViewById<TextView>(R.id.tv_content_lawsuit).text = lawsuitOptions().getOrNull(which)
            }
        }
        findViewById<LinearLayout>(R.id.ll_execute).setOnClickListener {
            buildSingleChoiceDialog(this,
                "请选择执行情况", executionOptions(),
                executionOptions().indexOfString(findViewById<TextView>(R.id.tv_content_execute).text.toString())) { which, _ ->
                assetsBean?.apply {
                    // Stored 1-based like lawsuitStatus: picking the first entry (which = 0) saves
                    // 1, and setLoadingState subtracts 1 to show it.
                    assets?.executionType = which + 1
                }
                findViewById<TextView>(R.id.tv_content_execute).text = executionOptions().getOrNull(which)
            }
        }
        findViewById<LinearLayout>(R.id.ll_cooperate).setOnClickListener {
            // 前两项处置方式互斥：同时勾选时只保留后勾选的一项
            val firstTwo = listOf(0, 1)
            // Stored modes are 1-based number strings; each is turned into its option label (for
            // example "2" becomes option index 1) and then back into indices to preselect. Values
            // that don't parse or are out of range map to getOrNull(-1) or a missing index and are
            // dropped.
            var tempSelect = cooperateModeOptions().indicesOf(assetsBean?.assets?.cooperateMode?.mapNotNull {
                cooperateModeOptions().getOrNull(it.toIntOrNull()?.minus(1) ?: -1)
            } ?: emptyList())
            MaterialDialog.Builder(asBaseActivity())
                .buttonsGravity(GravityEnum.CENTER)
                .negativeText("取消")
                .positiveText("确定")
                .title("请选择处置方式")
                .items(cooperateModeOptions())
                .alwaysCallMultiChoiceCallback()
                .itemsCallback { _, _, which, text ->
                    Logger.debug("call back $which , $text")
                }
                .itemsCallbackMultiChoice(tempSelect) { dialog, which, _ ->
                    if (firstTwo.all { which.contains(it) }) {
                        // When both of the first two options are ticked, the one ticked earlier is
                        // removed. For example, with tempSelect = [0, 2] and the user ticking 1,
                        // which = [0, 1, 2]; the newly added set is [1], deleteList = [0, 1] − [1]
                        // = [0], and finalList = [1, 2].
                        val indexList = which.toList()
                        val deleteList = firstTwo - (indexList - tempSelect)
                        val finalList = indexList - deleteList
                        dialog.setSelectedIndices(finalList.toTypedArray())
                        // tempSelect is refreshed from the dialog after the reset, so the next
                        // callback compares against what is really ticked and not against the raw
                        // callback array.
                        tempSelect = dialog.selectedIndices ?: emptyArray()
                    } else {
                        tempSelect = which
                    }
                    // Returning true lets the dialog keep the tick change.
                    true
                }
                .onPositive { dialog, _ ->
                    assetsBean?.assets?.cooperateMode =
                        dialog.selectedIndices?.mapTo(ArrayList()) { index ->
                            (index + 1).toString()
                        }
                    // The row shows the chosen labels joined with ","; the bean keeps the 1-based
                    // codes, for example indices [1, 2] are saved as ["2", "3"].
                    findViewById<TextView>(R.id.tv_content_cooperate).text =
                        dialog.selectedIndices?.joinToString(",") { cooperateModeOptions().getOrElse(it) { "" } }
                    dialog.dismiss()
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        findViewById<EditText>(R.id.et_link_taobao).run {
            isFocusable = true
            isFocusableInTouchMode = true
            // Link check on leaving the field: spaces are removed, the cleaned text is written
            // back, and a non-blank link that contains neither domain opens a notice dialog.
            setOnFocusChangeListener { v, hasFocus ->
                Logger.debug("text et_link_taobao $v , $hasFocus")
                if (!hasFocus) {
                    // 失去焦点时校验链接
                    when (v.id) {
                        R.id.et_link_taobao -> {
                            val url = findViewById<EditText>(R.id.et_link_taobao).text.toString().trim().replace(" ", "")
                            findViewById<EditText>(R.id.et_link_taobao).setText(url)
                            if (url.isNotBlank()) {
                                // A plain substring test on the case-sensitive text; the submit
                                // check at 383 tests a lower-cased copy instead.
                                if (!url.contains(TAOBAO_DOMAIN) && !url.contains(JD_DOMAIN)) {
                                    MaterialDialog.Builder(this@PublishAssetsActivity)
                                        .title("您的输入网址暂时不支持")
                                        .content("出于安全性考虑，本公司暂时仅支持淘宝和京东相关链接网址。如有特殊需要，请咨询400-000-0000")
                                        .dismissListener {
                                            // Runs however the notice closes, including through
                                            // either button, so an unsupported link is always
                                            // cleared from the field.
                                            findViewById<EditText>(R.id.et_link_taobao).setText("")
                                        }
                                        .negativeText("联系客服")
                                        .onNegative { _, _ ->
                                            this@PublishAssetsActivity.callPhones(listOf(
                                                "400-0000-000"
                                            ))
                                        }
                                        .positiveText("我知道了")
                                        .onPositive { _, _ ->
                                        }
                                        .show()
                                }
                            }
                        }
                        else -> {
                            require(false)
                        }
                    }
                }
            }
        }

        // Wires the keyword row, the industry row and the submit button; initWidget calls it once
        // after the bean exists.
        refreshData()
    }

    /**
     * Writes the picker's names and codes into the bean. Codes go through toIntOrNull, so a
     * missing or non-numeric code is stored as null, and the shown text concatenates province,
     * city and area with nulls shown as empty.
     */
    override fun setSelectedAddress(region: Region?) {
        findViewById<TextView>(R.id.tv_content_area).text =
            "${region?.province ?: ""}${region?.city ?: ""}${region?.area ?: ""}"
        assetsBean?.assets?.province = region?.province
        assetsBean?.assets?.provinceid = region?.provinceCode?.toIntOrNull()
        assetsBean?.assets?.city = region?.city
        assetsBean?.assets?.city_id = region?.cityCode?.toIntOrNull()
        assetsBean?.assets?.area = region?.area
        assetsBean?.assets?.area_id = region?.areaCode?.toIntOrNull()
    }

    /**
     * Any detail JSON reply is treated as a successful publish.
     */
    override fun setDetailJson(t: JsonObject) {
        onPublishSuccess()
    }

    /**
     * Keeps the contact field in step with a phone chosen through the base class.
     */
    override fun onPhoneSelected(phone: String) {
        super.onPhoneSelected(phone)
        findViewById<EditText>(R.id.et_content_contact).setText(phone)
    }

    /**
     * The id string becomes the bean's aid; a non-numeric id is stored as null.
     */
    override fun setHint(id: String) {
        assetsBean?.assets?.aid = id.toIntOrNull()
    }

    /**
     * Replaces the bean's image list with the list handed over once the images are ready.
     */
    override fun onImageListReady(list: List<String>) {
        assetsBean?.assets?.thumb = list
    }

    /**
     * On each subscription, copies the current text fields and selected image paths into the bean
     * and emits the whole bean as JSON. Unlike the submit path, prices are stored here as the raw
     * text without toPlainNumber.
     */
    override fun getTitleStream(): Flowable<String> {
        return Flowable.fromCallable {
            assetsBean?.assets?.assDescription =
                findViewById<EditText>(R.id.et_pub_ass_introduce).text.toString()
            assetsBean?.assets?.abiTitle =
                findViewById<EditText>(R.id.et_content_creditors_name).text.toString()
            assetsBean?.assets?.contact =
                findViewById<EditText>(R.id.et_content_contact)?.text?.toString()
            assetsBean?.assets?.creditor =
                findViewById<EditText>(R.id.et_content_creditors).text.toString()
            assetsBean?.assets?.adDes =
                findViewById<EditText>(R.id.et_content_location).text.toString()
            assetsBean?.assets?.projectPrice =
                findViewById<EditText>(R.id.et_content_evaluate).text?.toString()
            assetsBean?.assets?.appraisalPrice =
                findViewById<EditText>(R.id.et_content_bonds_num).text?.toString()
            assetsBean?.assets?.thumb = publishImageHolder?.selectedFilePaths
            gson.toJson(assetsBean)
        }
    }

    /**
     * The share title is the listing's aid as text, or null before an aid is set.
     */
    override fun getShareTitle(): String? {
        return assetsBean?.assets?.aid?.toString()
    }

    override fun getShareContent(): String? {
        return assetsBean?.assets?.abiTitle
    }

    /**
     * Sets listeners only and loads nothing, so calling it again just replaces them.
     */
    override fun refreshData() {
        findViewById<LinearLayout>(R.id.ll_key_words).setOnClickListener {
            showMultiDialog("请选择关键字", assetTagOptions(),
                assetTagOptions().indicesOf(assetsBean?.assets?.assets_tag?.mapNotNull {
                    assetTagOptions().getOrNull(it.toIntOrNull()?.minus(1) ?: -1)
                } ?: emptyList())) { selected ->
                assetsBean?.assets?.assets_tag = selected.mapTo(ArrayList()) { (it + 1).toString() }
                findViewById<TextView>(R.id.tv_content_key_words).text =
                    selected.joinToString(",") { assetTagOptions().getOrElse(it) { "" } }
            }
        }
        findViewById<LinearLayout>(R.id.ll_industries).setOnClickListener {
            buildSingleChoiceDialog(this,
                "请选择所属行业", industryOptions(),
                industryOptions().indexOfString(findViewById<TextView>(R.id.tv_content_industries).text.toString())) { which, _ ->
                assetsBean?.assets?.industry = which + 1
                findViewById<TextView>(R.id.tv_content_industries).text = industryOptions().getOrNull(which)
            }
        }
        // Checks run top to bottom, and the first failure shows its toast and stops the click.
        // Only the contact gets a format check; titles, names, location and prices get the length
        // caps coded below.
        findViewById<Button>(R.id.bt_pub_ass_introduce).setOnClickListener { view ->
            if (findViewById<TextView>(R.id.tv_content_identify).isEmpty2()) {
                ToastUtils.showToast("身份确认 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_lawsuit).isEmpty2()) {
                ToastUtils.showToast("诉讼情况 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_execute).isEmpty2()) {
                ToastUtils.showToast("执行情况 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_industries).isEmpty2()) {
                ToastUtils.showToast("所属行业 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_content_contact).isEmpty2()) {
                ToastUtils.showToast("联系方式 未填写，请填写完毕")
                return@setOnClickListener
            }
            // Fails both when the text is absent and when isValidServicePhone returns false,
            // because only an exact true passes.
            if (findViewById<EditText>(R.id.et_content_contact)?.text?.toString()
                    ?.let { it.isValidServicePhone() } != true) {
                ToastUtils.showToast("请输入正确格式的联系方式")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_cooperate).isEmpty2()) {
                ToastUtils.showToast("处置方式未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_content_creditors_name).isEmpty2()) {
                ToastUtils.showToast("资产标题 未填写，请填写完毕")
                return@setOnClickListener
            }
            // Limits are counted in characters of the raw text: 50 for the title, 100 for the
            // name, 30 for the location and 9 for each price, so "1234567890" (10 characters) is
            // refused.
            if ((findViewById<EditText>(R.id.et_content_creditors_name)?.text?.toString()?.length ?: 0) > 50) {
                ToastUtils.showToast("资产标题 最多50字，请修改后重新提交 ")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_content_creditors).isEmpty2()) {
                ToastUtils.showToast("处置人姓名 未填写，请填写完毕")
                return@setOnClickListener
            }
            if ((findViewById<EditText>(R.id.et_content_creditors)?.text?.toString()?.length ?: 0) > 100) {
                ToastUtils.showToast("处置人姓名 最多100字，请修改后重新提交 ")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_area).isEmpty2()) {
                ToastUtils.showToast("区域选择 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_content_location).isEmpty2()) {
                ToastUtils.showToast("地址 未填写，请填写完毕")
                return@setOnClickListener
            }
            if ((findViewById<EditText>(R.id.et_content_location)?.text?.toString()?.length ?: 0) > 30) {
                ToastUtils.showToast("地址 最多30字，请修改后重新提交 ")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_content_evaluate).isEmpty2()) {
                ToastUtils.showToast("转让金额 未填写，请填写完毕")
                return@setOnClickListener
            }
            if ((findViewById<EditText>(R.id.et_content_evaluate)?.text?.toString()?.length ?: 0) > 9) {
                ToastUtils.showToast("转让金额 数值长度最多9位，请修改后重新提交 ")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_content_bonds_num).isEmpty2()) {
                ToastUtils.showToast("评估价格 未填写，请填写完毕")
                return@setOnClickListener
            }
            if ((findViewById<EditText>(R.id.et_content_bonds_num)?.text?.toString()?.length ?: 0) > 9) {
                ToastUtils.showToast("评估价格 数值长度最多9位，请修改后重新提交 ")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_key_words).isEmpty2()) {
                ToastUtils.showToast("关键字 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_pub_ass_introduce).isEmpty2()) {
                ToastUtils.showToast("资产介绍 未填写，请填写完毕")
                return@setOnClickListener
            }

            // Text fields go into the bean only after every check has passed; the prices are
            // converted separately below.
            assetsBean?.assets?.assDescription =
                findViewById<EditText>(R.id.et_pub_ass_introduce).text.toString()
            assetsBean?.assets?.abiTitle =
                findViewById<EditText>(R.id.et_content_creditors_name).text.toString()
            assetsBean?.assets?.contact =
                findViewById<EditText>(R.id.et_content_contact)?.text?.toString()
            assetsBean?.assets?.creditor =
                findViewById<EditText>(R.id.et_content_creditors).text.toString()
            assetsBean?.assets?.adDes =
                findViewById<EditText>(R.id.et_content_location).text.toString()

            val rawLink = findViewById<EditText>(R.id.et_link_taobao).text?.toString()?.trim() ?: ""
            val link = rawLink.lowercase(Locale.getDefault())
            if (!link.isBlank() && !link.contains(TAOBAO_DOMAIN) && !link.contains(JD_DOMAIN)) {
                ToastUtils.showToast("不是合法的链接网址")
                return@setOnClickListener
            }
            assetsBean?.assets?.connect_url = (if (link.startsWith("http://") || link.startsWith(HTTPS_PREFIX)) rawLink else HTTPS_PREFIX + rawLink)
                .takeIf { it != HTTPS_PREFIX }

            // The error() calls below throw, and the catch turns the exception message into a
            // toast and aborts the submit.
            try {
                // An area that isEmpty2 reports as empty is replaced by 0 for the id and "" for
                // the name before sending.
                if (assetsBean?.assets?.area_id.isEmpty2()) {
                    assetsBean?.assets?.area_id = 0
                }
                if (assetsBean?.assets?.area.isEmpty2()) {
                    assetsBean?.assets?.area = ""
                }
                // The inner let returns Unit, which is never null, so the error is raised only
                // when the text is null or toPlainNumber yields null.
                findViewById<EditText>(R.id.et_content_evaluate).text?.toString()
                    ?.let { it.toPlainNumber() }
                    ?.let { assetsBean?.assets?.projectPrice = it }
                    ?: error("债权金额格式不正确")
                findViewById<EditText>(R.id.et_content_bonds_num).text?.toString()
                    ?.let { it.toPlainNumber() }
                    ?.let { assetsBean?.assets?.appraisalPrice = it }
                    ?: error("评估价格格式不正确")
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
                return@setOnClickListener
            }

            // Submission goes through SubmitClickHandler on click events from RxUtils.clicks, and
            // only after all checks and conversions above have passed.
            RxUtils.clicks(view).subscribe {
                SubmitClickHandler(this@PublishAssetsActivity)(view)
            }
        }
    }

    /**
     * Stamps the signed-in user's id onto the assets (0 when absent or non-numeric) and wraps them
     * in a one-entry map under "Assets".
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> {
        assetsBean?.assets?.userid = userSession.account.currentUser()?.id?.toIntOrNull() ?: 0
        val params = newArrayMap<String, Any?>()
        params["Assets"] = assetsBean?.assets
        return Flowable.just(params)
    }

    /**
     * On any failure reported to this view the contact field is emptied.
     */
    override fun onFailure(e: Throwable?) {
        findViewById<EditText>(R.id.et_content_contact).setText("")
    }

    /**
     * The presenter gets its endpoint from AssetsDataType.extra.url, matching the repository
     * returned by getRepository.
     */
    override fun create2(): PromoteListView.PromoteListPresenter<PromoteListView.PromoteListResultView> {
        return AssetsDetailPresenter(AssetsDataType.extra.url)
    }

    override fun setupWindow() {}

    /**
     * A share request shows the success view instead of a share dialog.
     */
    override fun showShareDialog() {
        showPlantSuccessView()
    }

    /**
     * A successful edit reply shows a toast and closes the screen.
     */
    override fun setFormJson(t: JsonObject) {
        ToastUtils.showToast("修改成功")
        finishActivity()
    }

    override fun isVisible(): Boolean {
        return !intentExtras["key4"].isEmpty2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setLoadingState(edit: Boolean) {
        // Fills every view from the bean and relabels the button to "修改". lawsuitStatus,
        // executionType and industry are read as 1-based and shifted down, with null falling back
        // to option 0; a stored 0 would give index −1, which the list index does not accept.
        assetsBean?.let { bean ->
            (findViewById<Button>(R.id.bt_pub_ass_introduce)).text = "修改"
            (findViewById<TextView>(R.id.tv_content_identify)).text =
                identityOptions().getOrElse(bean.assets?.founderType ?: 0) { "" }
            (findViewById<TextView>(R.id.tv_content_area)).text =
                "${bean.assets?.province ?: ""}${bean.assets?.city ?: ""}${bean.assets?.area ?: ""}"
            // Seeds the region picker with the stored names and codes as text, with missing values
            // as "", so it opens on the saved region.
            addressHolder.setPickerValue(Region().apply {
                city = bean.assets?.city ?: ""
                province = bean.assets?.province ?: ""
                area = bean.assets?.area ?: ""
                areaCode = bean.assets?.area_id?.toString() ?: ""
                cityCode = bean.assets?.city_id?.toString() ?: ""
                provinceCode = bean.assets?.provinceid?.toString() ?: ""
            })
            (findViewById<TextView>(R.id.tv_content_cooperate)).text =
                bean.assets?.cooperateMode?.map {
                    // Unknown codes become empty labels; the later split and filter drop them
                    // before rejoining with "，". For example ["1", "9"] with only three options
                    // yields "A," → ["A", ""] → "A".
                    cooperateModeOptions().getOrNull(it.toIntOrNull()?.minus(1) ?: -1) ?: ""
                }?.joinToString(",") { it }?.split(",")?.filter { it.isNotBlank() }?.joinToString("，")
            (findViewById<TextView>(R.id.tv_content_lawsuit)).text =
                lawsuitOptions()[if (bean.assets?.lawsuitStatus == null) 0 else bean.assets?.lawsuitStatus!! - 1]
            (findViewById<TextView>(R.id.tv_content_execute)).text =
                executionOptions()[if (bean.assets?.executionType == null) 0 else bean.assets?.executionType!! - 1]
            (findViewById<TextView>(R.id.tv_content_industries)).text =
                industryOptions()[bean.assets?.industry?.minus(1) ?: 0]
            (findViewById<EditText>(R.id.et_content_contact)).setText(bean.assets?.contact ?: "")
            (findViewById<EditText>(R.id.et_content_creditors_name)).setText(bean.assets?.abiTitle
                ?: "")
            (findViewById<EditText>(R.id.et_content_creditors)).setText(bean.assets?.creditor
                ?: "")
            (findViewById<EditText>(R.id.et_content_location)).setText(bean.assets?.adDes ?: "")
            (findViewById<EditText>(R.id.et_content_evaluate)).setText(bean.assets?.projectPrice
                ?: "")
            (findViewById<EditText>(R.id.et_content_bonds_num)).setText(bean.assets?.appraisalPrice
                ?: "")
            (findViewById<EditText>(R.id.et_link_taobao)).setText(bean.assets?.connect_url?.removePrefix(
                HTTPS_PREFIX))
            (findViewById<TextView>(R.id.tv_content_key_words)).text =
                bean.assets?.assets_tag?.map {
                    (assetTagOptions().getOrNull(it.toIntOrNull()?.minus(1) ?: -1)) ?: ""
                }?.joinToString(",") { it }
            (findViewById<EditText>(R.id.et_pub_ass_introduce)).setText(bean.assets?.assDescription
                ?: "")
            // Stored image paths are appended to the holder rather than replacing what it already
            // has.
            publishImageHolder?.appendPaths(assetsBean?.assets?.thumb.orEmpty())
        }
    }

    /**
     * Rebuilds the bean from JSON and clears the three region ids, leaving only the region names
     * in it.
     */
    override fun onSubmit(json: String) {
        assetsBean = gson.fromJson(json, object : TypeToken<PublishAssetsBean>() {}.type)
        assetsBean?.assets?.area_id = null
        assetsBean?.assets?.city_id = null
        assetsBean?.assets?.provinceid = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 5 returns a serializable "photo_list" of paths; a missing or wrongly
            // typed extra becomes an empty list, so nothing is appended.
            5 -> {
                if (data != null) {
                    val list = data.getSerializableExtra("photo_list") as? ArrayList<String>
                        ?: emptyList<String>()
                    publishImageHolder?.appendPaths(list)
                }
            }
            else -> {
            }
        }
    }

    companion object {

        /**
         * Stripped from connect_url for display in setLoadingState and re-added on submit.
         */
        private const val HTTPS_PREFIX = "https://"
        /**
         * Both domain constants are matched as substrings, so any link that contains the text
         * anywhere passes the focus check and the submit check.
         */
        const val TAOBAO_DOMAIN = "taobao.com"
        const val JD_DOMAIN = "jd.com"
    }
}
