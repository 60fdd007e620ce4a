/*
 * Gives Activity and Fragment code the auth section header TextView by casting the receiver to
 * AndroidExtensionsBase and resolving auth_section_header through findViewByIdCached.
 */
package app.auth3

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getAuthSectionHeader(): TextView =
        (this as AndroidExtensionsBase).authSectionHeader

fun Fragment.getAuthSectionHeader(): TextView =
        (this as AndroidExtensionsBase).authSectionHeader

private inline val AndroidExtensionsBase.authSectionHeader: TextView
    get() = findViewByIdCached(this, R.id.auth_section_header, TextView::class.java)
