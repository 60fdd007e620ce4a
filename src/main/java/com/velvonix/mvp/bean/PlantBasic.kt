/*
 * Holds one listing record: a title, a description, region codes and names, prices, area
 * measurements and integer flags, mostly as nullable fields. It appears as a PLANT row in a
 * multi-item adapter list and can be passed through an Android Parcel. setCityEvent fills the
 * region fields from a Region, clearLocation empties them again, and isLocationValid checks
 * whether any region code is present. writeToParcel and the Parcel constructor must list the
 * fields in the same order, because a Parcel stores values by position only.
 */
package com.velvonix.mvp.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.velvonix.library.address.Region
import com.velvonix.ui.data.ItemTypes
import com.chad.library.adapter.base.entity.MultiItemEntity

class PlantBasic() : Parcelable, MultiItemEntity {

    /**
     * Every instance reports the same PLANT item type, so the adapter always picks one view type
     * for it. This value is fixed and is neither written to nor read from the Parcel.
     */
    override val itemType: Int = ItemTypes.ItemType.PLANT.value
    var founderType: Int = 0 // 发布人类型
    /**
     * These annotations make Java callers see getpTypeId and setpTypeId, not the getPTypeId and
     * setPTypeId that Kotlin would otherwise generate.
     */
    @get:JvmName("getpTypeId")
    @set:JvmName("setpTypeId")
    var pTypeId: Int = 0 // 类型id
    var plTitle: String? = null // 标题
    var plDescription: String? = null // 描述
    var plId: String? = null
    var provinceId: String? = null
    var province: String? = null
    var cityId: String? = null
    var city: String? = null
    var areaId: String? = null
    var area: String? = null
    var countyId: String? = null
    var county: String? = null
    var adDes: String? = null // address description
    var address: String? = null
    var thumbnailsSrc: String? = null // 缩略图路径
    var createTime: String? = null
    var founder: String? = null //userId 发布人id
    /**
     * The numeric amounts are nullable Doubles, so null means "not given" rather than 0.0, and the
     * Parcel code keeps that difference.
     */
    var unitPrice: Double? = null
    var totalPrice: Double? = null
    var constructionArea: Double? = null // buildingArea
    var visitCount: Int = 0
    var transferTaxes: Int = 0 // 是否包含转让税费 : 0:是 ,1:否
    var officeArea: Double? = null
    var workshopArea: Double? = null
    var landArea: Double? = null
    var frontage: Double? = null
    var propertySituation: Int = 0 // 物业情况
    var transferMode: Int = 0 // 转让方式
    var locationArea: String? = null
    var contactsDisplay: Int = 0 // 联系方式是否公开 : 0.公开 ,1.匿名
    var annualRent: Double? = null
    var dailyRent: Double? = null
    var rentalInformation: Int = 0
    var isTax: Int = 0
    var rentableLife: Double? = null // 可租年限
    var pollutionPermits: Int = 0 // 是否有污染排放许可

    /**
     * Copies the province, city and area codes and names from the Region, overwriting the current
     * values even when the Region holds null. countyId and county are left unchanged.
     */
    fun setCityEvent(cityEvent: Region) {
        provinceId = cityEvent.provinceCode
        province = cityEvent.province
        cityId = cityEvent.cityCode
        city = cityEvent.city
        areaId = cityEvent.areaCode
        area = cityEvent.area
    }

    /**
     * True when at least one of the three codes is non-empty. TextUtils.isEmpty treats both null
     * and "" as empty, so provinceId "" with cityId null and areaId "x" gives true. The names and
     * county fields are not checked.
     */
    val isLocationValid: Boolean
        get() = (!TextUtils.isEmpty(provinceId) || !TextUtils.isEmpty(cityId)
                || !TextUtils.isEmpty(areaId))

    /**
     * Resets exactly the six fields that setCityEvent writes. countyId, county, adDes, address and
     * locationArea keep their values.
     */
    fun clearLocation() {
        provinceId = null
        province = null
        cityId = null
        city = null
        areaId = null
        area = null
    }

    /**
     * True only when propertySituation is 0, and false for any other value.
     */
    fun isPropertySituation(): Boolean {
        return propertySituation == 0
    }

    /**
     * Per the field's comment, 0 means the taxes are included, so this returns true only for 0.
     */
    fun hasTransferTaxes(): Boolean {
        return transferTaxes == 0
    }

    /**
     * Per the field's comment, 0 means contacts are public, so any other value, including 1,
     * returns false.
     */
    fun isContactShowPublic(): Boolean {
        return contactsDisplay == 0
    }

