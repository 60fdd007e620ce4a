/*
 * Lets an Activity or Fragment that implements AndroidExtensionsBase fetch the RecyclerView with
 * id pub_ass_rcv; both public functions cast their receiver and share one private lookup through
 * findViewByIdCached.
 */
package app.publish.image

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

public fun Activity.findPubAssRcvInActivity(): RecyclerView = (this as AndroidExtensionsBase).findPubAssRcvInHost()

public fun Fragment.findPubAssRcvInFragment(): RecyclerView = (this as AndroidExtensionsBase).findPubAssRcvInHost()

private fun AndroidExtensionsBase.findPubAssRcvInHost(): RecyclerView = findViewByIdCached(this, R.id.pub_ass_rcv, RecyclerView::class.java)
