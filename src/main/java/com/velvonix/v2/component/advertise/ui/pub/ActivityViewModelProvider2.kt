/*
 * Returns the fragment's host activity on each call; requireActivity throws when the fragment is
 * not attached.
 */
package com.velvonix.v2.component.advertise.ui.pub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityViewModelProvider2(
        private val fragment: Fragment
)
    : Function0<FragmentActivity> {

    override fun invoke() = fragment.requireActivity()
}
