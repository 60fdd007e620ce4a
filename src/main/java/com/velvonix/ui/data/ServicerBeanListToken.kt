/*
 * A Gson TypeToken that captures List<ServicerBean> for deserializing generic lists.
 */
package com.velvonix.ui.data

import com.velvonix.mvp.bean.ServicerBean
import com.google.gson.reflect.TypeToken

class ServicerBeanListToken : TypeToken<List<ServicerBean>>()
