/*
 * Returns the given String unchanged, typed as CharSequence, for function-typed parameters.
 */
package com.velvonix.ui.activity

private class StringIdentity: (String) -> CharSequence {
    override operator fun invoke(it: String): CharSequence {
        return it
    }
}
