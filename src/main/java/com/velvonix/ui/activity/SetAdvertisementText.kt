/*
 * Deferred action that, when invoked, puts the given text into the activity's advertisement
 * EditText.
 */
package com.velvonix.ui.activity

import android.widget.EditText
import com.velvonix.v2.R

internal class SetAdvertisementText(
    private val activity: PublishBuyActivity,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<EditText>(R.id.et_buy_adviertisement).setText(text)
    }
}
