package app.model

import java.io.Serializable

/**
 * 分页数据结构
 * @property pageNow 当前页
 * @property pageSize 每页条数
 * @property count 总条数
 * @property pageCount 总页数
 * @property first 是否为第一页
 * @property last 是否为最后一页
 * @property list 数据集合
 */
data class PageVo<T>(
    val count: Int = 0,
    val first: Boolean = true,
    val last: Boolean = true,
    val list: List<T> = emptyList(),
    val pageCount: Int = 0,
    val pageNow: Int = 0,
    val pageSize: Int = 10
) : Serializable {
    companion object {
        /**
         * Only pageCount is set. The list stays empty, first and last stay true, and pageSize
         * stays 10.
         */
        fun <T> withPageCount(pageCount: Int = 0): PageVo<T> = PageVo(
            pageCount = pageCount
        )
    }
}
