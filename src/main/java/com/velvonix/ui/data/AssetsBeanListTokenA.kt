/*
 * A Gson TypeToken that captures List<AssetsListBean> for deserializing generic lists.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.AssetsListBean
import com.google.gson.reflect.TypeToken

class AssetsBeanListTokenA : TypeToken<List<AssetsListBean>>()
