/*
 * Supplies Koin with a fresh ForgetScene.ForgetViewModel per invocation, reading neither the scope
 * nor the parameters Koin passes.
 */
package com.app.component.user

import com.velvonix.component.user.login.ForgetScene
import org.koin.core.scope.Scope

object LoginStateDefinition : (Scope, org.koin.core.parameter.ParametersHolder) -> ForgetScene.ForgetViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): ForgetScene.ForgetViewModel = ForgetScene.ForgetViewModel()
}
