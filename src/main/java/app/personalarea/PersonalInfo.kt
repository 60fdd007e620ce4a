/*
 * Exposes extension properties on View that give typed access to the edit fields, layouts and
 * labels of the personal info screen. Each getter passes its receiver, one R.id constant and the
 * expected widget class to g_2.a, and returns the result with that static type. The properties
 * have no backing fields, so every read calls g_2.a again. They share no state and can be read in
 * any order on a view whose hierarchy holds the ids.
 */
package app.personalarea

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// View accessors for the personal info layout, looked up from the given root view through the kace runtime.

public val View.areaDetailEdit: EditText get() = g_2.a(this, R.id.ed_content_personal_area_detail, EditText::class.java)

/**
 * nameEdit and nameText use different ids (ed_content_personal_name and tv_personal_name), so they
 * return two distinct views.
 */
public val View.nameEdit: EditText get() = g_2.a(this, R.id.ed_content_personal_name, EditText::class.java)

public val View.timeDetailEdit: EditText get() = g_2.a(this, R.id.ed_content_personal_time_detail, EditText::class.java)

public val View.introduceEdit: EditText get() = g_2.a(this, R.id.et_personal_introduce, EditText::class.java)

public val View.chooseAreaLayout: LinearLayout get() = g_2.a(this, R.id.ll_choose_area_personal, LinearLayout::class.java)

public val View.areaDetailLayout: LinearLayout get() = g_2.a(this, R.id.ll_personal_area_detail, LinearLayout::class.java)

public val View.nameLayout: LinearLayout get() = g_2.a(this, R.id.ll_personal_name, LinearLayout::class.java)

public val View.timeDetailLayout: LinearLayout get() = g_2.a(this, R.id.ll_personal_time_detail, LinearLayout::class.java)

/**
 * The Class argument matches the declared return type, so callers get a TextView with no cast at
 * the call site.
 */
public val View.companyAreaDetailText: TextView get() = g_2.a(this, R.id.tv_company_area_detail_personal, TextView::class.java)

public val View.companyTimeDetailText: TextView get() = g_2.a(this, R.id.tv_company_time_detail_personal, TextView::class.java)

public val View.chooseAreaContentText: TextView get() = g_2.a(this, R.id.tv_content_choose_area_personal, TextView::class.java)

public val View.chooseAreaNameText: TextView get() = g_2.a(this, R.id.tv_name_choose_area_personal, TextView::class.java)

public val View.nameText: TextView get() = g_2.a(this, R.id.tv_personal_name, TextView::class.java)
