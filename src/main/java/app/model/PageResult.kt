package app.model

import java.io.Serializable

/**
 * [pageSize] 每页条数
 * [pageCount] 总页数
 * [count] 总条数
 * [page] 当前页
 * [result] 当前结果集
 */
data class PageResult<T>(val count: String, val page: Int, val pageCount: Int, val pageSize: Int, val result: List<T>) :
    Serializable
