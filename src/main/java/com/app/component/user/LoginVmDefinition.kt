package com.app.component.user

import org.koin.core.scope.Scope

/**
 * Ignores scope and params; each call builds a new LoginViewModel.
 */
object LoginVmDefinition : (Scope, org.koin.core.parameter.ParametersHolder) -> com.velvonix.component.user.login.LoginViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): com.velvonix.component.user.login.LoginViewModel =
        com.velvonix.component.user.login.LoginViewModel()
}
