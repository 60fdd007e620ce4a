package com.app.component.user

import app.account.api.AccountService
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SingleApiDefinition : (Scope, dc0.a_2) -> AccountService {
    override fun invoke(scope: Scope, params: dc0.a_2): AccountService {
        // The cast throws if the lookup yields null or a non-Retrofit value.
        val retrofit = scope.i(Retrofit::class, null, null) as Retrofit
        return retrofit.create(AccountService::class.java)
    }
}
