/*
 * Holds an asset detail response and adapts it to the IOperation and IPayVo views and to a
 * publish-form update payload. Payment fields are read from assets, and numeric strings that fail
 * to parse become null. canReport, isCollect and isLogin are body properties that hold screen
 * state, so equals, hashCode and copy ignore them. updateBean builds a new PublishAssetsBean from
 * the current assets each time it is read.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.arrayMapOf
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.utils.formatCountdown
import java.io.Serializable

data class AssDetailBean(val assets: Assets? = null,
                             val user: User? = null,
                             val favorite: Boolean? = null
) : ConvertData(), Serializable , IOperation, IPayVo {

    override var canReport: Boolean = false
    /**
     * A value set locally takes precedence, then the server's favorite flag, then false. For
     * example, favorite = true with no local change reads true, and after it is set to false it
     * reads false.
     */
    override var isCollect: Boolean
        get() = collected ?: favorite ?: false
        set(value) { collected = value }
    private var collected: Boolean? = null
    override var isLogin: Boolean = false

    override val paymoney: String?
        get() = assets?.paymoney
    override val paystatus: Int?
        get() = assets?.paystatus?.toIntOrNull()
    override val paytime: String?
        get() = assets?.paytime
    override val spread_time: String?
        get() = assets?.spread_time
    /**
     * A missing or non-numeric spread_time reaches formatCountdown as -1.
     */
    override val spreadtime: String?
        get() = formatCountdown(assets?.spread_time?.toLongOrNull()?:-1L)

    /**
     * Always returns an empty map.
     */
    override fun convert(): Map<String, Any> {
        return arrayMapOf()
    }

    /**
     * A single entry under the key "update" holds the PublishAssetsBean, whose AssetsBean is
     * copied from assets with numeric strings parsed to Int.
     */
    override val updateBean: Map<String, Serializable>
        get() {
            return  arrayMapOf<String, Serializable>().apply {
                PublishAssetsBean().run {
                    assets = PublishAssetsBean.AssetsBean().apply {
                        aid = this@AssDetailBean.assets?.aid?.toIntOrNull()
                        abiTitle = this@AssDetailBean.assets?.abiTitle
                        adDes = this@AssDetailBean.assets?.adDes
                        // Removes the unit suffix, so "120万元" becomes "120". "万元" is removed
                        // before "元", so no stray 万 is left behind.
                        appraisalPrice = this@AssDetailBean.assets?.appraisalPrice?.replace("万元","")?.replace("元","")
                        area = this@AssDetailBean.assets?.area
                        // Unlike the other ids, a missing or unparsable area_id becomes 0 instead
                        // of null.
                        area_id = this@AssDetailBean.assets?.area_id?.toIntOrNull() ?:0
                        assDescription = this@AssDetailBean.assets?.assDescription
                        assets_tag = this@AssDetailBean.assets?.assets_tag
                        creditor = this@AssDetailBean.assets?.creditor
                        executionType = this@AssDetailBean.assets?.executionType?.toIntOrNull()
                        founderType = this@AssDetailBean.assets?.founderType?.toIntOrNull()
                        industry = this@AssDetailBean.assets?.industry?.toIntOrNull()
                        city = this@AssDetailBean.assets?.city
                        city_id = this@AssDetailBean.assets?.city_id?.toIntOrNull()
                        contact = this@AssDetailBean.assets?.contact
                        lawsuitStatus = this@AssDetailBean.assets?.lawsuitStatus?.toIntOrNull()
                        projectPrice = this@AssDetailBean.assets?.projectPrice?.replace("万元","")?.replace("元","")
                        province = this@AssDetailBean.assets?.province
                        provinceid = this@AssDetailBean.assets?.provinceid?.toIntOrNull()
                        thumb = this@AssDetailBean.assets?.thumb
                        assets_files = this@AssDetailBean.assets?.assets_files
                        // Splits on commas without trimming, so "a, b" gives "a" and " b".
                        cooperateMode = this@AssDetailBean.assets?.cooperateMode?.split(",")
                        thumb = this@AssDetailBean.assets?.thumb
                        userid = this@AssDetailBean.assets?.userid?.toIntOrNull()
                        connect_url = this@AssDetailBean.assets?.connect_url?: null
                    }
                    put("update", this)
                }
            }
        }

}
