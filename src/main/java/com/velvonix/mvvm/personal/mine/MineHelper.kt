package com.velvonix.mvvm.personal.mine

/**
 * “我的”页面的接口
 */
class MineHelper {
    /** 由 Retrofit 创建 */
    interface MineApi
}
