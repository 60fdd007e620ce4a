// Synthetic accessors of layout layout_publish_borrow_middle on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_publish_borrow_middle.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R

val View.et_borrow_adviertisement: EditText
    get() = findViewByIdCached(R.id.et_borrow_adviertisement, EditText::class.java)

val View.et_borrow_constructure_area: AutoSetEditText
    get() = findViewByIdCached(R.id.et_borrow_constructure_area, AutoSetEditText::class.java)

val View.et_landarea_borrow: AutoSetEditText
    get() = findViewByIdCached(R.id.et_landarea_borrow, AutoSetEditText::class.java)

val View.tv_content_borrow_area_build_type: TextView
    get() = findViewByIdCached(R.id.tv_content_borrow_area_build_type, TextView::class.java)
