/*
 * Single accessor returning an app R.id view as an EditText via g_2.a.
 */
package app.talmevan

import android.view.View
import android.widget.EditText
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2

fun View.getIntroduceEditText(): EditText = g_2.a(this, ViewIds.et_pub_ass_introduce, EditText::class.java)
