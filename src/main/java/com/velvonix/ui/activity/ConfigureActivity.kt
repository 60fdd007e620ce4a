/*
 * Builds a menu screen with one tappable row per entry in items, each row inflated from a layout,
 * labelled with the type's title plus a fixed suffix and given an icon chosen by the type's index.
 * Tapping a row opens ConfigureSubscribeActivity for that type. The presenter is EmptyPresenterA,
 * and the rows are built once in onCreate after super.onCreate returns.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.app.mvp.presenter.EmptyPresenterA
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.data.dataTypeIcons
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.activity_configure.ll_configure
import app.mvp.contract.ProfileContract2

class ConfigureActivity : MvpActivity<ProfileContract2.Presenter<ProfileContract2.View2>, ProfileContract2.View2>(), ProfileContract2.View2 {

    override fun getLayoutResId(): Int = R.layout.activity_configure

    override fun create2(): ProfileContract2.Presenter<ProfileContract2.View2> = EmptyPresenterA()

    /**
     * The order of this list sets the order of the rows, since populateItems appends each one to
     * ll_configure in turn.
     */
    private val items = listOf(
        FactoryRentDataType,
        FactorySellDataType,
        FactoryBuyDataType,
        FactoryBorrowDataType,
        TaskListType,
        GovernmentListType,
        AssetsDataType
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        populateItems()
    }

    override fun setupWindow() = Unit

    private fun populateItems(){
        setToolBar(
            R.id.main_toolbar, createToolBarOptions()
        )
        items.forEach { type ->
            val item = asBaseActivity().inflate3(R.layout.layout_config_subscribe_item)
            item.findViewById<TextView>(R.id.tv_config_item_title).text = type.title + "配置"
            val img: ImageView = item.findViewById(R.id.iv_config_item_img)
            // When type.index falls outside dataTypeIcons, getOrNull yields null and -1 is passed
            // as the resource id, so no index exception is thrown here.
            img.setImageResource(dataTypeIcons.getOrNull(type.index) ?: -1)
            item.setOnClickListener {
                Logger.log("start ConfigureSubscribeActivity")
                ConfigureSubscribeActivity.start(this, type)
            }
            ll_configure.addView(item)
        }
    }

    companion object {
        /**
         * No extras are needed because the rows come only from items.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ConfigureActivity::class.java))
        }
    }
}