    /**
     * Lists every stored field except itemType. Null fields print as the text null, and string
     * fields are wrapped in single quotes.
     */
    override fun toString(): String {
        return "PlantBasic{" +
                "founderType=" + founderType +
                ", pTypeId=" + pTypeId +
                ", plTitle='" + plTitle + '\''.toString() +
                ", plDescription='" + plDescription + '\''.toString() +
                ", plId='" + plId + '\''.toString() +
                ", provinceId='" + provinceId + '\''.toString() +
                ", province='" + province + '\''.toString() +
                ", cityId='" + cityId + '\''.toString() +
                ", city='" + city + '\''.toString() +
                ", areaId='" + areaId + '\''.toString() +
                ", area='" + area + '\''.toString() +
                ", countyId='" + countyId + '\''.toString() +
                ", county='" + county + '\''.toString() +
                ", adDes='" + adDes + '\''.toString() +
                ", address='" + address + '\''.toString() +
                ", thumbnailsSrc='" + thumbnailsSrc + '\''.toString() +
                ", createTime='" + createTime + '\''.toString() +
                ", founder='" + founder + '\''.toString() +
                ", unitPrice=" + unitPrice +
                ", totalPrice=" + totalPrice +
                ", constructionArea=" + constructionArea +
                ", visitCount=" + visitCount +
                ", transferTaxes=" + transferTaxes +
                ", officeArea=" + officeArea +
                ", workshopArea=" + workshopArea +
                ", landArea=" + landArea +
                ", frontage=" + frontage +
                ", propertySituation=" + propertySituation +
                ", transferMode=" + transferMode +
                ", LocationArea='" + locationArea + '\''.toString() +
                ", contactsDisplay=" + contactsDisplay +
                ", annualRent=" + annualRent +
                ", dailyRent=" + dailyRent +
                ", rentalInformation=" + rentalInformation +
                ", isTax=" + isTax +
                ", rentableLife=" + rentableLife +
                ", pollutionPermits=" + pollutionPermits +
                '}'.toString()
    }

    /**
     * Reads values in the same sequence that writeToParcel writes them, not in declaration order.
     * For example, plDescription comes after visitCount. If two reads were swapped, every later
     * field would receive the wrong value or fail.
     */
    protected constructor(parcel: Parcel) : this() {
        plId = parcel.readString()
        founderType = parcel.readInt()
        pTypeId = parcel.readInt()
        plTitle = parcel.readString()
        provinceId = parcel.readString()
        province = parcel.readString()
        cityId = parcel.readString()
        city = parcel.readString()
        areaId = parcel.readString()
        area = parcel.readString()
        countyId = parcel.readString()
        county = parcel.readString()
        adDes = parcel.readString()
        address = parcel.readString()
        thumbnailsSrc = parcel.readString()
        createTime = parcel.readString()
        founder = parcel.readString()
        // readValue returns the boxed value or null. The as? cast gives null instead of throwing
        // if the stored value is not a Double.
        unitPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        totalPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        constructionArea = parcel.readValue(Double::class.java.classLoader) as? Double
        visitCount = parcel.readInt()
        plDescription = parcel.readString()
        transferTaxes = parcel.readInt()
        officeArea = parcel.readValue(Double::class.java.classLoader) as? Double
        workshopArea = parcel.readValue(Double::class.java.classLoader) as? Double
        landArea = parcel.readValue(Double::class.java.classLoader) as? Double
        frontage = parcel.readValue(Double::class.java.classLoader) as? Double
        propertySituation = parcel.readInt()
        transferMode = parcel.readInt()
        locationArea = parcel.readString()
        contactsDisplay = parcel.readInt()
        annualRent = parcel.readValue(Double::class.java.classLoader) as? Double
        dailyRent = parcel.readValue(Double::class.java.classLoader) as? Double
        rentalInformation = parcel.readInt()
        isTax = parcel.readInt()
        rentableLife = parcel.readValue(Double::class.java.classLoader) as? Double
        pollutionPermits = parcel.readInt()
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor. The flags
     * argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plId)
        parcel.writeInt(founderType)
        parcel.writeInt(pTypeId)
        parcel.writeString(plTitle)
        parcel.writeString(provinceId)
        parcel.writeString(province)
        parcel.writeString(cityId)
        parcel.writeString(city)
        parcel.writeString(areaId)
        parcel.writeString(area)
        parcel.writeString(countyId)
        parcel.writeString(county)
        parcel.writeString(adDes)
        parcel.writeString(address)
        parcel.writeString(thumbnailsSrc)
        parcel.writeString(createTime)
        parcel.writeString(founder)
        // writeValue stores a type tag with the value, so a null Double survives the round trip,
        // which writeDouble could not do.
        parcel.writeValue(unitPrice)
        parcel.writeValue(totalPrice)
        parcel.writeValue(constructionArea)
        parcel.writeInt(visitCount)
        parcel.writeString(plDescription)
        parcel.writeInt(transferTaxes)
        parcel.writeValue(officeArea)
        parcel.writeValue(workshopArea)
        parcel.writeValue(landArea)
        parcel.writeValue(frontage)
        parcel.writeInt(propertySituation)
        parcel.writeInt(transferMode)
        parcel.writeString(locationArea)
        parcel.writeInt(contactsDisplay)
        parcel.writeValue(annualRent)
        parcel.writeValue(dailyRent)
        parcel.writeInt(rentalInformation)
        parcel.writeInt(isTax)
        parcel.writeValue(rentableLife)
        parcel.writeInt(pollutionPermits)
    }

    /**
     * Returning 0 declares that the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlantBasic> = object : Parcelable.Creator<PlantBasic> {
            override fun createFromParcel(parcel: Parcel): PlantBasic {
                return PlantBasic(parcel)
            }

            // Returns an array of the requested size with every slot null, for the caller to fill.
            override fun newArray(size: Int): Array<PlantBasic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
