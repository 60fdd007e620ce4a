/*
 * Gives any View one extension that passes the receiver, R.id.ed_plant_desc and
 * EditText::class.java to g_2.a.
 */
package plant.desc.views

import android.view.View
import android.widget.EditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findZalteDor(): EditText = g_2.a(this, R.id.ed_plant_desc, EditText::class.java)
