/*
 * Turns an ObravioTag into its name, for any parameter that takes a CharSequence-producing
 * function.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.adapter.ResultAdapter

private class NameExtractor: (ResultAdapter.ObravioTag) -> CharSequence {
    override operator fun invoke(it: ResultAdapter.ObravioTag): CharSequence {
        return it.name
    }
}
