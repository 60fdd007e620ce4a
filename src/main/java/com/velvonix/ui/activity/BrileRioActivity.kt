/*
 * Builds and submits a plant-for-sale listing, keeping every entered value in one PublishSellBean.
 * initWidget either takes the bean to edit from "key4" and fills the views from it through
 * setLoadingState, or creates a new bean with all three sections and the logged-in user's phone.
 * From then on the pickers, the text watchers and the map-location event write into sellBean as
 * the user edits. validateInput gates the detail step, save and publish, and copies the checked
 * and normalised form values into the bean. getParamsStream then splits the bean into Sell,
 * SellDetail, InfoPrivate and draft params, and setFormJson and setDetailJson act on the numeric
 * "data" id that comes back.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.amap.api.maps.model.LatLng
import com.app.library.arch.EventBus
import com.app.mvp.presenter.PlantDetailPresenter2
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.velvonix.library.config.getSellIndustries
import com.velvonix.library.config.saleBuildingTypes
import com.velvonix.library.config.sellLandNatureOptions
import com.velvonix.library.config.sellTagNames
import com.velvonix.library.config.sellTagOptions
import com.velvonix.library.config.sellTransferModeOptions
import com.velvonix.library.exts.convertLatLng
import com.velvonix.library.exts.delayOnMain
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.lruCacheOf
import com.velvonix.library.exts.showMultiChoiceDialog
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.mvp.bean.vo.UMShareBean
import com.velvonix.mvp_new.bean.PublishSellBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.AcreToSquareMeterUnit
import com.velvonix.ui.data.AreaUnit
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.SquareMetreUnit
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.applySchedulers
import com.velvonix.utils.disposeWith
import com.velvonix.utils.finishActivity
import com.velvonix.utils.formatCoordinate
import com.velvonix.utils.isValidPhone
import com.velvonix.utils.orDefault
import com.velvonix.utils.showSingleChoiceDialog
import com.velvonix.utils.toNumberStringOrNull
import com.velvonix.v2.R
import app.event2.PassLatLngEvent
import app.mvp.contract.AccountContract2
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.layout_pub_sale_rent_head.tv_content_industury_common
import kotlinx.android.synthetic.main.layout_publish_sale_middle.et_adviertisement_sale
import kotlinx.android.synthetic.main.layout_publish_sale_middle.et_land_area_sale
import kotlinx.android.synthetic.main.layout_publish_sale_middle.tv_land_area_sale_unit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity

/**
 * Publishes a plant for sale (DataType "sell"; the facilitator types map here too). Same flow as
 * RalvoLixActivity: the form fills a PublishSellBean, "完善出售信息" opens BrileRioDetailActivity for
 * the extra fields, and publish or save posts the bean through PlantDetailPresenter2. Edit mode
 * takes the bean from the "key4" extra.
 */
class BrileRioActivity : BasePublishActivity<AccountContract2.AccountPresenter<AccountContract2.AccountView>, AccountContract2.AccountView>(), AccountContract2.AccountView {
    /**
     * The single model that every field writes into. onSubmit and the detail step's result replace
     * it wholesale, so the listeners read it through the property at each call instead of keeping
     * a reference.
     */
    private var sellBean: PublishSellBean? = null
    /**
     * Passed to the detail step as "key5". It starts true and turns false once the detail step has
     * handed back a bean.
     */
    private var needsRefresh = true
    /**
     * Set in initWidget by whether an edit bean came in, and forwarded to the detail step as
     * "key4".
     */
    private var editMode = false

    /** The land area units; areas in 亩 are stored converted to ㎡. */
    private val unitOptions: List<AreaUnit> = listOf(SquareMetreUnit, AcreToSquareMeterUnit)

    /**
     * These getters run findViewById on every access, so they can only be used after the content
     * layout is set.
     */
    private val tv_content_building_type_sale: TextView get() = findViewById(R.id.tv_content_building_type_sale)
    private val tv_content_land_characteristics_sale: TextView get() = findViewById(R.id.tv_content_land_characteristics_sale)
    private val tv_content_transfer_mode_sale: TextView get() = findViewById(R.id.tv_content_transfer_mode_sale)
    private val tv_sale_sell_point: TextView get() = findViewById(R.id.tv_sale_sell_point)

