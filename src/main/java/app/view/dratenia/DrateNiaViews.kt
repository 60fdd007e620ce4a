/*
 * Exposes widgets as typed extension properties on View, so code holding a view can read, for
 * example, view.ed_store_case_name_content as an EditText. Each getter has no backing field and
 * calls g_2.a on every read, passing the receiver, the R.id constant of the same name and the
 * class literal of the declared type.
 */
package app.view.dratenia

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The class literal passed to g_2.a always matches the property's declared type, so changing a
 * widget's type needs both edits made together.
 */
val View.ed_store_case_name_content: EditText get() = g_2.a(this, R.id.ed_store_case_name_content, EditText::class.java)
val View.ed_store_case_price_content: EditText get() = g_2.a(this, R.id.ed_store_case_price_content, EditText::class.java)
val View.ed_store_case_remark_content: EditText get() = g_2.a(this, R.id.ed_store_case_remark_content, EditText::class.java)
val View.ed_store_case_type_content: EditText get() = g_2.a(this, R.id.ed_store_case_type_content, EditText::class.java)
/**
 * fr_container is the only FrameLayout here; the ed_ names are EditText, the ll_ names
 * LinearLayout and the tv_ names TextView.
 */
val View.fr_container: FrameLayout get() = g_2.a(this, R.id.fr_container, FrameLayout::class.java)
val View.ll_store_case_price: LinearLayout get() = g_2.a(this, R.id.ll_store_case_price, LinearLayout::class.java)
val View.ll_store_case_title: LinearLayout get() = g_2.a(this, R.id.ll_store_case_title, LinearLayout::class.java)
val View.ll_store_case_type: LinearLayout get() = g_2.a(this, R.id.ll_store_case_type, LinearLayout::class.java)
val View.main_toolbar: Toolbar get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
val View.tv_store_case_add: TextView get() = g_2.a(this, R.id.tv_store_case_add, TextView::class.java)
val View.tv_store_case_name: TextView get() = g_2.a(this, R.id.tv_store_case_name, TextView::class.java)
val View.tv_store_case_price: TextView get() = g_2.a(this, R.id.tv_store_case_price, TextView::class.java)
val View.tv_store_case_remark: TextView get() = g_2.a(this, R.id.tv_store_case_remark, TextView::class.java)
val View.tv_store_case_type: TextView get() = g_2.a(this, R.id.tv_store_case_type, TextView::class.java)
val View.tv_toolbar_title: TextView get() = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
