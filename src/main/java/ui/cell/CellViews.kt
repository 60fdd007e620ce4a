package ui.cell

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * This id comes from com.velvonix.v2.R, not from the user component's R.
 */
val View.cellHead: TextView
    get() = g_2.a(this, R.id.tv_cell_head, TextView::class.java)
