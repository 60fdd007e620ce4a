/*
 * Gives any View typed access to the personal v2 form's widgets. Each getter calls g_2.a with the
 * receiver, a layout id and the expected class on every read.
 */
package app.personal

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

//AndroidExtengsion产生的缓存view
/**
 * v2 root
 */
val View.rootLayout : LinearLayout
    get() = g_2.a(this, R.id.root, LinearLayout::class.java)

/**
 * industry
 */
val View.industryText : TextView
    get() = g_2.a(this, R.id.tv_personal_v2_industury, TextView::class.java)

val View.findIndustryLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_personal_v2_industury, LinearLayout::class.java)

val View.findNativePlaceLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_personal_v2_native_place, LinearLayout::class.java)


/**
 * 籍贯
 */
val View.nativePlaceText : TextView
    get() = g_2.a(this, R.id.tv_personal_v2_native_place, TextView::class.java)


/**
 * 当前公司
 */
val View.userCompanyLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_personal_v2_user_company, LinearLayout::class.java)

/**
 * The id carries the tv_ prefix, yet the requested class and declared type are EditText. Callers
 * get an EditText whatever the prefix suggests.
 */
val View.userCompanyEdit : EditText
    get() = g_2.a(this, R.id.tv_personal_v2_user_company, EditText::class.java)

val View.commitButton : Button
    get() = g_2.a(this, R.id.bt_personal_v2_commit, Button::class.java)
