// Synthetic accessors of layout layout_empty_store on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_empty_store.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_go_add: TextView
    get() = findViewByIdCached(R.id.tv_go_add, TextView::class.java)
