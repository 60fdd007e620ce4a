/*
 * Adapts PayInfoViewModel.containsCode into a (String) -> Boolean predicate.
 */
package com.velvonix.mvvm.advertise

internal class IsSelectCityReference(private val viewModel: PayInfoViewModel) : Function1<String, Boolean> {
    override fun invoke(code: String): Boolean {
        return viewModel.containsCode(code)
    }
}
