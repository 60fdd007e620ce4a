/*
 * Builds a lazy factory for PublishVideoViewModel through Koin. Each call reads the activity's
 * ViewModelStore, creation extras and Koin scope, then passes them with the optional qualifier and
 * parameters to resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.v2.component.short_video.ui.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ActivityViewModelInitializer<VM : ViewModel>(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VM {
    override fun invoke(): VM {
        val viewModelStore = activity.viewModelStore
        // Extras from the caller take priority. Without a producer, the activity's default
        // creation extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Resolving against the activity's ViewModelStore ties the instance to that store's
        // lifetime.
        return resolveViewModel(
                PublishVideoViewModel::class as KClass<VM>,
                viewModelStore,
                extras = defaultExtras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters
        )
    }
}
