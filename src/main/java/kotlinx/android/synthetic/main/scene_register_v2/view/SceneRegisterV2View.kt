// Synthetic accessors of layout scene_register_v2 on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_register_v2.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * btn_go_login and btn_register are Button, while btn_send is typed TextView; each accessor passes
 * exactly that Class to findViewByIdCached.
 */
val View.btn_go_login: Button
    get() = findViewByIdCached(R.id.btn_go_login, Button::class.java)

val View.btn_register: Button
    get() = findViewByIdCached(R.id.btn_register, Button::class.java)

val View.btn_send: TextView
    get() = findViewByIdCached(R.id.btn_send, TextView::class.java)

/**
 * The name iv_close is also used by an accessor in layout_show_lack_publish_count.view; both
 * extend View, so importing both into one file is ambiguous without an alias.
 */
val View.iv_close: ImageView
    get() = findViewByIdCached(R.id.iv_close, ImageView::class.java)

val View.iv_logo_v2: ImageView
    get() = findViewByIdCached(R.id.iv_logo_v2, ImageView::class.java)

/**
 * The four tied_ accessors are all TextInputEditText, and tied_code, tied_inv_code, tied_password
 * and tied_phone each look up their own id.
 */
val View.tied_code: TextInputEditText
    get() = findViewByIdCached(R.id.tied_code, TextInputEditText::class.java)

val View.tied_inv_code: TextInputEditText
    get() = findViewByIdCached(R.id.tied_inv_code, TextInputEditText::class.java)

val View.tied_password: TextInputEditText
    get() = findViewByIdCached(R.id.tied_password, TextInputEditText::class.java)

val View.tied_phone: TextInputEditText
    get() = findViewByIdCached(R.id.tied_phone, TextInputEditText::class.java)
