/*
 * A Gson TypeToken for List<AssetsListBean>, with the same type as AssetsBeanListTokenA.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.AssetsListBean
import com.google.gson.reflect.TypeToken

class AssetsBeanListTokenB : TypeToken<List<AssetsListBean>>()
