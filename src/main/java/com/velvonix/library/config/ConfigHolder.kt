package com.velvonix.library.config

/**
 * The app's dictionary config (the `/config/index` data: option lists per section). Until one is
 * set, the config is empty and every Dict getter gives its literal fallback.
 */
object ConfigStore {
    @Volatile
    var config: ConfigBean = ConfigBean()
}

/** Dict's access to the config in ConfigStore, read anew on each call. */
class ConfigHolder private constructor() {

    fun config(): ConfigBean = ConfigStore.config

    companion object {
        @JvmStatic
        val instance: ConfigHolder by lazy { ConfigHolder() }
    }
}
