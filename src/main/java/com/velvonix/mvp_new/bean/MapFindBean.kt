/*
 * Mutable map point record: text fields start null, coordinates start at 0.0 and cf_type defaults
 * to "1".
 */
package com.velvonix.mvp_new.bean

class MapFindBean {
    var content: String? = null

    var title: String? = null

    var address: String? = null

    var cfid: String? = null

    var region: String? = null

    var longitude: Double = 0.toDouble()

    var latitude: Double = 0.toDouble()

    var cf_type: String? = "1"
}
