/*
 * Fetches the option dictionary from config/index through a Koin-provided Retrofit service and
 * keeps the last result in both Dict.config and ConfigStore.config.
 */
package com.velvonix.library.config

import app.model.ResponseVo
import app.model.unwrap
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.http.GET

/**
 * 字典数据：从 config/index 读取各类型的选项表（ConfigBean）
 */
class Dict private constructor() : KoinComponent {

    /** 最近一次读取到的字典，未读取时为 null */
    @Volatile
    var config: ConfigBean? = null
        private set

    /**
     * Both holders are set only after unwrap returns, config first; each call resolves DictApi
     * from Koin anew.
     */
    suspend fun load(): ConfigBean = get<DictApi>().fetchConfig().unwrap().also {
        config = it
        ConfigStore.config = it
    }

    interface DictApi {
        @GET("config/index")
        suspend fun fetchConfig(): ResponseVo<ConfigBean>
    }

    companion object {
        @JvmStatic
        val instance: Dict by lazy { Dict() }
    }
}
