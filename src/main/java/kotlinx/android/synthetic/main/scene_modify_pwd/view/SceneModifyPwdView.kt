// Synthetic accessors of layout scene_modify_pwd on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_modify_pwd.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.et_confirm_new_pwd: EditText
    get() = findViewByIdCached(R.id.et_confirm_new_pwd, EditText::class.java)

val View.et_new_pwd: EditText
    get() = findViewByIdCached(R.id.et_new_pwd, EditText::class.java)

val View.et_old_pwd: EditText
    get() = findViewByIdCached(R.id.et_old_pwd, EditText::class.java)

val View.tv_next_step: TextView
    get() = findViewByIdCached(R.id.tv_next_step, TextView::class.java)
