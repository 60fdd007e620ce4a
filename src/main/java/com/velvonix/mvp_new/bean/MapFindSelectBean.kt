/*
 * Serializable wrapper whose nested ListBean carries two nullable string lists, buildingType and
 * constructionarea.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class MapFindSelectBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var buildingType: List<String>? = null

        var constructionarea: List<String>? = null
    }
}
