/*
 * Lets the user submit a cooperation request for one store, whose StoreData arrives through the
 * launching intent. onCreate fills the store header, works out which dictionary of request types
 * applies, and wires the type picker and the submit button. submitCoop checks the form fields in a
 * fixed order, copies them into the coop object, and passes them with the picked image paths to
 * the presenter. onSuccess then shows a reused confirmation view in a dialog that closes itself
 * after two seconds, and closing it finishes the activity.
 */
package com.velvonix.ui.activity

import com.velvonix.library.exts.scope
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.ToastUtils
import com.velvonix.library.config.ConfigBean.TaskBean.ExpertDomain
import com.velvonix.library.config.getDictOptionsZ
import com.velvonix.library.exts.getScope
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.isEmptyText
import com.app.mvp.presenter.DorneLioCreatePresenterImpl
import com.velvonix.mvp_new.bean.DorneLio
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.addTo
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.buildToolbarTitle
import com.velvonix.utils.finishActivity
import com.velvonix.utils.isValidServicePhone
import com.velvonix.v2.R
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.CoopContract
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DorneLioCreateActivity : MvpActivity<CoopContract.CoopPresenter<CoopContract.CoopView>, CoopContract.CoopView>(),
    CoopContract.CoopView {

    /**
     * Read from the "key1" extra that Launcher.start writes; if the extra is missing or not a
     * StoreData, the first access in onCreate throws, so this screen must be opened through start.
     */
    private val storeData by lazy {
        intent?.getSerializableExtra("key1") as? StoreData ?: error("DorneLioCreateActivity need store data")
    }

    /**
     * The one request object for this screen: showTypePicker writes req_type and submitCoop fills
     * the other fields before sending it.
     */
    private val coop by lazy {
        DorneLio()
    }

    /**
     * Camera turned off and a limit of four images; submitCoop later sends its selectedFilePaths.
     */
    private val imagePicker by lazy {
        PublishImageHolder2(this, false, false).apply {
            setEnableCamera(false)
            setMaxCount(4)
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_store_coop_create



    override fun create2(): DorneLioCreatePresenterImpl {
        return DorneLioCreatePresenterImpl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, buildToolbarTitle(title = "提交合作"))
        findViewById<FrameLayout>(R.id.fr_image_container).addView(imagePicker.container)

        Glide.with(this).load(storeData.data?.store_img)
            .error(R.drawable.placeholder_factory)
            .placeholder(R.drawable.placeholder_factory)
            .transform(CenterCrop(), RoundedCornersTransformation(8, 0))
            .into(findViewById<ImageView>(R.id.iv_store_img))
        findViewById<TextView>(R.id.tv_store_name).text = storeData.data?.store_name
        findViewById<TextView>(R.id.tv_store_location).text =
            "${storeData.fac?.goodpro_str ?: ""}  ${storeData.fac?.goodcity_str ?: ""} "

        findViewById<ImageView>(R.id.iv_select_contact).setOnClickListener {
        }

        // A missing or non-numeric ser_type becomes -1. Type 9 is shifted into its own key range
        // from production_type, so production_type "3" gives key 13; any other type is used as the
        // key unchanged.
        val typeIntValue = storeData.fac?.ser_type?.toIntOrNull() ?: -1
        val type = if (typeIntValue == 9) {
            storeData.fac?.production_type?.toIntOrNull()?.plus(10) ?: -1
        } else typeIntValue

        // A key with no dictionary entry gives an empty list, so the picker opens with no choices.
        val list = getDictOptionsZ()[type] ?: emptyList<ExpertDomain>()

        findViewById<LinearLayout>(R.id.ll_store_coop_type).setOnClickListener {
            showTypePicker(list, it)
        }

        findViewById<EditText>(R.id.ed_store_coop_phone_content).setText(accountProvider.account.userInfo?.phone)

        findViewById<Button>(R.id.bt_store_comment_add).setOnClickListener {
            submitCoop(it)
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        immersionBar
            .titleBar(R.id.main_toolbar)
            .init()
    }

    private fun showTypePicker(selectProfessTypes: List<ExpertDomain>, view: View) {
        // Recovers the current choice from the stored id; with no choice yet, -1 matches no id,
        // indexOfFirst returns -1 and the dialog starts with nothing preselected.
        val selectIndex = coop.req_type?.toIntOrNull() ?: -1
        val list = mutableListOf<String>().apply {
            selectProfessTypes.forEach { expertDomain ->
                expertDomain.name?.let { add(it) }
            }
        }
        val select = selectProfessTypes.indexOfFirst { it.id() == selectIndex }
        buildSingleChoiceDialog(this, "请选择需求类型", list, select) { index, text ->
            findViewById<TextView>(R.id.tv_store_coop_type_content).text = text
            // The id is kept as a string because submitCoop tests req_type with isNullOrBlank
            // before sending.
            coop.req_type = selectProfessTypes.getOrNull(index)?.id()?.toString()
        }
    }

    /**
     * Each check shows a toast and returns at the first failure, so the presenter is called only
     * when every field passes.
     */
    private fun submitCoop(view: View) {
        if (coop.req_type.isNullOrBlank()) {
            ToastUtils.showToast("请选择您的需求!")
            return
        }
        if (findViewById<EditText>(R.id.ed_store_coop_budget_content).isEmpty2()) {
            ToastUtils.showToast("请输入您合适的价格!")
            return
        }
        // Checking the length before parsing keeps the value within Int range: "123456789" has
        // nine characters and is rejected here, while any eight-digit number parses.
        if (findViewById<EditText>(R.id.ed_store_coop_budget_content).text.toString().length > 8) {
            ToastUtils.showToast("价格必须小于9位数！")
            return
        }
        // Text that does not parse, such as "12.5", falls back to -1, so the negative check below
        // rejects both bad text and values like "-5".
        val budget = findViewById<EditText>(R.id.ed_store_coop_budget_content).text.toString().toIntOrNull() ?: -1
        if (budget < 0) {
            ToastUtils.showToast("您的价格不正确!")
            return
        }
        if (findViewById<EditText>(R.id.ed_store_coop_phone_content).isEmpty2()) {
            ToastUtils.showToast("请输入您的电话!")
            return
        }
        if (!findViewById<EditText>(R.id.ed_store_coop_phone_content).text.toString().isValidServicePhone()) {
            ToastUtils.showToast("请输入您的电话!")
            return
        }
        if (findViewById<EditText>(R.id.et_store_coop_remark).text.isEmptyText()) {
            ToastUtils.showToast("请简要描述一下你的合作项目!")
            return
        }
        // The raw text is stored, not the parsed number, so "007" is sent as "007".
        coop.budget = findViewById<EditText>(R.id.ed_store_coop_budget_content).text.toString()
        coop.phone = findViewById<EditText>(R.id.ed_store_coop_phone_content).text.toString()
        coop.remark = findViewById<EditText>(R.id.et_store_coop_remark).text.toString()
        coop.store_id = storeData.data?.sid
        presenter?.submitCoop(imagePicker.selectedFilePaths, coop)
    }

    /**
     * Inflated once and reused for every success dialog, with its own button hidden so the only
     * ways to close it are a tap, the close icon or the timer.
     */
    private val custDialogView by lazy {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.layout_publish_success, null)
        contentView.findViewById<ImageView>(R.id.iv_success)
            .setImageDrawable(
                tintDrawable(contentView.resources.getDrawable(R.drawable.ic_succeed_publish), Color.parseColor("#C6391D"))
            )
        contentView.findViewById<TextView>(R.id.tv_success_tip).text = "提交成功！请耐心等待对方与您联系！"
        contentView.findViewById<Button>(R.id.bt_publish_success).visibility = View.GONE
        contentView
    }

    /**
     * A view can have only one parent, so the view is removed from any earlier dialog before being
     * handed to the new one; otherwise a second success would fail when the view is added again.
     */
    override fun <T> onSuccess(o: T?) {
        (custDialogView.parent as? ViewGroup)?.removeView(custDialogView)
        val dialog = MaterialDialog.Builder(asBaseActivity())
            .customView(custDialogView, false)
            .dismissListener { onDialogDismiss(it) }
            .showListener { scheduleAutoDismiss(it) }
            .show()

        // A tap anywhere on the view, or on the close icon, dismisses the dialog, and that
        // dismissal also finishes the activity.
        custDialogView.setOnClickListener { dismissOnRootClick(dialog, it) }
        custDialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissOnCloseClick(dialog, it)
        }
    }

    /**
     * Every way of closing the dialog (tap, close icon or timer) ends here and leaves the screen.
     */
    private fun onDialogDismiss(dialogInterface: DialogInterface) {
        asBaseActivity().finishActivity()
    }

    private fun scheduleAutoDismiss(dialogInterface: DialogInterface) {
        // Runs once the dialog is showing and dismisses it after two seconds; the task is added to
        // disposables along with the activity's other subscriptions.
        scope.scheduleDirect({ dismissDialog(dialogInterface) }, 2L, TimeUnit.SECONDS)
            .addTo(disposables)
    }

    private fun dismissDialog(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    private fun dismissOnRootClick(dialog: MaterialDialog, it: View) {
        dialog.dismiss()
    }

    private fun dismissOnCloseClick(dialog: MaterialDialog, it: View) {
        dialog.dismiss()
    }

    override fun setupWindow() {
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The only shown way to open this screen; it puts storeData under the same "key1" that the
     * storeData property reads.
     */
    companion object Launcher {
        fun start(context: Context, storeData: StoreData) {
            val intent = Intent(context, DorneLioCreateActivity::class.java).apply {
                putExtra("key1", storeData)
            }
            context.startActivity(intent)
        }
    }
}
