/*
 * Runs the form for publishing a new factory rental listing or editing an existing one; the
 * listing counts as edited when the intent extra "key4" is non-empty. initWidget picks the mode,
 * fills a RalvoLixBean (from the extra or fresh), and wires reactive text streams that suggest a
 * title, warn about price and area, and limit which building types can be chosen. A publish or
 * save click passes through validateInput, which checks the views and copies them into the bean.
 * The presenter then publishes or updates and reads the bean through getParamsStream. Results come
 * back through setFormJson or setDetailJson. Drafts are serialized by buildRentJson and read back
 * by onSubmit, and a short-video section attaches once its container scrolls into view.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.app.Activity
import androidx.annotation.IdRes
import com.bytedance.scene.NavigationSceneUtility
import com.velvonix.lib.router.Destination
import com.velvonix.v2.component.svideo.video.ui.publish.FacVideoPublishScene
import java.math.BigDecimal
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.model.LatLng
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import account.session.UserSession
import com.velvonix.library.config.buildingTypes
import com.velvonix.library.config.industries
import com.velvonix.library.config.rentStyles
import com.velvonix.library.config.sellPointItems
import com.velvonix.library.config.sellPoints
import com.velvonix.library.exts.convertLatLng
import com.velvonix.library.exts.delayOnMain
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.lruCacheOf
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.mvp.bean.vo.UMShareBean
import com.app.mvp.presenter.PlantDetailPresenter2
import com.velvonix.mvp_new.bean.RalvoLixBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.PriceUnit
import com.velvonix.ui.data.TotalPriceUnit
import com.velvonix.ui.data.YuanPerMonth
import com.velvonix.ui.data.YuanSquareMeterPerMonth
import com.velvonix.ui.data.YuanSquarePerYear
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.ui.widget.ui.TimePicker
import com.velvonix.utils.applySchedulers
import com.velvonix.utils.disposeWith
import com.velvonix.utils.finishActivity
import com.velvonix.utils.formatCoordinate
import com.velvonix.utils.isDecimalPartValid
import com.velvonix.utils.isIntegerPartValid
import com.velvonix.utils.isValidPhone
import com.velvonix.utils.orDefault
import com.velvonix.utils.showSingleChoiceDialog
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.toNumberStringOrNull
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.AccountContract2
import app.event2.PassLatLngEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.velvonix.library.config.getDictOptionNames
import com.velvonix.library.config.getDictOptions
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity

/**
 * Acts as its own AccountView: the presenter from create2 pulls form data through getParamsStream
 * and getTitleStream, and reports back through setFormJson, setDetailJson and setHint.
 */
class RalvoLixActivity: BasePublishActivity<AccountContract2.AccountPresenter<AccountContract2.AccountView>, AccountContract2.AccountView>(), AccountContract2.AccountView {
    /**
     * The listing being edited. initWidget sets it before any stream runs. It is replaced
     * wholesale by onSubmit and by the detail screen's result in onActivityResult, so code that
     * holds an older reference sees stale data.
     */
    private var rentBean: RalvoLixBean? = null
    /**
     * Always FactoryRentDataType. Because getRepository returns it, the area_id check in
     * validateInput, which tests for FactorySellDataType or FactoryRentDataType, always runs on
     * this screen.
     */
    private val rentTypeHolder by lazy<DataType> {
        FactoryRentDataType
    }
    /**
     * Passed to the detail screen as "key5"; cleared once that screen returns a listing bean.
     */
    private var needsRefresh = true
    /**
     * True only when initWidget found the "key4" extra; forwarded to the detail screen as "key4".
     */
    private var editMode = false
    /**
     * Holds the indices that are disabled in the building type dialog, not the chosen ones. It is
     * rebuilt by the area/building-type stream in find() and read by onBuildingTypeClick.
     */
    private val selectedBuildingTypes = mutableListOf<Int>()

    // Price units available to user
    private val priceUnits: List<PriceUnit> = listOf(
            TotalPriceUnit,
            YuanSquareMeterPerMonth(),
            YuanSquarePerYear(),
            YuanPerMonth
    )


    /**
     * Created on the first property-time click; the same picker view is reused by every later date
     * dialog.
     */
    private val datePicker by lazy {
        TimePicker(asBaseActivity())
    }

    /**
     * Keeps the last price unit label under "rent.unit". onStop writes it, and initWidget reads it
     * for new listings only.
     */
    private val prefs: SharedPreferences by inject()

    /**
     * Supplies the current user's phone and id for prefilling the contact field, for
     * getParamsStream and for the video bundle.
     */
    private val userSession: UserSession by inject()

