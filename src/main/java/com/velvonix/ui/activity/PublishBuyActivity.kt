package com.velvonix.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity

import androidx.core.text.HtmlCompat

import com.velvonix.common.BasePublishActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.velvonix.library.config.getBuildingTypeList
import com.velvonix.library.config.getIndustryList
import com.velvonix.library.config.getLandNatureList
import com.velvonix.library.config.getTransferModeList
import com.velvonix.library.exts.arrayMap
import com.velvonix.library.exts.createAnimatedOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.runDelayed
import com.velvonix.library.scene.CityEventSelectScene
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.mvp.bean.vo.UMShareBean
import com.app.mvp.presenter.PublishBuyPresenter
import com.velvonix.mvp_new.bean.PublishBuyBean
import com.velvonix.mvp_new.bean.getRegisterLocation
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.DataType
import com.velvonix.utils.addTo
import com.velvonix.utils.asFlowable
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.finishActivity
import com.velvonix.utils.hasAtMostTwoDecimals
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.orDefault
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Flowable
import account.session.UserSession
import org.koin.core.component.inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.withContext

import app.mvp.contract.PublishBuyContract

/**
 * Works as both the publish screen and the view side of PublishBuyContract. The base class
 * supplies the presenter, the compositeDisposable, addressHolder and the coroutine scope used by
 * launch.
 */
