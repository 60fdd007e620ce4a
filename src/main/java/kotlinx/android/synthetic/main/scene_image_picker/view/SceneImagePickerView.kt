// Synthetic accessors of layout scene_image_picker on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_image_picker.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.rv_image_container: RecyclerView
    get() = findViewByIdCached(R.id.rv_image_container, RecyclerView::class.java)
