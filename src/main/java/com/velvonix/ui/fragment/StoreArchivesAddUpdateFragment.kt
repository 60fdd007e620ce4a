/*
 * A store-profile form that creates a new store record or edits an existing one. The presenter
 * fills the read-only facilitator fields through onFacilitatorDetail, which also wires the
 * certificate chooser and the submit button. showStore loads an existing store into the shared
 * storeCreate and both image pickers. Submitting validates the input, asks for confirmation, then
 * hands storeCreate and the price to presenter.saveStore. A later PaySuccessEvent shows a success
 * dialog that closes itself after two seconds and then sends message 2 to the activity's handler.
 */
package com.velvonix.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.config.FacType
import com.velvonix.library.config.getDictOptionsZ
import com.velvonix.library.exts.colorExt
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.StoreArchivesAddPresenterImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.StoreCreate
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.inflateView
import com.velvonix.utils.showSingleChoiceDialog
import com.velvonix.v2.R
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.StoreView.FacilitatorView
import app.mvp.contract.StoreView.StoreCreateView
import event.PaySuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_store_archives_add.*
import kotlinx.android.synthetic.main.fragment_store_archives_add.view.*

class StoreArchivesAddUpdateFragment :
    BaseFragment<StoreCreateView<FacilitatorView>, FacilitatorView>(),
    FacilitatorView {

    init {
        setContainerId(R.id.fr_container)
    }

    // Position i in this list matches a stored cert_type of i + 1, so "2" maps to index 1.
    private val certTypes = listOf("营业执照", "资格证书", "名片")
    // Created on first use; checkNotNull throws IllegalStateException with this message if the
    // activity does not implement Handler.Callback.
    private val handler by lazy {
        Handler(checkNotNull(activity as? Handler.Callback) { "fragment's activity is not android.os.Handler.Callback" })
    }
    private val immersionBar by lazy { ImmersionBar.with(this) }
    override fun getLayoutId() = R.layout.fragment_store_archives_add

    // Shared by showStore, the certificate chooser and the submit handler, which change it in
    // place before passing it to the presenter.
    private var storeCreate: StoreCreate = StoreCreate()

    // Chooses the title and button labels, and is passed to the presenter when it is created.
    private var isEditMode: Boolean = false

    override fun showStore(t: StoreCreate) {
        storeCreate = t
        ed_store_title_content.setText(storeCreate.store_name)
        // A cert_type of "3" gives index 2; null, non-numeric, "0" or "5" fall outside the list,
        // so getOrNull gives null.
        tv_store_biz_lic_content.setText(certTypes.getOrNull(storeCreate.cert_type?.toIntOrNull()?.minus(1)?:-1))
        // Clears both pickers first so that calling showStore again does not pile up images.
        storeImgPicker.clearSelected()
        certImgPicker.clearSelected()
        storeImgPicker.appendPaths(listOfNotNull(t.store_img))
        certImgPicker.appendPaths(t.img)
    }

    override fun initData() {
        // Each payment success is handled 100 ms later on the main thread.
        val c = EventBus.toFlowable2(PaySuccessEvent::class.java).delay(
            100L,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            (custDialogView.parent as? ViewGroup)?.removeView(custDialogView)
            // The same lazily built view is reused for every dialog, so it is detached from any
            // earlier parent first; Android throws if a view that already has a parent is added
            // again.
            val dialog = MaterialDialog.Builder(getContextOrApplication()).customView(custDialogView, false).dismissListener {
                // Every way of closing the dialog ends here, sending message 2 to the activity's
                // callback 100 ms later.
                handler.sendEmptyMessageDelayed(2, 100)
            }.showListener { di ->
                AndroidSchedulers.mainThread().scheduleDirect( {
                    // Closes the dialog two seconds after it appears; the timer is tracked in
                    // compositeDisposable.
                    di.dismiss()
                }, 2, TimeUnit.SECONDS).addTo(compositeDisposable)
            }.show()

            // Both buttons only dismiss, so they reach the same dismiss listener as the timer.
            custDialogView.findViewById<Button>(R.id.bt_publish_success).setOnClickListener {
                dialog.dismiss()
            }
            custDialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
        }
        // Kept in compositeDisposable with the rest of the fragment's subscriptions.
        c.addTo(compositeDisposable)
    }

    // Inflated once, on first payment success, and needs the fragment to be attached to an
    // activity.
    private val custDialogView by lazy {
        inflateView(requireActivity(),R.layout.layout_publish_success,null,false).also {
            it.findViewById<ImageView>(R.id.iv_success).setImageDrawable(
                it.resources.getDrawable(R.drawable.ic_succeed_publish).tintDrawable(Color.parseColor("#C6391D"))
            )
            it.findViewById<TextView>(R.id.tv_success_tip).setText("店铺创建成功，客服会在24小时内审核，请耐心等待！")
            it.findViewById<Button>(R.id.bt_publish_success).text = "确定"
            it.findViewById<Button>(R.id.bt_publish_success).background = GradientDrawable().apply {
                setCornerRadius(it.resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat())
                setColor(Color.parseColor("#C6391D"))
            }
        }
    }

    override fun initView(rootView: View) {
        immersionBar
            .keyboardEnable(true)
            .statusBarDarkFont(true, 0.12f)
            .statusBarColor("#F7F7F7")
            .titleBar(rootView.main_toolbar)
            .init()

        // The tinted back icon is assigned even if getDrawable returned null.
        resources.getDrawable(R.drawable.ic_head_back)?.apply {
            tintDrawable(colorExt(R.color.black_v2))
        }.also {
            rootView.main_toolbar.navigationIcon = it
        }

        rootView.main_toolbar.setNavigationOnClickListener {
            (activity as BaseActivity).onNavigateUpClicked()
        }

        // The pickers' views are placed into the layout's two containers.
        fr_image_container.addView(storeImgPicker.container)
        fr_lic_container.addView(certImgPicker.container)

        tv_toolbar_title.text = (if (isEditMode) "修改档案" else "新增档案")
        tv_store_add.text = (if (isEditMode) "确认更新" else "确认发布")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the flag that newInstance writes under the same key.
        isEditMode = arguments?.getBoolean("key1") ?: false
    }

    override fun createPresenter() = StoreArchivesAddPresenterImpl(isEditMode)

    override fun onFacilitatorDetail(facState: FacilitatorDetailBean.MainBean, price: String) {
        Logger.log("init ${facState} $price")
        // A blank price stops setup here, so the chooser and submit listeners are never attached.
        if (price.isBlank()) {
            ToastUtils.showToast("金额验证不正确，请稍后再试！")
            finishActivity(getContextOrApplication())
            return
        }
        // A missing or non-numeric ser_type gives -1, which matches no label and shows an empty
        // field.
        var type = facState.ser_type?.toIntOrNull() ?: -1
        // Service type 9 is refined by the production type, offset by 10
        if (type == 9) {
            // For example, production_type "2" gives type 12; if it is missing, type becomes -1.
            type = facState.production_type?.toIntOrNull()?.plus(10) ?: -1
        }
        ed_store_service_type_content.setText(FacType.getCombinedLabels().find { it.first == type }?.second ?: "")
        // professor holds comma-separated ids, for example "3,5"; each id is looked up in the
        // options for type, unknown ids are dropped, and the names are joined with spaces.
        ed_store_profess_content.setText(facState.professor?.split(",")?.mapNotNull {
            getDictOptionsZ().get(type)?.find { option -> option.id() == it.toIntOrNull() }?.name
        }?.joinToString(" "))

        ed_store_service_area_content.setText(facState.goodpro_str + " " + facState.goodcity_str + " " + facState.goodfield_str)
        // A service_type of 1 switches the owner label to the company wording.
        tv_store_owner.text = if (facState.service_type?.toIntOrNull() == 1) "公司：" else "所有权人："
        ed_store_owner_content.setText(facState.companyname)
        ed_store_location_content.setText(facState.address)

        // The chooser preselects the current cert_type, or nothing when it is unset.
        ll_store_biz_lic.setOnClickListener {
            requireActivity().showSingleChoiceDialog(
                "证件类别", certTypes,
                storeCreate.cert_type?.toIntOrNull()?.minus(1) ?: -1
            ) { i, s ->
                tv_store_biz_lic_content.text = s
                // Stored 1-based to match how showStore and the chooser's preselection read it
                // back: choosing index 0 stores "1".
                storeCreate.cert_type = (i + 1).toString()
            }
        }

        // The checks run in order: name, one store image, certificate type, then one to four
        // certificate images. The first failure shows a toast and stops the submit.
        tv_store_add.setOnClickListener {
            if (ed_store_title_content.isEmpty2()) {
                ToastUtils.showToast("店铺名称不能为空！")
                return@setOnClickListener
            }
            storeCreate.store_name = ed_store_title_content.text.toString()
            val storeImg = storeImgPicker.selectedFilePaths
            when  {
                (storeImg.isEmpty()) -> {
                    ToastUtils.showToast("店招不能为空！")
                    return@setOnClickListener
                }
                storeImg.size > 1 -> {
                    ToastUtils.showToast("店招只能上传一张！")
                    return@setOnClickListener
                }
            }
            // The checks above leave exactly one path, so index 0 exists.
            storeCreate.store_img=storeImg[0]

            if (storeCreate.cert_type.isEmpty2()) {
                ToastUtils.showToast("请选择证件类别！")
                return@setOnClickListener
            }
            val img=certImgPicker.selectedFilePaths
            when  {
                (img.isEmpty()) -> {
                    ToastUtils.showToast("证件图片不能为空")
                    return@setOnClickListener
                }
                img.size > 4 -> {
                    ToastUtils.showToast("证件图片最多4张")
                    return@setOnClickListener
                }
            }
            // Replaces rather than appends, so images loaded by showStore or an earlier attempt
            // are not sent twice.
            storeCreate.img.clear()
            storeCreate.img.addAll(img)
            // saveStore runs only when the positive button is chosen, using the price received in
            // onFacilitatorDetail.
            MaterialDialog.Builder(getContextOrApplication()).title("温馨提示")
                .content("开通店铺需要支付少量管理费，客服将在一个工作日内审核。未审核通过，您的管理费将在一个工作日内退还原账户。该店铺有效期为1年。")
                .negativeText("再考虑一下")
                .neutralColor(colorExt(R.color.secondaryText))
                .positiveText("立即申请").onPositive { _, _ ->
                    presenter.saveStore(storeCreate, price)
                }.show()
        }
    }

    // The store picker is capped at 1 image and the certificate picker at 4, matching the submit
    // checks.
    private val storeImgPicker by lazy { PublishImageHolder2(getContextOrApplication(), false, false).also { it.setMaxCount(1); it.showAddButton = false } }
    private val certImgPicker by lazy { PublishImageHolder2(getContextOrApplication(), false, false).also { it.setMaxCount(4) }.also { it.setItemLayoutRes(R.layout.view_selected_image_item_big) }.also { it.showAddButton = false } }

    // Only id is passed on to the payment sheet; price is not used here.
    override fun showPayDialog(price: String, id: String) {
        StorePayFragment.newInstance(id).show(requireActivity().supportFragmentManager, "StorePayFragment")
    }

    // Changes the flag and the labels, but the presenter keeps the mode it was created with.
    override fun switchToEditMode() {
        isEditMode = true
        tv_toolbar_title.text = "修改档案"
        tv_store_add.text = "确认更新"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages on the activity's handler, such as the delayed message 2.
        handler.removeCallbacksAndMessages(null)
        ImmersionBar.destroy(this@StoreArchivesAddUpdateFragment)
    }

    companion object {
        /**
         * Puts the edit flag under "key1", which onCreate reads back.
         */
        fun newInstance(edit: Boolean = false) = StoreArchivesAddUpdateFragment().apply {
            arguments = Bundle().apply {
                putBoolean("key1", edit)
            }
        }
    }
}
