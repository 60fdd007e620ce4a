/*
 * Captures the generic List<SplashEvent> type so Gson can deserialize lists.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.SplashEvent
import com.google.gson.reflect.TypeToken

class SplashListType : TypeToken<List<SplashEvent>>()
