/*
 * Koin definition producing a new SignViewModel on each call; nothing is taken from scope or
 * parameters.
 */
package com.app.component.user

import com.velvonix.component.user.sign.SignViewModel
import org.koin.core.scope.Scope

object SignViewModelDefinition : (Scope, org.koin.core.parameter.ParametersHolder) -> SignViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): SignViewModel = SignViewModel()
}
