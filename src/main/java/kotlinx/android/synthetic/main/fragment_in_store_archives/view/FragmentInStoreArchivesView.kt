// Synthetic accessors of layout fragment_in_store_archives on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.fragment_in_store_archives.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * View accessors need no cast, because they call the findViewByIdCached extension with the
 * receiver View as this. Any View can therefore be the receiver, unlike the host accessors, which
 * require AndroidExtensionsBase.
 */
val View.rv_store_detail_certs: RecyclerView
    get() = findViewByIdCached(R.id.rv_store_detail_certs, RecyclerView::class.java)

/**
 * The five tv_store_detail_ getters all return TextView and differ only in id. These ids are
 * separate from tv_store_owner and the other tv_store_ ids of the store archive layouts.
 */
val View.tv_store_detail_create_time: TextView
    get() = findViewByIdCached(R.id.tv_store_detail_create_time, TextView::class.java)

val View.tv_store_detail_good_area: TextView
    get() = findViewByIdCached(R.id.tv_store_detail_good_area, TextView::class.java)

val View.tv_store_detail_location: TextView
    get() = findViewByIdCached(R.id.tv_store_detail_location, TextView::class.java)

val View.tv_store_detail_owner: TextView
    get() = findViewByIdCached(R.id.tv_store_detail_owner, TextView::class.java)

val View.tv_store_detail_phone: TextView
    get() = findViewByIdCached(R.id.tv_store_detail_phone, TextView::class.java)
