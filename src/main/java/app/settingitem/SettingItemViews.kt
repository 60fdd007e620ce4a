/*
 * Adds three View extension getters of type ImageView, LinearLayout and TextView. Each calls
 * com.kanyun.kace.g_2.a with the receiver view, its R.id and the expected class on every read. No
 * cast is involved, so any View can be the receiver.
 */
package app.settingitem

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val android.view.View.iv_setting_item: android.widget.ImageView
    get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_setting_item, android.widget.ImageView::class.java)

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val android.view.View.ll_setting_item: android.widget.LinearLayout
    get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_setting_item, android.widget.LinearLayout::class.java)

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val android.view.View.tv_setting_item: android.widget.TextView
    get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_setting_item, android.widget.TextView::class.java)
