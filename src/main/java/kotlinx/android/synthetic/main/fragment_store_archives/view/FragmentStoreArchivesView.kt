// Synthetic accessors of layout fragment_store_archives on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.fragment_store_archives.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * iv_store_img is one ImageView, while rv_store_imgs is a RecyclerView for a set of images. They
 * are separate ids.
 */
val View.iv_store_img: ImageView
    get() = findViewByIdCached(R.id.iv_store_img, ImageView::class.java)

/**
 * Same property, receiver type and R.id constant as main_toolbar in fragment_personal.view. Only
 * one of the two packages can be star-imported in a file that uses it.
 */
val View.main_toolbar: Toolbar
    get() = findViewByIdCached(R.id.main_toolbar, Toolbar::class.java)

val View.rv_store_imgs: RecyclerView
    get() = findViewByIdCached(R.id.rv_store_imgs, RecyclerView::class.java)

/**
 * tv_store_biz_lic_content and tv_store_owner also exist in fragment_store_archives_add, but there
 * with Activity and Fragment receivers. Called on a View they resolve here; called on a host they
 * resolve there.
 */
val View.tv_store_biz_lic_content: TextView
    get() = findViewByIdCached(R.id.tv_store_biz_lic_content, TextView::class.java)

val View.tv_store_location_content: TextView
    get() = findViewByIdCached(R.id.tv_store_location_content, TextView::class.java)

val View.tv_store_owner: TextView
    get() = findViewByIdCached(R.id.tv_store_owner, TextView::class.java)

val View.tv_store_owner_content: TextView
    get() = findViewByIdCached(R.id.tv_store_owner_content, TextView::class.java)

val View.tv_store_profess_content: TextView
    get() = findViewByIdCached(R.id.tv_store_profess_content, TextView::class.java)

val View.tv_store_service_area_content: TextView
    get() = findViewByIdCached(R.id.tv_store_service_area_content, TextView::class.java)

val View.tv_store_service_type_content: TextView
    get() = findViewByIdCached(R.id.tv_store_service_type_content, TextView::class.java)

val View.tv_store_title_content: TextView
    get() = findViewByIdCached(R.id.tv_store_title_content, TextView::class.java)
