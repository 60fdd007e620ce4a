// Synthetic accessors of layout layout_pub_buy_want_head on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_pub_buy_want_head.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.et_content_contract_buy_want: EditText
    get() = findViewByIdCached(R.id.et_content_contract_buy_want, EditText::class.java)

val View.tv_content_buy_register_area: TextView
    get() = findViewByIdCached(R.id.tv_content_buy_register_area, TextView::class.java)
