/*
 * Finds which of four known map apps are installed and exposes them as data. It gets the
 * Application from Koin's global root scope, lists installed packages, and keeps the entries whose
 * package name matches one of them. Any failure, such as Koin not having started, gives an empty
 * list.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.mvp.bean.vo

import android.app.Application
import androidx.annotation.DrawableRes
import com.velvonix.v2.R
import org.koin.core.context.GlobalContext

object Navigation {

    // Must be initialized before installMapApp is first read through data
    internal val Entries = listOf(NavItem.GaoDe, NavItem.BaiDu, NavItem.Google, NavItem.SouGou)

    private val installMapApp: List<NavItem.NavigationAction> by lazy {
        kotlin.runCatching {
            GlobalContext.get().scopeRegistry.rootScope.get<Application>(Application::class, null, null).run {
                val packages = packageManager.getInstalledPackages(0)
                val data = mutableListOf<NavItem.NavigationAction>()
                packages.forEach {
                    // The result follows the installed-package order, not the order of Entries.
                    Entries.find { entry -> entry.packageName == it.packageName }?.also { entry->data.add(entry) }
                }
                data
            }
        }.getOrDefault(listOf())
    }

    /**
     * Reading the lazy here runs detection once, when the object is initialized. Apps installed
     * later are not picked up.
     */
    val data =  installMapApp


    sealed interface NavItem {

        open class NavigationAction(
            @DrawableRes val imgUri: Int,
            val name: String,
            val packageName: String
        ): NavItem

        data object Google: NavigationAction(R.drawable.googlemap, "谷歌地图", "com.google.android.apps.maps")

        data object GaoDe: NavigationAction(R.drawable.gaodemap, "高德地图","com.autonavi.minimap")

        data object BaiDu: NavigationAction(R.drawable.baidumap, "百度地图","com.baidu.BaiduMap")

        data object SouGou: NavigationAction(R.drawable.sougoumap, "搜狗地图","com.sougou.map.android.maps")
    }
}
