/*
 * Holds one asset record as an immutable value: every property is a nullable read-only val, mostly
 * strings, with three string lists. Callers build it with named arguments and change it only
 * through the data class copy, which also supplies equals and hashCode over all properties.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

/**
 * Any omitted argument becomes null except area_id, which defaults to "0", so a reader cannot tell
 * an absent area_id from an explicit "0". Java serialization of an instance also needs the List
 * objects passed in to be serializable.
 */
data class Assets(
        val aid: String? = null,
        val founderType: String? = null,
        val cooperateMode: String? = null,
        val lawsuitStatus: String? = null,
        val executionType: String? = null,
        val abiTitle: String? = null,
        val creditor: String? = null,
        val provinceid: String? = null,
        val province: String? = null,
        val city_id: String? = null,
        val city: String? = null,
        val area_id: String? = "0",
        val area: String? = null,
        val adDes: String? = null,
        val projectPrice: String? = null,
        val appraisalPrice: String? = null,
        val industry: String? = null,
        val contact: String? = null,
        val assDescription: String? = null,
        val userid: String? = null,
        val create_time: String? = null,
        val status: String? = null,
        val is_license: String? = null,
        val onclick: String? = null,
        val update_time: String? = null,
        val is_delete: String? = null,
        val collection: String? = null,
        val paystatus: String? = null,
        val paymoney: String? = null,
        val paytime: String? = null,
        val spread_time: String? = null,
        val report: String? = null,
        val license_mark: String? = null,
        val assets_files: List<String>? = null,
        val thumb: List<String>? = null,
        val assets_tag: List<String>? = null,
        val connect_url:String?=null
):Serializable
