/*
 * Wraps one fixed fragment as a producer that returns it on every call.
 */
package com.velvonix.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
