/*
 * Edits the subscription settings of one DataType, which is read from the intent extra that start
 * writes. A single ConfigHolder supplies the form view, and onCreate inserts it into
 * ll_config_container. showJson fills that form from JSON, and getRecords reads it back as a map.
 * The commit button hands off to the presenter's saveConfig, the back key asks for confirmation
 * first, and onDestroy releases the holder.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.MvpActivity
import com.velvonix.library.ToastUtils
import com.app.mvp.presenter.SubscribeConfigPresenter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.holder.ConfigHolder
import com.velvonix.utils.createToolBarOptions
import com.velvonix.v2.R
import com.google.gson.JsonObject
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.activity_configure_choose.ll_config_container
import kotlinx.android.synthetic.main.activity_configure_choose.tv_config_subcribe_commit
import kotlinx.android.synthetic.main.activity_configure_choose.tv_config_subcribe_head
import app.mvp.contract.ChatContract

class ConfigureSubscribeActivity(): MvpActivity<ChatContract.Presenter<ChatContract.View2>, ChatContract.View2>(), ChatContract.View2{

    /**
     * Falls back to FactorySellDataType when the extra is absent or is not a DataType, and the key
     * must match the one used in start.
     */
    private val type by lazy {
        intent.getSerializableExtra("key1") as? DataType ?: FactorySellDataType
    }

    /**
     * Created once per activity, so applyParams, collectParams and release in getHolder all act on the same
     * holder.
     */
    private val configHolder by lazy {
        ConfigHolder.create(this, type)
    }

    override fun getLayoutResId() = R.layout.activity_configure_choose

    override fun create2(): SubscribeConfigPresenter {
        return SubscribeConfigPresenter(type)
    }

    override fun getRecords(): Flowable<Map<String, Any>> {
        // If collectParams throws, its message is toasted and the k2() result is returned instead of
        // the exception propagating.
        return try {
            Flowable.just(getHolder().collectParams())
        } catch (e : Exception){
            ToastUtils.showToast(e.message)
            // An empty Flowable completes without emitting, so a failed collection delivers no
            // record map downstream.
            Flowable.empty()
        }
    }

    override fun showJson(json: JsonObject) {
        getHolder().applyParams(json)
    }

    override fun setupWindow() = Unit

    override fun onBackPressed() {
        // Only the negative button has a callback, and it calls super.onBackPressed, so the screen
        // closes only when that button is chosen; the positive button has no callback here.
        MaterialDialog.Builder(this)
            .content(R.string.save_content_tip)
            .positiveText("我再想想")
            .onNegative { _, _ -> super.onBackPressed()}
            .negativeText("确定退出")
            .positiveColor(com.velvonix.library.exts.getColor(R.color.colorAccent))
            .negativeColorRes(R.color.secondaryText)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tv_config_subcribe_head.text = type.title + "配置"
        tv_config_subcribe_commit.setOnClickListener {
            // When presenter is null, the tap does nothing.
            presenter?.saveConfig()
        }
        setToolBar(R.id.main_toolbar, createToolBarOptions())
        // Index 0 places the holder's form ahead of any views the container already holds from the
        // layout.
        ll_config_container.addView(getHolder().getContainer(), 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder already exists here because onCreate added its container.
        getHolder().release()
    }

    override fun getHolder()  = configHolder

    companion object {
        fun start(context: Context, type: DataType) {
            Intent(context, ConfigureSubscribeActivity::class.java).run {
                putExtra("key1", type)
                context.startActivity(this)
            }
        }
    }
}
