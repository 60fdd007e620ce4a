/*
 * Drives the form for one service-provider certification record. The arguments bundle supplies the
 * ServiceAuthBean and the mode flags. observeOptions and observeState hand request parameters to
 * the presenter, and a loaded ServiceAuthEditBean arrives in onSuccess, which refills the views.
 * initViews wires the pickers: the date dialog, the expert multi-choice dialog, the area holder
 * and the map screen, whose PassLatLngEvent comes back over EventBus. These pickers write straight
 * into the shared editBean, and the submit button copies the text fields in, validates and calls
 * addAuth or saveAuthEdit. Because isTypeThree reads editBean, the label and date handling depend
 * on whether onSuccess has already replaced it.
 */
package com.velvonix.ui.fragment

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.model.LatLng
import com.velvonix.common.BaseFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.UriUtil
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.config.ConfigBean
import com.velvonix.library.config.getExpertOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.toWgs84
import com.velvonix.mvp.bean.vo.GoodAtBean
import com.app.mvp.presenter.ServiceAuthEditPresenter
import com.velvonix.mvp_new.bean.ServiceAuthBean
import com.velvonix.mvp_new.bean.ServiceAuthEditBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.V2MapFilterActivity
import com.velvonix.ui.holder.AreaHolder
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.ui.widget.ui.TimePicker
import com.velvonix.utils.addTo
import com.velvonix.utils.formatDecimal
import com.velvonix.utils.indexOfTrimmed
import com.velvonix.v2.R
import app.mvp.contract.AuthEditContract
import app.event2.PassLatLngEvent
import io.reactivex.Flowable
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import account.session.UserSession
import org.koin.android.ext.android.inject

