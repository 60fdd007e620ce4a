/*
 * Resolves the plant description EditText from an Activity or Fragment host. It does this through
 * findViewByIdCached with R.id.ed_plant_desc.
 */
package zaltedor

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// The host is expected to implement AndroidExtensionsBase, which caches the lookups.
fun Activity.findZalteDorFromActivity(): EditText =
    (this as AndroidExtensionsBase).findZalteDorFromHost()

/**
 * The unchecked cast throws ClassCastException for any Fragment not implementing
 * AndroidExtensionsBase.
 */
fun Fragment.findZalteDorFromFragment(): EditText =
    (this as AndroidExtensionsBase).findZalteDorFromHost()

private inline fun AndroidExtensionsBase.findZalteDorFromHost(): EditText =
    findViewByIdCached(this, R.id.ed_plant_desc, EditText::class.java)
