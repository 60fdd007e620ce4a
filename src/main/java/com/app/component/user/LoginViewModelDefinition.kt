package com.app.component.user

import com.velvonix.component.user.login.LoginViewModel
import org.koin.core.scope.Scope

/**
 * Ignores scope and params; each call builds a new LoginViewModel with no arguments.
 */
object LoginViewModelDefinition : (Scope, dc0.a_2) -> LoginViewModel {
    override fun invoke(scope: Scope, params: dc0.a_2): LoginViewModel = LoginViewModel()
}
