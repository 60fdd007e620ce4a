/*
 * Adapts the repository's isSelectCity check into a function over a city code.
 */
package com.velvonix.mvvm.publish.plan

internal class IsSelectCityReference(
        private val receiver: PublishPlanRepository
) : (String) -> Boolean {
    override fun invoke(code: String): Boolean = receiver.isSelectCity(code)
}
