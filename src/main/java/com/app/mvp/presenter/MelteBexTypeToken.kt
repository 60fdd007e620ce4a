package com.app.mvp.presenter

import com.velvonix.mvp_new.bean.MelteBexBean
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps MelteBexBean as a runtime type Gson can read.
 */
class MelteBexTypeToken
    : TypeToken<MelteBexBean>()
