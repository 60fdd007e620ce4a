/*
 * Koin definition returning a newly constructed LoginViewModel per invocation, reading neither the
 * scope nor the parameters.
 */
package com.app.component.user

import com.velvonix.component.user.login.LoginViewModel
import org.koin.core.scope.Scope

object LoginViewModelDefinition : (Scope, org.koin.core.parameter.ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): LoginViewModel = LoginViewModel()
}
