/*
 * Sends the installed version name as the "version" query to v2/update/check. It returns the
 * unwrapped JSON object whose "update" flag UpdateManager reads.
 */
package com.velvonix.v2.component.update.ui.repo

import app.model.ResponseVo
import app.model.unwrap
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 版本检查：服务器比较本机版本，返回最新版本信息 {version, url, content, force, update}
 */
class UpdateRepo : KoinComponent {

    private val api: UpdateApi by inject()

    suspend fun checkUpdate(versionName: String): JsonObject = api.check(versionName).unwrap()

    interface UpdateApi {
        @GET("v2/update/check")
        suspend fun check(@Query("version") version: String): ResponseVo<JsonObject>
    }
}