class ServiceAuthEditFragment : BaseFragment<AuthEditContract.Presenter<AuthEditContract.View>, AuthEditContract.View>(),
    AuthEditContract.View {

    override fun createPresenter() = ServiceAuthEditPresenter()

    private val session: UserSession by inject()

    private var uri: Uri? = null

    /**
     * Read lazily from "key1"; a missing or wrong-typed argument throws on first access, which
     * happens in initViews and the observe methods at the latest.
     */
    private val serviceAuthInfo: ServiceAuthBean by lazy {
        (arguments?.getSerializable("key1") as? ServiceAuthBean) ?: error("ServiceAuthInfoBean is null")
    }

    private val isReadonly: Boolean by lazy { arguments?.getBoolean("key2", false) ?: false }

    /**
     * In readonly mode the options are looked up under id + 10, so id 3 reads the list stored
     * under 13; an absent key gives an empty list, so the expert dialog then has no items.
     */
    private val expertList: List<ConfigBean.TaskBean.ExpertDomain> by lazy {
        getExpertOptions()[if (isReadonly) serviceAuthInfo.id + 10 else serviceAuthInfo.id]
            ?: emptyList()
    }

    /**
     * True only when not readonly and the id is exactly 10; it switches off most of the
     * required-field checks and hides several rows.
     */
    private val isTypeOne: Boolean by lazy { !isReadonly && serviceAuthInfo.id == 10 }

    /**
     * Elvis binds tighter than ==, so this is (parsed service_type, or 1 when null or non-numeric)
     * == 3; "3" gives true, while null or "abc" give 1 and so false.
     */
    private val isTypeThree: Boolean
        get() = editBean.service_type?.toIntOrNull() ?: 1 == 3

    /**
     * Defaults to true when the key is absent; only an explicit false locks the form in initViews.
     */
    private val isViewOnly: Boolean by lazy { arguments?.getBoolean("key3", true) ?: true }

    /**
     * The picker callback shows the chosen region and copies its codes and names into editBean, so
     * submit sends whatever was picked last.
     */
    val areaHolder by lazy {
        AreaHolder(requireActivity(), areaOnly = true) { r ->
            Logger.log("areaHolder:      $r")
            requireView().findViewById<TextView>(R.id.tv_service_base_ser_area).text = "${r.province}${r.city}${r.area ?: ""}"
            editBean.goodpro = r.provinceCode
            editBean.goodpro_str = r.province

            editBean.goodcity = r.cityCode
            editBean.goodcity_str = r.city

            // A missing district code is stored as "0" instead of null.
            editBean.goodfield = r.areaCode ?: "0"
            editBean.goodfield_str = r.area
        }
    }

    /**
     * Holds up to four images with an add button; its selectedFilePaths become imglist on submit,
     * and onSuccess replaces its contents with the loaded paths.
     */
    private val imageAdapter by lazy {
        PublishImageHolder2(getContextOrApplication(), false).apply {
            setMaxCount(4)
            setShowAddButton(true)
            disableView()
        }
    }


    private val datePicker by lazy { TimePicker(getContextOrApplication(), true) }

    override fun getLayoutId() = R.layout.fragment_service_auth_edit

    /**
     * Starts with service_type "3", so isTypeThree is already true before any data is loaded;
     * initViews and onSuccess may overwrite both the bean and this field.
     */
    private var editBean = ServiceAuthEditBean().apply {
        service_type = "3"
    }

    /**
     * Runs at construction, before any view exists, so the container id is set before the base
     * class needs it.
     */
    init {
        setContainerId(R.id.main_container)
    }

    /**
     * Readonly mode sends ser_type 9 with the record id as production_type. Otherwise the id is
     * sent as ser_type with production_type 0, and type one forces ser_type 10, which equals the
     * id anyway because isTypeOne needs id 10.
     */
    override fun observeOptions(): Flowable<Map<String, Any?>> {
        return Flowable.just(if (isReadonly) {
            ArrayMap<String, Any?>().apply {
                this["ser_type"] = 9
                this["production_type"] = serviceAuthInfo.id
            }
        } else {
            ArrayMap<String, Any?>().apply {
                this["ser_type"] = serviceAuthInfo.id
                this["production_type"] = 0
                if (isTypeOne) {
                    this["ser_type"] = 10
                }
            }
        })
    }

    /**
     * Same parameter scheme as observeOptions plus the signed-in user's id; when genre_id is 0
     * nothing is emitted, so no record loads and onSuccess never fills the form.
     */
    override fun observeState(): Flowable<Map<String, Any?>> {
        if (serviceAuthInfo.genre_id == 0) {
            return Flowable.empty()
        }
        return Flowable.just(if (isReadonly) {
            ArrayMap<String, Any?>().apply {
                this["user_id"] = session.account.userInfo?.id
                this["ser_type"] = 9
                this["production_type"] = serviceAuthInfo.id
            }
        } else {
            ArrayMap<String, Any?>().apply {
                this["user_id"] = session.account.userInfo?.id
                this["ser_type"] = serviceAuthInfo.id
                this["production_type"] = 0
                if (isTypeOne) {
                    this["ser_type"] = 10
                }
            }
        })
    }

    /**
     * Must run after the layout is inflated, since every step uses requireView(); the listeners
     * registered here all mutate the shared editBean.
     */
    override fun initViews(rootView: View) {
        requireView().findViewById<TextView>(R.id.tv_service_tip).text =
            HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // When "key3" was passed as false, the input rows and the image container are disabled and
        // the submit button is hidden, so no listener below can be triggered from the UI.
        if (!isViewOnly) {
            // 禁用文本 点击
            requireView().findViewById<LinearLayout>(R.id.ll_service_person_type).isEnabled = false
            requireView().findViewById<EditText>(R.id.et_service_name).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.ll_service_register_date).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.ll_service_base_ser_area).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.ll_service_expert).isEnabled = false
            requireView().findViewById<EditText>(R.id.et_service_work_area).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.ll_service_detail_position).isEnabled = false
            requireView().findViewById<EditText>(R.id.et_service_base_content).isEnabled = false
            imageAdapter.container?.isEnabled = false
            requireView().findViewById<Button>(R.id.bt_service_auth).visibility = View.GONE

        }
        requireView().findViewById<Button>(R.id.bt_service_auth).text = "确认提交"

        // Inserts the image grid just before the container's last child; with five children it
        // lands at index 4.
        requireView().findViewById<LinearLayout>(R.id.ll_service_container)
            .addView(
                imageAdapter.container,
                requireView().findViewById<LinearLayout>(R.id.ll_service_container).childCount - 1
            )

        // For type one the first ImageView in each row, the required-field star, is hidden, and
        // three whole rows disappear together with the view right after each of them.
        if (isTypeOne) {
            requireView().findViewById<LinearLayout>(R.id.ll_service_person_type).findChildViews<ImageView>()
                .firstOrNull()?.visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_service_name).findChildViews<ImageView>()
                .firstOrNull()?.visibility = View.INVISIBLE



            requireView().findViewById<LinearLayout>(R.id.ll_service_base_ser_area).findChildViews<ImageView>()
                .firstOrNull()?.visibility = View.INVISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_service_work_area).findChildViews<ImageView>()
                .firstOrNull()?.visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_service_base_content).findChildViews<ImageView>()
                .firstOrNull()?.visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_service_detail_position).findChildViews<ImageView>()
                .firstOrNull()?.visibility = View.INVISIBLE




            // getNextSiblingView returns null when the row is last or not a direct child, so the
            // ?. skips hiding in that case.
            requireView().findViewById<LinearLayout>(R.id.ll_service_person_type).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_service_container)
                .getNextSiblingView(requireView().findViewById<LinearLayout>(R.id.ll_service_person_type))?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_service_register_date).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_service_container)
                .getNextSiblingView(requireView().findViewById<LinearLayout>(R.id.ll_service_register_date))?.visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tv_service_base_area).text = "所在区域"

            requireView().findViewById<LinearLayout>(R.id.ll_service_expert).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_service_container)
                .getNextSiblingView(requireView().findViewById<LinearLayout>(R.id.ll_service_expert))?.visibility = View.GONE

            // The hidden rows can no longer set these fields, so fixed values are written here
            // instead; professor is emptied because the expert row is gone.
            editBean.service_type = "1"
            editBean.com_log_time = "2018-01-01"
            editBean.professor = emptyList()

        }

        // Runs before the override below, so it sees the initial "3" or the "1" set for type one.
        if (isTypeThree) {
            requireView().findViewById<TextView>(R.id.tv_service_name_des).text = "公司名称："
            requireView().findViewById<EditText>(R.id.et_service_name).hint = "请填写公司名称"
            requireView().findViewById<TextView>(R.id.tv_service_register_date_des).text = "公司注册时间："
            requireView().findViewById<TextView>(R.id.tv_service_base_img).hint =
                HtmlCompat.fromHtml("<font color='red'>* 请上传名片</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            requireView().findViewById<TextView>(R.id.tv_service_name_des).text = "公司名称："
            requireView().findViewById<EditText>(R.id.et_service_name).hint = "请填写公司名称"
            requireView().findViewById<TextView>(R.id.tv_service_register_date_des).text = "公司注册时间："
            requireView().findViewById<TextView>(R.id.tv_service_base_img).hint =
                HtmlCompat.fromHtml("<font color='red'>* 请上传名片</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Outside type one, service_type ends as "3" here and isTypeThree stays true until
        // onSuccess replaces editBean.
        if (!isTypeOne) {
            editBean.service_type = "3"
        }
        requireView().findViewById<TextView>(R.id.tv_service_type).text = "在线服务商认证"

        // 选择注册时间
        requireView().findViewById<LinearLayout>(R.id.ll_service_register_date).setOnClickListener {
            // Preloads the picker from the date currently shown; the dialog uses
            // autoDismiss(false), so each button dismisses it explicitly.
            datePicker.parseDate(requireView().findViewById<TextView>(R.id.tv_service_register_date).text?.toString(), "yyyy-MM")
            datePicker.setPickerVisibility(true, true, false)

            MaterialDialog.Builder(getContextOrApplication()).apply {
                title("请选择日期")
                autoDismiss(false)
                titleGravity(GravityEnum.CENTER)
                buttonsGravity(GravityEnum.CENTER)
                negativeText("取消")
                positiveText("确定")
                customView(datePicker.dialogView, false)

                onNegative { dialog, which -> dialog.dismiss() }
                onPositive { dialog, which ->

                    val times = datePicker.getFormatSelected()
                    // The same year-month string goes into both com_log_time and work_time; submit
                    // later nulls one of them depending on isTypeThree.
                    requireView().findViewById<TextView>(R.id.tv_service_register_date).text = "${times[0]}-${times[1]}"
                    editBean.com_log_time = "${times[0]}-${times[1]}"
                    editBean.work_time = "${times[0]}-${times[1]}"

                    dialog.dismiss()
                }
            }
                .show()

        }

        // 擅长领域
        requireView().findViewById<LinearLayout>(R.id.ll_service_expert).setOnClickListener {
            Logger.log("tv_service_expert clicked $expertList")
            // Null ids in professor are dropped, and each expert whose id is still listed is
            // marked by its index in expertList.
            val defaultSelectedId = editBean.professor?.filterNotNull() ?: emptyList()

            val itemSelectedId = expertList.mapIndexedNotNull { index, item ->
                if (defaultSelectedId.contains(item.id())) index else null
            }
            // Experts with a null name add no item, so dialog positions only match expertList
            // indices while every name is present.
            val items = ArrayList<String>()
            expertList.forEach {
                it.name?.let { items.add(it) }
            }

            // The chosen positions are mapped back to expertList entries; their ids replace
            // professor and their names are joined with a full-width comma for display.
            showExpertDialog("请选择擅长领域", items, itemSelectedId.toTypedArray(), 3) { positions ->
                val selected = expertList.filterIndexed { index, _ -> positions.contains(index) }
                editBean.professor = selected.map { it.id() }
                requireView().findViewById<TextView>(R.id.tv_service_expert).text =
                    selected.joinToString("，") { it.name ?: "" }
            }
        }

        areaHolder.setPickersEnabled()
        // 地图定位
        requireView().findViewById<LinearLayout>(R.id.ll_service_base_ser_area).setOnClickListener { areaHolder.showPicker() }
        // Opens the map screen with the typed address and the city chosen in the area holder; the
        // result comes back as the PassLatLngEvent handled below.
        requireView().findViewById<LinearLayout>(R.id.ll_service_detail_position).setOnClickListener {
            // 跳转到详细地址
            val text = requireView().findViewById<EditText>(R.id.et_service_work_area)?.let { it.text?.toString() } ?: ""
            V2MapFilterActivity.start(getContextOrApplication(), text, areaHolder.getSelectedCity())
        }

        // The subscription lives in disposables, so the base class can end it with the fragment
        // instead of leaving a listener that calls requireView() on a dead view.
        EventBus.toFlowable(PassLatLngEvent::class.java).subscribeWith(object : SimpleSubscriber<PassLatLngEvent>() {
            override fun onNext(t: PassLatLngEvent) {
                super.onNext(t)
                requireView().findViewById<TextView>(R.id.tv_service_detail_position).run { setCompoundDrawables(null, null, null, null) }
                // The payload is "lat%lng"; a missing or unparsable part becomes 0.0, so
                // "30.5%114.3" gives LatLng(30.5, 114.3) before the WGS-84 conversion.
                val latLng = t.content.split('%').let { LatLng(it.getOrNull(0)?.toDoubleOrNull() ?: 0.0, it.getOrNull(1)?.toDoubleOrNull() ?: 0.0) }.toWgs84()

                requireView().findViewById<TextView>(R.id.tv_service_detail_position).text = "纬度:${formatDecimal(latLng.latitude)}   经度:${formatDecimal(latLng.longitude)}"
                // point_x holds the longitude and point_y the latitude, both as full-precision
                // strings, while only the label uses formatDecimal.
                editBean.point_x = latLng.longitude.toString()
                editBean.point_y = latLng.latitude.toString()
            }
        }).addTo(disposables)

        // 添加提交
        requireView().findViewById<Button>(R.id.bt_service_auth).setOnClickListener {
            Logger.log("add or update")

            // Text fields and image paths are copied into editBean only at submit time; the picker
            // fields were already written by their callbacks.
            editBean.run {
                companyname = requireView().findViewById<EditText>(R.id.et_service_name).text.toString()
                address = requireView().findViewById<EditText>(R.id.et_service_work_area).text.toString()
                introduction = requireView().findViewById<EditText>(R.id.et_service_base_content).text.toString()
                imglist = imageAdapter.selectedFilePaths
            }

            // bean is the same object as editBean, so the ser_type and date changes below persist
            // in the form state after this click.
            val bean = editBean

            if (!isTypeOne) {
                if (bean.point_x.isEmpty2() || bean.point_y.isEmpty2()) {
                    ToastUtils.showToast("地图定位必填")
                    return@setOnClickListener
                }
                // The location is rejected here only when both coordinate strings parse as Double and
                // both equal 0; anything that fails toDoubleOrNull becomes -1.0 and passes.
                if (bean.point_x?.toDoubleOrNull() ?: -1.0 == 0.0 && bean.point_y?.toDoubleOrNull() ?: -1.0 == 0.0) {
                    ToastUtils.showToast("地图定位必填")
                    return@setOnClickListener
                }

            }
            if (!isTypeOne && bean.service_type.isEmpty2()) {
                ToastUtils.showToast("请选择认证类型")
                return@setOnClickListener
            }
            if (!isTypeOne && bean.companyname.isEmpty2()) {
                ToastUtils.showToast("请输入公司名称")
                return@setOnClickListener
            }
            // Length limits: company name 20, office address 30, introduction 250 characters. Each
            // check stops at the first failing rule with a toast and no request.
            if (!isTypeOne && (bean.companyname?.length ?: 0) > 20) {
                ToastUtils.showToast("公司名过长,不能超过20个字")
                return@setOnClickListener
            }
            if (!isTypeOne && bean.com_log_time.isEmpty2()) {
                ToastUtils.showToast("请选择公司注册时间")
                return@setOnClickListener
            }
            if (!isTypeOne && bean.address.isEmpty2()) {
                ToastUtils.showToast("请输入办公地址")
                return@setOnClickListener
            }
            if (!isTypeOne && (bean.address?.length ?: 0) > 30) {
                ToastUtils.showToast("办公地址最多30个字")
                return@setOnClickListener
            }
            if (!isTypeOne && bean.introduction.isEmpty2()) {
                ToastUtils.showToast("请输入简介(擅长领域)")
                return@setOnClickListener
            }
            if (!isTypeOne && (bean.introduction?.length ?: 0) > 250) {
                ToastUtils.showToast("简介最大字数不超过250个字")
                return@setOnClickListener
            }
            // Image upload is the only check that also applies to type one; the message depends on
            // isTypeThree.
            if (bean.imglist.isEmpty2()) {
                if (isTypeThree) {
                    ToastUtils.showToast("请提交资格证书或名片")
                } else {
                    ToastUtils.showToast("请提交营业执照或名片")
                }
                return@setOnClickListener
            }
            // An id list that holds only nulls counts as empty here.
            if (!isTypeOne && bean.professor?.filterNotNull().isNullOrEmpty()) {
                ToastUtils.showToast("请选择擅长类型")
                return@setOnClickListener
            }
            // Mirrors the ser_type and production_type scheme of observeOptions, except that
            // production_type is null instead of 0 outside readonly mode.
            if (isReadonly) {
                bean.ser_type = "9"
                bean.production_type = "${serviceAuthInfo.id}"
            } else {
                bean.ser_type = "${serviceAuthInfo.id}"
                bean.production_type = null
                if (isTypeOne) {
                    bean.ser_type = "10"
                }
            }
            // Only one date field is sent: type three keeps work_time and the others keep
            // com_log_time.
            if (isTypeThree) {
                bean.com_log_time = null
            } else {
                bean.work_time = null
            }
            (if (bean.genre_id.isEmpty2() || bean.genre_id == "0") {
                // A genre_id that is empty or "0" creates a new record; any other value saves over
                // the existing one. A null presenter makes the expression null and throws.
                presenter?.addAuth(bean)
            } else {
                presenter?.saveAuthEdit(bean)
            }) ?: throw IllegalStateException("operationBean is null")
        }
    }

    /**
     * Throws whenever the presenter calls it.
     */
    override fun showGoodAt(data: ArrayList<GoodAtBean>) {
        throw IllegalStateException("not use")
    }

    /**
     * Only a ServiceAuthEditBean result is handled; any other type is ignored.
     */
    override fun <T> onSuccess(t: T?) {
        if (t is ServiceAuthEditBean) {
            // Replacing editBean makes isTypeThree follow the loaded service_type from here on.
            editBean = t

            if (isTypeThree) {
                requireView().findViewById<TextView>(R.id.tv_service_name_des).text = "公司名称："
                requireView().findViewById<EditText>(R.id.et_service_name).hint = "请填写公司名称"
                requireView().findViewById<TextView>(R.id.tv_service_register_date_des).text = "公司注册时间："
                requireView().findViewById<TextView>(R.id.tv_service_base_img).hint =
                    HtmlCompat.fromHtml("<font color='red'>* 请上传名片</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                requireView().findViewById<TextView>(R.id.tv_service_name_des).text = "公司名称："
                requireView().findViewById<EditText>(R.id.et_service_name).hint = "请填写公司名称"
                requireView().findViewById<TextView>(R.id.tv_service_register_date_des).text = "公司注册时间："
                requireView().findViewById<TextView>(R.id.tv_service_base_img).hint =
                    HtmlCompat.fromHtml("<font color='red'>* 请上传名片</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            requireView().findViewById<EditText>(R.id.et_service_name).setText(editBean.companyname)

            requireView().findViewById<EditText>(R.id.et_service_work_area).setText(editBean.address)
            requireView().findViewById<EditText>(R.id.et_service_base_content).setText(editBean.introduction)
            // A null imglist leaves the current images in place, while a non-null list replaces
            // them.
            editBean.imglist?.let {
                imageAdapter.clearSelected()
                imageAdapter.appendPaths(it)
            }
            // The stored date is split on "-" and needs at least two parts; "2019-05-01" shows as
            // "2019-05". The chosen field is then copied into the other one, so both hold it
            // before the next submit.
            if (isTypeThree) {
                editBean.work_time?.split("-")?.let { date: List<String> ->
                    if (!date.isEmpty2() && date.size > 1) {
                        requireView().findViewById<TextView>(R.id.tv_service_register_date).text = "${date.getOrNull(0)}-${date.getOrNull(1)}"
                    }
                }
                editBean.com_log_time = editBean.work_time
            } else {
                editBean.com_log_time?.split("-")?.let { date: List<String> ->
                    if (!date.isEmpty2() && date.size > 1) {
                        requireView().findViewById<TextView>(R.id.tv_service_register_date).text = "${date.getOrNull(0)}-${date.getOrNull(1)}"
                    }
                }
                editBean.work_time = editBean.com_log_time
            }
            // Shows the names of the experts whose ids are in professor, in expertList order,
            // joined with a full-width comma.
            requireView().findViewById<TextView>(R.id.tv_service_expert).text = expertList.mapNotNull { if (editBean.professor?.contains(it.id()) == true) it.name else null }.joinToString("，")

            // Null province or city codes are passed as empty strings; the district code passes
            // through unchanged.
            areaHolder.setPickerValue(Region().apply {
                provinceCode = editBean.goodpro ?: ""
                cityCode = editBean.goodcity ?: ""
                areaCode = editBean.goodfield
            })

            // The stored coordinate strings are shown as they are, without formatDecimal, and only
            // when both are present.
            if (!editBean.point_x.isEmpty2() && !editBean.point_y.isEmpty2()) {
                requireView().findViewById<TextView>(R.id.tv_service_detail_position).text = "纬度:${editBean.point_y}   经度:${editBean.point_x}"
            }
        }
    }

    /**
     * Builds a multi-choice dialog; on confirm, negative indices are filtered out and the
     * remaining positions go to fu before dismissal.
     */
    fun showExpertDialog(
        title: String,
        arr: List<String>,
        selectedIndices: Array<Int> = arrayOf(),
        maxSelections: Int = selectedIndices.size,
        fu: (Array<Int>) -> Unit = {}
    ): MaterialDialog {
        // Because alwaysCallMultiChoiceCallback is set, the callback runs on each tap, and
        // returning false rejects a fourth selection whatever maxSelections says.
        val dialog = MaterialDialog.Builder(getContextOrApplication())
            .buttonsGravity(GravityEnum.CENTER)
            .negativeText("取消")
            .positiveText("确定")
            .title(title)
            .items(arr)
            .alwaysCallMultiChoiceCallback()
            .itemsCallbackMultiChoice(selectedIndices) { dialog, which, text ->
                // 最多可选三项
                if (which.size > 3) {
                    ToastUtils.showToast("擅长领域最多可以选择三项")
                    false
                } else
                    true
            }.onPositive { materialDialog, dialogAction ->
                val selectedIndexes = materialDialog.selectedIndices ?: arrayOf()
                val positions = selectedIndexes.filterNot { it < 0 }
                val body = positions.toTypedArray()
                fu(body)
                materialDialog.dismiss()
            }.onNegative { g, action -> g.dismiss() }.show()
        return dialog
    }

    /**
     * Maps each string in t to the result of indexOfTrimmed on this receiver, keeping t's order.
     */
    fun Iterable<String>.indicesOf(t: List<String>): Array<Int> = t.map { indexOfTrimmed(it) }.toTypedArray()

    /**
     * Looks only at direct children, keeping those that cast to T; the reified T lets the cast run
     * at runtime.
     */
    private inline fun <reified T : View> ViewGroup.findChildViews(): List<T> {
        return if (childCount <= 0) {
            emptyList()
        } else {
            (0 until childCount).mapNotNull { getChildAt(it) as? T }
        }
    }

    /**
     * The index is -1 when view is not a direct child, and the index + 1 bound yields null for the
     * last child.
     */
    private fun ViewGroup.getNextSiblingView(view: View): View? {
        val index = indexOfChild(view)
        if (index >= 0 && index + 1 < childCount) {
            return getChildAt(index + 1)
        }
        return null
    }

    override fun initData() {

    }

    /**
     * Both fields are lazy, so this creates them if they were never used before resetting or
     * releasing them.
     */
    override fun onDestroy() {
        super.onDestroy()

        areaHolder.reset()
        imageAdapter.release()
    }

    /**
     * Content URIs are deleted through the content resolver; any other URI is resolved to a file
     * path and deleted only if it names an existing regular file. uri is cleared in both cases.
     */
    private fun clearTempImage() {
        uri?.let {
            if (it.scheme == ContentResolver.SCHEME_CONTENT) {
                requireActivity().contentResolver.delete(it, null, null)
            } else {
                val file = File(UriUtil.getRealPath(context, it))
                if (file.exists() && file.isFile) {
                    file.delete()
                }
            }
        }
        uri = null
    }

    companion object {
        /**
         * Packs the arguments under "key1" to "key4"; the lazy fields above read the first three.
         */
        fun newInstance(authBean: ServiceAuthBean, isReadonly: Boolean, isViewOnly: Boolean, imgStatus: Int) = ServiceAuthEditFragment().apply {
            arguments = Bundle().apply {
                putSerializable("key1", authBean)
                putBoolean("key2", isReadonly)
                putBoolean("key3", isViewOnly)
                putInt("key4", imgStatus)
            }
        }

        /**
         * @return the year difference when [p] lies in a later year, the month difference when both
         * lie in the same year, otherwise -1.
         */
        fun monthDiff(p: Calendar, n: Calendar): Int {
            var diff = p.get(Calendar.YEAR) - n.get(Calendar.YEAR)
            val mp = p.get(Calendar.MONTH)
            val mn = n.get(Calendar.MONTH)
            // For p in March 2020 and n in November 2019, diff is 1; for both in 2020 with May and
            // February it is 4 - 1 = 3; n in a later year gives -1, and so does an earlier month
            // in the same year.
            diff = if (diff > 0) diff else if (diff == 0) mp - mn else -1
            return diff
        }
    }

}
