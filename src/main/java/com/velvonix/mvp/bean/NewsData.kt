/*
 * Holds six lists of recent listings. Each element can turn itself into a RequestParamsVo through
 * IModelVo. The four factory and customer beans all map to ItemType.PLANT and are told apart only
 * by their Codes value. Service beans map to SERVICE and delegate beans to ENTRUST, and both pass
 * a null code. Both the lists and their elements are nullable, so readers must check for null at
 * both levels.
 */
package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IModelVo
import com.velvonix.mvp.bean.vo.RequestParamsVo
import com.velvonix.ui.data.ItemTypes.Codes
import com.velvonix.ui.data.ItemTypes.ItemType

class NewsData {

    /**
     * A null list and null entries inside a list are both allowed by the type.
     */
    var rentFactories: List<RentFactoriesBean?>? = null

    var saleFactories: List<SaleFactoriesBean?>? = null

    var rentCustomers: List<RentCustomersBean?>? = null

    var buyCustomers: List<BuyCustomersBean?>? = null

    var newestServents: List<NewestServents?>? = null

    var newestDelegates: List<NewestDelegatesBean?>? = null


    /**
     * Factory offered for rent; its rent and area fields are kept but not used by getRequestVo.
     */
    class RentFactoriesBean: IModelVo {

        var plId: String? = null
        var userLoginId: String? = null
        var plTitle: String? = null
        var cityId: String? = null
        var provinceId: String? = null
        var areaId: String? = null
        var fullArea: String? = null
        var constructionArea: String? = null
        var createTime: String? = null
        var image: String? = null
        var annualRent: String? = null
        var dailyRent: String? = null
        var thumbnailsSrc: String? = null

        // Uses the thumbnail when present, otherwise the image
        override fun getRequestVo(): RequestParamsVo {
            // An empty thumbnailsSrc gives null from takeIf, so image is used. For example,
            // thumbnailsSrc "" with image "a.jpg" gives "a.jpg". If both are null, null is passed.
            return RequestParamsVo(ItemType.PLANT
                , Codes.RENT
                , plId
                , ""
                , ""
                , plTitle
                , thumbnailsSrc?.takeIf { it.isNotEmpty() } ?: image)
        }
    }

    /**
     * Differs from RentFactoriesBean only in its price fields and in the Codes value it sends.
     */
    class SaleFactoriesBean: IModelVo {

        var plId: String? = null
        var userLoginId: String? = null
        var plTitle: String? = null
        var cityId: String? = null
        var provinceId: String? = null
        var areaId: String? = null
        var fullArea: String? = null
        var constructionArea: String? = null
        var createTime: String? = null
        var image: String? = null
        var thumbnailsSrc: String? = null
        var unitPrice: String? = null
        var totalPrice: String? = null

        // Uses the thumbnail when present, otherwise the image
        override fun getRequestVo(): RequestParamsVo {
            // Same argument order as the rent bean, with Codes.SALE as the second argument.
            return RequestParamsVo(ItemType.PLANT
                , Codes.SALE
                , plId
                , ""
                , ""
                , plTitle
                , thumbnailsSrc?.takeIf { it.isNotEmpty() } ?: image)
        }
    }

    /**
     * Customer request bean with price and area bounds, which getRequestVo does not pass on.
     */
    class RentCustomersBean: IModelVo {

        var plId: String? = null
        var userLoginId: String? = null
        var plTitle: String? = null
        var cityId: String? = null
        var provinceId: String? = null
        var areaId: String? = null
        var priceUp: String? = null
        var priceDown: String? = null
        var areaUp: String? = null
        var areaDown: String? = null
        var fullArea: String? = null
        var createTime: String? = null
        var image: String? = null

        override fun getRequestVo(): RequestParamsVo {
            // Passes image directly, with no thumbnail fallback, so an empty or null image goes
            // through as is.
            return RequestParamsVo(ItemType.PLANT
                , Codes.WANTED
                , plId
                , ""
                , ""
                , plTitle
                , image)
        }
    }

    /**
     * Same fields as RentCustomersBean; only the Codes value differs.
     */
    class BuyCustomersBean: IModelVo {

        var plId: String? = null
        var userLoginId: String? = null
        var plTitle: String? = null
        var cityId: String? = null
        var provinceId: String? = null
        var areaId: String? = null
        var priceUp: String? = null
        var priceDown: String? = null
        var areaUp: String? = null
        var areaDown: String? = null
        var fullArea: String? = null
        var createTime: String? = null
        var image: String? = null

        override fun getRequestVo(): RequestParamsVo {
            // Codes.BUY is the only difference from the rent customer request.
            return RequestParamsVo(ItemType.PLANT
                , Codes.BUY
                , plId
                , ""
                , ""
                , plTitle
                , image)
        }
    }

    /**
     * Service entry keyed by spId, with name used as its title.
     */
    class NewestServents: IModelVo {

        var spId: String? = null
        var name: String? = null
        var image: String? = null
        var type: String? = null
        var time: String? = null
        var cityId: String? = null
        var visitCount: String? = null
        var createTime: String? = null

        override fun getRequestVo(): RequestParamsVo {
            // There is no Codes value for services, so the second argument is null.
            return RequestParamsVo(ItemType.SERVICE
                    , null
                    , spId
                    , ""
                    , ""
                    , name
                    , image)
        }
    }

    class NewestDelegatesBean: IModelVo {

        var eType: String? = null
        var commissionedGold: String? = null
        var entrustStatus: String? = null
        var partyName: String? = null
        var paymentStatus: String? = null
        var image: String? = null
        var createTime: String? = null
        var entrustTitle: String? = null
        var eRelPartyId: String? = null
        var eDescription: String? = null
        var eId: String? = null
        var userLoginId: String? = null
        /**
         * visitCount and collectCount start at "0" instead of null, unlike every other field in
         * this file.
         */
        var visitCount: String? = "0"
        var collectCount: String? = "0"

        override fun getRequestVo(): RequestParamsVo {
            // This is the only bean that fills the fifth argument, using eRelPartyId. The fourth
            // argument is an empty string in every bean here.
            return RequestParamsVo(ItemType.ENTRUST
                    , null
                    , eId
                    , ""
                    , eRelPartyId
                    , entrustTitle
                    , image)
        }
    }
}
