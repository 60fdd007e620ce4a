/*
 * Toasts the string under a JSON response's "message" key, which must be present.
 */
package com.velvonix.ui.activity

import com.velvonix.library.ToastUtils
import com.google.gson.JsonObject

internal object MessageShower : (JsonObject) -> Unit {
    override fun invoke(data: JsonObject) {
        ToastUtils.showToast(data["message"].asString)
    }
}
