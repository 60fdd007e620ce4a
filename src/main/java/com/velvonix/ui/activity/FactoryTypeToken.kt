package com.velvonix.ui.activity

import com.velvonix.mvp.bean.PublishEntrustFactory
import com.google.gson.reflect.TypeToken

// Gson type token for PublishEntrustFactory
class FactoryTypeToken : TypeToken<PublishEntrustFactory>()
