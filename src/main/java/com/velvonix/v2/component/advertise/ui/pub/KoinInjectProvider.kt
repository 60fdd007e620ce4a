/*
 * Fetches the UserSession from the component's Koin container on each call, using the stored
 * qualifier and parameters.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.content.ComponentCallbacks
import account.session.UserSession
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinInjectProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> UserSession {
    /**
     * Koin throws here if it has no matching definition.
     */
    override fun invoke(): UserSession = component.getKoin().get(UserSession::class, qualifier, parameters)
}
