package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Class that creates instances of ViewModels from the given initializers
 */
internal class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: ViewModelExtras): T {
        // Stays null when no initializer matches modelClass.
        var viewModel: T? = null
        // every matching initializer is run; the last one decides the result
        initializers.forEach {
            // Exact class equality: an initializer for a supertype or subtype does not match.
            if (it.clazz == modelClass) {
                viewModel = it.initializer.invoke(extras) as? T
            }
        }
        // With no match, create throws instead of returning null.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
