/*
 * Resolves Retrofit from the given Koin scope without a qualifier and returns the AccountService
 * implementation that Retrofit.create generates for that interface.
 */
package com.app.component.user

import app.account.api.AccountService
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SingleApiDefinition : (Scope, org.koin.core.parameter.ParametersHolder) -> AccountService {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): AccountService {
        val retrofit = scope.get(Retrofit::class, null, null) as Retrofit
        return retrofit.create(AccountService::class.java)
    }
}
