/*
 * Serializable container for one asset being published. Its single nullable assets object carries
 * location names and ids, prices, contact details, legal-status codes, and lists of thumbnails,
 * cooperation modes, files and tags.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class PublishAssetsBean : Serializable {

    var assets: AssetsBean? = null

    class AssetsBean : Serializable {

        var area: String? = null
        var userid: Int? = null
        var creditor: String? = null
        var adDes: String? = null
        var aid: Int? = null
        var assDescription: String? = null
        var projectPrice: String? = null
        var appraisalPrice: String? = null
        var connect_url: String? = null
        var abiTitle: String? = null
        var industry: Int? = null
        var contact: String? = null
        var province: String? = null
        var city: String? = null
        /**
         * Only area_id starts at 0; every other field in AssetsBean starts as null until it is
         * set.
         */
        var area_id: Int?  = 0
        var city_id: Int? = null
        var lawsuitStatus: Int? = null
        var executionType: Int? = null
        var provinceid: Int? = null
        var thumb: List<String>? = null
        var founderType: Int? = null
        var cooperateMode: List<String>? = null
        var assets_files: List<String>? = null
        var assets_tag: List<String>? = null
    }
}
