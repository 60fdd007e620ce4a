/*
 * Registers the user feature's Koin definitions by hand through Koin internals reached via the
 * file-level opt-in and suppression. Each block wraps a definition object in a root-scoped,
 * unqualified BeanDefinition, puts it in an instance factory, indexes it in the module and pairs
 * it with a KoinDefinition. View models get FactoryInstanceFactory, a new instance per lookup;
 * AccountService gets SingleInstanceFactory, one kept instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Koin keeps these module internals @PublishedApi internal
package com.app.component.user

import app.account.api.AccountService
import com.velvonix.component.user.login.ForgetScene
import com.velvonix.component.user.login.LoginViewModel
import com.velvonix.component.user.modify.pwd.ModifyPwdScene
import com.velvonix.component.user.sign.SignViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

object UserModuleDefinition{

    fun defineModule(module: org.koin.core.module.Module) {
        // Every definition below uses this registry's root scope qualifier.
        val scopeRegistry = ScopeRegistry

        //Factory LoginViewModel
        val loginFactory = FactoryInstanceFactory(BeanDefinition(scopeRegistry.rootScopeQualifier, LoginViewModel::class, null,
            LoginViewModelDefinition, Kind.Factory, emptyList()))
        // Indexing by class, null qualifier and root scope lets a type-only lookup of
        // LoginViewModel find this factory.
        module.indexPrimaryType(loginFactory)
        // Nothing keeps this KoinDefinition, so registration rests on the indexPrimaryType call
        // above.
        KoinDefinition(module, loginFactory)

        //Factory LoginViewModel in vm package
        val loginVmFactory = FactoryInstanceFactory(BeanDefinition(scopeRegistry.rootScopeQualifier,
            com.velvonix.component.user.login.LoginViewModel::class, null,
            LoginVmDefinition, Kind.Factory, emptyList()))
        // This is the same class as the LoginViewModel above, so this definition takes its key and
        // replaces it in the module (Koin keeps the last).
        module.indexPrimaryType(loginVmFactory)
        KoinDefinition(module, loginVmFactory)

        //Factory SignViewModel
        val signFactory = FactoryInstanceFactory(BeanDefinition(scopeRegistry.rootScopeQualifier, SignViewModel::class, null,
            SignViewModelDefinition, Kind.Factory, emptyList()))
        module.indexPrimaryType(signFactory)
        KoinDefinition(module, signFactory)

        //Factory ModifyPwdViewModel
        val modifyPwdFactory = FactoryInstanceFactory(BeanDefinition(scopeRegistry.rootScopeQualifier,
            ModifyPwdScene.ModifyPwdViewModel::class, null,
            ModifyPwdViewModelDefinition, Kind.Factory, emptyList()))
        module.indexPrimaryType(modifyPwdFactory)
        KoinDefinition(module, modifyPwdFactory)

        //Factory ForgetViewModel
        val forgetFactory = FactoryInstanceFactory(BeanDefinition(scopeRegistry.rootScopeQualifier,
            ForgetScene.ForgetViewModel::class, null,
            LoginStateDefinition, Kind.Factory, emptyList()))
        // ForgetViewModel is built by LoginStateDefinition, whose return type must match the class
        // given here.
        module.indexPrimaryType(forgetFactory)
        KoinDefinition(module, forgetFactory)

        //Single API
        val apiFactory = SingleInstanceFactory(BeanDefinition(scopeRegistry.rootScopeQualifier, AccountService::class, null,
            SingleApiDefinition, Kind.Singleton, emptyList()))
        // SingleInstanceFactory keeps the first AccountService built and returns it on later
        // lookups.
        module.indexPrimaryType(apiFactory)
        // UserDi passes createdAtStart false, so eager preparation here runs only for modules
        // flagged otherwise.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(apiFactory)
        }
        KoinDefinition(module, apiFactory)
    }
}
