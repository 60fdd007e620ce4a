/*
 * Adds View getters for a LinearLayout and a CoordinatorLayout; mainContent shares its name, id
 * and type with the one in app.main.views4, so importing both makes calls ambiguous.
 */
package app.mine.views

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.llMyCollect: LinearLayout? get() = g_2.a(this, R.id.ll_my_collect, LinearLayout::class.java)
val View.mainContent: CoordinatorLayout? get() = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
