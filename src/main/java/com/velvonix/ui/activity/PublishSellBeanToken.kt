/*
 * Captures the full PublishSellBean type as a Gson TypeToken, whose type can be handed to Gson.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.PublishSellBean
import com.google.gson.reflect.TypeToken

class PublishSellBeanToken : TypeToken<PublishSellBean>()
