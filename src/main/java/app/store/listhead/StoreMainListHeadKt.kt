package app.store.listhead

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the host's cached view lookup; the host must implement b_2.
fun Activity.findPublishCountContainer(): LinearLayout = (this as b_2).findPublishCountContainerFromHost()

/**
 * The fragment itself is cast, not its activity, so the fragment class must implement b_2 too.
 */
fun Fragment.findPublishCountContainerInFragment(): LinearLayout = (this as b_2).findPublishCountContainerFromHost()

private fun b_2.findPublishCountContainerFromHost(): LinearLayout = p(this, R.id.ll_publish_count_container, LinearLayout::class.java)
