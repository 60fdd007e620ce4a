/*
 * Operation contract with collect and report flags.
 */
package com.velvonix.mvp.bean.interfaces

import account.session.UserSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 项目的所有操作接口
 */
interface IOperation: KoinComponent {
    var isCollect:Boolean
    var canReport:Boolean

    /**
     * Computed on each read from the UserSession resolved through Koin.
     */
    val isLogin:Boolean get() {
        return get<UserSession>().isLogin()
    }
}
