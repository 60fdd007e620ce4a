/*
 * Hosts a ServiceAuthEditFragment for one ServiceAuthBean. start packs the bean and three options
 * into intent extras, and the lazy fields read them back on first use. onCreate sets the header
 * text from the bean's name, then passes all four values to the fragment. Back presses can go
 * through a confirmation dialog, and each destroy posts a RefreshAuthEvent.
 */
package com.velvonix.ui.activity

import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseActivity
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.velvonix.mvp_new.bean.ServiceAuthBean
import com.velvonix.ui.fragment.ServiceAuthEditFragment
import com.velvonix.utils.toolbarOptions
import com.velvonix.v2.R
import app.event2.RefreshAuthEvent
import kotlinx.android.synthetic.main.activity_switch_service_type.tv_switch_service_type_head

class TalreRioActivity : BaseActivity(), AndroidExtensionsBase by AndroidExtensionsImpl() {

    companion object {
        fun start(
            context: Context,
            authBean: ServiceAuthBean,
            forceSwitch: Boolean = false,
            confirmOnBack: Boolean,
            useScene: Int = -1
        ) {
            val intent = Intent(context, TalreRioActivity::class.java)
            intent.putExtra("key1", authBean)
            intent.putExtra("key2", forceSwitch)
            intent.putExtra("key3", confirmOnBack)
            intent.putExtra("key4", useScene)
            // A non-Activity context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is
            // needed here.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Throws IllegalStateException on first access, which happens in onCreate, if the extra is
     * missing or is not a ServiceAuthBean.
     */
    private val authBean: ServiceAuthBean by lazy {
        (intent.getSerializableExtra("key1") as? ServiceAuthBean) ?: error("ServiceAuthInfoBean is null")
    }
    private val forceSwitch: Boolean by lazy { intent.getBooleanExtra("key2", false) }
    /**
     * These defaults differ from start's: a missing key3 turns confirmation on, and a missing key4
     * gives 0 rather than -1.
     */
    private val confirmOnBack: Boolean by lazy { intent.getBooleanExtra("key3", true) }
    private val sourceType: Int by lazy { intent.getIntExtra("key4", 0) }

    override fun onBackPressed() {
        // Ask for confirmation before leaving so unsaved content is not dropped silently.
        if (confirmOnBack)
            // Only the negative button calls super.onBackPressed. The positive button has no
            // callback, so the activity stays open.
            MaterialDialog.Builder(this).content(R.string.save_content_tip)
                .positiveText("我再想想")
                .onNegative { _, _ -> super.onBackPressed() }
                .negativeText("确定退出")
                .positiveColor(com.velvonix.library.exts.getColor(R.color.colorAccent))
                .negativeColorRes(R.color.secondaryText)
                .show()
        else
            super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_service_type)
        Logger.log("authBean :" + authBean + " ")
        tv_switch_service_type_head.text = "${authBean.name}认证"
        setToolBar(R.id.main_toolbar, toolbarOptions())
        switchContent(
            ServiceAuthEditFragment.newInstance(
                authBean,
                forceSwitch,
                confirmOnBack,
                sourceType
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted with an empty string whether the user saved or left without saving.
        EventBus.post(RefreshAuthEvent(""))
    }

}