    /**
     * Returns the current bean, which is null until initWidget has run and changes whenever the
     * bean is replaced.
     */
    fun getActivityPublishBean(): PublishSellBean? = sellBean

    /**
     * The JvmName keeps this getter's JVM name from clashing with the getRootView() function
     * below, which returns the same content frame.
     */
    val rootView: View?
        @JvmName("rootViewOrNull") get() = findViewById(android.R.id.content)

    fun getRootView(): View? = rootView

    /**
     * Order matters here: the image holder is set before its container is inserted, and the bean
     * exists before any listener that writes into it is attached.
     */
    override fun initWidget() {
        super.initWidget()
        findViewById<TextView>(R.id.tv_pub_sell_rent_tip).text =
            HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项", HtmlCompat.FROM_HTML_MODE_LEGACY)
        findViewById<LinearLayout>(R.id.ll_perfect_information).isVisible = true
        findViewById<LinearLayout>(R.id.ll_perfect_information).setOnClickListener { onPerfectInfoClick() }
        // The image picker allows at most 8 images. Its container is inserted as the first child
        // of the image row further down.
        setViewHolder(PublishImageHolder2(asBaseActivity(), false).apply {
            maxCount = 8
        })
        // In the edit path a bean that fails the cast falls back to a bare PublishSellBean, and
        // setLoadingState copies the bean's values into the views.
        if (isVisible()) {
            sellBean = intentExtras().getSerializable("key4") as? PublishSellBean ?: PublishSellBean()
            editMode = true
            setLoadingState(isVisible())
        } else {
            // All three sections are created up front so the later safe-call writes such as
            // sellBean?.sell?.phone are not silently dropped.
            sellBean = PublishSellBean().apply {
                sell = PublishSellBean.SellBean()
                sellDetail = PublishSellBean.SellDetailBean()
                infoPrivate = PublishSellBean.InfoPrivateBean()
            }
            // The phone falls back to an empty string when no user is logged in, and it is written
            // both to the field and to the bean.
            val phone = accountProvider.account.currentUser()?.phone ?: ""
            findViewById<EditText>(R.id.et_content_contract_common).setText(phone)
            sellBean?.sell?.phone = phone
            editMode = false
        }
        findViewById<LinearLayout>(R.id.ll_sale_image_container).addView(getViewHolder()?.container, 0)
        // The region picker's choice comes back through setSelectedAddress.
        findViewById<LinearLayout>(R.id.ll_common_area_select).setOnClickListener { addressHolder.showPicker() }

        // Location picked on the map, sent as "latitude%longitude"
        EventBus.observe(PassLatLngEvent::class.java)
            .subscribeWith(object : SimpleSubscriber<PassLatLngEvent>() {
                override fun onNext(t: PassLatLngEvent) {
                    super.onNext(t)
                    // For example, "31.2%121.5" gives latitude 31.2 and longitude 121.5, and a
                    // missing or non-numeric part becomes 0.0. After convertLatLng the longitude
                    // is stored as point_x and the latitude as point_y.
                    val parts = t.content.split('%')
                    val latLng = convertLatLng(LatLng(parts.getOrNull(0)?.toDoubleOrNull() ?: 0.0, parts.getOrNull(1)?.toDoubleOrNull() ?: 0.0))
                    findViewById<TextView>(R.id.tv_gps_location_sale).text =
                        "纬度:" + formatCoordinate(latLng.latitude) + "   经度:" + formatCoordinate(latLng.longitude)
                    sellBean?.sell?.point_x = latLng.longitude.toString()
                    sellBean?.sell?.point_y = latLng.latitude.toString()
                }
            })
            .disposeWith(disposables())
        // The map screen starts from the detailed address and the selected city, and its pick
        // arrives as the PassLatLngEvent handled above.
        findViewById<LinearLayout>(R.id.ll_gps_location_sale).setOnClickListener {
            V2MapFilterActivity.start(asBaseActivity(), findViewById<EditText>(R.id.et_area_detail_common)?.text?.toString() ?: "", addressHolder.getSelectedCity())
        }

        // The unit starts as ㎡. The dialog preselects the unit whose label matches the current
        // text, and -1 when none does.
        tv_land_area_sale_unit.text = SquareMetreUnit.label
        tv_land_area_sale_unit.setOnClickListener {
            showSingleChoiceDialog("请选择面积单位", unitOptions.map { it.label }, unitOptions.indexOfFirst { it.label == tv_land_area_sale_unit.text.toString() }, AreaUnitSelectAction(this))
        }

        // Suggests a title from region, area and building type for new listings
        if (!isVisible()) {
            // combineLatest waits until all three sources have emitted, and textChanges emits the
            // current text on subscribe, so this runs at once. For example, area "500" with type
            // "单层" yields "出售" + city + " 建筑面积500㎡单层厂房". Any failed check, including an area
            // longer than 9 characters or one that is not numeric, yields "".
            Observables.combineLatest(
                RxTextView.textChanges(findViewById<TextView>(R.id.tv_content_common_area_select)).map { it.toString() },
                RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_constructure_sale)).map { it.toString() },
                RxTextView.textChanges(tv_content_building_type_sale).map { it.toString() }
            ) { region, area, buildingType ->
                if (!region.isEmpty2() && !area.isEmpty2() && area.length <= 9 && area.toNumberStringOrNull() != null && !buildingType.isEmpty2()) {
                    "出售" + addressHolder.getSelectedCity().city + " 建筑面积" + area + "㎡" + buildingType + "厂房"
                } else {
                    ""
                }
            }.applySchedulers()
                .subscribeWith(object : SimpleSubscriber<String>() {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        // Every emission, including an empty title, schedules its own
                        // SetTitleAction on the main thread.
                        delayOnMain(act = SetTitleAction(this@BrileRioActivity, t)).disposeWith(disposables())
                    }
                })
                .disposeWith(disposables())
        }
        // Typing writes the title straight into the bean. buildSellJson and validateInput also
        // write it.
        RxTextView.textChanges(et_adviertisement_sale)
            .subscribe { sellBean?.sell?.title = it.toString() }
            .disposeWith(disposables())
        find()
    }

    /**
     * The title stream here carries the serialised bean with the trailing "&" from buildSellJson,
     * built lazily on each subscription.
     */
    override fun getTitleStream(): Flowable<String> = Flowable.fromCallable { buildSellJson() }

    override fun getLayoutResId(): Int = R.layout.activity_publish_sale

    override fun onPhoneSelected(phone: String) {
        super.onPhoneSelected(phone)
        findViewById<EditText>(R.id.et_content_contract_common).setText(phone)
    }

    override fun onImageListReady(list: List<String>) {
        sellBean?.sellDetail?.thumbArr = list
    }

    /**
     * cfid is set through setHint.
     */
    override fun getShareTitle(): String? = sellBean?.sell?.cfid

    override fun showShareDialog() {
        showPlantSuccessView()
    }

    override fun getShareContent(): String? = sellBean?.sell?.title

    /**
     * Drafts only show a toast and close. Otherwise "data" is parsed as an integer id: "123" opens
     * the success view, while "abc", a missing value or 0 all give 0 and show the publish-count
     * dialog.
     */
    override fun setDetailJson(detailJson: JsonObject) {
        if (sellBean?.isDraft == true) {
            ToastUtils.showMessage("草稿发布成功！")
            finishActivity()
            return
        }
        val lid = detailJson["data"]?.asString?.toIntOrNull() ?: 0
        if (lid > 0) {
            showShareDialog()
        } else {
            showLackPublishCountDialog()
        }
    }

    /**
     * Title and text fall back to fixed defaults. An image path that does not start with "http"
     * gets the image host prefixed.
     */
    override fun getShareBean(): UMShareBean {
        val shareBean = UMShareBean(this)
        shareBean.title = (sellBean?.sell?.title).orDefault("示例平台")
        shareBean.text = (sellBean?.sellDetail?.content).orDefault("厂房交易就是这么简单")
        shareBean.targetUrl = "https://m.factory-hub.example/#/sell/sell-detail/${sellBean?.sell?.cfid}"
        val imageUrl = sellBean?.sellDetail?.thumbArr?.firstOrNull()
        shareBean.image = if (imageUrl?.startsWith("http") == true) imageUrl else "https://img.factory-hub.example/" + imageUrl
        return shareBean
    }

    /**
     * Each single-choice dialog preselects the option equal to the row's current text, and -1 when
     * none matches. Writing the choice is left to the callback objects.
     */
    private fun find() {
        tv_content_industury_common.setOnClickListener {
            showSingleChoiceDialog("请选择行业", getSellIndustries().orEmpty(), getSellIndustries().orEmpty().indexOf(tv_content_industury_common.text.toString()), IndustryPickerAction(this))
        }
        tv_content_building_type_sale.setOnClickListener {
            showSingleChoiceDialog("请选择建筑类型", saleBuildingTypes().orEmpty(), saleBuildingTypes().orEmpty().indexOf(tv_content_building_type_sale.text.toString()), BuildingTypeCallback(this))
        }
        tv_content_land_characteristics_sale.setOnClickListener {
            showSingleChoiceDialog("请选择土地性质", sellLandNatureOptions().orEmpty(), sellLandNatureOptions().orEmpty().indexOf(tv_content_land_characteristics_sale.text.toString()), NatureLandCallback(this))
        }
        tv_content_transfer_mode_sale.setOnClickListener {
            showSingleChoiceDialog("请选择转让方式", sellTransferModeOptions().orEmpty(), sellTransferModeOptions().orEmpty().indexOf(tv_content_transfer_mode_sale.text.toString()), TransferModeCallback(this))
        }
        tv_sale_sell_point.setOnClickListener {
            val names = sellTagNames().orEmpty()
            // A tag is preselected when the stored sell_tag string contains its value() as a
            // substring.
            val selected = sellTagOptions()?.filter { sellBean?.sell?.sell_tag.orEmpty().contains(it.value()) }?.map { it.name }.orEmpty()
            showMultiChoiceDialog("亮点", names, names.indices.filter { names[it] in selected }.toTypedArray(), fu = SellTagCallback(this))
        }
        // A building area of 0 only fits "无建筑物", and a positive one never does: a building type
        // that no longer fits is cleared.
        RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_constructure_sale))
            .skip(1L)
            .map { it.toString().toFloatOrNull() ?: 0f }
            .subscribe { area ->
                val noBuilding = tv_content_building_type_sale.text.toString().endsWith("无建筑物")
                // For example, a type ending in "无建筑物" with area 500 gives true == true, and type
                // "单层" with area 0 gives false == false; both clear the type. skip(1) drops the
                // emission made on subscribe, so text loaded for editing is not checked against a
                // stale type. Non-numeric area text counts as 0.
                if (!tv_content_building_type_sale.text.isEmpty2() && (area > 0f) == noBuilding) {
                    delayOnMain(act = ClearBuildingTypeAction(this)).disposeWith(disposables())
                }
            }
            .disposeWith(disposables())
        // Both buttons take only the first click in each 800 ms window. Save validates inside
        // onSaveDraft after marking the draft; publish validates in the filter, so a failed check
        // emits nothing.
        RxView.clicks(findViewById<Button>(R.id.bt_publish_save))
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSaveDraft() }
            .disposeWith(disposables())
        RxView.clicks(findViewById<Button>(R.id.bt_publish_immediately))
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { validateInput() }
            .subscribe { onPublish() }
            .disposeWith(disposables())
    }

    /**
     * userid is taken from the current user each time this is called. "draft" is null when there
     * is no bean.
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> {
        val sellBean = sellBean
        sellBean?.sell?.userid = accountProvider.account.currentUser()?.id
        val params = lruCacheOf<String, Any?>()
        params["Sell"] = sellBean?.sell
        params["SellDetail"] = sellBean?.sellDetail
        params["InfoPrivate"] = sellBean?.infoPrivate
        params["draft"] = sellBean?.isDraft
        return Flowable.just(params)
    }

    /**
     * The presenter is built from FactorySellDataType's extra url.
     */
    override fun createPresenter(): AccountContract2.AccountPresenter<AccountContract2.AccountView> {
        return PlantDetailPresenter2(FactorySellDataType.extra.url)
    }

    /**
     * This follows setDetailJson, except that a positive id closes the screen instead of showing
     * the success view.
     */
    override fun setFormJson(formJson: JsonObject) {
        if (sellBean?.isDraft == true) {
            ToastUtils.showMessage("草稿发布成功！")
            finishActivity()
            return
        }
        val lid = formJson["data"]?.asString?.toIntOrNull() ?: 0
        if (lid > 0) {
            finishActivity()
        } else {
            showLackPublishCountDialog()
        }
    }

    override fun getRepository(): DataType = FactorySellDataType

    /**
     * The value is stored as cfid, which the share title and the share link both use.
     */
    override fun setHint(hint: String) {
        sellBean?.sell?.cfid = hint
    }

    /**
     * The label joins province, city and area with no separator, and a missing part becomes "".
     * The codes go into the bean, where validateInput checks area_id.
     */
    @SuppressLint("SetTextI18n")
    override fun setSelectedAddress(address: Region?) {
        onRegionChange(address)
        findViewById<TextView>(R.id.tv_content_common_area_select).text =
            "${address?.province ?: ""}${address?.city ?: ""}${address?.area ?: ""}"
        sellBean?.sell?.provinceid = address?.provinceCode
        sellBean?.sell?.city_id = address?.cityCode
        sellBean?.sell?.area_id = address?.areaCode
    }

    override fun setupWindow() {
    }

    /**
     * Until a region is picked again, validateInput stops at the area_id check.
     */
    override fun onSubmit(result: String) {
        // buildSellJson ends the payload with "&"; region ids are picked again.
        val jsonStr = result.substring(0, result.indexOf("&"))
        sellBean = gson().fromJson<PublishSellBean>(jsonStr, object : TypeToken<PublishSellBean>() {}.type)
        sellBean?.sell?.area_id = null
        sellBean?.sell?.city_id = null
        sellBean?.sell?.provinceid = null
    }

    /**
     * Raw field text is copied in without parsing, unlike validateInput, which stores normalised
     * numbers for area and price.
     */
    private fun buildSellJson(): String {
        sellBean?.sell?.title = et_adviertisement_sale.text.toString()
        sellBean?.sell?.address = findViewById<EditText>(R.id.et_area_detail_common).text.toString()
        sellBean?.sell?.phone = findViewById<EditText>(R.id.et_content_contract_common).text?.toString()
        sellBean?.sell?.constructionarea = findViewById<AutoSetEditText>(R.id.et_constructure_sale).text.toString()
        sellBean?.sell?.totalprice = findViewById<AutoSetEditText>(R.id.et_total_money_sale).text.toString()
        sellBean?.sellDetail?.content = findViewById<EditText>(R.id.et_pub_sale_introduce).text.toString()
        sellBean?.sellDetail?.thumbArr = getViewHolder()?.selectedFilePaths
        return gson().toJson(sellBean) + "&"
    }

    /**
     * Checks the form in order and stops at the first failure with a toast; once it passes, the
     * form values are in sellBean.
     */
    private fun validateInput(): Boolean {
        // Each error() call throws IllegalStateException with the message, which the catch below
        // shows as a toast.
        try {
            if (tv_content_industury_common.isEmpty2()) error("行业 不可以为空")
            if (findViewById<TextView>(R.id.tv_content_common_area_select).isEmpty2()) error("所在区域 未填写，请填写完整")
            // area_id is checked apart from the label because onSubmit clears the ids but leaves
            // the label. Emptying the label makes the next attempt fail at the region-label check
            // until a region is picked again.
            if (sellBean?.sell?.area_id.isEmpty2()) {
                findViewById<TextView>(R.id.tv_content_common_area_select).text = ""
                error("所在城市区域 不可以为空")
            }
            val address = findViewById<EditText>(R.id.et_area_detail_common).text?.toString().orEmpty()
            if (address.isEmpty()) error("地址 未填写，请填写完毕")
            if (address.length > 30) error("地址 最多30个字，请修改后重新提交")
            val phone = findViewById<EditText>(R.id.et_content_contract_common).text?.toString().orEmpty()
            if (phone.isEmpty()) error("联系方式 未填写，请登陆后重新刷新")
            if (!phone.isValidPhone()) error("请输入正确格式的手机号码")
            val area = findViewById<AutoSetEditText>(R.id.et_constructure_sale).text.toString()
            if (area.isEmpty()) error("建筑面积 未填写，请填写完毕")
            // Up to 10 characters pass this check.
            if (area.length > 10) error("建筑面积 数值长度最多9位，请修改后重新提交")
            // The normalised number string becomes constructionarea.
            val areaValue = area.toNumberStringOrNull() ?: error("建筑面积格式不正确")
            if (tv_content_building_type_sale.isEmpty2()) error("建筑类型 未填写，请填写完毕")
            if (tv_content_transfer_mode_sale.isEmpty2()) error("转让方式 未填写，请填写完毕")
            val title = et_adviertisement_sale.text.toString()
            if (title.length > 50) error("标题 最多50个字，请修改后重新提交")
            val landText = et_land_area_sale.text.toString()
            // A label that matches no unit counts as ㎡.
            val unit = unitOptions.find { it.label == tv_land_area_sale_unit.text.toString() } ?: SquareMetreUnit
            val sell = sellBean?.sell
            // An empty title keeps whatever title the bean already holds.
            if (title.isNotEmpty()) sell?.title = title
            sell?.address = address
            sell?.phone = phone
            sell?.constructionarea = areaValue
            // Land area typed in 亩 is stored in whole square metres.
            sell?.landarea = landText.toDoubleOrNull()?.let { unit.convert(it).toString() }
            // Empty or non-numeric total price text stores null.
            sell?.totalprice = findViewById<AutoSetEditText>(R.id.et_total_money_sale).text.toString().toNumberStringOrNull()
            // The introduction only overwrites the bean's content when the field is not empty.
            if (!findViewById<EditText>(R.id.et_pub_sale_introduce).isEmpty2()) {
                sellBean?.sellDetail?.content = findViewById<EditText>(R.id.et_pub_sale_introduce).text.toString()
            }
            // Clears any error toast left by an earlier failed attempt.
            ToastUtils.cancelToast()
            return true
        } catch (e: Exception) {
            ToastUtils.showMessage(e.message)
            return false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is the detail step: its bean replaces this one; a result without one closes.
        if (100 == requestCode && 200 == resultCode && data != null) {
            if (data.extras?.getSerializable("publishBean").isEmpty2()) {
                finish()
            } else {
                needsRefresh = false
                sellBean = data.extras?.getSerializable("publishBean") as? PublishSellBean
            }
        } else if (100 == requestCode && 200 == resultCode && data == null) {
            finish()
        } else if (PlantPublishPlanActivity.REQUEST_CODE == requestCode) {
            val error = data?.extras?.getString("error")
            if (resultCode == PlantPublishPlanActivity.REQUEST_CODE && !error.isNullOrBlank()) {
                ToastUtils.showMessage("发布失败，请稍后再试")
            } else {
                ToastUtils.showMessage("发布成功")
                launch {
                    delay(600)
                    this@BrileRioActivity.runCatching { finish() }
                }
            }
        }
    }

    /** True when the intent carries a non-empty "key4" bean to edit. */
    override fun isVisible(): Boolean = intentExtras()["key4"].isEmpty2().not()

    /**
     * The isEdit argument is unused, and nothing happens without a bean. Missing region codes
     * become "". The stored coordinates are shown as stored, without formatCoordinate.
     */
    override fun setLoadingState(isEdit: Boolean) {
        val sellBean = sellBean ?: return
        val sell = sellBean.sell
        val region = Region().apply {
            areaCode = sell?.area_id ?: ""
            cityCode = sell?.city_id ?: ""
            provinceCode = sell?.provinceid ?: ""
        }
        setEditedRegion(region)
        if (!sell?.point_x.isEmpty2() && !sell?.point_y.isEmpty2()) {
            findViewById<TextView>(R.id.tv_gps_location_sale).text = "纬度:" + (sell?.point_y ?: "") + "   经度:" + (sell?.point_x ?: "")
        }
        findViewById<EditText>(R.id.et_area_detail_common).setText(sell?.address ?: "")
        findViewById<EditText>(R.id.et_content_contract_common).setText(sell?.phone ?: "")
        et_adviertisement_sale.setText(sell?.title ?: "")
        findViewById<AutoSetEditText>(R.id.et_constructure_sale).setText(sell?.constructionarea ?: "")
        findViewById<AutoSetEditText>(R.id.et_total_money_sale).setText(sell?.totalprice ?: "")
        et_land_area_sale.setText(sell?.landarea ?: "")
        findViewById<EditText>(R.id.et_pub_sale_introduce).setText(sellBean.sellDetail?.content ?: "")
        // Industry, building type and land nature are stored one-based, transfer mode zero-based.
        tv_content_industury_common.text = getSellIndustries()?.getOrNull((sell?.industry?.toIntOrNull() ?: 0) - 1) ?: ""
        tv_content_building_type_sale.text = saleBuildingTypes()?.getOrNull((sellBean.sellDetail?.buildingType?.toIntOrNull() ?: 0) - 1) ?: ""
        tv_content_land_characteristics_sale.text = sellLandNatureOptions()?.getOrNull((sellBean.sellDetail?.natureLand?.toIntOrNull() ?: 0) - 1) ?: ""
        tv_content_transfer_mode_sale.text = sellTransferModeOptions()?.getOrNull(sell?.transfermode?.toIntOrNull() ?: -1) ?: ""
        // The tag names whose value() is contained in sell_tag are joined with the default ", "
        // separator.
        tv_sale_sell_point.text = sellTagOptions()?.filter { sell?.sell_tag.orEmpty().contains(it.value()) }?.joinToString { it.name.orEmpty() } ?: ""
        getViewHolder()?.setImages(sellBean.sellDetail?.thumbArr ?: emptyList())
    }

    /**
     * Validating first makes sure the bean holds the form values before it is handed off. Request
     * code 100 is the one onActivityResult expects back.
     */
    private fun onPerfectInfoClick() {
        if (validateInput()) {
            val intent = Intent(this, BrileRioDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("key1", FactorySellDataType)
            bundle.putString("key2", "完善出售信息")
            bundle.putSerializable("key3", sellBean)
            bundle.putBoolean("key4", editMode)
            bundle.putBoolean("key5", needsRefresh)
            intent.putExtras(bundle)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * isDraft is set before validation, so it stays true even when validation fails. Edit mode
     * updates the listing; a new listing is published.
     */
    private fun onSaveDraft() {
        sellBean?.isDraft = true
        if (validateInput()) {
            if (isVisible()) getPresenter()?.update() else getPresenter()?.publish()
        }
    }

    private fun onPublish() {
        // The publish button stream has already run validateInput.
        sellBean?.isDraft = false
        if (isVisible()) getPresenter()?.update() else getPresenter()?.publish()
    }

    /**
     * These give access to the private bean and unit list when an activity instance is at hand.
     */
    companion object {
        fun getActivityPublishBean(activity: BrileRioActivity): PublishSellBean? = activity.sellBean

        fun getUnitOptions(activity: BrileRioActivity): List<AreaUnit> = activity.unitOptions
    }
}
