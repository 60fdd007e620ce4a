/*
 * Zero-argument action that captures one number string at construction and, when run, passes it to
 * onPhoneSelected.
 */
package com.velvonix.common

internal class NumberSubmitAction(
        private val activity: BasePublishActivity<*, *>,
        private val number: String
) : () -> Unit {
    override fun invoke() = submitNumber()

    private fun submitNumber() {
        activity.onPhoneSelected(number)
    }
}
