/*
 * Holds one personal service record as plain mutable fields with no methods: the outer object
 * groups a city, a province, a service provider and a list of files, each a nested class. Every
 * field is a var with a default, so an instance can be created empty and filled in field by field.
 * Nothing here validates or links the parts.
 */
package com.velvonix.mvp.bean

class PersonalServiceBean {

    /**
     * The four top-level parts default to null, so readers must null-check each one; a missing
     * file list is null, not empty.
     */
    var city: CityBean? = null
    var files: List<FilesBean>? = null
    var province: ProvinceBean? = null
    var serviceProvider: ServiceProviderBean? = null


    class CityBean {

        /**
         * Strings default to "" but stay nullable, so a reader may see either "" or null; levelNum
         * falls back to 0.
         */
        var asId: String? = ""
        var parentAsId: String? = ""
        var addName: String? = ""
        var levelNum: Int = 0


    }

    class ProvinceBean {

        var asId: String? = ""
        var parentAsId: String? = ""
        var addName: String? = ""
        var levelNum: Int = 0


        /**
         * Each of the four stamp classes keeps a Long time beside split Int parts, and nothing
         * here keeps those parts consistent with time.
         */
        class CreatedTxStampBeanX {

            var time: Long = 0
            var year: Int = 0
            var month: Int = 0
            var nanos: Int = 0
            var timezoneOffset: Int = 0
            var day: Int = 0
            var minutes: Int = 0
            var seconds: Int = 0
            var hours: Int = 0
            var date: Int = 0
        }

        class CreatedStampBeanX {

            var time: Long = 0
            var year: Int = 0
            var month: Int = 0
            var nanos: Int = 0
            var timezoneOffset: Int = 0
            var day: Int = 0
            var minutes: Int = 0
            var seconds: Int = 0
            var hours: Int = 0
            var date: Int = 0
        }

        class LastUpdatedTxStampBeanX {

            var time: Long = 0
            var year: Int = 0
            var month: Int = 0
            var nanos: Int = 0
            var timezoneOffset: Int = 0
            var day: Int = 0
            var minutes: Int = 0
            var seconds: Int = 0
            var hours: Int = 0
            var date: Int = 0
        }

        class LastUpdatedStampBeanX {

            var time: Long = 0
            var year: Int = 0
            var month: Int = 0
            var nanos: Int = 0
            var timezoneOffset: Int = 0
            var day: Int = 0
            var minutes: Int = 0
            var seconds: Int = 0
            var hours: Int = 0
            var date: Int = 0
        }
    }

    class ServiceProviderBean {

        /**
         * Every provider field is a nullable String, including the counts and days, so numeric use
         * needs parsing that copes with "" and null.
         */
        var spId: String? = ""
        var partyId: String? = ""
        var serviceType: String? = ""
        var serviceRank: String? = ""
        var company: String? = ""
        var companyAddress: String? = ""
        var positions: String? = ""
        var yearsWorking: String? = ""
        var about: String? = ""
        var adDes: String? = ""
        var ceStatus: String? = ""
        var reportCount: String? = ""
        var visitCount: String? = ""
        var collectCount: String? = ""
        var days: String? = ""
        var createTime: String? = ""
        var roleTypeId: String? = ""
        var parentId: String? = ""
        var provinceId: String? = ""
        var cityId: String? = ""
        var areaId: String? = ""
        /**
         * These stamps are plain strings, unlike the split stamp classes nested in ProvinceBean.
         */
        var createdTxStamp: String? = ""
        var createdStamp: String? = ""
        var lastUpdatedTxStamp: String? = ""
        var lastUpdatedStamp: String? = ""
        var serviceStar: String? = ""
    }

    class FilesBean {

        /**
         * File entries hold their source, name and type as unchecked free text.
         */
        var spaId: String? = ""
        var spId: String? = ""
        var fileSrc: String? = ""
        var fileName: String? = ""
        var fileType: String? = ""
        var createdTxStamp: String? = ""
        var createdStamp: String? = ""
        var lastUpdatedTxStamp: String? = ""
        var lastUpdatedStamp: String? = ""
    }
}
