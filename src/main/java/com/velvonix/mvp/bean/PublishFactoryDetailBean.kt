/*
 * Holds six independent nullable lists, each of a nested record type with the same eleven nullable
 * String properties and no behavior. Every property is a mutable var that starts as null, so a
 * newly constructed instance carries no data until a caller or a reflective mapper assigns the
 * fields. The six nested classes share no supertype, so code that treats them alike has to handle
 * each type separately or copy fields across.
 */
package com.velvonix.mvp.bean

class PublishFactoryDetailBean {

    /**
     * Null and an empty list are distinct states here, so callers must check for null before
     * iterating.
     */
    var trafficCondition: List<TrafficConditionBean>? = null

    var industry: List<IndustryBean>? = null
    var buildingType: List<BuildingTypeBean>? = null
    var facilities: List<FacilitiesBean>? = null
    var landUse: List<LandUseBean>? = null
    var buildingStructure: List<BuildingStructureBean>? = null

    /**
     * Every property, including parentId and pdId, is a String?, so no conversion or validation
     * happens in this class.
     */
    class TrafficConditionBean {

        var createdStamp: String? = null
        var createdTxStamp: String? = null
        var dbKey: String? = null
        var dbVal: String? = null
        var lastUpdatedStamp: String? = null
        var lastUpdatedTxStamp: String? = null
        var parentId: String? = null
        var pdDescription: String? = null
        var pdId: String? = null
        var pdShow: String? = null
        var pdType: String? = null
    }

    /**
     * Field for field identical to TrafficConditionBean, yet a separate type, so an IndustryBean
     * cannot be assigned where a TrafficConditionBean is expected.
     */
    class IndustryBean {

        var createdStamp: String? = null
        var createdTxStamp: String? = null
        var dbKey: String? = null
        var dbVal: String? = null
        var lastUpdatedStamp: String? = null
        var lastUpdatedTxStamp: String? = null
        var parentId: String? = null
        var pdDescription: String? = null
        var pdId: String? = null
        var pdShow: String? = null
        var pdType: String? = null
    }

    class BuildingTypeBean {

        var createdStamp: String? = null
        var createdTxStamp: String? = null
        var dbKey: String? = null
        var dbVal: String? = null
        var lastUpdatedStamp: String? = null
        var lastUpdatedTxStamp: String? = null
        var parentId: String? = null
        var pdDescription: String? = null
        var pdId: String? = null
        var pdShow: String? = null
        var pdType: String? = null
    }

    class FacilitiesBean {

        var createdStamp: String? = null
        var createdTxStamp: String? = null
        var dbKey: String? = null
        var dbVal: String? = null
        var lastUpdatedStamp: String? = null
        var lastUpdatedTxStamp: String? = null
        var parentId: String? = null
        var pdDescription: String? = null
        var pdId: String? = null
        var pdShow: String? = null
        var pdType: String? = null
    }

    class LandUseBean {

        var createdStamp: String? = null
        var createdTxStamp: String? = null
        var dbKey: String? = null
        var dbVal: String? = null
        var lastUpdatedStamp: String? = null
        var lastUpdatedTxStamp: String? = null
        var parentId: String? = null
        var pdDescription: String? = null
        var pdId: String? = null
        var pdShow: String? = null
        var pdType: String? = null
    }

    /**
     * Same eleven nullable fields as the other nested classes; a field added to one of them is not
     * reflected in the others.
     */
    class BuildingStructureBean {

        var createdStamp: String? = null
        var createdTxStamp: String? = null
        var dbKey: String? = null
        var dbVal: String? = null
        var lastUpdatedStamp: String? = null
        var lastUpdatedTxStamp: String? = null
        var parentId: String? = null
        var pdDescription: String? = null
        var pdId: String? = null
        var pdShow: String? = null
        var pdType: String? = null
    }
}
