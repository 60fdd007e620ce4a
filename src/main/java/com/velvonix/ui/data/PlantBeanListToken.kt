/*
 * A Gson TypeToken that captures List<PlantBean> for deserializing generic lists.
 */
package com.velvonix.ui.data

import com.velvonix.mvp.bean.PlantBean
import com.google.gson.reflect.TypeToken

class PlantBeanListToken : TypeToken<List<PlantBean>>()
