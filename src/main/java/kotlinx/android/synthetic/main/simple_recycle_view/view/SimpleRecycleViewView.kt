// Synthetic accessors of layout simple_recycle_view on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.simple_recycle_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.simple_recycle_view: RecyclerView
    get() = findViewByIdCached(R.id.simple_recycle_view, RecyclerView::class.java)
