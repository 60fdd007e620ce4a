/*
 * Holds one account entry as seven nullable strings and lets it travel between Android components
 * as a Parcelable. The Parcel constructor reads the fields back in the same order that
 * writeToParcel writes them, and CREATOR passes each parcel to that constructor.
 */
package com.velvonix.mvp_new.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

// 账户信息的数据项模型：对应后端返回的账户子项（包含类型、邮箱、收款人等）
data class AccountBean(
    val id: String? = null,
    val userid: String? = null,
    val pay_type: String? = null,
    val email: String? = null,
    val create_time: String? = null,
    val update_time: String? = null,
    val payee_name: String? = null
) : Parcelable {
    /**
     * Reads seven strings by position, so adding or reordering a field must change this and
     * writeToParcel together, or values land in the wrong properties.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    // 实现 Parcelable 接口方法：按顺序写入每个字段到 Parcel
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(userid)
        writeString(pay_type)
        writeString(email)
        writeString(create_time)
        writeString(update_time)
        writeString(payee_name)
    }

    // 与上面的 Parcelable 配套：提供 CREATOR 以便在不同组件间传递该对象
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountBean> = object : Parcelable.Creator<AccountBean> {
            override fun createFromParcel(source: Parcel): AccountBean {
                return AccountBean(source)
            }

            override fun newArray(size: Int): Array<AccountBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
