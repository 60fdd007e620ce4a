/*
 * A Gson TypeToken that captures List<EntrustBean> for deserializing generic lists.
 */
package com.velvonix.ui.data

import com.velvonix.mvp.bean.EntrustBean
import com.google.gson.reflect.TypeToken

class EntrustBeanListToken : TypeToken<List<EntrustBean>>()
