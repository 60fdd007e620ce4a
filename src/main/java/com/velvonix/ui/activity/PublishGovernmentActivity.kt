/*
 * Runs a form screen that creates or edits a park investment listing, held in one PublishGovBean
 * whose government part every input writes into. initWidget decides the mode from the "key4"
 * intent extra, fills the form in edit mode, and wires pickers, the map point event and the
 * rich-text editor events so each one updates both a view and the bean. The submit button checks
 * the fields in a fixed order, copies the text views into the bean and then asks the presenter to
 * publish or update. getParamsStream and getTitleStream read the bean back as a map or as JSON,
 * and onResume repeats the login and certificate check each time the screen returns.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.model.LatLng
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.config.getGardenLevelOptions
import com.velvonix.library.config.getGardenTypeOptions
import com.velvonix.library.config.getIdentityOptions
import com.velvonix.library.exts.fromJson
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.lruCache
import com.velvonix.library.exts.toWgs84
import com.velvonix.mvp.bean.vo.SettingValues
import com.app.mvp.presenter.GovernmentDetailPresenter
import com.velvonix.mvp_new.bean.PublishGovBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.RxUtils
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.fragment.EditContentFragment
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.addTo
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.finishActivity
import com.velvonix.utils.formatDecimal
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.google.gson.JsonObject
import app.mvp.contract.WalletContract.WalletPresenter
import app.mvp.contract.WalletContract.WalletView
import app.event.PublishGovEvent.PublishGovEventPlain
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import account.session.UserSession
import org.koin.core.component.inject
import app.event2.PassLatLngEvent

// 发布/编辑 招商活动详情
class PublishGovernmentActivity : BasePublishActivity<WalletPresenter<WalletView>, WalletView>(), WalletView {

    /**
     * The one mutable model that every listener writes and both streams read. It is replaced in
     * initWidget and again in onSubmit, so code elsewhere should not keep a reference to an older
     * instance.
     */
    private var publishBean: PublishGovBean? = null       // 发布/编辑详情数据

    /**
     * Injected through Koin. It supplies the default contact phone, the user id sent with the
     * params, and the login and certificate state that checkCertificate reads.
     */
    private val userSession: UserSession by inject()

    /**
     * getRepository returns this, which is the GovernmentListType object itself.
     */
    private val lazyDataModel by lazy {
        GovernmentListType
    }
    /**
     * Kept so that showCertificateDialog can dismiss an earlier dialog before it builds a new one,
     * since onResume may call it many times. onDestroy also dismisses it.
     */
    var tipDialog: MaterialDialog? = null

    /**
     * The presenter is built with the URL from GovernmentListType.extra, so publish and update
     * calls go to that endpoint.
     */
    override fun create2(): WalletPresenter<WalletView> {
        return GovernmentDetailPresenter(GovernmentListType.extra.url)
    }

    /**
     * The order matters here: the image holder must be registered through setViewHolder before
     * getViewHolder() is used further down to insert its container and, in edit mode, to append
     * existing paths.
     */
    override fun initWidget() {
        super.initWidget()
        // HtmlCompat renders the font tag, so only the asterisk appears in red in the tip.
        val info = "温馨提示：“<font color='#ff4455'>*</font>”为必填项"
        val spannable = HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY)
        findViewById<TextView>(R.id.tv_pub_government_rent_tip).text = spannable
        // The safe cast leaves the button colour unchanged when its background is not a
        // GradientDrawable.
        val back = findViewById<Button>(R.id.bt_pub_gov).background as? GradientDrawable
        back?.setColor(0xff2195f3.toInt())
        val mPhotoHolder = PublishImageHolder2(asBaseActivity(), false)
        mPhotoHolder.setMaxCount(8)
        setViewHolder(mPhotoHolder)

        // isVisible() is overridden below to mean edit mode, that is, a non-empty "key4" extra. In
        // edit mode the bean comes from that extra, or a blank bean if the extra is not a
        // PublishGovBean, and the views are filled from it. In create mode the form starts blank
        // and the contact is prefilled from the account phone.
        if (isVisible()) {
            publishBean = intentExtras["key4"] as? PublishGovBean ?: PublishGovBean()
            setLoadingState(isVisible())
        } else {
            publishBean = PublishGovBean()
            publishBean?.government = PublishGovBean.GovernmentBean()
            findViewById<EditText>(R.id.et_content_founder_contact).setText(userSession.account.user?.phone ?: "")
            publishBean?.government?.contact = userSession.account.user?.phone.toString()
        }
        // Index 0 puts the photo picker before every other child of the container.
        findViewById<LinearLayout>(R.id.ll_government_image_container).addView(getViewHolder()?.container, 0)

        findViewById<LinearLayout>(R.id.ll_government_area).setOnClickListener {
            addressHolder.showPicker()
        }

        // 身份确认 监听
        findViewById<LinearLayout>(R.id.ll_identify_gov).setOnClickListener {
            // The dialog preselects the option whose text matches the one now shown, so reopening
            // it keeps the current choice highlighted.
            buildSingleChoiceDialog(this, "请确认你的身份", getIdentityOptions(), getSelectedIndex(getIdentityOptions(),
                    findViewById<TextView>(R.id.tv_content_identify_gov).text.toString())) { i, dialogText ->
                findViewById<TextView>(R.id.tv_content_identify_gov).text = dialogText.toString()
                // Identity is stored as the raw 0-based option index, unlike garden type and
                // level. setLoadingState uses it directly as an index, defaulting to 0.
                publishBean?.government?.identity = i
            }
        }
        // The typed detail address and the selected city are passed to the map screen. The
        // coordinate result is handled by the PassLatLngEvent subscription below, not by this
        // listener.
        findViewById<LinearLayout>(R.id.ll_location_common).setOnClickListener {
            V2MapFilterActivity.start(asBaseActivity(), findViewById<EditText>(R.id.ed_content_government_area_detail)?.text?.toString()
                    ?: "", addressHolder.getSelectedCity())
        }
        // 地图选点 监听
        EventBus.observeWithSticky(PassLatLngEvent::class.java)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeWith(object : SimpleSubscriber<PassLatLngEvent>() {
                    override fun onNext(mapEvent: PassLatLngEvent) {
                        super.onNext(mapEvent)
                        // The content is split on '%' into latitude then longitude. For example,
                        // "31.2%121.5" gives LatLng(31.2, 121.5). A missing or unparsable part
                        // becomes 0.0, and the point is then converted with toWgs84.
                        val latLngArray = mapEvent.content.split('%').toMutableList()
                        Logger.d("转换前$latLngArray")
                        val latLng = LatLng(latLngArray.getOrNull(0)?.toDoubleOrNull() ?: 0.0,
                                latLngArray.getOrNull(1)?.toDoubleOrNull() ?: 0.0).toWgs84()
                        findViewById<TextView>(R.id.tv_content_location_common).text = "纬度:" + formatDecimal(latLng.latitude) + "   经度:" + formatDecimal(latLng.longitude)
                        // point_x holds the longitude and point_y the latitude. setLoadingState
                        // reads them back in that same pairing, and submit requires both to be
                        // non-empty.
                        publishBean?.government?.point_x = latLng.longitude.toString()
                        publishBean?.government?.point_y = latLng.latitude.toString()
                    }
                }).addTo(getDisposables())
        // 基础配置 点击监听
        findViewById<LinearLayout>(R.id.ll_government_basicMating).setOnClickListener {
            // The third argument becomes the editor's commentType. Values 1 to 6 match the
            // branches of the when block in showEditContentBar that write the edited text back.
            showEditContentBar(findViewById(R.id.tv_content_government_basicMating), "基础配套(如需上传图片，请到电脑端上传):", 1)
        }

        //优惠政策 点击监听
        findViewById<LinearLayout>(R.id.ll_government_discount).setOnClickListener {
            showEditContentBar(findViewById(R.id.tv_content_government_discount), "优惠政策(如需上传图片，请到电脑端上传):", 2)
        }

        //规划建设 点击监听
        findViewById<LinearLayout>(R.id.ll_government_planningCon).setOnClickListener {
            showEditContentBar(findViewById(R.id.tv_content_government_planningCon), "规划建设(如需上传图片，请到电脑端上传):", 3)
        }

        //其他信息 点击监听
        findViewById<LinearLayout>(R.id.ll_government_otherInfo).setOnClickListener {
            showEditContentBar(findViewById(R.id.tv_content_government_otherInfo), "相关信息(如需上传图片，请到电脑端上传):", 4)
        }

        //园区介绍 点击监听
        findViewById<LinearLayout>(R.id.ll_government_description).setOnClickListener {
            showEditContentBar(findViewById(R.id.tv_content_government_description), "园区介绍(如需上传图片，请到电脑端上传):", 5)
        }

        //招商流程 点击监听
        findViewById<LinearLayout>(R.id.ll_government_tenderInvPro).setOnClickListener {
            showEditContentBar(findViewById(R.id.tv_content_government_tenderInvPro), "招商流程(如需上传图片，请到电脑端上传):", 6)
        }

        // This registers the garden type and garden level pickers and the submit button.
        loadDialog() // 设置监听
    }

    override fun getTitleStream(): Flowable<String> {
        // fromCallable defers the work until subscription, so the title, address, contact and
        // image paths are read from the views at that moment. Unlike submit, empty fields
        // overwrite the bean here.
        return Flowable.fromCallable {
            val publishGovBean = publishBean
            val government = publishGovBean?.government
            if (government != null) {
                // The contact is only assigned when a government object exists, and it may be null
                // if the view lookup fails.
                government.contact = findViewById<EditText>(R.id.et_content_founder_contact)?.text?.toString()
            }
            publishGovBean?.government?.gbTitle = findViewById<EditText>(R.id.ed_content_government_title).text.toString()
            publishGovBean?.government?.adDes = findViewById<EditText>(R.id.ed_content_government_area_detail).text.toString()
            publishGovBean?.government?.thumbArr = getViewHolder()?.selectedFilePaths
            // The whole bean is serialized, not only the government part.
            getGson().toJson(publishGovBean)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_government_publish
    }

    // 选择联系方式 回调
    override fun onPhoneSelected(phone: String) {
        super.onPhoneSelected(phone)
        findViewById<EditText>(R.id.et_content_founder_contact).setText(phone)
    }

    /**
     * This replaces the whole thumbArr list rather than appending to it.
     */
    override fun onImageListReady(list: List<String>) {
        publishBean?.government?.thumbArr = list
    }

    /**
     * gid is filled by setHint, so the share title stays null until that has been called.
     */
    override fun getShareTitle() = publishBean?.government?.gid

    override fun getShareContent() = publishBean?.government?.gbTitle

    /**
     * The base calls this once it has the detail response.
     */
    override fun setDetailJson(json: JsonObject) {
        // The detail JSON is not read here; the publish's success notice shows instead.
        onPublishSuccess()
    }

    /**
     * The dialog cannot be cancelled by touching outside it or by pressing back. Both buttons
     * finish the activity; the positive button first calls SettingValues.CERTIFICATE.handClick().
     */
    fun showCertificateDialog() {
        tipDialog?.dismiss()
        tipDialog = MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("请获得招商服务权限，非招商服务人员不得发布！")
                .positiveText("去认证")
                .negativeText("以后再说")
                .negativeColor(R.color.secondaryText.getColor())
                .cancelable(false)
                .onPositive { dialog, which ->
                    SettingValues.CERTIFICATE.handClick()
                    finish()

                }
                .onNegative { dialog, which -> finish() }
                .show()
    }

    // 设置监听
    private fun loadDialog() {
        findViewById<LinearLayout>(R.id.ll_government_gardenType).setOnClickListener {
            buildSingleChoiceDialog(this, "请选择园区类型", getGardenTypeOptions(), getSelectedIndex(getGardenTypeOptions(), findViewById<TextView>(R.id.tv_content_government_gardenType).text.toString())) { i, dialogText ->
                findViewById<TextView>(R.id.tv_content_government_gardenType).text = dialogText.toString()
                // Garden type is stored 1-based: the first option is saved as 1. setLoadingState
                // subtracts 1 when it shows the value again.
                publishBean?.government?.gardenType = i + 1
            }
        }
        findViewById<LinearLayout>(R.id.ll_government_gardenLevel).setOnClickListener {
            buildSingleChoiceDialog(this, "请选择园区级别", getGardenLevelOptions(), getSelectedIndex(getGardenLevelOptions(), findViewById<TextView>(R.id.tv_content_government_gardenLevel).text.toString())) { i, dialogText ->
                findViewById<TextView>(R.id.tv_content_government_gardenLevel).text = dialogText.toString()
                // Like garden type, the level is stored 1-based: the first option is saved as 1,
                // and setLoadingState reads it back as index 0.
                publishBean?.government?.gardenLevel = i + 1
            }
        }
        // 确认按钮的点击
        findViewById<Button>(R.id.bt_pub_gov).setOnClickListener { view ->
            if (findViewById<TextView>(R.id.tv_content_identify_gov).isEmpty2()) {
                ToastUtils.showToast("身份确认 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.ed_content_government_title).isEmpty2()) {
                ToastUtils.showToast("园区名称 未填写，请填写完毕")
                return@setOnClickListener
            }
            // The title is limited to 50 characters. A 51-character title fails here even though
            // it already passed the empty check above.
            if ((findViewById<EditText>(R.id.ed_content_government_title)?.text?.toString()?.length ?: 0) > 50) {
                ToastUtils.showToast("园区名称 最多50个字，请修改后重新提交")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_government_area).isEmpty2()) {
                ToastUtils.showToast("区域选择 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.ed_content_government_area_detail).isEmpty2()) {
                ToastUtils.showToast("园区地址 未填写，请填写完毕")
                return@setOnClickListener
            }
            // The detail address is limited to 30 characters.
            if ((findViewById<EditText>(R.id.ed_content_government_area_detail)?.text?.toString()?.length ?: 0) > 30) {
                ToastUtils.showToast("园区地址 最多30个字，请修改后重新提交")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_government_gardenType).isEmpty2()) {
                ToastUtils.showToast("园区类型 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_content_government_gardenLevel).isEmpty2()) {
                ToastUtils.showToast("园区级别 未填写，请填写完毕")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_content_founder_contact).isEmpty2()) {
                ToastUtils.showToast("联系方式 未填写，请填写完毕")
                return@setOnClickListener
            }
            // A null text becomes false, so a missing view is treated as an invalid contact.
            val isValidContact = findViewById<EditText>(R.id.et_content_founder_contact)?.text?.toString()?.let { it.isValidServicePhone() }
                    ?: false
            if (!isValidContact) {
                ToastUtils.showToast("请输入正确格式的联系方式")
                return@setOnClickListener
            }
            // A map point is required. Both point_x and point_y must be set, either by the map
            // event or by the loaded edit data; otherwise the toast at the end of this listener is
            // shown.
            if (!publishBean?.government?.point_x.isEmpty2() && !publishBean?.government?.point_y.isEmpty2()) {
                // Each text view is copied into the bean only when it is non-empty, so clearing a
                // field leaves the value already held in the bean unchanged.
                publishBean?.government?.contact = findViewById<EditText>(R.id.et_content_founder_contact)?.text?.toString()
                if (!findViewById<EditText>(R.id.ed_content_government_title).isEmpty2()) {
                    publishBean?.government?.gbTitle = findViewById<EditText>(R.id.ed_content_government_title).text.toString()
                }
                if (!findViewById<EditText>(R.id.ed_content_government_area_detail).isEmpty2()) {
                    publishBean?.government?.adDes = findViewById<EditText>(R.id.ed_content_government_area_detail).text.toString()
                }
                if (!findViewById<TextView>(R.id.tv_content_government_basicMating).isEmpty2()) {
                    publishBean?.government?.basicMating = findViewById<TextView>(R.id.tv_content_government_basicMating).text.toString()
                }
                if (!findViewById<TextView>(R.id.tv_content_government_discount).isEmpty2()) {
                    publishBean?.government?.discount = findViewById<TextView>(R.id.tv_content_government_discount).text.toString()
                }
                if (!findViewById<TextView>(R.id.tv_content_government_planningCon).isEmpty2()) {
                    publishBean?.government?.planningCon = findViewById<TextView>(R.id.tv_content_government_planningCon).text.toString()
                }
                if (!findViewById<TextView>(R.id.tv_content_government_otherInfo).isEmpty2()) {
                    publishBean?.government?.otherInfo = findViewById<TextView>(R.id.tv_content_government_otherInfo).text.toString()
                }
                if (!findViewById<TextView>(R.id.tv_content_government_description).isEmpty2()) {
                    publishBean?.government?.gbDescription = findViewById<TextView>(R.id.tv_content_government_description).text.toString()
                }
                if (!findViewById<TextView>(R.id.tv_content_government_tenderInvPro).isEmpty2()) {
                    publishBean?.government?.tenderInvPro = findViewById<TextView>(R.id.tv_content_government_tenderInvPro).text.toString()
                }
                // When isEmpty2 counts area_id as empty, 0 is sent in its place.
                if (publishBean?.government?.area_id.isEmpty2()) {
                    publishBean?.government?.area_id = 0
                }
                // The mode picks the presenter call: edit mode calls update() and create mode
                // calls publish().
                RxUtils.clicks(view).subscribe {
                    if (isVisible()) {
                        getPresenter()?.update()
                    } else {
                        getPresenter()?.publish()
                    }
                }
                return@setOnClickListener
            }
            ToastUtils.showToast("请设置地图定位")
        }
    }

    /**
     * 获取 发布/修改 招商信息 参数
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> {
        publishBean?.government?.userid = userSession.account.user?.id?.toIntOrNull() ?: 0
        return Flowable.just(lruCache<String, Any?>().apply {
            // The whole government object goes under the single key "Government".
            put("Government", publishBean?.government)
        })
    }

    /**
     * Any reported failure clears the contact field. The error itself is not shown here.
     */
    override fun onFailure(error: Throwable?) {
        findViewById<EditText>(R.id.et_content_founder_contact).setText("")
    }

    override fun showShareDialog() {
        showPlantSuccessView()
    }

    /**
     * This handles the update result: it shows a success toast and closes the screen.
     */
    override fun setFormJson(json: JsonObject) {
        ToastUtils.showToastText("修改成功")
        finishActivity(this)
    }

    override fun getRepository(): DataType = lazyDataModel

    /**
     * The id received here becomes gid, which getShareTitle returns.
     */
    override fun setHint(id: String) {
        publishBean?.government?.gid = id
    }

    /**
     * A null part of the region adds nothing to the label. Each code is parsed to Int, so "310101"
     * becomes 310101, while an empty or non-numeric code becomes null.
     */
    override fun setSelectedAddress(region: Region?) {
        findViewById<TextView>(R.id.tv_content_government_area).text = (region?.province ?: "") + (region?.city
                ?: "") + (region?.area ?: "")
        publishBean?.government?.provinceid = region?.provinceCode?.toIntOrNull()
        publishBean?.government?.city_id = region?.cityCode?.toIntOrNull()
        publishBean?.government?.area_id = region?.areaCode?.toIntOrNull()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 5 appends the returned "photo_list" paths to the holder. The result code is
        // not checked, and a missing or mistyped extra appends an empty list.
        if (requestCode == 5 && data != null) {
            val list = data.getSerializableExtra("photo_list") as? ArrayList<String> ?: emptyList<String>()
            getViewHolder()?.appendPaths(list)
        }
    }

    /**
     * This override means "edit mode", true when the "key4" extra is present and non-empty.
     * initWidget and submit branch on it.
     */
    override fun isVisible(): Boolean {
        return !intentExtras["key4"].isEmpty2()
    }

    // 编辑模式下 回填已有数据
    override fun setLoadingState(editMode: Boolean) {
        val bean = publishBean
        if (bean != null) {
            findViewById<Button>(R.id.bt_pub_gov).text = "修改"
            // Stored coordinates are shown as raw strings, without the formatDecimal rounding that
            // the map event applies.
            if (!bean.government?.point_x.isEmpty2() && !bean.government?.point_y.isEmpty2()) {
                findViewById<TextView>(R.id.tv_content_location_common).text = "纬度:" + (bean.government?.point_y
                        ?: "") + "   经度:" + (bean.government?.point_x ?: "")
            }
            findViewById<TextView>(R.id.tv_content_identify_gov).text = getIdentityOptions()[bean.government?.identity ?: 0]
            val region = Region()
            // After onSubmit these ids are null, so the region handed to the picker carries
            // empty strings.
            region.areaCode = bean.government?.area_id?.toString() ?: ""
            region.cityCode = bean.government?.city_id?.toString() ?: ""
            region.provinceCode = bean.government?.provinceid?.toString() ?: ""
            // The rebuilt region is handed to the base so the address picker can start from it.
            setEditedRegion(region)
            findViewById<EditText>(R.id.ed_content_government_title).setText(bean.government?.gbTitle ?: "")
            findViewById<EditText>(R.id.ed_content_government_area_detail).setText(bean.government?.adDes ?: "")
            // This reverses the 1-based storage. For example, gardenType 3 shows option index 2. A
            // null value maps to -1 and a 0 maps to -1 as well, and getOrNull turns both into an
            // empty label.
            findViewById<TextView>(R.id.tv_content_government_gardenType).text = getGardenTypeOptions().getOrNull(bean.government?.gardenType?.minus(1)
                    ?: -1) ?: ""
            findViewById<TextView>(R.id.tv_content_government_gardenLevel).text = getGardenLevelOptions().getOrNull(bean.government?.gardenLevel?.minus(1)
                    ?: -1) ?: ""
            findViewById<EditText>(R.id.et_content_founder_contact).setText(bean.government?.contact ?: "")
            findViewById<TextView>(R.id.tv_content_government_basicMating).text = bean.government?.basicMating ?: ""
            findViewById<TextView>(R.id.tv_content_government_discount).text = bean.government?.discount ?: ""
            findViewById<TextView>(R.id.tv_content_government_planningCon).text = bean.government?.planningCon ?: ""
            findViewById<TextView>(R.id.tv_content_government_otherInfo).text = bean.government?.otherInfo ?: ""
            findViewById<TextView>(R.id.tv_content_government_description).text = bean.government?.gbDescription ?: ""
            findViewById<TextView>(R.id.tv_content_government_tenderInvPro).text = bean.government?.tenderInvPro ?: ""
            // The saved image paths are added to the holder so they display alongside any new
            // picks.
            getViewHolder()?.appendPaths(publishBean?.government?.thumbArr.orEmpty())
        }
    }

    // 解析编辑数据，地区 id 置空
    override fun onSubmit(json: String) {
        publishBean = getGson().fromJson<PublishGovBean>(json)
        publishBean?.government?.area_id = null
        publishBean?.government?.city_id = null
        publishBean?.government?.provinceid = null
    }

    // 编辑 指定文本内容
    fun showEditContentBar(view: TextView, title: String, clickId: Int) {
        val fragment = EditContentFragment.create(view.text.toString())
        fragment.textColor = Color.BLACK
        fragment.hint = title
        fragment.textSize = 12f
        fragment.editHeight = 400
        fragment.commentType = clickId
        fragment.show(supportFragmentManager, "edit_content_bar")
        // 绑定事件 监听
        EventBus.observeWithSticky(PublishGovEventPlain::class.java)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeWith(object : SimpleSubscriber<PublishGovEventPlain>() {
                    override fun onNext(mapEvent: PublishGovEventPlain) {
                        super.onNext(mapEvent)
                        // A null event content is written as an empty string, which clears the
                        // field.
                        val plainText = mapEvent.content.orDefault("")
                        when (mapEvent.type) {
                            1 -> {
                                findViewById<TextView>(R.id.tv_content_government_basicMating).text = plainText
                                publishBean?.government?.basicMating = plainText
                            }
                            2 -> {
                                findViewById<TextView>(R.id.tv_content_government_discount).text = plainText
                                publishBean?.government?.discount = plainText
                            }
                            3 -> {
                                findViewById<TextView>(R.id.tv_content_government_planningCon).text = plainText
                                publishBean?.government?.planningCon = plainText
                            }
                            4 -> {
                                findViewById<TextView>(R.id.tv_content_government_otherInfo).text = plainText
                                publishBean?.government?.otherInfo = plainText
                            }
                            5 -> {
                                findViewById<TextView>(R.id.tv_content_government_description).text = plainText
                                publishBean?.government?.gbDescription = plainText
                            }
                            6 -> {
                                findViewById<TextView>(R.id.tv_content_government_tenderInvPro).text = plainText
                                publishBean?.government?.tenderInvPro = plainText
                            }
                        }
                    }
                }).addTo(getDisposables())
    }

    /**
     * This runs on every onResume. A user who is not logged in gets a toast and the screen closes.
     * A logged-in user passes only when facStatus is 1 and fac_type parses to 6 or -2. For
     * example, "6" passes, while "6a" parses to null and opens the certificate dialog.
     */
    fun checkCertificate() {
        val account = userSession.account
        if (userSession.isLogin()) {
            val certificateStatus = account.status
            // 需要认证
            if (certificateStatus == null) {
                this.showCertificateDialog()
            } else {
                // 已认证
                if (certificateStatus.facStatus == 1 && (certificateStatus.fac_type?.toIntOrNull() == 6 || certificateStatus.fac_type?.toIntOrNull() == -2)) {

                } else {
                    this.showCertificateDialog()
                }
            }
        } else {
            ToastUtils.showToast("请先登录!")
            finish()
        }
    }

    /**
     * The dialog is dismissed and the field cleared so the reference does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        tipDialog?.dismiss()
        tipDialog = null
    }

    /**
     * Because the check is repeated here, a user who leaves to complete certification is checked
     * again on return.
     */
    override fun onResume() {
        super.onResume()
        checkCertificate()
    }

    private fun initData() {}
}