    /**
     * The order matters here: the mode and rentBean are settled before any stream is subscribed,
     * because the title suggestion and the restored unit apply only to new listings, and the
     * streams write into rentBean.
     */
    override fun initWidget() {
        super.initWidget()
        // The scroll listener stays registered until the video container first comes into view; it
        // then removes itself.
        val vgScrollView = findViewById<NestedScrollView>(R.id.nsl_parent)
        vgScrollView.setOnScrollChangeListener(scrollListener)

        // Legacy HTML mode renders the font color, so only the asterisk in the tip appears red.
        val strTip = "温馨提示：“<font color='#ff4455'>*</font>”为必填项"
        val tip = HtmlCompat.fromHtml(strTip, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val tvTip = findViewById<TextView>(R.id.tv_pub_sell_rent_tip)
        tvTip.text = tip
        findViewById<TextView>(R.id.tv_pub_sell_rent_tip).text = tip

        // Opens the detail screen, but only after the form passes validateInput (see
        // onPerfectInfoClick).
        findViewById<LinearLayout>(R.id.ll_perfect_information).isVisible = true
        findViewById<LinearLayout>(R.id.ll_perfect_information).setOnClickListener { onPerfectInfoClick(it) }
        // Image picker grid limited to 8 images; its selected paths feed thumbArr in buildRentJson
        // and in the "key6" extra.
        setViewHolder(PublishImageHolder2(asBaseActivity(), false).apply {
            setMaxCount(8)
        })
        if (isVisible()) {
            // Edit mode takes the bean from "key4"; an extra that is not a RalvoLixBean falls
            // back to an empty bean.
            rentBean = intentExtras().getSerializable("key4") as? RalvoLixBean
                ?: RalvoLixBean()
            editMode = true
            // Copies the bean's fields into the views; it runs before the streams below subscribe,
            // so their first emissions already see the loaded values.
            setLoadingState(isVisible())
        } else {
            // The nested beans are created up front: every later write goes through rent?. or
            // rentDetail?., and with null sub-beans those writes would be silently skipped.
            rentBean = RalvoLixBean().apply {
                rent = RalvoLixBean.RentBean()
                rentDetail = RalvoLixBean.RentDetailBean()
                infoPrivate = RalvoLixBean.InfoPrivateBean()
            }
            // A new listing starts with the signed-in user's phone; with no user the field is left
            // empty.
            val etLxfs = findViewById<EditText>(R.id.et_content_contract_common)
            val account = userSession.account.currentUser()
            etLxfs.setText(account?.phone?:"")
            rentBean?.rent?.phone = userSession.account.currentUser()?.phone.toString()
            editMode = false
        }

        val llBg = findViewById<LinearLayout>(R.id.ll_rent_image_container)
        //add image
        llBg.addView(getViewHolder()?.container, 0)

        val btnPublish = findViewById<Button>(R.id.bt_publish_immediately)
        val btnBg = btnPublish.background
        // Only a GradientDrawable background is recolored; other drawable types keep their look.
        if (btnBg is GradientDrawable) {
            btnBg.setColor(0xFF2195F3.toInt())
        }

        // Opens the region picker; the chosen region arrives in setSelectedAddress.
        findViewById<LinearLayout>(R.id.ll_common_area_select).setOnClickListener { onCommonAreaClick(it) }

        // Location picked on the map, sent as "latitude%longitude"
        EventBus.toFlowable2(PassLatLngEvent::class.java)
            .subscribeWith(object : SimpleSubscriber<PassLatLngEvent>() {
                // A missing or unparsable part becomes 0.0; for example "31.2%121.5" gives
                // latitude 31.2 and longitude 121.5 before convertLatLng. point_x stores the
                // longitude and point_y the latitude, the order setLoadingState reads them back
                // in.
                override fun onNext(t: PassLatLngEvent) {
                    super.onNext(t)
                    val parts = t.content.split('%')
                    val latitude = parts.getOrNull(0)?.toDoubleOrNull() ?: 0.0
                    val longitude = parts.getOrNull(1)?.toDoubleOrNull() ?: 0.0
                    val latLng = convertLatLng(LatLng(latitude, longitude))
                    findViewById<TextView>(R.id.tv_content_location_common).text =
                        "纬度:" + formatCoordinate(latLng.latitude) + "   经度:" + formatCoordinate(latLng.longitude)
                    rentBean?.rent?.point_x = latLng.longitude.toString()
                    rentBean?.rent?.point_y = latLng.latitude.toString()
                }
            })
            .disposeWith(disposables())

        // Opens the map screen with the typed detail address and the currently selected city.
        findViewById<LinearLayout>(R.id.ll_location_common).setOnClickListener { onLocationClick(it) }

        RxTextView.afterTextChangeEvents(findViewById<AutoSetEditText>(R.id.et_construct_area_common))
            .subscribe({ }, { })
            .disposeWith(disposables())
        RxTextView.afterTextChangeEvents(findViewById<AutoSetEditText>(R.id.et_empty_area_common))
            .subscribe({ }, { })
            .disposeWith(disposables())
        RxTextView.afterTextChangeEvents(findViewById<AutoSetEditText>(R.id.et_rent_landarea))
            .subscribe({ }, { })
            .disposeWith(disposables())

        // Suggests a title from region, area and building type for new listings
        if (!isVisible()) {
            // combineLatest waits for all three fields, and textChanges emits the current text on
            // subscribe, so a suggestion is computed at once. With a region, an area of up to 9
            // characters that parses as a number (e.g. "500") and a building type, the title is
            // built from the picked city, the area and the type. In every other case the result is
            // "", which clears the title field. The city comes from addressHolder rather than from
            // the region label.
            Observables.combineLatest(
                RxTextView.textChanges(findViewById<TextView>(R.id.tv_content_common_area_select)).map { it.toString() },
                RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_construct_area_common)).map { it.toString() },
                RxTextView.textChanges(findViewById<TextView>(R.id.tv_rent_building_type)).map { it.toString() }
            ) { region, area, buildingType ->
                if (!region.isEmpty2() && !area.isEmpty2() && area.length <= 9 && area.toNumberStringOrNull() != null && !buildingType.isEmpty2()) {
                    "出租" + addressHolder.getSelectedCity().city + " 建筑面积" + area + "㎡" + buildingType + "厂房"
                } else {
                    ""
                }
            }.applySchedulers()
                .subscribeWith(object : SimpleSubscriber<String>() {
                    // Posted with delayOnMain; setting the text fires the title subscription
                    // below, which copies the title into rentBean and the video section.
                    override fun onNext(t: String) {
                        super.onNext(t)
                        delayOnMain {
                            findViewById<EditText>(R.id.et_adviertisement_common).setText(t)
                        }
                    }
                })
                .disposeWith(disposables())
        }

