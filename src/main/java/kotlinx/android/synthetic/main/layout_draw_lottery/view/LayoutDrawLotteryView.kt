// Synthetic accessors of layout layout_draw_lottery on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_draw_lottery.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.sign_tip: TextView
    get() = findViewByIdCached(R.id.sign_tip, TextView::class.java)
