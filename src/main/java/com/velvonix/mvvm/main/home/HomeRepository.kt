/*
 * Fetches pages of home listings and recommendations through the Retrofit interface HomeApi and
 * turns each response body into a PageVo. Both public loaders build a query map with page and
 * pageSize, call the API, unwrap the ResponseVo to a JsonObject and pass it to toPage. toPage
 * parses the item array with the bean class that the DataType supplies and fills any missing
 * paging fields with defaults.
 */
package com.velvonix.mvvm.main.home

import app.model.PageVo
import app.model.ResponseVo
import app.model.unwrap
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velvonix.ui.data.DataType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * 首页列表（按信息类型）与推荐列表，条目按类型的 beanClass 解析
 */
class HomeRepository : KoinComponent {

    private val api: HomeApi by inject()
    private val gson: Gson by inject()

    /** v2/<类型>/list 的一页 */
    suspend fun loadList(type: DataType, params: Map<String, Any>, page: Int, pageSize: Int): PageVo<MultiItemEntity> {
        // Copies params so the caller's map is left unchanged; page and pageSize overwrite any
        // keys of the same name already in it.
        val query = HashMap(params).apply {
            put("page", page)
            put("pageSize", pageSize)
        }
        return toPage(type, api.list(type.extra.url, query).unwrap())
    }

    /** 推荐列表的一页，[type] 为空时由服务器决定类型 */
    suspend fun loadRefer(type: DataType?, page: Int, pageSize: Int): PageVo<MultiItemEntity> {
        val query = hashMapOf<String, Any>("page" to page, "pageSize" to pageSize)
        type?.let { query["type"] = it.index }
        // 未指定类型时按出租解析，与服务器的默认一致
        return toPage(type ?: DataType.fromIndex(2), api.refer(query).unwrap())
    }

    private fun toPage(type: DataType, data: JsonObject): PageVo<MultiItemEntity> {
        // The items may sit under list or under result. If neither exists, or the value is not an
        // array, an empty array is parsed, so the page comes back empty instead of failing.
        val array = (data.get("list") ?: data.get("result"))?.takeIf { it.isJsonArray } ?: JsonArray()
        val list: List<MultiItemEntity> = gson.fromJson(array, type.extra.beanClass) ?: emptyList()
        // Paging numbers are read as text and then parsed, so both 3 and "3" give 3. A missing,
        // non-primitive or non-numeric value falls back to the default.
        fun int(key: String, default: Int) = data.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: default
        fun bool(key: String, default: Boolean) = data.get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: default
        // With no paging fields, count and pageSize become the number of parsed items, pageNow
        // becomes the page field or else 1, and first and last become true. Such a response reads
        // as a single complete page.
        return PageVo(
            count = int("count", list.size),
            first = bool("first", true),
            last = bool("last", true),
            list = list,
            pageCount = int("pageCount", 1),
            pageNow = int("pageNow", int("page", 1)),
            pageSize = int("pageSize", list.size)
        )
    }

    interface HomeApi {
        @GET("v2/{module}/list")
        suspend fun list(
            @Path("module") module: String,
            @QueryMap params: Map<String, @JvmSuppressWildcards Any>
        ): ResponseVo<JsonObject>

        @GET("v2/home/refer")
        suspend fun refer(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ResponseVo<JsonObject>
    }
}
