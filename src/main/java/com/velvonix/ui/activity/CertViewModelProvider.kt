/*
 * Acts as a lazy factory for a CertViewModel. When invoked, it gathers the activity's
 * ViewModelStore, creation extras and Koin scope and hands them to Koin's resolveViewModel.
 * Because the instance is kept in the activity's ViewModelStore, it survives configuration
 * changes.
 */
package com.velvonix.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvonix.mvvm.cert.CertViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CertViewModel through Koin for the given activity.
@OptIn(KoinInternalApi::class)
class CertViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) :
    Function0<ViewModel?> {
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // A caller-supplied extras producer takes priority; if it is absent or returns null, the
        // activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Qualifier and parameters pass through unchanged, so when they are null no qualifier or
        // parameters are applied.
        return resolveViewModel(
            CertViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier, scope = scope, parameters = parameters
        )
    }
}
