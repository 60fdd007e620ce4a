package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.PublishAssetsBean
import com.google.gson.reflect.TypeToken

/**
 * PublishAssetsBeanToken: 用于 Gson 解析 PublishAssetsBean 的类型令牌
 */
class PublishAssetsBeanToken : TypeToken<PublishAssetsBean>()
