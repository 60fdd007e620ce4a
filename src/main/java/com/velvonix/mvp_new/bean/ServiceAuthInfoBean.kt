/*
 * Two Java-serializable lists, first and second, share one entry type holding ids, names, counts
 * and a view type that defaults to 1.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class ServiceAuthInfoBean : Serializable {

    var first: List<CommonAuthBean>? = null
    var second: List<CommonAuthBean>? = null

    class CommonAuthBean : Serializable {
        var ser_id = 0
        var name: String? = null
        var genre_id = 0
        var genre_str: String? = null
        var type_count = 0
        var spread_time = 0
        var extend = 0
        var viewType = 1
        var index = 0
    }
}
