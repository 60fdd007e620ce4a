/*
 * Lets a coroutine pick a contact and get back its phone number as a string. The instance must be
 * added as a lifecycle observer so that onCreate registers the contact-picker launcher.
 * selectContact then launches the picker and suspends until the registry callback resumes the
 * stored continuation. It resumes with the number, or with an empty string when nothing is picked
 * or found. Lookup URIs are resolved by querying phone rows by lookup key and contact id, and
 * other URIs are queried directly.
 */
package com.velvonix.library.result

import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvonix.library.Logger
import contracts.ResultContracts
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SceneResultCaller(private val context: AppCompatActivity) : DefaultLifecycleObserver {

    private var continuation: CancellableContinuation<String>? = null

    /**
     * Assigned in onCreate, so calling selectContact before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectContact: ActivityResultLauncher<Void?>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The registry key includes this instance's string form, so several callers on one
        // activity register under separate keys.
        selectContact =
            context.activityResultRegistry.register(
                "scene#${this}#selectContact",
                owner,
                ResultContracts.ContactPicker()
            ) {
                onContactPicked(it)
            }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    suspend fun selectContact(): String {
        return suspendCancellableCoroutine { cont ->
            // 取消上一次未完成的选择
            continuation?.cancel()
            selectContact.launch(null)
            continuation = cont
        }
    }


    private fun onContactPicked(uri: Uri?) {
        // A null URI, as when the picker is dismissed, resumes the caller with an empty string.
        val number = if (uri != null) resolveContactNumber(uri) else ""
        continuation?.resume(number)
    }

    private fun resolveContactNumber(uri: Uri): String {
        Logger.log("getPhoneNumberAfter30 ", uri)
        if (uri.toString().startsWith(ContactsContract.Contacts.CONTENT_LOOKUP_URI.toString())) {
            var phoneNum: String = ""
            // lookup 之后的路径段依次为 lookup key 与 contact id
            val findKeys = uri.pathSegments.let {
                // Keeps every segment after "lookup", so a path ending in lookup/abc/42 gives
                // [abc, 42], bound in order to the two ? placeholders.
                it.subList(it.indexOf("lookup") + 1, it.size)
            }

            Logger.log("Phone.NUMBER :findKeys ", findKeys)

            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DATA),
                "${ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY} = ? and ${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}= ? ",
                findKeys.toTypedArray(),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first matching row is used, and with no row the result stays empty.
                    phoneNum = cursor.getString(0)
                    Logger.log("Phone.NUMBER : ", phoneNum)
                }
            }

            return phoneNum

        } else {
            return queryPhoneNumberFromUri(uri)
        }

    }

    private fun queryPhoneNumberFromUri(uri: Uri): String {
        return runCatching {
            context.contentResolver.query(
                uri, arrayOf(ContactsContract.CommonDataKinds.Phone.DATA),
                null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val numberIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // Whitespace is stripped, so "12 34 56" becomes "123456". A missing number, an
                    // empty cursor or any exception all yield an empty string.
                    cursor.getString(numberIndex)?.replace("\\s".toRegex(), "") ?: ""
                } else ""
            } ?: ""

        }.getOrNull() ?: ""
    }

}