class PublishBuyActivity :
    BasePublishActivity<PublishBuyContract.Presenter<PublishBuyContract.View>, PublishBuyContract.View>(),
    PublishBuyContract.View {

    /**
     * The single model behind the form. It is rebuilt in initWidget, replaced wholesale by
     * onSubmit and by a result from the detail screen, and always written through safe calls, so
     * any write made while it or a sub-bean is null is silently dropped.
     */
    var publishBean: PublishBuyBean? = null
    /**
     * Set only in initWidget, from isVisible(). Its only use is being forwarded to the detail
     * screen as the "key4" extra.
     */
    private var isEditMode: Boolean = false
    /**
     * Starts true and flips to false once the detail screen has returned a bean. It is forwarded
     * as "key5" so the detail screen can tell whether it is getting a bean it has already edited.
     */
    private var pendingBeanRefresh: Boolean = true
    override val layoutId: Int = R.layout.activity_publish_buy
    // indices of building types that may not be chosen for the current building area
    private val selectedBuildTypeIndexes: MutableList<Int> = ArrayList()

    /**
     * Resolved lazily to the FactoryBuyDataType object and returned by getRepository.
     */
    private val dataSource: DataType by lazy { FactoryBuyDataType }
    /**
     * Holds the registration location. It is filled from the first city event, from the region
     * scene pushed by the register row, or from the names stored in the bean in edit mode.
     */
    val addressHelper = Region()

    /**
     * Injected through Koin. It supplies the default contact phone and the user id stamped into
     * the request parameters.
     */
    private val userSession: UserSession by inject()

    override fun getRepository(): DataType = dataSource
    /**
     * The presenter is built around the url carried in FactoryBuyDataType.extra.
     */
    override fun createPresenter(): PublishBuyContract.Presenter<PublishBuyContract.View> =
        PublishBuyPresenter(FactoryBuyDataType.extra.url)
    override fun getLayoutResId(): Int = layoutId

    /**
     * The order matters. The bean is created or loaded before any listener or stream is attached,
     * so every later write lands in the bean that will be submitted.
     */
    override fun initWidget() {
        super.initWidget()

        // Legacy HTML mode lets the font tag colour only the asterisk that marks required fields.
        val tip = HtmlCompat.fromHtml(
            "温馨提示：“<font color='#ff4455'>*</font>”为必填项",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        findViewById<TextView>(R.id.tv_pub_buy_borrow_tip).text = tip

        findViewById<LinearLayout>(R.id.ll_perfect_information).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_perfect_information).setOnClickListener {
            // Validation runs first, and it also copies tax, company name, numbers and texts into
            // the bean. The detail screen therefore receives an up-to-date bean. Request code 100
            // is matched in onActivityResult.
            if (validateForm()) {
                val intent = Intent(this, PublishBuyDetailActivity::class.java)
                val bundle = Bundle().apply {
                    // The four keys carry the data type, the screen title, the current bean and
                    // the two flags. The receiving screen must read them under the same names.
                    putSerializable("key1", FactoryBuyDataType)
                    putString("key2", "完善求购信息")
                    putSerializable("key3", publishBean)
                    putBoolean("key4", isEditMode)
                    putBoolean("key5", pendingBeanRefresh)
                }
                intent.putExtras(bundle)
                startActivityForResult(intent, 100)
            }
        }

        // New entry. All three sub-beans are created up front so that the safe-call writes
        // elsewhere (buy, buyDetail, infoPrivate) take effect.
        if (!isVisible()) {
            val bean = PublishBuyBean().apply {
                buy = PublishBuyBean.BuyBean()
                buyDetail = PublishBuyBean.BuyDetailBean()
                infoPrivate = PublishBuyBean.InfoPrivateBean()
            }
            publishBean = bean

            // The contact field is prefilled with the logged-in user's phone. It is left empty
            // when there is no user info.
            findViewById<EditText>(R.id.et_content_contract_buy_want).setText(
                userSession.account.userInfo?.phone ?: ""
            )
            publishBean?.buy?.phone = userSession.account.userInfo?.phone.toString()
            isEditMode = false
        } else {
            // Edit entry. The bean is read from the same "key4" extra that isVisible tests. A
            // missing or wrong-typed value falls back to an empty PublishBuyBean. Passing true
            // makes setLoadingState also load the registration names.
            publishBean = intentExtras.getSerializable("key4") as? PublishBuyBean
                ?: PublishBuyBean()
            isEditMode = true
            setLoadingState(isVisible())
        }

        // Only when no province and city are known yet does this coroutine run on the IO
        // dispatcher. It takes the first city event, or an empty Region if there is none, copies
        // its codes into the bean's register fields, and then runs RefreshRegionArea on the main
        // thread.
        if (!addressHelper.hasProvinceAndCity()) {
            launch(Dispatchers.IO) {
                val cityFromRegion = AddressCompact.getCityEvents().awaitFirstOrNull()
                addressHelper.copyFrom(cityFromRegion ?: Region())
                publishBean?.buy?.register_pro = addressHelper.provinceCode
                publishBean?.buy?.register_city = addressHelper.cityCode
                publishBean?.buy?.register_area = addressHelper.areaCode
                withContext(Dispatchers.Main, RefreshRegionArea(this@PublishBuyActivity))
            }
        }

        findViewById<LinearLayout>(R.id.ll_buy_register_area).setOnClickListener {
            // The picked region's codes go into the bean and its names into the register label.
            getRootNavigationScene().push(
                CityEventSelectScene.newInstance(select = addressHelper),
                createAnimatedOptions(RegisterDialogHandler(this@PublishBuyActivity))
            )
        }

        (findViewById<Button>(R.id.bt_publish_immediately).background as? GradientDrawable)?.setColor(-14576141)
        findViewById<LinearLayout>(R.id.ll_buy_want_area).setOnClickListener {
            addressHolder.showPicker()
        }

        // These two subscriptions only log each edit of the building-area and land-area fields.
        // Adding them to compositeDisposable ends them together with the screen's other streams.
        RxTextView.afterTextChangeEvents(findViewById<AutoSetEditText>(R.id.et_buy_constructure_area))
            .subscribe({ event ->
                Logger.debug(event.toString())
            }, { error ->
                error.printStackTrace()
            }).addTo(compositeDisposable)

        RxTextView.afterTextChangeEvents(findViewById<AutoSetEditText>(R.id.et_landarea_buy))
            .subscribe({ event ->
                Logger.debug(event.toString())
            }, { error ->
                error.printStackTrace()
            }).addTo(compositeDisposable)

        // The automatic title exists only for new entries, so a loaded title in edit mode is never
        // overwritten. RxTextView.textChanges emits the current text on subscribe. As a result
        // combineLatest produces a first title right away and then one on every change to any of
        // the four fields.
        if (!isVisible()) {
            val buyAreaObservable = RxTextView
                .textChanges(findViewById<TextView>(R.id.tv_content_buy_want_area))
                .map { it.toString() }

            val buildAreaObservable = RxTextView
                .textChanges(findViewById<AutoSetEditText>(R.id.et_buy_constructure_area))
                .map { it.toString() }

            val landAreaObservable = RxTextView
                .textChanges(findViewById<AutoSetEditText>(R.id.et_landarea_buy))
                .map { it.toString() }

            val buildTypeObservable = RxTextView
                .textChanges(findViewById<TextView>(R.id.tv_content_buy_area_build_type))
                .map { it.toString() }

            Observables
                .combineLatest(
                    buyAreaObservable,
                    buildAreaObservable,
                    landAreaObservable,
                    buildTypeObservable
                ) { buyArea, buildArea, landArea, buildType ->
                    when {
                        // The first two branches give the same text, because land area only
                        // decides which branch matches. For example, area chosen, building area
                        // "500", land area empty and a building type chosen gives 求购 + city +
                        // 建筑面积500㎡ + type + 厂房. A non-numeric building area fails both branches
                        // and falls through to the empty title.
                        !buyArea.isEmpty2() && !buildArea.isEmpty2() && !buildType.isEmpty2() &&
                                !landArea.isEmpty2() &&
                                buildArea.toPlainNumber() != null &&
                                landArea.toPlainNumber() != null -> "求购${addressHolder.getSelectedCity().city}建筑面积${buildArea}㎡${buildType}厂房"

                        !buyArea.isEmpty2() && !buildArea.isEmpty2() && !buildType.isEmpty2() &&
                                landArea.isEmpty2() &&
                                buildArea.toPlainNumber() != null -> "求购${addressHolder.getSelectedCity().city}建筑面积${buildArea}㎡${buildType}厂房"

                        // With no building area, the title drops the area part. This happens when
                        // land area is numeric, and also when land area is empty as well. Any
                        // other mix, such as an unparsable land area, yields "".
                        !buyArea.isEmpty2() && !landArea.isEmpty2() && !buildType.isEmpty2() &&
                                buildArea.isEmpty2() &&
                                landArea.toPlainNumber() != null -> "求购${addressHolder.getSelectedCity().city}${buildType}厂房"

                        !buyArea.isEmpty2() && buildArea.isEmpty2() &&
                                !buildType.isEmpty2() && landArea.isEmpty2() -> "求购${addressHolder.getSelectedCity().city}${buildType}厂房"

                        else -> ""
                    }
                }
                .asFlowable()
                .subscribeWith(object : SimpleSubscriber<String>() {
                    // Every emission replaces the title field, including an empty one. A title
                    // typed by hand in new mode is therefore overwritten as soon as any of the
                    // four inputs changes. The write is deferred through runDelayed instead of
                    // being made inside the stream callback.
                    override fun onNext(t: String) {
                        super.onNext(t)
                        runDelayed {
                            findViewById<EditText>(R.id.et_buy_adviertisement).setText(t)
                        }
                    }
                })
                .addTo(compositeDisposable)
        }
        initListeners()
    }

    /**
     * Wires the four pickers, the building-type rule stream and the two submit buttons. It is
     * called once, at the end of initWidget.
     */
    private fun initListeners() {
        findViewById<LinearLayout>(R.id.ll_buy_indurstry)?.setOnClickListener {
            val industryOptions = getIndustryList()
            val currentIndustry = findViewById<TextView>(R.id.tv_buy_indurstry)?.text.toString()
            buildSingleChoiceDialog(
                this@PublishBuyActivity,
                "请选择行业",
                industryOptions,
                getSelectedIndex(getIndustryList(), currentIndustry)
            ) { index, text ->
                findViewById<TextView>(R.id.tv_buy_indurstry).text = text
                // Codes are stored 1-based. Picking the third entry (index 2) stores "3", and
                // setLoadingState subtracts 1 to find the label again.
                publishBean?.buy?.industry = (index + 1).toString()
            }
        }

        val buildTypeChanges = RxTextView.textChanges(findViewById<TextView>(R.id.tv_content_buy_area_build_type))
        // Text that is not a number becomes 0F, so an empty or unparsable area counts as zero
        // area. The filter drops negative values, which leaves the previous disabled set in place.
        val buildAreaValues = RxTextView
            .textChanges(findViewById<AutoSetEditText>(R.id.et_buy_constructure_area))
            .map { it.toString().toFloatOrNull() ?: 0F }
            .filter { it >= 0F }

        Observables
            .combineLatest(buildTypeChanges, buildAreaValues) { charSequence, float ->
                if (float > 0F) {
                    // Area above zero: every 无建筑物 entry is disabled, and an already chosen 无建筑物
                    // type is cleared. For example, typing "120" while 无建筑物 is shown clears the
                    // label on the next tick.
                    selectedBuildTypeIndexes.clear()
                    selectedBuildTypeIndexes.addAll(
                        getBuildingTypeList()
                            .mapIndexedNotNull { index, s ->
                                if (s.contains("无建筑物")) index else null
                            }
                    )
                    // Clearing the label makes buildTypeChanges emit again, so the rule is
                    // recomputed once more. clearBuildingTypeLater skips an empty label, which
                    // stops this from looping.
                    if (charSequence.toString().contains("无建筑物")) {
                        clearBuildingTypeLater()
                    }
                } else {
                    // Zero or missing area: only the 无建筑物 entries stay selectable, and any other
                    // type already chosen is cleared.
                    selectedBuildTypeIndexes.clear()
                    selectedBuildTypeIndexes.addAll(
                        getBuildingTypeList()
                            .mapIndexedNotNull { index, s ->
                                if (!s.contains("无建筑物")) index else null
                            }
                    )
                    if (!charSequence.toString().contains("无建筑物")) {
                        clearBuildingTypeLater()
                    }
                }
                // The list is returned only for logging. The click handler below reads the field
                // itself, so the field's content at click time is what counts.
                selectedBuildTypeIndexes
            }
            .subscribe {
                Logger.debug("dissableIndics  $selectedBuildTypeIndexes")
            }
            .addTo(compositeDisposable)

        findViewById<LinearLayout>(R.id.ll_buy_area_build_type).setOnClickListener {
            val typeOptions = getBuildingTypeList()
            // The current label is matched back to an index so the dialog opens with it checked.
            val currentType = findViewById<TextView>(R.id.tv_content_buy_area_build_type).text.toString()
            val dialog = buildSingleChoiceDialog(
                this@PublishBuyActivity,
                "请选择建筑类型",
                typeOptions,
                getSelectedIndex(getBuildingTypeList(), currentType)
            ) { index, text ->
                findViewById<TextView>(R.id.tv_content_buy_area_build_type).text = text
                publishBean?.buyDetail?.buildingType = (index + 1).toString()
            }

            // If the preselected entry is now disabled, the dialog opens with nothing checked, so
            // no disabled item appears chosen.
            if (selectedBuildTypeIndexes.contains(dialog.getSelectedIndex())) {
                dialog.setSelectedIndex(-1)
            }

            // Disabling is applied after the dialog is built, so notifyItemsChanged is needed to
            // redraw the list.
            dialog.builder.itemsDisabledIndices(
                *selectedBuildTypeIndexes.toTypedArray()
            )
            dialog.notifyItemsChanged()
        }
        findViewById<LinearLayout>(R.id.ll_land_characteristics_buy).setOnClickListener {
            val natureOptions = getLandNatureList()
            val currentNature = findViewById<TextView>(R.id.tv_content_land_characteristics_buy).text.toString()
            // Stores the land nature as a 1-based code, read back the same way by setLoadingState.
            buildSingleChoiceDialog(
                this@PublishBuyActivity,
                "请选择土地性质",
                natureOptions,
                getSelectedIndex(getLandNatureList(), currentNature)
            ) { index, text ->
                findViewById<TextView>(R.id.tv_content_land_characteristics_buy).text = text
                publishBean?.buyDetail?.natureLand = (index + 1).toString()
            }
        }

        findViewById<LinearLayout>(R.id.ll_transfer_mode_buy).setOnClickListener {
            val transferOptions = getTransferModeList()
            val currentMode = findViewById<TextView>(R.id.tv_content_transfer_mode_buy).text.toString()
            // Stores the transfer mode as a 1-based code in the buy part.
            buildSingleChoiceDialog(
                this@PublishBuyActivity,
                "请选择转让方式",
                transferOptions,
                getSelectedIndex(getTransferModeList(), currentMode)
            ) { index, text ->
                findViewById<TextView>(R.id.tv_content_transfer_mode_buy).text = text
                publishBean?.buy?.transfermode = (index + 1).toString()
            }
        }

        // throttleFirst keeps only the first tap in each 800 ms window, which blocks double
        // submissions.
        RxView
            .clicks(findViewById<Button>(R.id.bt_publish_save))
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The draft flag is set before validation, so it stays true even when validation
                // fails. Edit mode calls update and new mode calls publish.
                publishBean?.isDraft = true
                if (validateForm()) {
                    if (isVisible()) {
                        presenter?.update()
                    } else {
                        presenter?.publish()
                    }
                }
            }.addTo(compositeDisposable)

        // Unlike the save button, validation runs as a filter, and isDraft is cleared only for
        // taps that pass it.
        RxView
            .clicks(findViewById<Button>(R.id.bt_publish_immediately))
            .throttleFirst(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                validateForm()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                publishBean?.isDraft = false
                if (isVisible()) {
                    presenter?.update()
                } else {
                    presenter?.publish()
                }
            }.addTo(compositeDisposable)
    }

    override fun setupWindow() {

    }

    /**
     * Edit mode is decided solely by whether the "key4" extra is non-empty in the sense of
     * isEmpty2. initWidget and both buttons branch on this result.
     */
    override fun isVisible(): Boolean = !intentExtras.get("key4").isEmpty2()

    /**
     * Pushes the bean into the views. It returns at once when there is no bean.
     */
    override fun setLoadingState(withRegisterArea: Boolean) {
        val value = publishBean ?: return

        // The intent-area codes are handed to setEditedRegion as a Region built from the bean.
        // Missing codes become empty strings.
        setEditedRegion(
            Region().apply {
                areaCode = value.buy?.area_id.orEmpty()
                cityCode = value.buy?.city_id.orEmpty()
                provinceCode = value.buy?.provinceid.orEmpty()
            }
        )
        if (withRegisterArea) {
            // In edit mode the bean's register fields hold names, which are loaded into
            // addressHelper. resolveCity then turns them into codes and writes the codes back over
            // the same fields. The label below is set immediately, before that lookup finishes.
            addressHelper.setProvinceName(value.buy?.register_pro.orEmpty())
            addressHelper.setCityName(value.buy?.register_city.orEmpty())
            addressHelper.setAreaName(value.buy?.register_area.orEmpty())
            launch {
                AddressCompact.resolveCity(addressHelper).awaitFirstOrNull()?.apply {
                    Logger.debug("requestCity by cityName $this")
                    value.buy?.register_pro = provinceCode
                    value.buy?.register_city = cityCode
                    value.buy?.register_area = areaCode
                }
            }

            findViewById<TextView>(R.id.tv_content_buy_register_area)
                .text = value.buy?.getRegisterLocation()
        }

        findViewById<AutoSetEditText>(R.id.et_buy_tax)
            .setText(value.buy?.tax.orEmpty())

        findViewById<EditText>(R.id.et_area_detail_buy_company)
            .setText(value.buy?.companyname.orEmpty())

        findViewById<EditText>(R.id.et_area_detail_buy_want)
            .setText(value.buy?.address.orEmpty())

        // The stored code is turned back into an index. "3" gives index 2, while a missing,
        // non-numeric or "0" code gives -1 or another out-of-range index, so getOrNull returns
        // null and the label is blank.
        findViewById<TextView>(R.id.tv_buy_indurstry)?.apply {
            text = getIndustryList().getOrNull(
                value.buy?.industry?.toIntOrNull()?.minus(1) ?: -1
            ).orEmpty()
        }

        findViewById<EditText>(R.id.et_content_contract_buy_want)
            .setText(value.buy?.phone.orEmpty())

        // Here there is no orEmpty. An unmatched code passes null, which a TextView shows as empty
        // text.
        findViewById<TextView>(R.id.tv_content_buy_area_build_type)
            .text = getBuildingTypeList().getOrNull(
                value.buyDetail?.buildingType?.toIntOrNull()?.minus(1) ?: -1
            )

        findViewById<EditText>(R.id.et_buy_adviertisement)
            .setText(value.buy?.title.orEmpty())

        findViewById<AutoSetEditText>(R.id.et_buy_price)
            .setText(value.buy?.totalprice.orEmpty())

        (value.buy?.constructionarea)
            ?.takeIf(String::isNotBlank)
            ?.let { area ->
                findViewById<AutoSetEditText>(R.id.et_buy_constructure_area).setText(area)
            }

        findViewById<AutoSetEditText>(R.id.et_landarea_buy)
            .setText(value.buy?.landArea.orEmpty())

        findViewById<EditText>(R.id.et_buy_want_introduce)
            .setText(value.buyDetail?.content.orEmpty())

        findViewById<TextView>(R.id.tv_content_land_characteristics_buy)
            .text = getLandNatureList().getOrNull(
                value.buyDetail?.natureLand?.toIntOrNull()?.minus(1) ?: -1
            ).orEmpty()

        findViewById<TextView>(R.id.tv_content_transfer_mode_buy)
            .text = getTransferModeList().getOrNull(
                value.buy?.transfermode?.toIntOrNull()?.minus(1) ?: -1
            ).orEmpty()
    }

    /**
     * The id is kept as cfid. The share link and getShareTitle are built from it.
     */
    override fun setHint(id: String) {
        publishBean?.buy?.cfid = id
        publishBean?.buy?.cfid = id
    }

    /**
     * With a null region the label becomes empty and all three codes become null. The empty label
     * then fails the intent-area check in validateForm.
     */
    override fun setSelectedAddress(region: Region?) {
        onRegionChange(region)

        findViewById<TextView>(R.id.tv_content_buy_want_area).text =
            "${region?.province.orEmpty()}${region?.city.orEmpty()}${region?.area.orEmpty()}"

        publishBean?.buy?.provinceid = region?.provinceCode
        publishBean?.buy?.city_id = region?.cityCode
        publishBean?.buy?.area_id = region?.areaCode
    }

    /**
     * The user id is stamped on each call. The four parts travel under fixed keys in a single-item
     * Flowable.
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> {
        publishBean?.buy?.userid = userSession.account.userInfo?.id

        return arrayMap<String, Any?>().apply {
            put("Buy", publishBean?.buy)
            put("BuyDetail", publishBean?.buyDetail)
            put("InfoPrivate", publishBean?.infoPrivate)
            put("draft", publishBean?.isDraft)
        }.let { Flowable.just<Map<String, Any?>>(it) }
    }

    /**
     * fromCallable delays reading the views until subscription. The raw text of seven fields is
     * copied into the bean, and the whole bean is serialised with Gson. Unlike validateForm,
     * numbers are not normalised here, and an empty land area stays "" rather than null.
     */
    override fun getTitleStream(): Flowable<String> = Flowable.fromCallable {
        publishBean?.apply {
            buyDetail?.content = findViewById<EditText>(
                R.id.et_buy_want_introduce
            ).text.toString()

            buy?.title = findViewById<EditText>(
                R.id.et_buy_adviertisement
            ).text.toString()

            buy?.address = findViewById<EditText>(
                R.id.et_area_detail_buy_want
            ).text.toString()

            buy?.phone = findViewById<EditText>(
                R.id.et_content_contract_buy_want
            ).text?.toString()

            buy?.landArea = findViewById<AutoSetEditText>(
                R.id.et_landarea_buy
            ).text.toString()

            buy?.totalprice = findViewById<AutoSetEditText>(
                R.id.et_buy_price
            ).text.toString()

            buy?.constructionarea = findViewById<AutoSetEditText?>(
                R.id.et_buy_constructure_area
            )?.text?.toString()
        }
        getGson().toJson(publishBean)
    }

    /**
     * The list of images replaces the previous one in buyDetail.
     */
    override fun onImageListReady(images: List<String>) {
        publishBean?.buyDetail?.thumbArr = images
    }

    /**
     * Puts a chosen phone into the contact field. The field is what validateForm checks and copies
     * into the bean.
     */
    override fun onPhoneSelected(phone: String) {
        super.onPhoneSelected(phone)
        findViewById<EditText>(R.id.et_content_contract_buy_want).setText(phone)
    }

    /**
     * Title and text fall back to fixed wording through orDefault when the bean has none. The link
     * is built from cfid.
     */
    override fun getShareBean(): UMShareBean {
        return UMShareBean(this).apply {
            //设置分享内容
            title = publishBean?.buy?.title.orDefault("示例平台")
            text = publishBean?.buyDetail?.content.orDefault("厂房交易就是这么简单")
            targetUrl = "https://m.listing.example/#/buy/buy-detail/${publishBean?.buy?.cfid}"
                .orDefault("https://www.listing.example/")

            // Only the first image is used. A value starting with "http" is used as is. Anything
            // else, such as "a/b.jpg", is prefixed with the image host.
            publishBean?.buyDetail?.thumbArr?.firstOrNull()?.let {
                if (it?.startsWith("http") == true) {
                    image = it
                    return@let
                }
                image = "https://img.listing.example/${it}"
            }
        }
    }

    override fun getShareTitle(): String? = publishBean?.buy?.cfid
    override fun getShareContent(): String? = publishBean?.buy?.title

    override fun showShareDialog() {
        showPlantSuccessView()
    }

    /**
     * A draft closes the screen after a toast. Otherwise "data" is read as an integer. A missing,
     * non-numeric or zero value, for example "0", shows the lack-of-publish-count dialog. A
     * positive one, for example "2", shows the success view.
     */
    override fun setFormJson(t: JsonObject) {
        if (publishBean?.isDraft == true) {
            ToastUtils.showToastText("草稿发布成功！")
            finishActivity()
            return
        }
        if ((t.get("data")?.asString?.toIntOrNull() ?: 0) <= 0) {
            showLackPublishCountDialog()
        } else {
            showShareDialog()
        }
    }

    /**
     * Applies the same draft and "data" rules as setFormJson, except that a positive count closes
     * the screen instead of showing the success view.
     */
    override fun setDetailJson(t: JsonObject) {
        if (publishBean?.isDraft == true) {
            ToastUtils.showToastText("草稿发布成功！")
            finishActivity()
            return
        }
        if ((t.get("data")?.asString?.toIntOrNull() ?: 0) <= 0) {
            showLackPublishCountDialog()
        } else {
            finishActivity()
        }
    }

    /**
     * The bean is replaced by the submitted JSON, and the three intent-area codes are cleared. An
     * unchanged area_id is later set to "0" by validateForm.
     */
    override fun onSubmit(json: String) {
        publishBean = getGson().fromJson<PublishBuyBean>(json, object : TypeToken<PublishBuyBean>() {}.type)
        publishBean?.buy?.area_id = null
        publishBean?.buy?.city_id = null
        publishBean?.buy?.provinceid = null
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            // The detail screen answered. An empty bean closes this screen. The return inside that
            // branch leaves before the assignment, so the current bean stays in place. Otherwise
            // the returned bean replaces the current one and pendingBeanRefresh is turned off.
            100 == requestCode && 200 == resultCode && intent != null -> {
                publishBean = if (intent.extras?.getSerializable("publishBean").isEmpty2()) {
                    finish()
                    return
                } else {
                    pendingBeanRefresh = false
                    intent.extras?.getSerializable("publishBean") as? PublishBuyBean
                }
                return
            }

            100 == requestCode && 200 == resultCode && intent == null -> {
                finish()
                return
            }

            // The plan screen's result code is compared with its own REQUEST_CODE constant. That
            // match, together with a non-blank "error", counts as failure. Every other outcome
            // counts as success.
            PlantPublishPlanActivity.REQUEST_CODE == requestCode -> {
                val error = intent.takeIf { it != null }?.extras?.getString("error")
                if (resultCode == PlantPublishPlanActivity.REQUEST_CODE && !error.isNullOrBlank()) {
                    ToastUtils.showToastText("发布失败，请稍后再试")
                    return
                } else {
                    ToastUtils.showToastText("发布成功")
                    // The screen closes 600 ms after the success toast. runCatching keeps a
                    // failure in finish from escaping the coroutine.
                    launch {
                        delay(600)
                        this@PublishBuyActivity.runCatching {
                            finish()
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Some
     * values, such as tax and company name, are written into the bean before later checks run, so
     * a failed run can still leave those writes behind. Any exception, including the error() calls
     * for unparsable numbers, is caught, shown as a toast and reported as false.
     */
    private fun validateForm(): Boolean {
        try {
            if (findViewById<TextView>(R.id.tv_buy_indurstry).isEmpty2()) {
                ToastUtils.showToast("行业 未填写，请填写完毕")
                return false
            }
            if (findViewById<TextView>(R.id.tv_content_buy_want_area).isEmpty2()) {
                ToastUtils.showToast("意向区域 未填写，请填写完毕")
                return false
            }
            if (!findViewById<EditText>(R.id.et_area_detail_buy_want).isEmpty2()) {
                // The intent scope is optional, but when present it may hold at most 30
                // characters.
                if (findViewById<EditText>(R.id.et_area_detail_buy_want)?.text?.toString()?.length ?: 0 > 30) {
                    ToastUtils.showToast("意向范围 最多30个字，请修改后重新提交")
                    return false
                }
            }
            if (findViewById<EditText>(R.id.et_content_contract_buy_want).isEmpty2()) {
                ToastUtils.showToast("联系方式 未填写，请登陆后重新刷新")
                return false
            }
            val phoneText = findViewById<EditText>(R.id.et_content_contract_buy_want).text?.toString()
            // A phone that is present but fails isValidServicePhone is rejected with a format
            // message.
            if (phoneText == null || !phoneText.isValidServicePhone()) {
                ToastUtils.showToast("请输入正确格式的手机号码")
                return false
            }
            if (findViewById<AutoSetEditText>(R.id.et_buy_tax).isEmpty2()) {
                ToastUtils.showToast("纳税额 未填写，请填写完毕")
                return false
            }
            // The tax must also pass isShortIntegerPart, which limits the digits before the
            // decimal point.
            if (!findViewById<AutoSetEditText>(R.id.et_buy_tax)?.text?.toString().isShortIntegerPart()) {
                ToastUtils.showToast("纳税额 小数点前最多9位,请修改后重新提交")
                return false
            }
            publishBean?.buy?.tax = findViewById<AutoSetEditText>(R.id.et_buy_tax).text?.toString() ?: ""
            if (findViewById<TextView>(R.id.tv_content_buy_register_area).isEmpty2()) {
                ToastUtils.showToast("注册地 未填写，请填写完毕")
                return false
            }
            // The label alone is not enough. The register area code must be set in the bean too,
            // since the label can show a location whose code was never filled.
            if (publishBean?.buy?.register_area.isEmpty2()) {
                ToastUtils.showToast("注册地 区域 未填写，请填写完毕")
                return false
            }
            publishBean?.buy?.companyname =
                findViewById<EditText>(R.id.et_area_detail_buy_company).text?.toString() ?: ""
            if (findViewById<AutoSetEditText>(R.id.et_buy_constructure_area).isEmpty2()) {
                ToastUtils.showToast("建筑面积 不能为空")
                return false
            }
            if (!validateConstructionArea()) {
                return false
            }
            // Land area is optional. Its range and length are checked only when it is filled in.
            if (!findViewById<AutoSetEditText>(R.id.et_landarea_buy).isEmpty2() && !validateLandArea()) {
                return false
            }
            if (findViewById<TextView>(R.id.tv_content_buy_area_build_type).isEmpty2()) {
                ToastUtils.showToast("建筑类型 未填写，请填写完毕")
                return false
            }
            // This repeats the rule the pickers enforce, for values loaded or typed afterwards.
            // Area 0 needs 无建筑物, and area above 0 forbids it. Non-numeric text becomes -1, so
            // neither branch fires.
            val buildArea = findViewById<AutoSetEditText>(R.id.et_buy_constructure_area)
                ?.text?.toString()?.toFloatOrNull() ?: -1F
            if (buildArea == 0F) {
                if (findViewById<TextView>(R.id.tv_content_buy_area_build_type)
                        ?.text?.toString()?.contains("无建筑物") == false
                ) {
                    ToastUtils.showToast("建筑面积为0，建筑类型只能选 无建筑物")
                    findViewById<TextView>(R.id.tv_content_buy_area_build_type).error =
                        "建筑面积为0，建筑类型只能选 无建筑物"
                    return false
                }
            }
            val buildAreaValue = findViewById<AutoSetEditText>(R.id.et_buy_constructure_area)
                ?.text?.toString()?.toFloatOrNull() ?: -1F
            if (buildAreaValue > 0F) {
                if (findViewById<TextView>(R.id.tv_content_buy_area_build_type)
                        ?.text?.toString()?.contains("无建筑物") == true
                ) {
                    ToastUtils.showToast("建筑面积大于0，建筑类型不能选 无建筑物")
                    findViewById<TextView>(R.id.tv_content_buy_area_build_type).error =
                        "建筑面积大于0，建筑类型不能选 无建筑物"
                    return false
                }
            }
            if (findViewById<TextView>(R.id.tv_content_land_characteristics_buy).isEmpty2()) {
                ToastUtils.showToast("土地性质 未填写，请填写完毕")
                return false
            }
            // The price is optional. When given, it must parse as a number, have at most two
            // decimals and pass the integer-part limit, checked in that order.
            if (!findViewById<AutoSetEditText>(R.id.et_buy_price).isEmpty2()) {
                if (findViewById<AutoSetEditText>(R.id.et_buy_price).text.toString().toPlainNumber() == null) {
                    ToastUtils.showToast("请输入正确格式的意向价格 ")
                    return false
                }
            }
            if (!findViewById<AutoSetEditText>(R.id.et_buy_price).isEmpty2()) {
                val priceText = findViewById<AutoSetEditText>(R.id.et_buy_price)?.text?.toString() ?: ""
                if (!hasAtMostTwoDecimals(priceText)) {
                    ToastUtils.showToast("意向价格 小数点后最多两位,请修改后重新提交")
                    return false
                }
            }
            if (!findViewById<AutoSetEditText>(R.id.et_buy_price).isEmpty2()) {
                if (!findViewById<AutoSetEditText>(R.id.et_buy_price)?.text?.toString().isShortIntegerPart()) {
                    ToastUtils.showToast("意向价格 小数点前最多9位,请修改后重新提交")
                    return false
                }
            }
            // The title may hold at most 50 characters. Content and title are copied into the bean
            // only when non-empty, so an emptied field keeps the bean's earlier value.
            if (!findViewById<EditText>(R.id.et_buy_adviertisement).isEmpty2()) {
                if (findViewById<EditText>(R.id.et_buy_adviertisement)?.text?.toString()?.length ?: 0 > 50) {
                    ToastUtils.showToast("标题 最多50个字，请修改后重新提交")
                    return false
                }
            }
            if (!findViewById<EditText>(R.id.et_buy_want_introduce).isEmpty2()) {
                publishBean?.buyDetail?.content =
                    findViewById<EditText>(R.id.et_buy_want_introduce).text.toString()
            }
            if (!findViewById<EditText>(R.id.et_buy_adviertisement).isEmpty2()) {
                publishBean?.buy?.title = findViewById<EditText>(R.id.et_buy_adviertisement).text.toString()
            }
            publishBean?.buy?.address = findViewById<EditText>(R.id.et_area_detail_buy_want).text.toString()
            publishBean?.buy?.phone = findViewById<EditText>(R.id.et_content_contract_buy_want).text?.toString()
            // An empty intent-area code is sent as "0".
            if (publishBean?.buy?.area_id.isEmpty2()) {
                publishBean?.buy?.area_id = "0"
            }

            // A land area is stored in toPlainNumber's form, and an empty one is stored as null.
            // An empty price is stored as "0.00".
            if (!findViewById<AutoSetEditText>(R.id.et_landarea_buy).isEmpty2() &&
                findViewById<AutoSetEditText>(R.id.et_landarea_buy).text.toString().toPlainNumber() != null
            ) {
                findViewById<AutoSetEditText>(R.id.et_landarea_buy).text.toString().toPlainNumber()
                    ?.let { publishBean?.buy?.landArea = it }
                    ?: error("土地面积格式不正确")
            } else {
                publishBean?.buy?.landArea = null
            }

            if (!findViewById<AutoSetEditText>(R.id.et_buy_price).isEmpty2() &&
                findViewById<AutoSetEditText>(R.id.et_buy_price).text.toString().toPlainNumber() != null
            ) {
                findViewById<AutoSetEditText>(R.id.et_buy_price).text.toString().toPlainNumber()
                    ?.let { publishBean?.buy?.totalprice = it }
                    ?: error("意向价格格式不正确")
            } else {
                publishBean?.buy?.totalprice = "0.00"
            }

            // The construction area is normalised the same way. Storing it is the last step of a
            // successful run, so true is returned here.
            if (!findViewById<AutoSetEditText>(R.id.et_buy_constructure_area).isEmpty2()) {
                val buildAreaText = findViewById<AutoSetEditText>(R.id.et_buy_constructure_area)?.text?.toString()
                if (buildAreaText != null) {
                    toPlainNumber(findViewById<AutoSetEditText>(R.id.et_buy_constructure_area).text.toString())
                        ?.let { publishBean?.buy?.constructionarea = it }
                        ?: error("建筑面积格式不正确")
                    return true
                }
            }
            publishBean?.buy?.constructionarea = null
            return true
        } catch (e: Exception) {
            ToastUtils.showToast(e.message)
            return false
        }
    }

    /**
     * Only length is checked, and the decimal point counts. "1234567.89" (10 characters) passes,
     * while "12345678901" (11 characters) fails.
     */
    fun validateConstructionArea(): Boolean {
        val buildingArea = findViewById<AutoSetEditText>(R.id.et_buy_constructure_area)?.text?.toString()
        if (buildingArea?.length ?: 0 > 10) {
            ToastUtils.showToast("建筑面积 数值长度最多9位，请修改后重新提交")
            return false
        } else {
            return true
        }
    }

    /**
     * Text that does not parse counts as 0.0 and passes the sign check. Only a parsed negative
     * value, for example "-5", is rejected before the length check of at most 10 characters.
     */
    fun validateLandArea(): Boolean {
        // 校验土地面积
        val landArea = findViewById<AutoSetEditText>(R.id.et_landarea_buy)?.text?.toString()?.toDoubleOrNull()
        if ((landArea ?: 0.0) < 0.0) {
            ToastUtils.showToast("土地面积 应大于等于0，请重新填写")
            return false
        }
        if (findViewById<AutoSetEditText>(R.id.et_landarea_buy)?.text?.toString()?.length ?: 0 > 10) {
            ToastUtils.showToast("土地面积 数值长度最多9位，请修改后重新提交")
            return false
        } else {
            return true
        }
    }

    /**
     * Defers clearing the building-type label rather than clearing it inside the combineLatest
     * callback. The returned handle joins compositeDisposable so it goes away with the screen.
     */
    private fun clearBuildingTypeLater() {
        runDelayed {
            // An empty label is left alone: setting it again would report a change and clear anew.
            findViewById<TextView>(R.id.tv_content_buy_area_build_type).takeIf { it.text.isNotEmpty() }?.text = ""
        }.addTo(compositeDisposable)
    }
}
