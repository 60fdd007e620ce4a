package com.velvonix.mvp_new.bean.vo

import android.os.Parcel
import android.os.Parcelable
import com.velvonix.ui.data.DataType
import java.io.Serializable

/**
 * 信息的类型和编号：列表项、详情页、评论页和发布页之间传递的参数。
 * It travels both as a Parcelable ("key1" read with getParcelable) and as a Serializable
 * ("key1" read with getSerializable), so it is both.
 */
class DataParamsVo(
    val dataType: DataType,
    val id: String,
    /** Whether the listing has a cover image; mine-publish asks for one before promoting. */
    val isImageExist: Boolean = false
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel: the type index, then the id, then the flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dataType.index)
        dest.writeString(id)
        dest.writeInt(if (isImageExist) 1 else 0)
    }

    override fun equals(other: Any?): Boolean =
        other is DataParamsVo && other.dataType == dataType && other.id == id

    override fun hashCode(): Int = dataType.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "DataParamsVo(dataType=${dataType.title}, id=$id, isImageExist=$isImageExist)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataParamsVo> = object : Parcelable.Creator<DataParamsVo> {
            override fun createFromParcel(source: Parcel): DataParamsVo = DataParamsVo(
                DataType.fromIndex(source.readInt()),
                source.readString().orEmpty(),
                source.readInt() == 1
            )

            override fun newArray(size: Int): Array<DataParamsVo?> = arrayOfNulls(size)
        }
    }
}
