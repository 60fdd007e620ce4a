/*
 * Holds one person's profile as nullable string fields, left null when no data is given. It is
 * Serializable so it can be passed whole, and it is a MultiItemEntity so it can sit in a
 * multi-type list.
 */
package com.velvonix.mvp_new.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class FellowBean : Serializable,MultiItemEntity {
    var homeprovince: String? = null
    var homeprovince_id: String? = null
    var homecity: String? = null
    var occupation: String? = null
    var userid: String? = null
    var user_id: String? = null
    var nickname: String? = null
    var head_img: String? = null
    var phone: String? = null
    var username: String? = null
    var flag: String? = null
    var homecity_id: String? = null

    /**
     * Every instance reports type 100, so a multi-type adapter maps them all to one layout.
     */
    override val itemType: Int = 100
}
