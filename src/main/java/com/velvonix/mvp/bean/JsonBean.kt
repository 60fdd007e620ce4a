/*
 * Wraps a response made of a message, a status and a typed result.
 */
package com.velvonix.mvp.bean

data class JsonBean<T>(var message: String, var status: String, var result: T) {
    override fun toString(): String {
        return "JsonBean(message='$message', status='$status', result=$result)"
    }
}
