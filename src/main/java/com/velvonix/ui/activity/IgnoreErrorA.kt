/*
 * Error callback that drops every Throwable it receives, doing nothing.
 */
package com.velvonix.ui.activity

/**
 * 空异常处理器
 */
internal object FirstErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {

    }

}
