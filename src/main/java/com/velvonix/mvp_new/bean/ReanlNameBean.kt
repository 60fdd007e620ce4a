/*
 * Holds real-name verification data, with a numeric status plus a status string, the identity
 * images and code, and hobbies.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class ReanlNameBean : Serializable {
    var status: Int = 0
    var status_str: String? = null
    var identity_f_img: String? = null
    var identity_z_img: String? = null
    var identitycode: String? = null
    var hobby: List<String>? = null
    /**
     * Each entry is a map from an Int key to a String.
     */
    var hobby_arr: ArrayList<Map<Int, String>>? = null


}
