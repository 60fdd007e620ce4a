/*
 * Maps links opened in the embedded web view to native screens. `matches` accepts a URL containing
 * either of two host strings, and `handle` then tests it against a series of path fragments, each
 * of which starts a screen, shows a dialog or runs a home action. The checks are independent ifs,
 * so a URL containing several fragments runs every matching branch, and `handle` returns true once
 * any branch has run. Coroutine navigation runs on the main dispatcher through the object's own
 * `MainScope`, the scene's scope or a newly created `MainScope`.
 */
package com.velvonix.common.webclient

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.exts.showDialog
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.scene.webview.UrlParser
import com.velvonix.lib.router.Router
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.PlantListActivity
import com.velvonix.ui.activity.V2FacilitatorListActivity
import com.velvonix.ui.activity.V2ServiceListActivity
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.fragment.PublishDialog
import com.velvonix.utils.ActivityLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Delegating `CoroutineScope` to `MainScope()` lets the bare `launch` calls below use one
 * main-thread scope that lives as long as this object.
 */
object CFZXParser: UrlParser, CoroutineScope by MainScope() {
    override fun matches(url: String): Boolean {
        // This is a plain substring test, so the host strings count anywhere in the URL, including
        // its path or query.
        return url.contains("portal.example") || url.contains("m.mirror.example")
    }

    override fun handle(url: String, scene: AppWebScene): Boolean {
        // The activity is fetched once, before any branch runs, and is shared by every branch that
        // opens a screen.
        val activity = scene.requireActivity()
        // Each branch that fires sets this flag. It stays false when no fragment matches, and it
        // is what `handle` returns.
        var consumed = false


        //工厂主页
        if (url.contains("/guide/home")) {
            val intent = Intent(activity, MainActivity::class.java)
            // `CLEAR_TOP` finishes the activities stacked above an existing main screen in the
            // task instead of piling a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            consumed = true
        }

        //厂房经纪人
        if (url.contains("/guide/service")) {
            // The service-list branches all build the same bundle and differ only in the
            // `ser_type_key` number and the `ser_name` title string.
            Bundle().apply {
                putSerializable("key1", HomeActionSer.EquipmentSer)
                putInt("ser_type_key", 0)
                putString("ser_name", "厂房经纪人")
                ActivityLauncher.startActivity(V2ServiceListActivity::class.java, this)
            }
            consumed = true
        }
        //注册
        if (url.contains("/guide/register")) {
            // Navigation runs in a coroutine on the object's own scope, so `handle` returns before
            // the register route opens.
            launch(Dispatchers.Main) {
                Router.navigate(activity, Router.UserPath.registerRoute)
            }
            consumed = true
        }

        //厂客推荐
        if (url.contains("/guide/customers")) {
            Bundle().apply {
                putSerializable("key1", HomeAction.PlantBorrow)
                ActivityLauncher.startActivity(PlantListActivity::class.java, this)
            }
            consumed = true
        }
        //立即发布
        if (url.contains("/guide/release")) {
            showDialog(activity, PublishDialog.newInstance()!!)
            consumed = true
        }
        //订阅
        if (url.contains("/guide/sub")) {
            SettingValues.SUBSCRIBE.handClick()
            consumed = true
        }
        ////客户评分
        if (url.contains("/guide/cusReviews")) {
            // Unlike the register branch, this coroutine runs on the scene's scope and opens a
            // fixed web page with the title passed in the map.
            scene.launch(Dispatchers.Main) {
                Router.WebPagePath.navigateUrl(activity, "https://m.portal.example/#/customer-score",
                    mapOf("title" to "客户评分"))
            }
            consumed = true
        }
        //挂靠厂商列表
        if (url.contains("/guide/platform")) {
            Bundle().apply {
                putSerializable("key1", HomeAction.SERVICEDeal)
                // Reads the number right after the fragment and shifts it to zero-based. For
                // example, `/guide/platform3` leaves the tail `3`, which gives 2. An empty or
                // non-numeric tail such as `3?a=1` yields null, which becomes -1 below.
                val index = try {
                    url.split("/guide/platform")[1].toIntOrNull()?.minus(1)
                } catch (e: Exception) {
                    -1
                }
                putInt("ser_type_key", index ?: -1)
                ActivityLauncher.startActivity(V2FacilitatorListActivity::class.java, this)
            }
            consumed = true
        }
        //厂房出售
        if (url.contains("/guide/sell")) {
            // This is the same action as the `findSell` branch below, so either fragment triggers
            // `PlantSell`.
            HomeAction.PlantSell.handle()
            consumed = true
        }
        //评估服务
        if (url.contains("/guide/evaluators")) {
            Bundle().apply {
                putSerializable("key1", HomeActionSer.EquipmentSer)
                putInt("ser_type_key", 2)
                putString("ser_name", "评估服务")
                ActivityLauncher.startActivity(V2ServiceListActivity::class.java, this)
            }
            consumed = true
        }
        //法律服务
        if (url.contains("/guide/lawyer")) {
            Bundle().apply {
                putSerializable("key1", HomeActionSer.EquipmentSer)
                putInt("ser_type_key", 3)
                putString("ser_name", "法律服务")
                ActivityLauncher.startActivity(V2ServiceListActivity::class.java, this)
            }
            consumed = true
        }
        //税务服务
        if (url.contains("/guide/tax")) {
            Bundle().apply {
                putSerializable("key1", HomeActionSer.EquipmentSer)
                putInt("ser_type_key", 4)
                putString("ser_name", "税费服务")
                ActivityLauncher.startActivity(V2ServiceListActivity::class.java, this)
            }
            consumed = true
        }
        //担保服务
        if (url.contains("/guide/guarantee")) {

            Bundle().apply {
                putSerializable("key1", HomeActionSer.EquipmentSer)
                putInt("ser_type_key", 7)
                putString("ser_name", "担保服务")
                ActivityLauncher.startActivity(V2ServiceListActivity::class.java, this)
            }
            consumed = true
        }
        //金融服务
        if (url.contains("/guide/bank")) {
            Bundle().apply {
                putSerializable("key1", HomeActionSer.EquipmentSer)
                putInt("ser_type_key", 6)
                putString("ser_name", "金融服务")
                ActivityLauncher.startActivity(V2ServiceListActivity::class.java, this)
            }
            consumed = true
        }
        //挂售
        if (url.contains("/guide/findSell")) {
            HomeAction.PlantSell.handle()
            consumed = true
        }
        //挂租
        if (url.contains("/guide/findRent")) {
            HomeAction.PlantRent.handle()
            consumed = true
        }

        if (url.contains("/service/service-detail/")) {
            // The id is the last path segment, so `/service/service-detail/42` gives `42`. A URL
            // with no path segments falls back to an empty id.
            val idStr = Uri.parse(url).pathSegments.lastOrNull() ?: ""
            BaseDetailActivity.launch(activity, DataParamsVo(FacilitatorDataType, idStr))
            consumed = true
        }
        //立即购买
        if (url.endsWith("goShop")){
            // `endsWith` requires the fragment to be the very end of the URL, so a trailing query
            // or slash stops the match. A new `MainScope` is created on each such click rather
            // than reusing the object's scope.
            MainScope().launch(Dispatchers.Main) {
                Router.GoShopPath.navigate(activity)
            }
            consumed = true
        }

        return consumed
    }

    override fun name(): String {
        return "CFZXParser"
    }
}
