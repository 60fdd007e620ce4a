/*
 * Groups a publish request from the basic and detail beans of PlantDetailBean plus lists of
 * contacts, selling points and images.
 */
package com.velvonix.mvp.bean

import java.io.Serializable
import java.util.ArrayList

class PublishFactory : Serializable {
    /**
     * Only image starts as null; the other properties are non-null and start with fresh objects or
     * empty lists.
     */
    var image: List<PlantDetailBean.RoundsBean>?= null
    var basic:PlantDetailBean.BasicInfoBean = PlantDetailBean.BasicInfoBean()
    var detail:PlantDetailBean.DetailInfoBean = PlantDetailBean.DetailInfoBean()
    var contact:List<PublishFactoryContact> = ArrayList()
    var sellingPoint:List<PublishFactorySellingPoint> = ArrayList()

    class PublishFactoryContact : Serializable {
        var plId: String? = ""
        var coId: String? = ""
        var coType: String? = ""
        var coDescription: String? = ""
    }

    class PublishFactorySellingPoint : Serializable {
        var pdId: String? = ""
        var spDescription: String? = ""
    }
}
