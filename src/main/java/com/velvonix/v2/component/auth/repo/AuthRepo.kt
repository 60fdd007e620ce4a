/*
 * Fetches the auth types through the injected Retrofit AuthApi and returns the container that
 * unwrap() takes out of the response envelope.
 */
package com.velvonix.v2.component.auth.repo

import app.auth.FacTypesContainer
import app.model.ResponseVo
import app.model.unwrap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.GET

/**
 * 身份认证类型：first 为企业认证，second 为服务商认证
 */
class AuthRepo : KoinComponent {

    private val api: AuthApi by inject()

    suspend fun fetchAuthTypes(): FacTypesContainer = api.getFacTypes().unwrap()

    interface AuthApi {
        @GET("v2/facilitator/facilitator")
        suspend fun getFacTypes(): ResponseVo<FacTypesContainer>
    }
}
