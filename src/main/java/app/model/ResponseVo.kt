package app.model

import java.io.Serializable

/**
 * 接口通用数据结构
 * @property status [status] 接口执行结果状态
 * @property code [code] 接口返回值状态码
 * @property message [message] 接口返回信息
 * @property data [data] 接口执行结果携带数据
 */
data class ResponseVo<T>(
    val code: Int,
    val data: T,
    val message: String,
    val status: String
) : Serializable
