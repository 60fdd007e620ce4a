// Synthetic accessors of layout scene_advertise_pub on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_advertise_pub.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R

val View.ed_adv_title: EditText
    get() = findViewByIdCached(R.id.ed_adv_title, EditText::class.java)

val View.et_pub_adver_time: AutoSetEditText
    get() = findViewByIdCached(R.id.et_pub_adver_time, AutoSetEditText::class.java)

val View.tv_publish_adv: TextView
    get() = findViewByIdCached(R.id.tv_publish_adv, TextView::class.java)
