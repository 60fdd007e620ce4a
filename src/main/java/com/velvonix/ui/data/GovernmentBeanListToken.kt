/*
 * A Gson TypeToken that captures List<GovernmentDetailBean.GovernmentBean> for deserializing
 * generic lists.
 */
package com.velvonix.ui.data

import com.velvonix.mvp.bean.GovernmentDetailBean
import com.google.gson.reflect.TypeToken

class GovernmentBeanListToken : TypeToken<List<GovernmentDetailBean.GovernmentBean>>()
