/*
 * Exposes typed properties on any View. Each one passes the receiver, an id from com.velvonix.v2.R
 * and a widget class to g_2.a, and returns the result under that class's type. The properties hold
 * no state of their own; the receiver supplies all the context, so they only make sense on a view
 * whose subtree carries these ids.
 */
package app.ui.facilitator

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.g_2


/**
 * Ids resolve against com.velvonix.v2.R. Each getter repeats the lookup on every access, so keep the
 * result in a local when using it several times.
 */
val View.facilitatorListType: TextView
    get() = g_2.a(this, R.id.facilitator_list_type, TextView::class.java)
val View.facilitatorListUseName: TextView
    get() = g_2.a(this, R.id.facilitator_list_use_name, TextView::class.java)
val View.facilitatorAvatar: ImageView
    get() = g_2.a(this, R.id.iv_facilitator_list_avtar, ImageView::class.java)
val View.listContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_facilitator_list_container, LinearLayout::class.java)
val View.listInfoContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_facilitator_list_info_container, LinearLayout::class.java)
/**
 * Typed as FlexboxLayout, which comes from the flexbox library rather than from the platform
 * widgets that the other properties here use.
 */
val View.listLabelContainer: FlexboxLayout
    get() = g_2.a(this, R.id.ll_facilitator_list_lable_container, FlexboxLayout::class.java)
val View.comName: TextView
    get() = g_2.a(this, R.id.tv_facilitator_list_com_name, TextView::class.java)
val View.scanCollect: TextView
    get() = g_2.a(this, R.id.tv_facilitator_list_scan_collect, TextView::class.java)
val View.listTime: TextView
    get() = g_2.a(this, R.id.tv_facilitator_list_time, TextView::class.java)
val View.goStore: TextView
    get() = g_2.a(this, R.id.tv_go_store, TextView::class.java)
