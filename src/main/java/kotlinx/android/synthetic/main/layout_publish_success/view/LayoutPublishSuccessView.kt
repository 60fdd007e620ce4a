// Synthetic accessors of layout layout_publish_success on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_publish_success.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.bt_publish_success: Button
    get() = findViewByIdCached(R.id.bt_publish_success, Button::class.java)

val View.iv_close: ImageView
    get() = findViewByIdCached(R.id.iv_close, ImageView::class.java)
