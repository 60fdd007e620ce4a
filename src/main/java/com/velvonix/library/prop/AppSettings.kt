/*
 * Exposes app-wide settings as properties of the AppSettings object, each stored as a Koin
 * property whose key is the Kotlin property name. Reads fall back to the default given to the
 * delegate when Koin holds no value, and writing null deletes the key, so the next read returns
 * that default again.
 */
package com.velvonix.library.prop

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.koin.core.component.KoinComponent

// 属性定义：使用委托模式定义应用配置属性

/**
 * 应用设置管理类
 * 使用委托模式管理应用各种配置属性
 */
object AppSettings : KoinComponent {
    /**
     * Compared against Props.AppConfig.typeSelect to derive the default of koinIsAppService2.
     */
    const val TYPE_COMPANY = "type_company"
    const val TYPE_SERVICE = "type_service"

    /** 类型选择 */
    var koinTypeSelect by KoinPropertyDelegate(Props.AppConfig.typeSelect)

    /**
     * This default is evaluated once, when AppSettings is initialised, so later changes to
     * koinTypeSelect do not change it.
     */
    var koinIsAppService2 by KoinPropertyDelegate(Props.AppConfig.typeSelect == TYPE_SERVICE)

    var koinStatusBarHeight by KoinPropertyDelegate(0)

    var koinActionBarHeight by KoinPropertyDelegate(0)

    var koinAppUMId by KoinPropertyDelegate("")

    var debugLog2 by KoinPropertyDelegate(false)

     var showUserProfileFillDialog: (suspend () -> Unit)? by KoinPropertyDelegate<(suspend () -> Unit)?>(null)

    /**
     * Koin 属性委托
     * 使用 Koin 进行属性存储和读取
     */
    private open class KoinPropertyDelegate<T : Any?>(
        protected val defaultValue: T
    ) : ReadWriteProperty<AppSettings, T>, KoinComponent {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: AppSettings, property: KProperty<*>): T {
            // The key is the property name, so reading koinStatusBarHeight looks up
            // "koinStatusBarHeight".
            val value = getKoin().getProperty<Any>(property.name)
            // The cast to T is unchecked, so a stored value of another type only fails where the
            // caller uses it.
            return if (value == null) defaultValue else value as T
        }

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: T) {
            if (value != null) {
                getKoin().setProperty(property.name, value)
            } else {
                getKoin().deleteProperty(property.name)
            }
        }
    }
}
