/*
 * Drives a form for publishing or editing a wanted-to-rent factory listing, keeping every entered
 * value in the shared borrowBean. initWidget wires the pickers, reactive streams and buttons; when
 * the "key4" extra is present, the bean comes from the intent and setLoadingState fills the form,
 * otherwise a fresh bean is built. validateForm checks the fields in order and copies normalized
 * values into the bean. The save and publish buttons then call presenter update() in edit mode or
 * publish() otherwise, with getParamsStream supplying the bean parts. setFormJson and
 * setDetailJson react to the server result, and onActivityResult handles the detail screen
 * (request 100) and the publish-plan screen.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.velvonix.library.config.buildingTypeOptions
import com.velvonix.library.config.industryOptions
import com.velvonix.library.exts.createAnimatedOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.newArrayMap
import com.velvonix.library.exts.runDelayed
import com.velvonix.library.scene.CityEventSelectScene
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.mvp.bean.vo.UMShareBean
import com.app.mvp.presenter.PlantDetailPresenterImpl
import com.velvonix.mvp_new.bean.PublishBorrowBean
import com.velvonix.mvp_new.bean.getRegisterLocation
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.widget.ui.TimePicker
import com.velvonix.utils.addTo
import com.velvonix.utils.asFlowable
import com.velvonix.utils.finishActivity
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isValidDecimal2
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.orDefault
import com.velvonix.utils.showSingleChoiceDialog
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.SimpleContract
import io.reactivex.Flowable
import account.session.UserSession
import org.koin.core.component.inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.layout_pub_buy_want_head.*
import kotlinx.android.synthetic.main.layout_pub_buy_want_head.view.*
import kotlinx.android.synthetic.main.layout_publish_borrow_middle.*
import kotlinx.android.synthetic.main.layout_publish_borrow_middle.view.*
import kotlinx.android.synthetic.main.layout_publish_bottom_commit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.withContext
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity

/**
 * 求租
 */
