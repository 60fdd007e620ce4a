// Synthetic accessors of layout qr_code_fragment_scan_container on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.qr_code_fragment_scan_container.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.iv_select_img: ImageView
    get() = findViewByIdCached(R.id.iv_select_img, ImageView::class.java)

val View.toolbar: Toolbar
    get() = findViewByIdCached(R.id.toolbar, Toolbar::class.java)

val View.tv_select_img: TextView
    get() = findViewByIdCached(R.id.tv_select_img, TextView::class.java)
