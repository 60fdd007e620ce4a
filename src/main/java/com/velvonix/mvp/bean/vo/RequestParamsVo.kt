/*
 * Carries the parameters for posting a comment and can travel through an Android Parcel. The
 * argument constructor sets ciType from the item type's numeric value and sets isSpComInfo from
 * the type. writeToParcel and the Parcel constructor must agree on field order: ten strings, then
 * two ints for type and subType.
 */
package com.velvonix.mvp.bean.vo

import android.os.Parcel
import android.os.Parcelable

import com.velvonix.mvp.bean.interfaces.IPKType
import com.velvonix.ui.data.ItemTypes

// 发评论
class RequestParamsVo : Parcelable, IPKType {
    override var type: ItemTypes.ItemType = ItemTypes.ItemType.PLANT
    override var subType: ItemTypes.Codes? = null
    var ciType: String? = null
    var pkId: String? = null
    var pkPartyId: String? = null
    var pkTitle: String? = null

    var userLoginId: String? = null
    var partyId: String? = null
    var commentContent: String? = null
    /**
     * Starts as "1". The argument constructor changes it to "0" only when the type is SERVICE.
     */
    var isSpComInfo: String? = "1"
    var gradeCount: String? = null
    var thumb: String? = null


    override fun toString(): String {
        // Puts hashCode() directly after the class name with no separator. Type, subType and thumb
        // are not printed.
        return "RequestParamsVo" + hashCode() + "(ciType=$ciType, pkId=$pkId, pkPartyId=$pkPartyId, pkTitle=$pkTitle, userLoginId=$userLoginId, partyId=$partyId, commentContent=$commentContent, isSpComInfo='$isSpComInfo', gradeCount=$gradeCount)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.ciType)
        dest.writeString(this.pkId)
        dest.writeString(this.pkPartyId)
        dest.writeString(this.pkTitle)
        dest.writeString(this.userLoginId)
        dest.writeString(this.partyId)
        dest.writeString(this.commentContent)
        dest.writeString(this.isSpComInfo)
        dest.writeString(this.gradeCount)
        dest.writeString(this.thumb)
        dest.writeInt(type.toValue())
        // A null subType is written as the sentinel -1, and the Parcel constructor passes that -1
        // straight to Codes.fromValue.
        dest.writeInt(subType?.toValue() ?: -1)
    }

    /**
     * With no arguments, type stays PLANT, subType stays null, isSpComInfo stays "1", and ciType
     * stays null.
     */
    constructor()
    constructor(
            pkType: ItemTypes.ItemType,
            subType: ItemTypes.Codes?,
            pkId: String?,
            commentContent: String?,
            pkPartyId: String?,
            pkTitle: String? = null, // 评论标签
            thumb: String? = null) { // 评论列表用的图片
        this.pkId = pkId
        this.commentContent = commentContent
        this.pkPartyId = pkPartyId
        this.pkTitle = pkTitle
        this.type = pkType
        this.subType = subType
        // Gives the decimal string of the same number that writeToParcel later writes as an int.
        // For example, a type value of 3 gives "3".
        this.ciType = pkType.toValue().toString()
        // Reads this.type, which was assigned from pkType two lines above, so the assignment must
        // come before this check.
        this.isSpComInfo = if (type == ItemTypes.ItemType.SERVICE) "0" else "1"
        this.thumb = thumb
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestParamsVo> = object : Parcelable.Creator<RequestParamsVo> {
            override fun createFromParcel(source: Parcel): RequestParamsVo {
                return RequestParamsVo(source)
            }

            override fun newArray(size: Int): Array<RequestParamsVo?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing the order on either side shifts
     * every later field onto the wrong value.
     */
    constructor(`in`: Parcel) {
        this.ciType = `in`.readString()
        this.pkId = `in`.readString()
        this.pkPartyId = `in`.readString()
        this.pkTitle = `in`.readString()
        this.userLoginId = `in`.readString()
        this.partyId = `in`.readString()
        this.commentContent = `in`.readString()
        this.isSpComInfo = `in`.readString()
        this.gradeCount = `in`.readString()
        this.thumb = `in`.readString()
        this.type = ItemTypes.ItemType.fromValue(`in`.readInt())
        this.subType = ItemTypes.Codes.fromValue(`in`.readInt())
    }
}