class PublishWantedActivity :
    BasePublishActivity<SimpleContract.Presenter<SimpleContract.View2>, SimpleContract.View2>(),
    SimpleContract.View2 {

    /**
     * True when the bean came from the "key4" extra; forwarded to the detail screen as "key4".
     */
    private var editing = false
    /**
     * Shared state for the whole form: pickers, validateForm and initPostBody write into it, and
     * onSubmit and onActivityResult can replace it entirely.
     */
    var borrowBean: PublishBorrowBean? = null
    /**
     * Becomes false once the detail screen returns a bean; forwarded to that screen as "key5".
     */
    private var enabled = true
    /**
     * Created on the first tap on the entry-time row and reused by every later date dialog.
     */
    private val cityPicker by lazy {
        TimePicker(asBaseActivity(), false, true)
    }

    private val dataSource: DataType by lazy {
        FactoryBorrowDataType
    }
    /**
     * Indices into buildingTypeOptions that the building-type dialog must disable; recomputed by
     * the stream that combines building area and building type.
     */
    private val buildTypeIndexes = mutableListOf<Int>()
    /**
     * Registration region. The same instance is handed to CityEventSelectScene, and its codes are
     * copied into register_pro, register_city and register_area.
     */
    val addressInfo = Region()

    private val userSession: UserSession by inject()

    /**
     * Runs the base setup first, then wires every view; the edit/new branch below decides whether
     * borrowBean is loaded from extras or created empty.
     */
    override fun initWidget() {
        super.initWidget()
        // Rendered as HTML so the asterisk marking required fields shows in red.
        tv_pub_buy_borrow_tip.text = HtmlCompat.fromHtml(
            "温馨提示：“<font color='#ff4455'>*</font>”为必填项",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        ll_perfect_information.visibility = View.VISIBLE
        ll_perfect_information.setOnClickListener {
            // The detail screen opens only after validateForm passes, so the bean it receives
            // already holds the normalized values validateForm writes; the reply arrives in
            // onActivityResult with request code 100.
            if (validateForm()) {
                val intent = Intent(this, PublishWantedDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("key1", FactoryBorrowDataType)
                bundle.putString("key2", "完善求租信息")
                bundle.putSerializable("key3", borrowBean)
                bundle.putBoolean("key4", editing)
                bundle.putBoolean("key5", enabled)
                intent.putExtras(bundle)
                startActivityForResult(intent, 100)
            }
        }
        // Only new listings whose registration region has no province and city yet get the preset.
        if (!isVisible() && !addressInfo.hasProvinceAndCity()) {
            // Preset the registered area from the address source.
            launch(Dispatchers.IO) {
                // Waits on the IO dispatcher for the first region the address source emits.
                val init = AddressCompact.cityEvents().awaitFirstOrNull()!!
                this@PublishWantedActivity.addressInfo.copyFrom(init)
                borrowBean?.borrow?.register_pro = this@PublishWantedActivity.addressInfo.provinceCode
                borrowBean?.borrow?.register_city = this@PublishWantedActivity.addressInfo.cityCode
                borrowBean?.borrow?.register_area = this@PublishWantedActivity.addressInfo.areaCode
                // The label is a view, so it is written back on the main dispatcher.
                withContext(Dispatchers.Main) {
                    tv_content_buy_register_area.text =
                        "${addressInfo.province}${addressInfo.city}${addressInfo.area}"
                }
            }
        }
        ll_buy_register_area.setOnClickListener {
            // Once the scene finishes, the callback reads addressInfo, the same object given to
            // the scene, and copies its codes into the bean and its names into the label.
            getRootNavigationScene().push(CityEventSelectScene.newInstance(false, false, addressInfo),
                createAnimatedOptions {
                    borrowBean?.borrow?.register_pro = addressInfo.provinceCode
                    borrowBean?.borrow?.register_city = addressInfo.cityCode
                    borrowBean?.borrow?.register_area = addressInfo.areaCode
                    tv_content_buy_register_area.text =
                        "${addressInfo.province}${addressInfo.city}${addressInfo.area}"
                })
        }

        // Same test as isVisible(): a non-empty "key4" extra means edit mode.
        if (!isEmpty2(extras2.get("key4"))) {
            // If the extra is not a PublishBorrowBean, an empty one is used; its sub-beans may
            // then be null, and the safe calls below skip those writes.
            val bean = extras2.getSerializable("key4") as? PublishBorrowBean ?: PublishBorrowBean()
            this.borrowBean = bean
            editing = true
            // isVisible() is true in this branch, so setLoadingState also resolves the
            // registration area.
            setLoadingState(isVisible())
        } else {
            // A new listing gets all three sub-beans up front so that later safe-call writes such
            // as borrow?.phone take effect.
            val bean = PublishBorrowBean()
            bean.borrow = PublishBorrowBean.BorrowBean()
            bean.borrowDetail = PublishBorrowBean.BorrowDetailBean()
            bean.infoPrivate = PublishBorrowBean.InfoPrivateBean()
            this.borrowBean = bean
            // Prefills the contact field with the session phone, or leaves it empty.
            et_content_contract_buy_want.setText(userSession.account.userInfo?.phone ?: "")
            borrowBean?.borrow?.phone = userSession.account.userInfo?.phone.toString()
            editing = false
        }

        ll_buy_want_area.setOnClickListener {
            addressHolder.showPicker()
        }
        // Tints the publish button only when its background is a GradientDrawable; any other
        // drawable keeps its look.
        val backgroundDrawable = bt_publish_immediately.background
        (backgroundDrawable as? GradientDrawable)?.setColor(0xFF2195F3.toInt())

        RxTextView.afterTextChangeEvents(et_borrow_constructure_area).subscribe({ }, { }).addTo(disposables())
        RxTextView.afterTextChangeEvents(et_landarea_borrow).subscribe({ }, { }).addTo(disposables())

        // The title is generated only for new listings. Land area never appears in the title; a
        // non-empty value that fails toPlainNumber() still blocks a title. For example, buildArea
        // "500" with buildType "单层" and empty land area gives "求租<area name>建筑面积500㎡单层厂房". A
        // non-numeric building area gives "".
        if (!isVisible()) {
            // Builds the listing title from area, building area, land area and building type.
            Observables.combineLatest(
                RxTextView.textChanges(tv_content_buy_want_area).map { it.toString() },
                RxTextView.textChanges(et_borrow_constructure_area).map { it.toString() },
                RxTextView.textChanges(et_landarea_borrow).map { it.toString() },
                RxTextView.textChanges(tv_content_borrow_area_build_type).map { it.toString() }
            ) { area, buildArea, landArea, buildType ->
                when {
                    !isEmpty2(area) && !isEmpty2(buildArea) && !isEmpty2(buildType) && !isEmpty2(landArea) &&
                        buildArea.toPlainNumber() != null && landArea.toPlainNumber() != null ->
                        "求租${addressHolder.getSelectedCity().area.orEmpty()}建筑面积${buildArea}㎡${buildType}厂房"
                    !isEmpty2(area) && !isEmpty2(buildArea) && !isEmpty2(buildType) && isEmpty2(landArea) &&
                        buildArea.toPlainNumber() != null ->
                        "求租${addressHolder.getSelectedCity().area.orEmpty()}建筑面积${buildArea}㎡${buildType}厂房"
                    // With only land area given (e.g. buildArea "", landArea "2000", type T), the
                    // title is "求租<area name>T厂房". The area check uses the label text, but the
                    // name in the title comes from addressHolder.
                    !isEmpty2(area) && !isEmpty2(landArea) && !isEmpty2(buildType) && isEmpty2(buildArea) &&
                        landArea.toPlainNumber() != null ->
                        "求租${addressHolder.getSelectedCity().area.orEmpty()}${buildType}厂房"
                    !isEmpty2(area) && isEmpty2(buildArea) && !isEmpty2(buildType) && isEmpty2(landArea) ->
                        "求租${addressHolder.getSelectedCity().area.orEmpty()}${buildType}厂房"
                    else -> ""
                }
            }.asFlowable().subscribeWith(object : SimpleSubscriber<String>() {
                // Every change to the four inputs overwrites both the screen title and the title
                // field, so a hand-edited title is lost once one of those inputs changes again.
                override fun onNext(t: String) {
                    super.onNext(t)
                    title = t
                    runDelayed {
                        et_borrow_adviertisement.setText(t)
                    }
                }
            }).addTo(disposables())
        }

        // Local helper; the disposable returned by runDelayed is tied to the activity's
        // disposables.
        fun clearBuildingType() {
            runDelayed {
                // An empty label is left alone: setting it again would report a change and clear anew.
                tv_content_borrow_area_build_type.takeIf { it.text.isNotEmpty() }?.text = ""
            }.addTo(disposables())
        }

        // A building area above 0 disables "无建筑物", an area of 0 allows only "无建筑物".
        Observables.combineLatest(
            RxTextView.textChanges(tv_content_borrow_area_build_type),
            RxTextView.textChanges(et_borrow_constructure_area)
                .map { it.toString().toFloatOrNull() ?: -1f }
                .filter { it == 0f || it > 0f }
        ) { t1, t2 ->
            buildTypeIndexes.clear()
            // Collects the indices to disable. With options [A, 无建筑物, B], an area of 100 disables
            // [1] and an area of 0 disables [0, 2]. Text that does not parse, or is negative,
            // becomes -1 and is filtered out, so the previous list stays in force.
            buildTypeIndexes.addAll(buildingTypeOptions.mapIndexedNotNull { index, s ->
                val v = s.contains("无建筑物")
                val index = if (t2 > 0f) {
                    if (v) index else null
                } else {
                    if (v) null else index
                }
                index
            })
            // A type that conflicts with the area (无建筑物 with an area above 0, or any other type
            // with an area of 0) is cleared, and the user must pick again.
            if ((t2 > 0f && t1.toString().contains("无建筑物")) ||
                (t2 == 0f && !t1.toString().contains("无建筑物"))
            ) {
                clearBuildingType()
            }
            // The subscriber only logs; the dialog reads buildTypeIndexes directly rather than
            // this emitted value.
            buildTypeIndexes
        }.subscribe {
            Logger.debug("dissableIndics  $buildTypeIndexes")
        }.addTo(disposables())

        ll_borrow_area_build_type.setOnClickListener {
            // Preselects the option whose text matches the current label, found via
            // getSelectedIndex.
            val dialog = buildSingleChoiceDialog(
                "请选择建筑类型",
                buildingTypeOptions,
                getSelectedIndex(buildingTypeOptions,
                    tv_content_borrow_area_build_type.text.toString())) { index, text ->
                tv_content_borrow_area_build_type.text = text
                // Building type is stored 1-based as a string: list index 0 is saved as "1".
                // setLoadingState subtracts 1 to restore the selection.
                borrowBean?.borrowDetail?.buildingType = (index + 1).toString()
            }

            // When the current selection is among the disabled indices, setSelectedIndex(-1) is applied before
            // the dialog is shown.
            if (buildTypeIndexes.contains(dialog.getSelectedIndex())) {
                dialog.setSelectedIndex(-1)
            }
            // Applies the disabled indices from the latest stream emission to the builder;
            // notifyItemsChanged then refreshes the list so they take effect.
            dialog.builder
                .itemsDisabledIndices(
                    *buildTypeIndexes.toTypedArray()
                )
            dialog.notifyItemsChanged()
        }

        // The industry is also stored 1-based as a string, and setLoadingState subtracts 1 when
        // restoring it.
        ll_buy_indurstry?.setOnClickListener {
            showSingleChoiceDialog(
                "请选择行业",
                industryOptions,
                getSelectedIndex(industryOptions,
                    tv_buy_indurstry?.text.toString())) { index, text ->
                tv_buy_indurstry.text = text
                borrowBean?.borrow?.industry = (index + 1).toString()
            }
        }

        // Save as draft. throttleFirst ignores taps within 800 ms of the previous one. isDraft is
        // set before validation, so it stays true even when validation fails.
        RxView.clicks(bt_publish_save)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                borrowBean?.isDraft = true
                if (validateForm()) {
                    if (isVisible())
                        presenter?.update()
                    else
                        presenter?.publish()
                }
            }
            .addTo(disposables())

        // Publish. Validation runs in the filter, so isDraft is cleared only for a form that
        // passes.
        RxView.clicks(bt_publish_immediately)
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { validateForm() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                borrowBean?.isDraft = false
                if (isVisible())
                    presenter?.update()
                else
                    presenter?.publish()
            }
            .addTo(disposables())

        // autoDismiss(false) keeps the dialog open, so each button dismisses it explicitly.
        ll_borrow_entry_time.setOnClickListener {
            cityPicker.setPickerVisibility(true, true, false)
            val gravity = GravityEnum.CENTER
            MaterialDialog.Builder(asBaseActivity())
                .title("请选择日期")
                .autoDismiss(false)
                .titleGravity(gravity)
                .buttonsGravity(gravity)
                .negativeText("取消")
                .positiveText("确定")
                .customView(cityPicker.dialogView, false)
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .onPositive { dialog, _ ->
                    val dateParts = cityPicker.getFormatSelected()
                    // A part that does not parse becomes 0.
                    val year = dateParts[0].toIntOrNull() ?: 0
                    val month = dateParts[1].toIntOrNull() ?: 0
                    tv_borrow_entry_time_content.text = "${year}年${month}月"
                    borrowBean?.borrow?.apply {
                        // Calendar months are 0-based, hence month - 1. The day is fixed to 1 and
                        // the time of day stays the current one. Taking the first 10 digits of the
                        // millisecond value turns, e.g., "1700000000123" into "1700000000", i.e.
                        // seconds.
                        entry_time = Calendar.getInstance().let {
                            it.set(Calendar.YEAR, year)
                            it.set(Calendar.MONTH, month - 1)
                            it.set(Calendar.DAY_OF_MONTH, 1)
                            it.timeInMillis.toString().take(10)
                        }
                    }
                    Logger.debug("on date set $dateParts")
                    dialog.dismiss()
                }.show()
        }
    }

    override fun getRepository(): DataType {
        return dataSource
    }

    /**
     * Emits the bean's JSON from initPostBody, evaluated only when the stream is subscribed.
     */
    override fun getTitleStream(): Flowable<String> {
        return Flowable.fromCallable {
            initPostBody()
        }
    }

    override fun onPhoneSelected(phone: String) {
        super.onPhoneSelected(phone)
        et_content_contract_buy_want.setText(phone)
    }

    override fun refreshData() {

    }

    private fun loadData() {

    }

    /**
     * Fails only when the text is longer than 10 characters; the first line's parsed value is not
     * used.
     */
    fun validateConstructionArea(): Boolean {
        et_borrow_constructure_area?.text?.toString()?.toDoubleOrNull()
        if ((et_borrow_constructure_area?.text?.toString()?.length ?: 0) > 10) {
            ToastUtils.showToast("建筑面积 数值长度最多9位，请修改后重新提交")
            return false
        }
        return true
    }

    fun validateLandArea(): Boolean {
        // A value that does not parse counts as 0 and passes the sign check; only the 10-character
        // length limit then applies.
        if ((et_landarea_borrow?.text?.toString()?.toDoubleOrNull() ?: 0.0) < 0.0) {
            ToastUtils.showToast("土地面积 应大于等于0，请重新填写")
            return false
        }
        if ((et_landarea_borrow?.text?.toString()?.length ?: 0) > 10) {
            ToastUtils.showToast("土地面积 数值长度最多9位，请修改后重新提交")
            return false
        }
        return true
    }

    /**
     * Copies the raw field text into the bean, without the number normalization that validateForm
     * applies, and serializes the bean with the base class's gson.
     */
    private fun initPostBody(): String {
        borrowBean?.borrow?.title = et_borrow_adviertisement.text.toString()
        borrowBean?.borrow?.address = et_area_detail_buy_want.text.toString()
        borrowBean?.borrow?.phone = et_content_contract_buy_want.text?.toString()
        borrowBean?.borrowDetail?.content = et_borrow_want_introduce.text.toString()
        borrowBean?.borrow?.constructionarea = et_borrow_constructure_area?.text?.toString()
        borrowBean?.borrow?.landarea = et_landarea_borrow.text.toString()
        borrowBean?.borrow?.totalprice = et_borrow_price.text.toString()
        borrowBean?.borrow?.borrow_time = et_borrow_borrow_time.text.toString()
        return gson.toJson(borrowBean)
    }

    /**
     * Returns cfid, the id stored by setHint; the share URL in getShareBean ends with the same
     * value.
     */
    override fun getShareTitle(): String? {
        return borrowBean?.borrow?.cfid
    }

    override fun setHint(id: String) {
        borrowBean?.borrow?.cfid = id
    }

    override fun getShareContent(): String? {
        return borrowBean?.borrow?.title
    }

    /**
     * Replaces the thumbnail list with a mutable copy of the uploaded URLs.
     */
    override fun onImageListReady(urls: List<String>) {
        borrowBean?.borrowDetail?.thumbArr = urls.toMutableList()
    }

    /**
     * Updates the label and the intended-area codes; a null region yields an empty label and null
     * codes.
     */
    override fun setSelectedAddress(region: Region?) {
        onRegionChange(region)
        tv_content_buy_want_area.text =
            "${region?.province ?: ""}${region?.city ?: ""}${region?.area ?: ""}"
        borrowBean?.borrow?.provinceid = region?.provinceCode
        borrowBean?.borrow?.city_id = region?.cityCode
        borrowBean?.borrow?.area_id = region?.areaCode
    }

    /**
     * Sets userid at request time and groups the bean's three parts, plus the draft flag, under
     * the keys the request expects.
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> {
        borrowBean?.borrow?.userid = userSession.account.userInfo?.id
        val params: MutableMap<String, Any?> = newArrayMap()
        params["Borrow"] = borrowBean?.borrow
        params["BorrowDetail"] = borrowBean?.borrowDetail
        params["InfoPrivate"] = borrowBean?.infoPrivate
        params["draft"] = borrowBean?.isDraft
        return Flowable.just(params)
    }

    /**
     * A draft shows a toast and finishes. A "data" value that is missing, non-numeric or ≤ 0 opens
     * the lack-of-publish-count dialog; a positive value finishes.
     */
    override fun setDetailJson(t: JsonObject) {
        when {
            borrowBean?.isDraft == true -> {
                ToastUtils.showToastText("草稿发布成功！")
                finishActivity()
            }
            (t.get("data")?.asString?.toIntOrNull() ?: 0) <= 0 -> showLackPublishCountDialog()
            else -> finishActivity()
        }
    }

    override fun getShareBean(): UMShareBean {
        val share = UMShareBean(this)
        share.title = borrowBean?.borrow?.title.orDefault("示例平台")
        share.text = borrowBean?.borrowDetail?.content.orDefault("厂房交易就是这么简单")
        share.targetUrl = "https://m.factory-listing.example/#/borrow/borrow-detail/${borrowBean?.borrow?.cfid}"
            .orDefault("https://www.factory-listing.example/")
        val image = borrowBean?.borrowDetail?.thumbArr?.firstOrNull()
        // Image names without an "http" prefix are joined to the image host.
        share.image =
            if (image != null && image.startsWith("http"))
                image
            else
                "https://img.factory-listing.example/$image"
        return share
    }

    override fun createPresenter(): SimpleContract.Presenter<SimpleContract.View2> {
        return PlantDetailPresenterImpl(FactoryBorrowDataType.extra.url)
    }

    /**
     * Same decision as setDetailJson, except that a positive count shows the success view instead
     * of finishing.
     */
    override fun setFormJson(t: JsonObject) {
        when {
            borrowBean?.isDraft == true -> {
                ToastUtils.showToastText("草稿发布成功！")
                finishActivity()
            }
            (t.get("data")?.asString?.toIntOrNull() ?: 0) <= 0 -> showLackPublishCountDialog()
            else -> showShareDialog()
        }
    }

    override fun showShareDialog() {
        showPlantSuccessView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_publish_wanted
    }

    /**
     * Replaces the bean with the submitted JSON and clears the intended-area ids, so validateForm
     * falls back to area_id "0" unless a region is chosen again.
     */
    override fun onSubmit(content: String) {
        borrowBean = gson.fromJson<PublishBorrowBean>(content,
            object : TypeToken<PublishBorrowBean>() {}.type)
        borrowBean?.borrow?.run {
            area_id = null
            city_id = null
            provinceid = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reply from the detail screen: a result with no bean closes this screen; a bean replaces
        // borrowBean and sets enabled to false.
        if (100 == requestCode && 200 == resultCode && data != null) {
            if (isEmpty2(data.extras?.getSerializable("publishBean"))) {
                finish()
            } else {
                enabled = false
                borrowBean =
                    data.extras?.getSerializable("publishBean") as? PublishBorrowBean
            }

        } else if (100 == requestCode && 200 == resultCode && data == null) {
            finish()
        } else if (PlantPublishPlanActivity.REQUEST_CODE == requestCode) {
            val error = data?.extras?.getString("error")
            if (resultCode == PlantPublishPlanActivity.REQUEST_CODE && !error.isNullOrBlank()) {
                ToastUtils.showToastText("发布失败，请稍后再试")
            } else {
                ToastUtils.showToastText("发布成功")

                // Waits 600 ms so the toast can show, then finishes; runCatching swallows any
                // exception finish() throws.
                launch {
                    delay(600)
                    runCatching { finish() }
                }
            }
        }
    }

    /**
     * Fills the form from the bean; a null bean does nothing. The flag decides whether the stored
     * registration values are also resolved.
     */
    override fun setLoadingState(it: Boolean) {
        val borrowBean = borrowBean ?: return
        val elementInfo = Region()
        elementInfo.areaCode = borrowBean.borrow?.area_id ?: ""
        elementInfo.cityCode = borrowBean.borrow?.city_id ?: ""
        elementInfo.provinceCode = borrowBean.borrow?.provinceid ?: ""
        setEditedRegion(elementInfo)
        if (it) {
            // The stored register_* values are put into addressInfo's name fields, and the
            // coroutine below looks them up and writes the resolved codes back into the bean.
            this@PublishWantedActivity.addressInfo.province =
                borrowBean.borrow?.register_pro ?: ""
            this@PublishWantedActivity.addressInfo.city =
                borrowBean.borrow?.register_city ?: ""
            this@PublishWantedActivity.addressInfo.area =
                borrowBean.borrow?.register_area ?: ""
            launch {
                val city = AddressCompact.suspendRequestCityEvent(this@PublishWantedActivity.addressInfo)
                Logger.debug("requestCity by cityName $city")
                borrowBean.borrow?.register_pro = city.provinceCode
                borrowBean.borrow?.register_city = city.cityCode
                borrowBean.borrow?.register_area = city.areaCode
            }

            this@PublishWantedActivity.tv_content_buy_register_area.text =
                borrowBean.borrow?.getRegisterLocation()

        }
        et_buy_tax.setText(borrowBean.borrow?.tax ?: "")
        et_area_detail_buy_company.setText(borrowBean.borrow?.companyname ?: "")
        et_area_detail_buy_want.setText(borrowBean.borrow?.address ?: "")
        // The stored industry is 1-based; "0", a missing value or a non-numeric value gives index
        // -1, and getOrNull turns that into an empty label.
        tv_buy_indurstry?.run {
            this.text =
                industryOptions.getOrNull(
                    borrowBean.borrow?.industry?.toIntOrNull()?.minus(1)
                        ?: -1
                ) ?: ""
        }
        et_content_contract_buy_want.setText(borrowBean.borrow?.phone ?: "")
        // Same 1-based lookup; an index out of range sets a null text.
        tv_content_borrow_area_build_type.text =
            buildingTypeOptions.getOrNull(
                borrowBean.borrowDetail?.buildingType?.toIntOrNull()?.minus(1) ?: -1
            )
        et_borrow_want_introduce.setText(
            borrowBean.borrowDetail?.content ?: ""
        )
        // A blank area is not written, so the field keeps its text and the area streams get no new
        // value from it.
        borrowBean.borrow?.constructionarea?.let {
            if (it.isNotBlank())
                et_borrow_constructure_area.setText(it)
        }
        et_borrow_adviertisement.setText(
            borrowBean.borrow?.title ?: ""
        )
        et_borrow_price.setText(
            borrowBean.borrow?.totalprice ?: ""
        )
        et_landarea_borrow.setText(
            borrowBean.borrow?.landarea ?: ""
        )
        et_borrow_borrow_time.setText(borrowBean.borrow?.borrow_time)
        // entry_time normally holds seconds, e.g. "1700000000", formatted as year and month. A
        // positive value makes updated non-null; a value that is not an Int, or is ≤ 0, leaves it
        // null and triggers the fallback.
        val updated =
            borrowBean.borrow?.entry_time?.toIntOrNull()?.takeIf { it > 0 }?.let {
                tv_borrow_entry_time_content.text =
                    SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date(it * 1000L))
            }

        // Entry time stored as formatted text instead of seconds: convert it back.
        updated ?: try {
            // The fallback parses year-and-month text back into 10-digit seconds and shows the
            // original text; any parse failure clears entry_time.
            val entry = borrowBean.borrow?.entry_time ?: ""
            borrowBean.borrow?.entry_time = SimpleDateFormat("yyyy年MM月", Locale.CHINA).parse(
                entry
            ).time.toString().take(10)
            tv_borrow_entry_time_content.text = entry
        } catch (e: Exception) {
            borrowBean.borrow?.entry_time = ""
        }
    }

    /**
     * True whenever the "key4" extra is non-empty; callers use it to choose update over publish.
     */
    override fun isVisible(): Boolean {
        return !isEmpty2(extras2.get("key4"))
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Values
     * are written into the bean along the way (tax, company name), so a failing run can still
     * change those fields.
     */
    private fun validateForm(): Boolean {
        if (isEmpty2(tv_buy_indurstry)) {
            ToastUtils.showToast("行业 未填写，请填写完毕")
            return false
        }
        if (isEmpty2(tv_content_buy_want_area)) {
            ToastUtils.showToast("意向区域 未填写，请填写完毕")
            return false
        }
        //意向区域进行字数30字以内的限制，如果超出字数限制，提示：意向范围 最多30个字，请修改后重新提交
        if (!isEmpty2(et_area_detail_buy_want) &&
            (et_area_detail_buy_want?.text?.toString()?.length ?: 0) > 30
        ) {
            ToastUtils.showToast("意向范围 最多30个字，请修改后重新提交")
            return false
        }
        if (isEmpty2(et_content_contract_buy_want)) {
            ToastUtils.showToast("联系方式 未填写，请登陆后重新刷新")
            return false
        }
        if (et_content_contract_buy_want.text?.toString()?.isValidServicePhone() != true) {
            ToastUtils.showToast("请输入正确格式的手机号码")
            return false
        }
        if (isEmpty2(et_buy_tax)) {
            ToastUtils.showToast("纳税额 未填写，请填写完毕")
            return false
        }
        // isShortIntegerPart limits the tax to at most 9 digits before the decimal point.
        if (!et_buy_tax?.text?.toString().isShortIntegerPart()) {
            ToastUtils.showToast("纳税额 小数点前最多9位,请修改后重新提交")
            return false
        }
        borrowBean?.borrow?.tax = et_buy_tax.text?.toString() ?: ""
        if (isEmpty2(tv_content_buy_register_area)) {
            ToastUtils.showToast("注册地 未填写，请填写完毕")
            return false
        }
        // The bean must hold a registration area code; a filled label alone does not pass.
        if (isEmpty2(borrowBean?.borrow?.register_area)) {
            ToastUtils.showToast("注册地 区域 未填写，请填写完毕")
            return false
        }
        borrowBean?.borrow?.companyname = et_area_detail_buy_company.text?.toString() ?: ""
        if (isEmpty2(et_borrow_constructure_area)) {
            ToastUtils.showToast("建筑面积 不能为空")
            return false
        }
        if (!validateConstructionArea()) {
            return false
        }
        if (!isEmpty2(et_landarea_borrow) && !validateLandArea())
            return false
        if (isEmpty2(tv_content_borrow_area_build_type)) {
            ToastUtils.showToast("建筑类型 未填写，请填写完毕")
            return false
        }
        // An area that does not parse counts as -1, so these two rules apply only to a parsed 0 or
        // a positive area. Both also set an error on the type view.
        if (et_borrow_constructure_area?.text?.toString()?.toFloatOrNull() ?: -1f == 0f &&
            !(tv_content_borrow_area_build_type?.text?.toString()?.contains("无建筑物") ?: true)
        ) {
            ToastUtils.showToast("建筑面积为0，建筑类型只能选 无建筑物")
            tv_content_borrow_area_build_type.error = "建筑面积为0，建筑类型只能选 无建筑物"
            return false
        }
        if (et_borrow_constructure_area?.text?.toString()?.toFloatOrNull() ?: -1f > 0f &&
            tv_content_borrow_area_build_type?.text?.toString()?.contains("无建筑物") ?: false
        ) {
            ToastUtils.showToast("建筑面积大于0，建筑类型不能选 无建筑物")
            tv_content_borrow_area_build_type.error = "建筑面积大于0，建筑类型不能选 无建筑物"
            return false
        }
        // The price must parse with toPlainNumber, then have at most two decimals, then at most 9
        // integer digits.
        if (!isEmpty2(et_borrow_price)) {
            et_borrow_price.text.toString().toPlainNumber() ?: run {
                ToastUtils.showToast("请输入正确格式的意向价格 ")
                return false
            }
        }
        if (!isEmpty2(et_borrow_price) && !(et_borrow_price?.text?.toString() ?: "").isValidDecimal2()) {
            ToastUtils.showToast("意向价格 小数点后最多两位,请修改后重新提交")
            return false
        }
        if (!isEmpty2(et_borrow_price) && !et_borrow_price?.text?.toString().isShortIntegerPart()) {
            ToastUtils.showToast("意向价格 小数点前最多9位,请修改后重新提交")
            return false
        }

        if (!isEmpty2(et_borrow_adviertisement) && (et_borrow_adviertisement?.text?.toString()?.length
                ?: 0) > 50
        ) {
            ToastUtils.showToast("标题 最多50个字，请修改后重新提交")
            return false
        }
        if (!isEmpty2(et_borrow_adviertisement)) {
            borrowBean?.borrow?.title =
                et_borrow_adviertisement.text.toString()
        }
        if (isEmpty2(et_area_detail_buy_want)) {
            borrowBean?.borrow?.address = null
        } else {
            borrowBean?.borrow?.address =
                et_area_detail_buy_want.text.toString()
        }
        borrowBean?.borrow?.phone = et_content_contract_buy_want.text?.toString()
        if (!isEmpty2(et_borrow_want_introduce)) {
            borrowBean?.borrowDetail?.content =
                et_borrow_want_introduce.text.toString()
        }
        // An empty area_id defaults to "0" and an empty rentalInformation defaults to "5".
        if (isEmpty2(borrowBean?.borrow?.area_id)) {
            borrowBean?.borrow?.area_id = "0"
        }
        if (isEmpty2(borrowBean?.borrow?.rentalInformation)) {
            borrowBean?.borrow?.rentalInformation = "5"
        }
        // Numbers are stored in the normalized form from toPlainNumber. error() throws an
        // exception whose message becomes the toast. Empty areas are stored as null and an empty
        // price as "0.00".
        try {
            if (!isEmpty2(et_borrow_constructure_area) &&
                et_borrow_constructure_area?.text?.toString()?.toPlainNumber() != null
            ) {
                et_borrow_constructure_area.text.toString().toPlainNumber()?.let {
                    borrowBean?.borrow?.constructionarea = it
                } ?: error("建筑面积格式不正确")
            } else {
                borrowBean?.borrow?.constructionarea = null
            }
            if (!isEmpty2(et_landarea_borrow) &&
                et_landarea_borrow.text.toString().toPlainNumber() != null
            ) {
                et_landarea_borrow.text.toString().toPlainNumber()?.let {
                    borrowBean?.borrow?.landarea = it
                } ?: error("土地面积格式不正确")
            } else {
                borrowBean?.borrow?.landarea = null
            }
            if (!isEmpty2(et_borrow_price) &&
                et_borrow_price.text.toString().toPlainNumber() != null
            ) {
                et_borrow_price.text.toString().toPlainNumber()?.let {
                    borrowBean?.borrow?.totalprice = it
                } ?: error("意向价格格式不正确")
            } else {
                borrowBean?.borrow?.totalprice = "0.00"
            }
            // A rental duration of "0", a negative value or non-numeric text fails; an empty field
            // passes and is stored as "".
            if (!isEmpty2(et_borrow_borrow_time) &&
                (et_borrow_borrow_time.text.toString().toIntOrNull() ?: 0) <= 0
            ) {
                error("求租时长必须大于0")
            }
            borrowBean?.borrow?.borrow_time = et_borrow_borrow_time.text.toString()

        } catch (e: Exception) {
            ToastUtils.showToast(e.message)
            return false
        }
        return true
    }

}
