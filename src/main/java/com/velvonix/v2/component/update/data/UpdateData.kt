package com.velvonix.v2.component.update.data

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

/**
 * 本次运行检查到的新版本信息，供升级弹窗读取
 */
class UpdateData : MutableLiveData<JsonObject>()
