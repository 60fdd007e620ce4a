/*
 * Holds one shared-information listing for a multi-type list, with the view and collection counts
 * stored as integers starting at zero and every other field as a nullable string or list. Its item
 * type and data parameters both come from ShareInfoListType.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.ShareInfoListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ShareDataListBean : Serializable, IDataVo, MultiItemEntity {
    override val itemType: Int = ShareInfoListType.index
    /**
     * Throws NullPointerException when share_id is null, so the id must be filled before the row's
     * data parameters are requested.
     */
    override val dataVo:DataParamsVo get() =
        DataParamsVo(ShareInfoListType,share_id!!)

    override val promote: PromoteBean
        get() {
            // Unlike the auction beans, this summary takes price as its amount; null fields become
            // empty strings.
            return PromoteBean(share_id?:"",title?:"",price?:"")
        }

    var browse: Int = 0//浏览量
    var collection: Int = 0//收藏量
    var area_id: String? = null//区id
    var city_id: String? = null//市id
    var create_time: String? = null//发布时间
    var exclusive: String? = null//是否独家
    var first_resource: String? = null//是否为第一手资源
    var expiry_time: String? = null//过期时间
    var is_exchange: String? = null//是否交换
    var mousreal: String? = null//摩斯鉴定
    var province_id: String? = null//省id
    var remark: String? = null//小备注
    var settle_accounts: String? = null//垫资结款
    var share_id: String? = null//分享id
    var title: String? = null//分享标题
    var price: String? = null//价格
    var user_id: String? = null//用户id
    var username: String? = null//用户名称
    var head_img: String? = null//头像
    var phone: String? = null//手机号
    var highlight: List<String>? = null//亮点
}