        // Edit mode skips this, so an edited listing never takes the last-used unit.
        if (!isVisible()) {
            val unit = prefs.getString("rent.unit", "")
            if (!unit.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_rent_money_unit).text = unit
            }
        }
        // With no saved unit (and always in edit mode) the label falls back to the total-price
        // unit.
        if (findViewById<TextView>(R.id.tv_rent_money_unit).isEmpty2()) {
            findViewById<TextView>(R.id.tv_rent_money_unit).text = TotalPriceUnit.label
        }
        findViewById<TextView>(R.id.tv_rent_money_unit).setOnClickListener { onUnitClick(it) }

        // skip(1) drops the label's initial value, so this stream emits only after the unit is
        // changed. The new label is matched exactly against priceUnits. Each combineLatest below
        // subscribes to it separately.
        val unitTextChange = RxTextView.textChanges(findViewById<TextView>(R.id.tv_rent_money_unit)).skip(1L).map {
            priceUnits.find { unit -> unit.label == findViewById<TextView>(R.id.tv_rent_money_unit).text.toString() }
                ?: error("没有单位")
        }

        // Warns when the rent looks too large for the building area
        Observables.combineLatest(
            RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_construct_area_common)),
            RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_total_money_common))
        ) { area, money ->
            Pair(area.toString().toDoubleOrNull() ?: 0.0, money.toString().toDoubleOrNull() ?: 0.0)
        }.throttleLast(1L, TimeUnit.SECONDS)
            .filter { it.first > 0.0 && it.second > 0.0 }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Money divided by area at or above 1000 flags the field; for example area 100
                // with money 150000 gives 1500. throttleLast passes at most one pair per second,
                // and both values must be positive. While the money field has focus, only its
                // error marker is shown, without a toast.
                if (it.second / it.first >= 1000.0) {
                    findViewById<AutoSetEditText>(R.id.et_total_money_common).error = "请确认价格单位"
                    if (!findViewById<AutoSetEditText>(R.id.et_total_money_common).isFocused) {
                        ToastUtils.showMessage("请确认价格单位")
                    }
                } else {
                    findViewById<AutoSetEditText>(R.id.et_total_money_common).error = null
                }
            }
            .subscribe()
            .disposeWith(disposables())

        // A blank or unparsable area counts as 0.0. This stream needs unitTextChange, so it starts
        // only after the unit label has been changed once. With area 0 and a per-area unit, it
        // clears the money field and toasts.
        Observables.combineLatest(
            RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_construct_area_common)),
            unitTextChange
        ) { area, unit ->
            Pair(area.toString().toDoubleOrNull() ?: 0.0, unit)
        }.doOnNext {
            val unit = it.second ?: return@doOnNext
            if (it.first == 0.0 && (unit is YuanSquarePerYear || unit is YuanSquareMeterPerMonth)) {
                findViewById<AutoSetEditText>(R.id.et_total_money_common).setText("")
                ToastUtils.showMessage("建筑面积为0时，" + it.second?.label + "的值只能为0（面议）")
            }
        }.subscribe()
            .disposeWith(disposables())

        // Blank or non-numeric money maps to 0.0, which the filter below then drops.
        val moneyChange = RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_total_money_common))
            .map { it.toString().toDoubleOrNull() ?: 0.0 }
        // Emits the money whenever money, area or unit changes, but only once unitTextChange has
        // produced a value. The unit used below is re-read from the label rather than taken from
        // the stream.
        Observables.combineLatest(
            moneyChange,
            RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_construct_area_common)),
            unitTextChange
        ) { money, _, _ ->
            money
        }.filter { it > 0.0 }
            .subscribe({ money ->
                val value = money ?: return@subscribe
                val unit = priceUnits.find { it.label == findViewById<TextView>(R.id.tv_rent_money_unit).text.toString() }
                    ?: return@subscribe
                val area = findViewById<AutoSetEditText>(R.id.et_construct_area_common).text.toString().toDoubleOrNull()
                if (area != null) {
                    // Only the two per-area units are converted, with the entered area as land.
                    // Every other unit gives 0.0 and never warns. A converted total strictly
                    // between 0 and 1 triggers the toast.
                    val total = when (unit) {
                        is YuanSquarePerYear -> unit.copy(land = area).convert(value)
                        is YuanSquareMeterPerMonth -> unit.copy(land = area).convert(value)
                        else -> 0.0
                    }
                    if (total > 0.0 && total < 1.0) {
                        ToastUtils.showToast("当前单位为" + unit.label + ", 建筑面积*租金不能小于1万 ")
                    }
                }
            }, { })
            .disposeWith(disposables())

        // Fires for the initial text and for every edit, including the delayed title suggestion,
        // so rent.title and the video section's title always follow the field.
        RxTextView.textChanges(findViewById<EditText>(R.id.et_adviertisement_common))
            .subscribe {
                rentBean?.rent?.title = it.toString()
                videoFragment().updateTitle(it.toString())
            }
            .disposeWith(disposables())
        // Wires the remaining pickers, the building-type restriction and the save and publish
        // buttons.
        find()
    }

    /**
     * fromCallable defers buildRentJson until subscription, so the draft holds the field values
     * present at that moment, not when the stream was created.
     */
    override fun getTitleStream(): Flowable<String> {
        return Flowable.fromCallable {
            buildRentJson()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_publish_rent
    }

    /**
     * Only the field is set; validateInput and buildRentJson copy it into rent.phone later.
     */
    override fun onPhoneSelected(phone: String) {
        super.onPhoneSelected(phone)
        findViewById<EditText>(R.id.et_content_contract_common).setText(phone)
    }

    /**
     * Replaces the bean's image list; buildRentJson overwrites it again with the holder's selected
     * paths.
     */
    override fun onImageListReady(list: List<String>) {
        rentBean?.rentDetail?.thumbArr = list
    }

    /**
     * Returns the listing id cfid, which the presenter supplies through setHint.
     */
    override fun getShareTitle(): String? {
        return rentBean?.rent?.cfid
    }

    override fun showShareDialog() {
        showPlantSuccessView()
    }

    //get share info
    override fun getShareContent(): String? {
        return rentBean?.rent?.title
    }

    /**
     * A draft save only toasts and closes. Otherwise "data" is read as an integer id: "123" opens
     * the share dialog, and a missing, non-numeric or zero id shows the lack-of-publish-count
     * dialog.
     */
    override fun setDetailJson(detailJson: JsonObject) {
        if (rentBean?.isDraft == true) {
            ToastUtils.showMessage("草稿发布成功！")
            finishActivity()
            return
        }
        val lid = detailJson["data"]?.asString?.toIntOrNull()?:0
        if (lid > 0) {
            showShareDialog()
        } else {
            showLackPublishCountDialog()
        }
    }

    /**
     * Title and text fall back to fixed defaults when empty. The target URL embeds cfid. The image
     * uses the first thumbnail: an absolute "http…" path is kept, a relative one gets the image
     * host prefixed, and no thumbnail gives an empty string.
     */
    override fun getShareBean(): UMShareBean {
        val shareBean = UMShareBean(this)
        shareBean.title = (rentBean?.rent?.title).orDefault("示例平台")

        shareBean.text = (rentBean?.rentDetail?.content).orDefault("厂房交易就是这么简单")
        val hardCodeUrl = "https://www.factory-hub.example/"
        shareBean.targetUrl = "https://m.factory-hub.example/#/rent/rent-detail/${rentBean?.rent?.cfid}".orDefault(hardCodeUrl)
        val thumbUrl = rentBean?.rentDetail?.thumbArr
        val imageUrl = thumbUrl?.firstOrNull()
        val endOfUrl = if (imageUrl == null) {
            ""
        } else if (imageUrl.startsWith("http")) {
            imageUrl
        } else {
            "https://img.factory-hub.example/"+imageUrl
        }
        shareBean.image = endOfUrl
        return shareBean
    }

    /**
     * Called once at the end of initWidget; every subscription it makes is tied to disposables().
     */
    private fun find() {
        findViewById<LinearLayout>(R.id.ll_rent_rent_style).setOnClickListener { onRentStyleClick(it) }
        // A blank area parses to 0f and counts as zero area. Negative values are filtered out, so
        // the previous restriction stays in place.
        val buildingTypeChange = RxTextView.textChanges(findViewById<TextView>(R.id.tv_rent_building_type))
        val areaChange = RxTextView.textChanges(findViewById<AutoSetEditText>(R.id.et_construct_area_common))
            .map { it.toString().toFloatOrNull() ?: 0f }
            .filter { it >= 0f }
        // Disables building types that do not fit the entered building area
        Observables.combineLatest(buildingTypeChange, areaChange) { buildingType, area ->
            if (area > 0f) {
                // With area above zero, every type ending in "无建筑物" is disabled, and a currently
                // chosen one is cleared. With area zero, all other types are disabled instead. For
                // types ["A", "B无建筑物"], area 50 disables [1] and area 0 disables [0].
                selectedBuildingTypes.clear()
                selectedBuildingTypes.addAll(buildingTypes().mapIndexedNotNull { index, type ->
                    if (type.endsWith("无建筑物")) index else null
                })
                if (buildingType.toString().endsWith("无建筑物")) {
                    resetBuildingType()
                }
                selectedBuildingTypes
            } else {
                selectedBuildingTypes.clear()
                selectedBuildingTypes.addAll(buildingTypes().mapIndexedNotNull { index, type ->
                    if (!type.endsWith("无建筑物")) index else null
                })
                if (!buildingType.toString().endsWith("无建筑物")) {
                    resetBuildingType()
                }
                selectedBuildingTypes
            }
        }.subscribe {
            // The work is done as a side effect inside the combiner; the subscriber only logs the
            // disabled indices.
            Logger.debug("dissableIndics  $selectedBuildingTypes")
        }.disposeWith(disposables())
        findViewById<LinearLayout>(R.id.ll_rent_building_type).setOnClickListener {
            onBuildingTypeClick(it)
        }
        findViewById<LinearLayout>(R.id.ll_industury_common).setOnClickListener { onIndustryClick(it) }
        // The sell point row may be absent from the layout, so the click is set only when it
        // exists.
        findViewById<LinearLayout>(R.id.ll_rent_sell_point)?.setOnClickListener { onSellPointClick(it) }
        // throttleFirst ignores repeat taps within 800 ms. onSaveDraft runs its own validation.
        RxView.clicks(findViewById<Button>(R.id.bt_publish_save))
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSaveDraft() }
            .disposeWith(disposables())
        // Validation runs as a filter, so onPublish is called only for a form that passed
        // validateInput and has already been copied into rentBean.
        RxView.clicks(findViewById<Button>(R.id.bt_publish_immediately))
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { validateInput() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPublish() }
            .disposeWith(disposables())
        findViewById<LinearLayout>(R.id.ll_rent_rent_property_time).setOnClickListener { onPropertyTimeClick(it) }
    }

    /**
     * The field is read once into a local. The user id is stamped on rent just before the map is
     * built, and the keys "Rent", "RentDetail", "InfoPrivate" and "draft" are what the presenter
     * receives.
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> {
        val rentBean = rentBean
        rentBean?.rent?.userid = userSession.account.currentUser()?.id
        val params = lruCacheOf<String, Any?>()
        params["Rent"] = rentBean?.rent
        params["RentDetail"] =rentBean?.rentDetail
        params["InfoPrivate"] = rentBean?.infoPrivate
        params["draft"] = rentBean?.isDraft
        return Flowable.just(params)
    }

    override fun create2(): AccountContract2.AccountPresenter<AccountContract2.AccountView> {
        // The presenter is built with the rent data type's extra URL.
        return PlantDetailPresenter2(FactoryRentDataType.extra.url)
    }

    /**
     * Same draft and id handling as setDetailJson, except that a positive id closes the screen
     * instead of opening the share dialog.
     */
    override fun setFormJson(formJson: JsonObject) {
        if (rentBean?.isDraft == true) {
            ToastUtils.showMessage("草稿发布成功！")
            finishActivity()
            return
        }
        val lid = formJson["data"]?.asString?.toIntOrNull()?:0
        if (lid > 0) {
            finishActivity()
        } else {
            showLackPublishCountDialog()
        }
    }

    override fun getRepository(): DataType {
        return rentTypeHolder
    }

    /**
     * The value is kept as cfid; getShareTitle, the share link and the video bundle's "video:pid"
     * read it.
     */
    override fun setHint(hint: String) {
        rentBean?.rent?.cfid = hint
    }

    @SuppressLint("SetTextI18n")
    override fun setSelectedAddress(address: Region?) {
        onRegionChange(address)
        val etLocation = findViewById<TextView>(R.id.tv_content_common_area_select)
        etLocation.text = "${address?.province?:""}${address?.city?:""}${address?.area?:""}"
        rentBean?.rent?.provinceid = address?.provinceCode
        rentBean?.rent?.city_id = address?.cityCode
        rentBean?.rent?.area_id = address?.areaCode
    }

    override fun setupWindow() {

    }

    // Parse draft about form json content
    override fun onSubmit(result: String) {
        // Takes the JSON before the first "&" that buildRentJson appends. A result with no "&"
        // gives index -1, and substring then throws.
        val index = result.indexOf("&")
        val jsonStr = result.substring(0, index)
        rentBean = gson().fromJson<RalvoLixBean>(jsonStr, object : TypeToken<RalvoLixBean>() {}.type)
        // The region codes are dropped after loading a draft, so validateInput's area_id check
        // fails until a region is picked again.
        rentBean?.rent?.area_id = null
        rentBean?.rent?.city_id = null
        rentBean?.rent?.provinceid = null
    }

    /**
     * Builds the draft payload from the current form.
     */
    private fun buildRentJson(): String {
        // Copies raw field text without any checks, so a draft may hold incomplete values.
        // rentprice keeps the typed figure, unlike validateInput, which stores the unit-converted
        // value.
        rentBean?.rent?.title = findViewById<EditText>(R.id.et_adviertisement_common).text.toString()
        rentBean?.rent?.address = findViewById<EditText>(R.id.et_area_detail_common).text.toString()
        rentBean?.rent?.phone = findViewById<EditText>(R.id.et_content_contract_common).text?.toString()
        rentBean?.rent?.constructionarea = findViewById<AutoSetEditText>(R.id.et_construct_area_common).text.toString()
        rentBean?.rent?.landarea = findViewById<AutoSetEditText>(R.id.et_rent_landarea).text.toString()
        rentBean?.rent?.frontage = findViewById<AutoSetEditText>(R.id.et_empty_area_common).text.toString()
        rentBean?.rent?.rentprice = findViewById<AutoSetEditText>(R.id.et_total_money_common).text.toString()
        rentBean?.rentDetail?.content = findViewById<EditText>(R.id.et_rent_introduce).text.toString()
        rentBean?.rent?.rent_time = findViewById<EditText>(R.id.et_rent_time).text.toString()
        rentBean?.rentDetail?.thumbArr = getViewHolder()?.selectedFilePaths
        // The trailing "&" marks the end of the JSON; onSubmit cuts at the first "&".
        return gson().toJson(rentBean) + "&"
    }

    /**
     * Checks run in order, and the first failure toasts and returns false. Checks written as
     * error(...) throw an IllegalStateException; the catch at the end shows its message instead.
     * Only after every check passes are the fields written into rentBean, and true is returned
     * only from inside the area block.
     */
    private fun validateInput(): Boolean {
        try {
            if (findViewById<TextView>(R.id.tv_content_industury_common).isEmpty2()) {
                ToastUtils.showToast("行业 不可以为空")
                return false
            }
            if (findViewById<TextView>(R.id.tv_content_common_area_select).isEmpty2()) {
                ToastUtils.showToast("所在区域 未填写，请填写完整")
                return false
            }
            // getRepository always returns FactoryRentDataType here, so this check always runs.
            if (this.getRepository() == FactorySellDataType || this.getRepository() == FactoryRentDataType) {
                if (rentBean?.rent?.area_id.isEmpty2()) {
                    ToastUtils.showToast("所在城市区域 不可以为空")
                    // Clearing the label forces the region to be picked again, which refills
                    // area_id through setSelectedAddress.
                    findViewById<TextView>(R.id.tv_content_common_area_select).text = ""
                    return false
                }
            }
            if (findViewById<EditText>(R.id.et_area_detail_common).isEmpty2()) {
                ToastUtils.showToast("地址 未填写，请填写完毕")
                return false
            }
            // A null field or text counts as length 0 and passes.
            if ((findViewById<EditText>(R.id.et_area_detail_common)?.text?.toString()?.length ?: 0) > 30) {
                ToastUtils.showToast("地址 最多30个字，请修改后重新提交")
                return false
            }
            if (findViewById<EditText>(R.id.et_content_contract_common).isEmpty2()) {
                ToastUtils.showToast("联系方式 未填写，请登陆后重新刷新")
                return false
            }
            val phoneNumber = findViewById<EditText>(R.id.et_content_contract_common).text?.toString()
            if (phoneNumber?.isValidPhone() != true) {
                ToastUtils.showToast("请输入正确格式的手机号码")
                return false
            }
            findViewById<AutoSetEditText>(R.id.et_construct_area_common).text?.toString()?.toDoubleOrNull()
            if (findViewById<AutoSetEditText>(R.id.et_construct_area_common).isEmpty2()) {
                ToastUtils.showToast("建筑面积 未填写，请填写完毕")
                return false
            }
            // Length counts every character, decimal point included, so values of up to 10
            // characters pass.
            if ((findViewById<AutoSetEditText>(R.id.et_construct_area_common)?.text?.toString()?.length ?: 0) > 10) {
                ToastUtils.showToast("建筑面积 数值长度最多9位，请修改后重新提交")
                return false
            }
            // Blank or unparsable land area counts as 0.0 and passes; only negative numbers are
            // rejected.
            if ((findViewById<AutoSetEditText>(R.id.et_rent_landarea).text?.toString()?.toDoubleOrNull() ?: 0.0) < 0.0) {
                ToastUtils.showToast("土地面积 应大于0，请重新填写")
                return false
            }
            if ((findViewById<AutoSetEditText>(R.id.et_rent_landarea)?.text?.toString()?.length ?: 0) > 10) {
                ToastUtils.showToast("土地面积 数值长度最多9位，请修改后重新提交")
                return false
            }
            // Empty-land area is optional and only its length is checked.
            if (!findViewById<AutoSetEditText>(R.id.et_empty_area_common).isEmpty2()) {
                if ((findViewById<AutoSetEditText>(R.id.et_empty_area_common)?.text?.toString()?.length ?: 0) > 10) {
                    ToastUtils.showToast("空地面积 数值长度最多9位，请修改后重新提交")
                    return false
                }
            }
            // Rent is optional. When given, it must parse as a number and pass the decimal-part
            // and integer-part helpers.
            if (!findViewById<AutoSetEditText>(R.id.et_total_money_common).isEmpty2()) {
                if (findViewById<AutoSetEditText>(R.id.et_total_money_common).text.toString().toNumberStringOrNull() == null) {
                    ToastUtils.showToast("请输入正确格式的租金 ")
                    return false
                }
                if (!isDecimalPartValid(findViewById<AutoSetEditText>(R.id.et_total_money_common)?.text?.toString() ?: "")) {
                    ToastUtils.showToast("租金 小数点后最多两位,请修改后重新提交")
                    return false
                }
                if (!isIntegerPartValid(findViewById<AutoSetEditText>(R.id.et_total_money_common)?.text?.toString())) {
                    ToastUtils.showToast("租金 小数点前最多9位,请修改后重新提交")
                    return false
                }
            }
            if (findViewById<TextView>(R.id.tv_rent_rent_style).isEmpty2()) {
                ToastUtils.showToast("出租方式 未填写，请填写完毕")
                return false
            }
            if (findViewById<TextView>(R.id.tv_rent_building_type).isEmpty2()) {
                ToastUtils.showToast("建筑类型 未填写，请填写完毕")
                return false
            }
            // An unparsable or blank area becomes -1.0f, which skips both this check and the next.
            // Only an exact 0 (e.g. "0" or "0.0") requires a "无建筑物" type.
            val constructArea = findViewById<AutoSetEditText>(R.id.et_construct_area_common)?.text?.toString()?.toFloatOrNull() ?: -1.0f
            if (constructArea == 0.0f) {
                val buildingType = findViewById<TextView>(R.id.tv_rent_building_type)?.text?.toString()
                if (buildingType != null && !buildingType.endsWith("无建筑物")) {
                    ToastUtils.showToast("建筑面积为0，建筑类型只能选 无建筑物")
                    findViewById<TextView>(R.id.tv_rent_building_type).error = "建筑面积为0，建筑类型只能选 无建筑物"
                    return false
                }
            }
            // Any positive area forbids a type ending in "无建筑物"; the error also marks the building
            // type label.
            val constructAreaValue = findViewById<AutoSetEditText>(R.id.et_construct_area_common)?.text?.toString()?.toFloatOrNull() ?: -1.0f
            if (constructAreaValue > 0.0f) {
                val buildingType = findViewById<TextView>(R.id.tv_rent_building_type)?.text?.toString()
                if (buildingType != null && buildingType.endsWith("无建筑物")) {
                    ToastUtils.showToast("建筑面积大于0，建筑类型不能选 无建筑物")
                    findViewById<TextView>(R.id.tv_rent_building_type).error = "建筑面积大于0，建筑类型不能选 无建筑物"
                    return false
                }
            }
            if (findViewById<TextView>(R.id.tv_rent_sell_point).isEmpty2()) {
                ToastUtils.showToast("亮点 不可以为空")
                return false
            }
            if (!findViewById<EditText>(R.id.et_adviertisement_common).isEmpty2()) {
                if ((findViewById<EditText>(R.id.et_adviertisement_common)?.text?.toString()?.length ?: 0) > 50) {
                    ToastUtils.showToast("标题 最多50个字，请修改后重新提交")
                    return false
                }
            }
            // An empty title field leaves rent.title as it was instead of blanking it.
            if (!findViewById<EditText>(R.id.et_adviertisement_common).isEmpty2()) {
                rentBean?.rent?.title = findViewById<EditText>(R.id.et_adviertisement_common).text.toString()
            }
            rentBean?.rent?.address = findViewById<EditText>(R.id.et_area_detail_common).text.toString()
            rentBean?.rent?.phone = findViewById<EditText>(R.id.et_content_contract_common).text?.toString()
            // Stores the normalized number string; input that does not normalize throws with the
            // message shown as a toast.
            findViewById<AutoSetEditText>(R.id.et_construct_area_common).text.toString().toNumberStringOrNull()?.let {
                rentBean?.rent?.constructionarea = it
            } ?: error("建筑面积格式不正确")
            rentBean?.rent?.landarea = findViewById<AutoSetEditText>(R.id.et_rent_landarea).text.toString()
            // Empty-land area is stored normalized when valid and set to null otherwise, so a
            // cleared field removes the old value.
            if (!findViewById<AutoSetEditText>(R.id.et_empty_area_common).isEmpty2()
                && findViewById<AutoSetEditText>(R.id.et_empty_area_common).text.toString().toNumberStringOrNull() != null) {
                findViewById<AutoSetEditText>(R.id.et_empty_area_common).text.toString().toNumberStringOrNull()?.let {
                    rentBean?.rent?.frontage = it
                } ?: error("空地面积格式不正确")
            } else {
                rentBean?.rent?.frontage = null
            }
            // Blank or invalid money becomes 0.0, which converts to a zero price.
            val money = findViewById<AutoSetEditText>(R.id.et_total_money_common).text.toString()
                .toNumberStringOrNull()?.toDoubleOrNull() ?: 0.0
            // The unit is matched by exact label; a label not in priceUnits fails with the unit
            // error.
            val unit = priceUnits.find { it.label == findViewById<TextView>(R.id.tv_rent_money_unit).text.toString() }
                ?: error("租金单位不正确")
            // Per-area units are converted with the entered area as land; other units use their
            // own convert. The converted figure, not the typed one, is stored in rentprice, so an
            // edit session loads that figure into the money field under the default total-price
            // label.
            findViewById<AutoSetEditText>(R.id.et_construct_area_common)?.text?.toString()?.toDoubleOrNull()?.let { area ->
                val rentPrice = when (unit) {
                    is YuanSquarePerYear -> unit.copy(land = area).convert(money)
                    is YuanSquareMeterPerMonth -> unit.copy(land = area).convert(money)
                    else -> unit.convert(money)
                }
                // For per-area units, a converted price strictly between 0 and 1 clears the money
                // field and aborts.
                if ((unit is YuanSquarePerYear || unit is YuanSquareMeterPerMonth) && rentPrice > 0.0 && rentPrice < 1.0) {
                    findViewById<AutoSetEditText>(R.id.et_total_money_common).setText("")
                    error("当前单位为" + unit.label + ", 建筑面积*租金不能小于1万")
                }
                Logger.debug("租金：" + rentBean?.rent?.rentprice)
                rentBean?.rent?.rentprice = rentPrice.toString()
                if (!findViewById<EditText>(R.id.et_rent_introduce).isEmpty2()) {
                    rentBean?.rentDetail?.content = findViewById<EditText>(R.id.et_rent_introduce).text.toString()
                }
                if (rentBean?.rent?.area_id.isEmpty2()) {
                    rentBean?.rent?.area_id = "0"
                }
                // Rent time is optional. When present it must parse as a positive integer, so
                // "abc" and "0" both fail.
                if (!findViewById<EditText>(R.id.et_rent_time).isEmpty2()) {
                    if ((findViewById<EditText>(R.id.et_rent_time).text.toString().toIntOrNull() ?: 0) <= 0) {
                        error("可租时长必须大于0")
                    }
                }
                rentBean?.rent?.rent_time = findViewById<EditText>(R.id.et_rent_time).text.toString()
                // Before the video section is attached, these fall back to the listing's stored
                // video id and price.
                rentBean?.rent?.videoid = videoFragment().videoId()
                rentBean?.rent?.video_money = videoFragment().videoPrice()
                // Clears any warning toast left by the streams before the publish continues.
                ToastUtils.cancelToast()
                return true
            }
            // Reached only when the area passes the earlier checks but does not parse as a Double.
            error("请填写建筑面积")
        } catch (e: Exception) {
            ToastUtils.showMessage(e.message)
            return false
        }
    }

    /**
     * Saves the unit whose label is contained in the current label text, so the next new listing
     * starts with it.
     */
    override fun onStop() {
        super.onStop()
        val selectedUnit = priceUnits.find { findViewById<TextView>(R.id.tv_rent_money_unit).text.toString().contains(it.label) }
        val unitLabel = selectedUnit?.label
        if (!unitLabel.isNullOrBlank()) {
            prefs.edit().putString("rent.unit", unitLabel).apply()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is the detail screen. Result 200 with an empty bean, or with no data at all,
        // closes this screen. A returned bean replaces rentBean and turns needsRefresh off.
        if (100 == requestCode && 200 == resultCode && data != null) {
            if (data.extras?.getSerializable("publishBean").isEmpty2()) {
                finish()
            } else {
                needsRefresh = false
                rentBean = data.extras?.getSerializable("publishBean") as? RalvoLixBean
            }
        } else if (100 == requestCode && 200 == resultCode && data == null) {
            finish()
        } else if (requestCode == 5) {
            if (data != null) {
                val pathList = data.getSerializableExtra("photo_list") as? ArrayList<String> ?: emptyList()
                getViewHolder()?.appendPaths(pathList)
            }
        } else if (PlantPublishPlanActivity.REQUEST_CODE == requestCode) {
            val extra = data?.extras?.getString("error")
            if (resultCode == PlantPublishPlanActivity.REQUEST_CODE && !extra.isNullOrBlank()) {
                ToastUtils.showMessage("发布失败，请稍后再试")
            } else {
                ToastUtils.showMessage("发布成功")
                launch {
                    delay(600)
                    this@RalvoLixActivity.runCatching { finish() }
                }
            }
        }
    }

    /**
     * Reused as the edit-mode test: true only when the "key4" extra is non-empty.
     */
    override fun isVisible(): Boolean {
        return intentExtras()["key4"].isEmpty2().not()
    }

    /**
     * Fills every view from rentBean; the isEdit argument is not read. The region codes go to
     * setEditedRegion, and null codes become empty strings.
     */
    override fun setLoadingState(isEdit: Boolean) {
        val rentBean = rentBean ?: return
        val region = Region()
        region.areaCode = rentBean.rent?.area_id ?: ""
        region.cityCode = rentBean.rent?.city_id?: ""
        region.provinceCode = rentBean.rent?.provinceid?: ""
        setEditedRegion(region)

        // Stored coordinates are shown as they are, latitude (point_y) first, without the
        // formatting used for map picks.
        if (!rentBean.rent?.point_x.isEmpty2() && !rentBean.rent?.point_y.isEmpty2()) {
            findViewById<TextView>(R.id.tv_content_location_common).text =
                "纬度:" + (rentBean.rent?.point_y ?: "") + "   经度:" + (rentBean.rent?.point_x ?: "")
        }
        // Null tags are dropped before they are mapped to sell point names; tags without a
        // matching item are skipped too.
        val tags = ArrayList<Int?>()
        tags.addAll(rentBean.rent?.zu_tag ?: emptyList())
        rentBean.rent?.zu_tag = tags.filterNotNull()
        val sellPointNames = rentBean.rent?.zu_tag?.mapNotNull { tag ->
            sellPointItems()?.find { it.code() == tag }?.name
        }
        findViewById<TextView>(R.id.tv_rent_sell_point)?.text = sellPointNames?.joinToString()

        findViewById<EditText>(R.id.et_area_detail_common).setText(rentBean.rent?.address ?: "")
        findViewById<EditText>(R.id.et_content_contract_common).setText(rentBean.rent?.phone ?: "")
        findViewById<EditText>(R.id.et_adviertisement_common).setText(rentBean.rent?.title ?: "")
        findViewById<AutoSetEditText>(R.id.et_total_money_common).setText(rentBean.rent?.rentprice ?: "")
        // Industry and building type are stored one-based, so "3" selects index 2. Rent style is
        // stored zero-based. Out-of-range or unparsable values show an empty label.
        findViewById<TextView>(R.id.tv_content_industury_common).text = industries().getOrNull(rentBean.rent?.industry?.toIntOrNull()?.let { it - 1 } ?: -1) ?: ""
        findViewById<TextView>(R.id.tv_rent_building_type).text = buildingTypes().getOrNull(rentBean.rentDetail?.buildingType?.toIntOrNull()?.let { it - 1 } ?: -1) ?: ""
        findViewById<TextView>(R.id.tv_rent_rent_style).text = rentStyles().getOrNull(rentBean.rent?.rentalInformation?.toIntOrNull() ?: -1) ?: ""
        if (!rentBean.rent?.constructionarea.isNullOrBlank()) {
            findViewById<AutoSetEditText>(R.id.et_construct_area_common).setText(rentBean.rent?.constructionarea)
        }
        findViewById<AutoSetEditText>(R.id.et_rent_landarea).setText(rentBean.rent?.landarea ?: "")
        findViewById<AutoSetEditText>(R.id.et_empty_area_common).setText(rentBean.rent?.frontage ?: "")
        findViewById<EditText>(R.id.et_rent_introduce).setText(rentBean.rentDetail?.content?: "")
        // A stored rent time of 0 is shown as an empty field rather than "0".
        if (rentBean.rent?.rent_time?.toIntOrNull() == 0){
            findViewById<EditText>(R.id.et_rent_time).setText("")
        }else{
            findViewById<EditText>(R.id.et_rent_time).setText(rentBean.rent?.rent_time)
        }
        // property_time is either seconds since epoch or already formatted text
        rentBean.rent?.property_time?.toIntOrNull()?.takeIf { it > 0 }?.let {
            findViewById<TextView>(R.id.tv_rent_property_time_content).text =
                SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date(it * 1000L))
        } ?: try {
            val propertyTime = rentBean.rent?.property_time ?: ""
            rentBean.rent?.property_time = SimpleDateFormat("yyyy年MM月", Locale.CHINA).parse(propertyTime).time.toString().take(10)
            findViewById<TextView>(R.id.tv_rent_property_time_content).text = propertyTime
        } catch (e: Exception) {
            rentBean.rent?.property_time = "0"
        }
        // Uses the field rather than the local, and adds the stored image paths to the grid.
        getViewHolder()?.appendPaths(this.rentBean?.rentDetail?.thumbArr ?: emptyList())
    }

    /**
     * Validation also copies the form into rentBean, so the detail screen receives current values
     * under "key3", with the chosen image paths under "key6". Request code 100 is handled in
     * onActivityResult.
     */
    private fun onPerfectInfoClick(view: View) {
        if (validateInput()) {
            val intent = Intent(this, RalvoLixDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("key1", FactoryRentDataType)
            bundle.putString("key2", "完善出租信息")
            bundle.putSerializable("key3", rentBean)
            bundle.putBoolean("key4", editMode)
            bundle.putBoolean("key5", needsRefresh)
            bundle.putStringArrayList("key6", getViewHolder()?.selectedFilePaths as? ArrayList<String> ?: ArrayList())
            intent.putExtras(bundle)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Computed lazily on first access in the scroll listener, so the video id, cover, title and
     * price are the values present at that moment; later edits do not change the bundle.
     */
    private val videoBundle by lazy {
        bundleOf(
            "video:publish:vid" to rentBean?.rent?.videoid,
            "video:cover:path:output" to rentBean?.rent?.coverurl,
            "video:publish:title" to videoFragment().currentTitle(),
            "video:publish:userid" to userSession.account.currentUser()?.id,
            "video:type" to getRepository().code(),
            "video:publish:price" to rentBean?.rent?.video_money,
            "video:pid" to rentBean?.rent?.cfid
        )
    }

    /**
     * Reused by the scroll listener to avoid allocating a Rect on every scroll event.
     */
    private val visibleRect = Rect()

    // Attaches the video section once its container scrolls into view
    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        findViewById<FrameLayout>(R.id.scene_container).getLocalVisibleRect(visibleRect)
        // getLocalVisibleRect fills visibleRect with the container's visible part in its own
        // coordinates; a top of 0 or less means its top edge is on screen.
        Logger.debug("preDraws ${visibleRect.toShortString()}")
        if (visibleRect.top <= 0) {
            val vgScrollView = findViewById<NestedScrollView>(R.id.nsl_parent)
            // The listener removes itself so the attach happens only once; attachTo also returns
            // early if a scene already exists.
            vgScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            videoFragment().attachTo(this, findViewById<FrameLayout>(R.id.scene_container).id, videoBundle)
            videoFragment().updateTitle(rentBean?.rent?.title?: "")
        }
    }

    /**
     * isDraft is set before validation, so setFormJson and setDetailJson treat the result as a
     * draft. A failed validation leaves the flag set until onPublish clears it. Edit mode updates
     * the listing and a new listing is published.
     */
    private fun onSaveDraft() {
        rentBean?.isDraft = true
        if (validateInput()) {
            if (isVisible()) {
                getPresenter()?.update()
            } else {
                getPresenter()?.publish()
            }
        }
    }

    /**
     * Called only after the publish button's filter has validated the form; it clears the draft
     * flag before calling the presenter.
     */
    private fun onPublish() {
        rentBean?.isDraft = false
        if (isVisible()) {
            getPresenter()?.update()
        } else {
            getPresenter()?.publish()
        }
    }

    private fun resetBuildingType() {
        // The reset is posted with delayOnMain rather than changed inside the stream's combiner;
        // the label change then feeds back into that stream once.
        delayOnMain {
            // An empty label is left alone: setting it again would report a change and reset anew.
            findViewById<TextView>(R.id.tv_rent_building_type).takeIf { it.text.isNotEmpty() }?.text = ""
        }.disposeWith(disposables())
    }

    /**
     * Shows the rent unit selector.
     */
    private fun onUnitClick(view: View) {
        // The current unit is found with contains, and an unmatched label preselects index 0.
        // Picking a unit sets the label, which feeds every stream built on unitTextChange.
        Logger.debug("show unit selector")
        val stringList = arrayListOf<String>()
        priceUnits.forEach {
            stringList.add(it.label)
        }
        val currentUnitIndex = priceUnits.indexOfFirst {
            findViewById<TextView>(R.id.tv_rent_money_unit).text.toString().contains(it.label)
        }
        showSingleChoiceDialog("请选择租金单位", stringList, if (currentUnitIndex >= 0) currentUnitIndex else 0) { index, _ ->
            findViewById<TextView>(R.id.tv_rent_money_unit).text = priceUnits.getOrNull(index)?.label ?: ""
        }
    }

    /**
     * Opens the region picker.
     */
    private fun onCommonAreaClick(view: View) {
        addressHolder.showPicker()
    }

    /**
     * Handles the location selection button click.
     */
    private fun onLocationClick(view: View) {
        // The map screen receives the typed detail address and the selected city.
        V2MapFilterActivity.start(asBaseActivity(), findViewById<EditText>(R.id.et_area_detail_common)?.text?.toString()?:"", addressHolder.getSelectedCity())
    }

    private fun onRentStyleClick(view: View) {
        // Rent style is stored as the zero-based index, which setLoadingState reads back without
        // an offset.
        showSingleChoiceDialog("请选择出租方式 ", rentStyles(), getSelectedIndex(rentStyles(), findViewById<TextView>(R.id.tv_rent_rent_style).text.toString())) { index, _ ->
            findViewById<TextView>(R.id.tv_rent_rent_style).text = rentStyles().getOrNull(index) ?: ""
            rentBean?.rent?.rentalInformation = index.toString()
        }
    }

    private fun onBuildingTypeClick(view: View) {
        // The dialog is built before the disabled indices are applied. If the current selection is
        // disabled, the preselection is cleared so a forbidden type is not offered as chosen.
        val dialog = buildSingleChoiceDialog("请选择建筑类型 ", buildingTypes(), getSelectedIndex(buildingTypes(), findViewById<TextView>(R.id.tv_rent_building_type).text.toString())) { index, _ ->
            findViewById<TextView>(R.id.tv_rent_building_type).text = buildingTypes().getOrNull(index) ?: ""
            // Stored one-based; setLoadingState subtracts 1.
            rentBean?.rentDetail?.buildingType = (index + 1).toString()
        }
        if (selectedBuildingTypes.contains(dialog.getSelectedIndex())) {
            dialog.setSelectedIndex(-1)
        }
        dialog.getBuilder().itemsDisabledIndices(*selectedBuildingTypes.toTypedArray())
        dialog.notifyItemsChanged()
    }

    private fun onIndustryClick(view: View) {
        showSingleChoiceDialog("请选择行业", industries(), getSelectedIndex(industries(), findViewById<TextView>(R.id.tv_content_industury_common).text.toString())) { index, _ ->
            findViewById<TextView>(R.id.tv_content_industury_common).text = industries().getOrNull(index) ?: ""
            // Stored one-based; setLoadingState subtracts 1.
            rentBean?.rent?.industry = (index + 1).toString()
        }
    }

    /**
     * items and options come from the same sellPoints() list. Stored tags map to names, and the
     * names to the indices preselected in the dialog. On confirm, the chosen names map back to tag
     * codes, and names with no matching item are dropped.
     */
    private fun onSellPointClick(view: View) {
        val items = sellPoints()
        val options = sellPoints()
        val selected = rentBean?.rent?.zu_tag?.mapNotNull { tag ->
            sellPointItems()?.find { it.code() == tag }?.name
        } ?: emptyList()
        showMultiDialog("亮点", items, options.indicesOf(selected)) { indices ->
            val names = indices.mapNotNull { items.getOrNull(it) }
            findViewById<TextView>(R.id.tv_rent_sell_point).text = names.joinToString()
            rentBean?.rent?.zu_tag = names.mapNotNull { name -> sellPointItems()?.find { it.name == name }?.code() }
        }
    }

    /**
     * Only year and month are shown. Unparsable picker values become 0. The calendar keeps the
     * current time of day on the first of the month, and the first 10 digits of the millis give
     * seconds. autoDismiss is off, so both buttons dismiss the dialog themselves.
     */
    private fun onPropertyTimeClick(view: View) {
        datePicker.setPickerVisibility(true, true, false)
        val gravity = GravityEnum.CENTER
        MaterialDialog.Builder(asBaseActivity())
            .title("请选择日期")
            .autoDismiss(false)
            .titleGravity(gravity)
            .buttonsGravity(gravity)
            .negativeText("取消")
            .positiveText("确定")
            .customView(datePicker.dialogView, false)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .onPositive { dialog, _ ->
                val values = datePicker.getFormatSelected()
                val year = values[0].toIntOrNull() ?: 0
                val month = values[1].toIntOrNull() ?: 0
                findViewById<TextView>(R.id.tv_rent_property_time_content).text = "${year}年${month}月"
                val rent = rentBean?.rent
                if (rent != null) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    // stored as seconds since epoch
                    rent.property_time = calendar.timeInMillis.toString().take(10)
                }
                Logger.debug("on date set $values")
                dialog.dismiss()
            }
            .show()
    }

    /**
     * One section per activity, so the title pushed by the title field and the scene created in
     * attachTo share the same state.
     */
    private val videoSection = VideoSection()

    /** The short-video part of the form. */
    private fun videoFragment(): VideoSection = videoSection

    /**
     * The short-video part of the form: [FacVideoPublishScene] hosted in the form's container once
     * it scrolls into view, in a navigation scene, through which it starts the picker and publish
     * screens. The scene registers the uploaded video's id in its scope; title and price are the
     * ones the form hands it. Before the scene is attached the listing keeps its
     * stored video.
     */
    inner class VideoSection {
        /**
         * Stays null until the navigation scene's factory creates the scene in attachTo.
         */
        private var scene: FacVideoPublishScene? = null
        private var title: String = ""
        private var price: BigDecimal? = null

        /**
         * A second call does nothing. The price is read from args under the Destination price key,
         * and it is null when that key is absent or not a BigDecimal.
         */
        fun attachTo(activity: Activity, @IdRes containerId: Int, args: Bundle) {
            if (scene != null) return
            price = args.getSerializable(Destination.ShortVideo.ShortVideoPublish.PRICE) as? BigDecimal
            // The factory runs when the navigation scene is built: it applies args to the new
            // scene and records it in scene before the scene is shown in containerId.
            NavigationSceneUtility.setupWithActivity(activity, FacVideoPublishScene::class.java)
                .rootSceneComponentFactory { _: ClassLoader, _: String, _: Bundle? ->
                    FacVideoPublishScene().also {
                        it.setArguments(args)
                        scene = it
                        // the short-video component hands in its Host (and loads its modules) on this first call
                        facInteract.router = it
                    }
                }
                .drawWindowBackground(false)
                .toView(containerId)
                .build()
        }

        fun updateTitle(text: String) {
            title = text
        }

        fun currentTitle(): String = title

        /**
         * Before the scene exists, or when its scope has no id, this falls back to the listing's
         * stored video id.
         */
        fun videoId(): String? =
            scene?.scope?.getService<String>(Destination.ShortVideo.ShortVideoPublish.VID) ?: rentBean?.rent?.videoid

        fun videoPrice(): BigDecimal? = price ?: rentBean?.rent?.video_money
    }

    /**
     * Does the same as the rent style dialog callback: the label is set, and the index is stored
     * zero-based.
     */
    class RentStyleUpdater(private val activity: RalvoLixActivity) :
        (Int, CharSequence) -> Unit {
        override fun invoke(index: Int, rentStyle: CharSequence) {
            activity.findViewById<TextView>(R.id.tv_rent_rent_style).text = rentStyle.toString()
            activity.rentBean?.rent?.rentalInformation = index.toString()
        }
    }

    object DefaultRentSupplier : () -> FactoryRentDataType {
        override fun invoke(): FactoryRentDataType {
            return FactoryRentDataType
        }
    }

    /**
     * Casts both inputs to CharSequence and parses them, with 0.0 for unparsable text; the pair is
     * returned through an unchecked cast to R.
     */
    class NumberPairCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        override fun apply(area: T1, price: T2): R {
            val rentArea = (area as CharSequence).toString().toDoubleOrNull() ?: 0.0
            val rentPrice = (price as CharSequence).toString().toDoubleOrNull() ?: 0.0
            return (rentArea to rentPrice) as R
        }
    }

    /**
     * Clears the label only when it has text, and always clears the stored building type.
     */
    class BuildingTypeClearer(private val activity: RalvoLixActivity) : () -> Unit {
        override fun invoke() {
            if (!isEmpty2(activity.findViewById<TextView>(R.id.tv_rent_building_type)?.text)) {
                activity.findViewById<TextView>(R.id.tv_rent_building_type)?.text = null
            }
            activity.rentBean?.rentDetail?.buildingType = null
        }
    }

    class TagSelectionHandler(private val activity: RalvoLixActivity) :
        (Array<Int>) -> Unit {
        /**
         * Selected indices map to dictionary names, and the names to tag ids of the options that
         * carry them. The label joins the same names with ",", using an empty string for an
         * out-of-range index.
         */
        override fun invoke(selectOptionArray: Array<Int>) {
            val tagsFromConfig = selectOptionArray.mapNotNull {
                getDictOptionNames().getOrNull(it)
            }
            activity.rentBean?.rent?.let {
                it.zu_tag = getDictOptions()?.filter { it.name in tagsFromConfig }?.map { it.tagId() } ?: emptyList()
            }
            Logger.log("选中的是" + activity.rentBean?.rent?.zu_tag)
            activity.findViewById<TextView>(R.id.tv_rent_sell_point)?.text =
                selectOptionArray.joinToString(separator = ",", transform = ConfigNameMapper)
        }

        object ConfigNameMapper : (Int) -> CharSequence {
            override fun invoke(it: Int): CharSequence {
                return getDictOptionNames().getOrNull(it) ?: ""
            }
        }
    }

    /**
     * Stores the industry one-based, matching setLoadingState's offset of 1.
     */
    class IndustrySetter(private val activity: RalvoLixActivity) : Function2<Int, CharSequence, Unit> {
        override fun invoke(index: Int, item: CharSequence) {
            activity.findViewById<TextView>(R.id.tv_content_industury_common).text =
                item
            activity.rentBean?.rent?.industry = (index+1).toString()
        }
    }

    /**
     * The price text is parsed with a 0.0 fallback; the second input must be a PriceUnit or the
     * cast throws.
     */
    class PriceAndTypeCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        override fun apply(price: T1, rentType: T2): R {
            val rentPrice = (price as CharSequence).toString().toDoubleOrNull() ?: 0.0
            return (rentPrice to rentType as PriceUnit) as R
        }
    }

    object NoOpThrowableHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    /**
     * Stores the building type one-based, like onBuildingTypeClick.
     */
    class BuildingTypeSetter(private val activity: RalvoLixActivity) :
        Function2<Int, CharSequence, Unit> {
        override fun invoke(type: Int, text: CharSequence) {
            activity.findViewById<TextView>(R.id.tv_rent_building_type).text = text.toString()
            activity.rentBean?.rentDetail?.buildingType = (type + 1).toString()
        }
    }

    /**
     * Keeps at most three digits after the first '.': for "1.23456", index 1 leaves 5 decimals, so
     * everything from position 5 is deleted, giving "1.234".
     */
    object DecimalLengthLimiter : (TextViewAfterTextChangeEvent) -> Unit {
        override fun invoke(event: TextViewAfterTextChangeEvent) {
            val editable = event.editable() ?: return
            if (editable.contains(".")) {
                val index = editable.indexOf(".")
                if (index >= 0 && editable.length - index - 1 > 3) {
                    editable.delete(index + 4, editable.length)
                }
            }
        }
    }

    object PositiveFloatPredicate : (Float) -> Boolean {
        override fun invoke(value: Float): Boolean {
            return value > 0f
        }
    }

    /**
     * Ignores the second and third values and returns the first through an unchecked cast.
     */
    class FirstValueSelector<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
        override fun apply(t1: T1, t2: T2, t3: T3): R {
            return t1 as R
        }
    }

    object TextValueMapper : (CharSequence) -> String {
        override fun invoke(it: CharSequence): String {
            return it.toString()
        }
    }

    object StringConverter : (CharSequence) -> String {
        override fun invoke(it: CharSequence): String {
            return it.toString()
        }
    }

    /**
     * Unparsable text becomes -1f rather than 0f, so a later non-negative filter drops it.
     */
    object FloatParser : (CharSequence) -> Float {
        override fun invoke(it: CharSequence): Float {
            return it.toString().toFloatOrNull() ?: -1f
        }
    }

    object TextContentMapper : (CharSequence) -> String {
        override fun invoke(it: CharSequence): String {
            return it.toString()
        }
    }

    object NoOpThrowableConsumer : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    /**
     * This subclass keeps the generic type so Gson can read RalvoLixBean.
     */
    class RalvoLixBeanToken : TypeToken<RalvoLixBean>()
}
