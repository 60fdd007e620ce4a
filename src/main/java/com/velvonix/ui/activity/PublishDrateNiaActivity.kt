/*
 * Runs a form for publishing or editing one entry, where type 0 is a service and type 1 is a case.
 * The intent extras key1 (type) and key2 (an existing entry) drive the lazy fields drateNia,
 * isUpdate and typeName. onCreate sets the toolbar and then runs initViews, which labels the
 * fields and wires the submit button. The submit button checks the inputs and copies them into
 * drateNia, and after a confirmation dialog it calls presenter.loadDrateNia. showStoreData fills
 * the category and case_type, and submission is refused until it has run. onSuccess shows a
 * success dialog; once that dialog closes, the activity posts the type and finishes.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.config.FacType
import com.velvonix.library.exts.scope
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.DrateNiaAddPresenter
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.addTo
import com.velvonix.utils.buildToolbarTitle
import com.velvonix.utils.finishActivity
import com.velvonix.v2.R
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.StoreContract
import app.event2.ValueHolder
import java.util.concurrent.TimeUnit

class PublishDrateNiaActivity : MvpActivity<StoreContract.Presenter<StoreContract.View2>, StoreContract.View2>(),
    StoreContract.View2 {
    companion object {
        // 0 服务 1案例
        fun start(context: Context, type: Int, sc: DrateNia? = null) {
            // A passed entry is kept only when its type string parses to the requested type. For
            // example, sc.type "1" with type 0 logs a warning and opens an empty form instead of
            // an edit.
            val t = if (sc != null) {
                if (sc.type?.toIntOrNull() == type) {
                    sc
                } else {
                    Logger.w("case type 与 参数 type 不匹配")
                    null
                }
            } else {
                null
            }
            Intent(context, PublishDrateNiaActivity::class.java).apply {
                putExtra("key1", type)
                // key2 is attached only for a matching entry, so isUpdate stays false when the
                // entry is missing or does not match.
                if (t != null) putExtra("key2", t)
            }.let {
                context.startActivity(it)
            }
        }
    }

    // 0 服务 1案例
    private val typeArg by lazy { intent?.getIntExtra("key1", 0) ?: 0 }
    /**
     * Without key2, a fresh DrateNia is created with type set to typeArg as a string, so a new
     * entry's type always equals typeArg.
     */
    private val drateNia by lazy {
        (intent?.getSerializableExtra("key2") as? DrateNia) ?: DrateNia().apply {
            type = typeArg.toString()
        }
    }
    /**
     * Reads the extra itself because drateNia is never null. The result picks the presenter
     * argument, the success text and whether initForUpdate runs.
     */
    private val isUpdate by lazy {
        intent?.getSerializableExtra("key2") is DrateNia
    }
    /**
     * Picks up to 8 images. initViews adds its container to the layout, and the submit button
     * reads its selected paths.
     */
    private val imageHolder by lazy {
        PublishImageHolder2(this@PublishDrateNiaActivity.asBaseActivity(), false).apply {
            setMaxCount(8)
        }
    }
    /**
     * Uses drateNia.type rather than typeArg. Any value other than 0 or 1 gets the unknown label,
     * and the submit button rejects it.
     */
    private val typeName by lazy {
        when (drateNia.type?.toIntOrNull()) {
            0 -> "服务"
            1 -> "案例"
            else -> "未知"
        }
    }
    /**
     * Inflated once and reused by every onSuccess call. The tip text changes with isUpdate.
     */
    private val custDialogView by lazy {
        LayoutInflater.from(this@PublishDrateNiaActivity).inflate(R.layout.layout_publish_success, null).apply {
            val dw = this.findViewById<ImageView>(R.id.iv_success)
            val d = resources.getDrawable(R.drawable.ic_succeed_publish).tintDrawable(Color.parseColor("#C6391D"))
            dw.setImageDrawable(d)
            val opt = if (isUpdate) "更改" else "提交"
            this.findViewById<TextView>(R.id.tv_success_tip).text =
                "服务${opt}成功，审核结果将在1个工作日内通知您！"
            this.findViewById<Button>(R.id.bt_publish_success).text = "确定"
            this.findViewById<Button>(R.id.bt_publish_success).background = GradientDrawable().also {
                it.cornerRadius = resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
                it.setColor(Color.parseColor("#C6391D"))
            }
        }
    }

    override val layoutId = R.layout.activity_publish_store_case

    override fun setupWindow() {
    }

    /**
     * 这里联入编辑内容
     */
    private fun initForUpdate() {
        Logger.d("initForUpdate")
        // Runs from initViews, which comes after setToolBar in onCreate, so this edit title
        // replaces the new-entry title.
        findViewById<TextView>(R.id.tv_toolbar_title).text = "修改服务"
        findViewById<EditText>(R.id.ed_store_case_name_content).setText(drateNia.case_name)
        // A price that parses to zero is shown as the negotiable text. Otherwise a trailing ".00"
        // is removed, so "120.00" becomes "120" while "120.50" stays as it is.
        findViewById<EditText>(R.id.ed_store_case_price_content).setText(
            if (drateNia.price?.toDoubleOrNull() == 0.0) "面议" else drateNia.price?.removeSuffix(".00")
        )
        findViewById<EditText>(R.id.ed_store_case_remark_content).setText(drateNia.remark)
        // Preloads the stored images so that selectedFilePaths still includes them at submit time.
        imageHolder.appendPaths(drateNia.img_arr.orEmpty())
        findViewById<TextView>(R.id.tv_store_case_add).text = "确认修改"
    }

    private fun initViews() {
        immersionBar().titleBar(R.id.main_toolbar).init()
        findViewById<TextView>(R.id.tv_store_case_name).text = typeName + "标题"
        findViewById<TextView>(R.id.tv_store_case_type).text = typeName + "类别"
        findViewById<TextView>(R.id.tv_store_case_price).text = typeName + "价格（元）"
        findViewById<TextView>(R.id.tv_store_case_remark).text = typeName + "详情"
        findViewById<EditText>(R.id.ed_store_case_name_content).hint = "请输入" + typeName + "名称"
        findViewById<EditText>(R.id.ed_store_case_type_content).hint = "请输入" + typeName + "类别"
        findViewById<EditText>(R.id.ed_store_case_price_content).hint =
            if (typeArg == 0) "填0表示面议" else "请输入案例的价格"
        findViewById<EditText>(R.id.ed_store_case_remark_content).hint = "请输入" + typeName + "详情"
        findViewById<FrameLayout>(R.id.fr_container).addView(imageHolder.container)

        // 事件
        findViewById<TextView>(R.id.tv_store_case_add).setOnClickListener {
            // A null or unparsable type also fails this check.
            if (drateNia.type?.toIntOrNull() !in mutableListOf(0, 1)) {
                ToastUtils.showToast("$typeName 类型不正确，请重试！")
                return@setOnClickListener
            }
            // 判断类型
            if (drateNia.case_type.isEmpty2()) {
                ToastUtils.showToast("${typeName}类型不能为空！")
                return@setOnClickListener
            }
            // 判断名字
            if (findViewById<EditText>(R.id.ed_store_case_name_content).isEmpty2()) {
                ToastUtils.showToast("${typeName}标题不能为空")
                return@setOnClickListener
            }
            // Fields copied into drateNia before a later check fails stay on it until the next
            // attempt.
            drateNia.case_name = findViewById<EditText>(R.id.ed_store_case_name_content).text.toString()
            // 判断价格
            drateNia.price = findViewById<EditText>(R.id.ed_store_case_price_content).text.toString()
            // For services, an empty field, "0" or the negotiable text all store price "0" and
            // show the negotiable text. "0.0" is not converted, because toIntOrNull returns null
            // for it, so the price stays "0.0".
            if (typeArg == 0) {
                if (!findViewById<EditText>(R.id.ed_store_case_price_content).isEmpty2()) {
                    if (findViewById<EditText>(R.id.ed_store_case_price_content)
                            .text
                            ?.toString()
                            ?.toIntOrNull() == 0 || findViewById<EditText>(R.id.ed_store_case_price_content)
                            .text
                            .toString() == "面议"
                    ) {
                        findViewById<EditText>(R.id.ed_store_case_price_content).setText("面议")
                        drateNia.price = "0"
                    }
                } else {
                    findViewById<EditText>(R.id.ed_store_case_price_content).setText("面议")
                    drateNia.price = "0"
                }
                // Elvis binds tighter than the comparison, so non-numeric text counts as 0.0 and
                // passes. Only negative numbers such as "-5" are rejected.
                if (drateNia.price?.toDoubleOrNull() ?: 0.0 < 0.0) {
                    ToastUtils.showToast("${typeName}价格必须大于或等于0")
                    return@setOnClickListener
                }

            } else if (typeArg == 1) {
                // Empty or non-numeric text counts as 0.0, so a case must carry a positive number.
                if (findViewById<EditText>(R.id.ed_store_case_price_content).text.toString().toDoubleOrNull() ?: 0.0 <= 0.0) {
                    ToastUtils.showToast("${typeName}价格必须大于0")
                    return@setOnClickListener
                }
            }
            // Counts characters of the field text after any replacement. "123456789" is rejected,
            // while "面议" (2 chars) and "12345.67" (8 chars) pass.
            if (findViewById<EditText>(R.id.ed_store_case_price_content).text.toString().length > 8) {
                ToastUtils.showToast("${typeName}价格必须小于9位数！")
                return@setOnClickListener
            }

            // 判断详情
            if (findViewById<EditText>(R.id.ed_store_case_remark_content).isEmpty2()) {
                ToastUtils.showToast("${typeName}详情不能为空")
                return@setOnClickListener
            }
            drateNia.remark = findViewById<EditText>(R.id.ed_store_case_remark_content).text.toString()

            // Takes the selected paths from the image holder, including any preloaded ones.
            drateNia.img_arr = imageHolder.selectedFilePaths
            // 弹出提示
            MaterialDialog.Builder(this@PublishDrateNiaActivity.asBaseActivity())
                .title("")
                .content("您填写的服务内容确认无误后可提交，审核结果将在1个工作日内通知您，请耐心等待！")
                .negativeText("在检查一下")
                .negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                .positiveText("确认无误")
                .onPositive { _, _ ->
                    presenter?.loadDrateNia(drateNia)
                }.show()
        }

        // 修改的话 需要初始化
        if (isUpdate) {
            initForUpdate()
        }
    }

    override fun showStoreData(t: StoreData) {
        // When ser_type is 9, production_type is offset by 10, so production_type "2" gives index
        // 12. Other ser_type values are used directly, and missing data gives -1.
        val index = when (val d = t.fac?.ser_type?.toIntOrNull() ?: -1) {
            9 -> {
                t.fac?.production_type?.toIntOrNull()?.plus(10) ?: -1
            }

            else -> d
        }
        // Looks up the index among the combined label pairs, and an index with no match leaves the
        // text empty.
        val text = FacType.getCombinedLabels().find {
            it.first == index
        }
        findViewById<EditText>(R.id.ed_store_case_type_content).setText(
            text?.second ?: ""
        )
        // Disabled so that the category comes only from the store data.
        findViewById<EditText>(R.id.ed_store_case_type_content).isEnabled = false
        // An index with no match sets case_type to null, and the submit button then refuses to
        // proceed.
        drateNia.case_type = text?.first?.let { "$it" }
    }

    /**
     * The button, the close icon and the 2-second timer each dismiss the dialog, and every
     * dismissal posts the type and finishes the activity.
     */
    override fun <T> onSuccess(t: T?) {
        val alertDialog = MaterialDialog.Builder(this@PublishDrateNiaActivity.asBaseActivity()).customView(
            custDialogView,
            false
        ).dismissListener {
            // 关闭当前 activity ，需要传递状态， type
            EventBus.post(ValueHolder(drateNia.type?.toIntOrNull() ?: 0))
            this@PublishDrateNiaActivity.asBaseActivity().finishActivity()
        }.showListener { di ->
            scope.scheduleDirect({
                di.dismiss()
            }, 2, TimeUnit.SECONDS).addTo(disposables())
        }.show()
        // Listeners are set again on the reused view on each call, replacing the previous ones.
        custDialogView.findViewById<Button>(R.id.bt_publish_success).setOnClickListener {
            alertDialog.dismiss()
        }
        custDialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Passing isUpdate forces the intent extra to be read when the presenter is created.
     */
    override fun create2() = DrateNiaAddPresenter(isUpdate)

    /**
     * 需要监听返回键
     */
    override fun onBackPressed() {
        // The positive button only closes the dialog, and only the negative button, confirming
        // exit, calls super.onBackPressed.
        MaterialDialog.Builder(this@PublishDrateNiaActivity)
            .content(R.string.save_content_tip)
            .positiveText("我再想想")
            .onNegative { _, _ ->
                super.onBackPressed()
            }
            .negativeText("确定退出")
            .positiveColor(com.velvonix.library.exts.getColor(R.color.colorAccent))
            .negativeColorRes(R.color.secondaryText).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new-entry title set here is overwritten for edits by initForUpdate, which initViews
        // runs afterwards.
        setToolBar(R.id.main_toolbar, buildToolbarTitle(title = "新增" + typeName))

        initViews()
    }
}
