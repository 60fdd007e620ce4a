/*
 * Whenever Koin calls it, builds a new ModifyPwdScene.ModifyPwdViewModel; scope and parameters are
 * ignored, so nothing is injected into it.
 */
package com.app.component.user

import com.velvonix.component.user.modify.pwd.ModifyPwdScene
import org.koin.core.scope.Scope

object ModifyPwdViewModelDefinition : (Scope, org.koin.core.parameter.ParametersHolder) -> ModifyPwdScene.ModifyPwdViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): ModifyPwdScene.ModifyPwdViewModel = ModifyPwdScene.ModifyPwdViewModel()
}
