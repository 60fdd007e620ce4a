package com.velvonix.library.arch.livedata

/**
 * 全局 LiveData 的持有者，作为 Koin 单例注册（BaseModules.addressModule）；目前没有调用方读取其中的数据。
 */
class LiveDataStore
