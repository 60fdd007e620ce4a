/*
 * Drives a list screen for the "v2/share/receipt" endpoint. createModel supplies the cached
 * request and getItemType the element type. pauseTask signals a refresh start and clears all
 * subscriptions, and resumeTask shows an empty filter list.
 */
package com.app.mvp.presenter

import com.velvonix.library.legacy.RxRequestService
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.SettingsContract
import java.lang.reflect.Type

class ShareReceiptPresenter : V2ListPresenter<SettingsContract.View2>(), SettingsContract.Presenter<SettingsContract.View2> {
    override fun pauseTask() {
        view?.onRefreshStart()
        disposables().clear()
    }

    override fun getItemType(): Type {
        val type = view?.getRepository()?.extra?.beanClass

        // If the view, its repository, extra or beanClass is null, items are parsed as plain
        // JsonObject elements.
        return type ?: object : TypeToken<List<JsonObject>>() {}.type
    }

    override fun createModel(): RxRequestService.RxRequestExtensionService<Map<String, Any?>, JsonObject> {
        return BaseCacheRequestImpl.getOrCreate("v2/share/receipt")
    }

    override fun resumeTask() {
        view?.showFilters(emptyList())
    }
}
