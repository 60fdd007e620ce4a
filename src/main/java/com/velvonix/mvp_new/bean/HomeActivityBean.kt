/*
 * Mutable holder of home-screen activity data: images, a url and two Int flags.
 */
package com.velvonix.mvp_new.bean

class HomeActivityBean {
    var result: String? = null
    var title: String? = null
    var headImage: String? = null
    var mainImage: String? = null
    var bottomImage: String? = null
    var url: String? = null
    /**
     * Defaults apply until assigned: popModel 0 and needLogin 1. toString omits both.
     */
    var popModel:Int? = 0
    var needLogin:Int? = 1

    override fun toString(): String {
        return "HomeActivityBean(result=$result, title=$title, headImage=$headImage, mainImage=$mainImage, bottomImage=$bottomImage, url=$url)"
    }

}
