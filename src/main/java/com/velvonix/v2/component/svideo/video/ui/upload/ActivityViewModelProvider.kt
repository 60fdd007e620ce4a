/*
 * Supplies an UploadViewModel on demand by resolving it through Koin against the activity's
 * ViewModelStore and Koin scope. An instance already held in that store is reused, so repeated
 * calls within the activity share one view model.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.v2.component.svideo.video.ui.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val vmStore = activity.viewModelStore

        // A caller-supplied extras producer wins; when it is null, the activity's default creation
        // extras are used.
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope =
            activity.getKoinScope()
        return resolveViewModel(
            UploadViewModel::class,
            vmStore,
            extras = extras,
            qualifier = qualifier, scope = scope,
            parameters = parameters
        )
    }
}
