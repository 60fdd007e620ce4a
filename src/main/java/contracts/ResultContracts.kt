package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contracts the scenes register.
 */
object ResultContracts {

    /**
     * Opens the system contact picker; the result is the picked contact's uri, or null when the
     * user backs out.
     */
    class ContactPicker : ActivityResultContract<Void?, Uri?>() {
        private val pickContact = ActivityResultContracts.PickContact()

        override fun createIntent(context: Context, input: Void?): Intent =
            pickContact.createIntent(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            pickContact.parseResult(resultCode, intent)
    }
}
