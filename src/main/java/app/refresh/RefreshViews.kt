/*
 * Exposes sr_refresh_common on any View, passing that view, its R.id and the SwipeRefreshLayout
 * class to com.kanyun.kace.g_2.a on every read.
 */
package app.refresh

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val android.view.View.sr_refresh_common: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.sr_refresh_common, androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java)
