package app.model

import java.io.Serializable

/**
 * displayName falls back past null or blank values: nickname, then username, then phone,
 * and an empty string when none is set.
 */
data class UserInfo (
    val id: String? = null,
    val phone : String? = null,
    var username: String? = null,
    val nickname: String? = null,
    val province_id: String? = null,
    val city_id: String? = null,
    val area_id: String? = null,
    val createdate: String? = null, //创建时间
    val reg_ip: String? = null,//注册IP
    val login_num: String? = null,//登录次数
    val login_ip: String? = null,//登录IP
    val login_time: String? = null,//最后登录时间
    var head_img: String? = null, // 头像
    val sex: String? = null, // 性别
    var occupation: String? = null,
    var company: String? = null,
    val birthdate: String? = null, // 生日
    val access_token: String? = null,
    val father: String? = null,
    val suffer: String? = null,
    val balance: Any? = null,
    /** 实名 */
    val realName: String? = null
): Serializable {

    /** 昵称为空白时依次退回用户名、手机号 */
    val displayName: String
        get() = nickname?.takeUnless { it.isBlank() } ?: username?.takeUnless { it.isBlank() } ?: phone ?: ""

    /** The screens read these fields under their camel-case names. */
    val accessToken: String? get() = access_token
    val headImg: String? get() = head_img
}
