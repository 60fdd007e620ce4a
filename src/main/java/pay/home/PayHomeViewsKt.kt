/*
 * Typed view accessors for a home-region pay layout, each passing its receiver, an R id and its
 * declared type's class to g_2.a on every read.
 */
package pay.home

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.velvonix.ui.widget.ui.MultiSelectionSpinner
import com.velvonix.v2.R
import com.kanyun.kace.g_2

inline val View.city1Layout: LinearLayout
    get() = g_2.a(this, R.id.ll_city1, LinearLayout::class.java)

inline val View.province1Layout: LinearLayout
    get() = g_2.a(this, R.id.ll_pro1, LinearLayout::class.java)

/**
 * The city field is requested as a MultiSelectionSpinner, while payInfoHomeProvinceSpinner is a
 * plain Spinner.
 */
inline val View.payInfoHomeCitySpinner: MultiSelectionSpinner
    get() = g_2.a(this, R.id.sp_payinfo_home_city, MultiSelectionSpinner::class.java)

inline val View.payInfoHomeProvinceSpinner: Spinner
    get() = g_2.a(this, R.id.sp_payinfo_home_province, Spinner::class.java)

inline val View.payInfoHomeCityText: TextView
    get() = g_2.a(this, R.id.tv_payinfo_home_city, TextView::class.java)
