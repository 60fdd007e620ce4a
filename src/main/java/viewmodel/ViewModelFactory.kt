package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Register an initializer for the [VM] type with this builder
 */
public inline fun <reified VM : ViewModel> InitializerViewModelFactoryBuilder.initializer(
    noinline initializer: Function1<ViewModelExtras, VM>
) {
    // The reified VM supplies the class from the type argument, so callers never pass it.
    addInitializer(VM::class, initializer)
}

/**
 * Build an instance of a [ViewModelProvider.Factory] that knows how to construct ViewModels of a given type
 * that have extra arguments
 *
 * @param builder A lambda where all the developer's custom initializers can be set
 */
public inline fun viewModelFactory(
    builder: Function1<InitializerViewModelFactoryBuilder, Unit>
): ViewModelProvider.Factory {
    // A new builder per call, so factories built by separate calls never share initializers.
    val factoryBuilder = InitializerViewModelFactoryBuilder()

    // The lambda runs once, before build, so every initializer it registers is in the built
    // factory.
    builder.invoke(factoryBuilder)

    return factoryBuilder.build()
}
