package com.app.component.user

import org.koin.core.scope.Scope

/**
 * Ignores scope and params; each call builds a new vm-package LoginViewModel.
 */
object LoginVmDefinition : (Scope, dc0.a_2) -> com.velvonix.component.user.login.vm.LoginViewModel {
    override fun invoke(scope: Scope, params: dc0.a_2): com.velvonix.component.user.login.vm.LoginViewModel =
        com.velvonix.component.user.login.vm.LoginViewModel()
}
