/*
 * Subclasses Gson's TypeToken so its type carries PublishBuyBean at runtime.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.PublishBuyBean
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class PublishBuyBeanType : TypeToken<PublishBuyBean>() {
}
