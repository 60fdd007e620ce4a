/*
 * Provides the notice detail TextView as a property on Activity and Fragment hosts, fetched by id
 * on each read.
 */
package kotlinx.android.synthetic.main.fragment_noticce_bar

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.tv_notice_detail: TextView
    get() = findNoticeDetailByHost(this as AndroidExtensionsBase)

/**
 * Both getters share the helper below, so changing the id or view class there changes them
 * together.
 */
val Fragment.tv_notice_detail: TextView
    get() = findNoticeDetailByHost(this as AndroidExtensionsBase)

private fun findNoticeDetailByHost(host: AndroidExtensionsBase): TextView =
    host.findViewByIdCached(host, R.id.tv_notice_detail, TextView::class.java)
