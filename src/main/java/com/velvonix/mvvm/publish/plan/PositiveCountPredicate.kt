/*
 * Predicate that holds only for counts above zero; zero and negative counts fail.
 */
package com.velvonix.mvvm.publish.plan

object PositiveCountPredicate : (@ParameterName("count") Int) -> Boolean {
    override fun invoke(count: Int): Boolean {
        return count > 0
    }
}
