// Synthetic accessors of layout scene_user_agree_privacy on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_user_agree_privacy.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.home_user_read_privacy: CheckBox
    get() = findViewByIdCached(R.id.home_user_read_privacy, CheckBox::class.java)

val View.home_user_read_privacy_text: TextView
    get() = findViewByIdCached(R.id.home_user_read_privacy_text, TextView::class.java)
