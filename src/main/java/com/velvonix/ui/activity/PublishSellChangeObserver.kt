/*
 * Backs a delegated property holding a PublishSellBean. After every assignment it logs the old and
 * new values, and it keeps the assigned value without changing it.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger
import com.velvonix.mvp_new.bean.PublishSellBean
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PublishSellChangeObserver(value: PublishSellBean?) : ObservableProperty<PublishSellBean?>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: PublishSellBean?, newValue: PublishSellBean?) {
        Logger.log("cacheinput -> old :" + oldValue + " , new :" + newValue + " ")
    }
}
