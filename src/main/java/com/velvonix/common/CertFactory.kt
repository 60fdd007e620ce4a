package com.velvonix.common

import com.velvonix.mvvm.cert.CertRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Singleton definition body of the cert module.
object CertFactory : (Scope, ParametersHolder) -> CertRepo {

    /**
     * Ignores params; each call builds a new CertRepo.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CertRepo = CertRepo()

}
