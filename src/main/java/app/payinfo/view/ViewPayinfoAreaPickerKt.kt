/*
 * Typed view accessors for five layout ids: two LinearLayouts, a province Spinner, a city
 * MultiSelectionSpinner and a city TextView. Each id has three extension properties: a private one
 * on b_2, and internal ones on Activity and on Fragment. All of them are inline and call p with
 * the receiver, the R.id constant and the expected view class. The Activity and Fragment versions
 * cast the receiver to b_2 first, so the host class must implement it.
 */
package app.payinfo.view

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.MultiSelectionSpinner
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Private getters on b_2 need no cast, since the receiver already has that type.
 */
@Suppress("UNCHECKED_CAST")
 private val b_2.ll_city1: LinearLayout
 inline get() = p(this, R.id.ll_city1,  LinearLayout::class.java)
/**
 * Because the getter is inline, its body, cast included, is copied into each caller, so a failed
 * cast surfaces there as ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.ll_city1: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_city1,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ll_city1: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_city1,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 private val b_2.ll_pro1: LinearLayout
 inline get() = p(this, R.id.ll_pro1,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.ll_pro1: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_pro1,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ll_pro1: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_pro1,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 private val b_2.sp_payinfo_home_city: MultiSelectionSpinner
 inline get() = p(this, R.id.sp_payinfo_home_city,  MultiSelectionSpinner::class.java)
/**
 * The city spinner is typed MultiSelectionSpinner, while the province one below is a plain
 * Spinner; the class passed to p must match that declared type.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.sp_payinfo_home_city: MultiSelectionSpinner
 inline get() = (this as b_2).p(this, R.id.sp_payinfo_home_city,  MultiSelectionSpinner::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.sp_payinfo_home_city: MultiSelectionSpinner
 inline get() = (this as b_2).p(this, R.id.sp_payinfo_home_city,  MultiSelectionSpinner::class.java)
@Suppress("UNCHECKED_CAST")
 private val b_2.sp_payinfo_home_province: Spinner
 inline get() = p(this, R.id.sp_payinfo_home_province,  Spinner::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.sp_payinfo_home_province: Spinner
 inline get() = (this as b_2).p(this, R.id.sp_payinfo_home_province,  Spinner::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.sp_payinfo_home_province: Spinner
 inline get() = (this as b_2).p(this, R.id.sp_payinfo_home_province,  Spinner::class.java)
@Suppress("UNCHECKED_CAST")
 private val b_2.tv_payinfo_home_city: TextView
 inline get() = p(this, R.id.tv_payinfo_home_city,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.tv_payinfo_home_city: TextView
 inline get() = (this as b_2).p(this, R.id.tv_payinfo_home_city,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.tv_payinfo_home_city: TextView
 inline get() = (this as b_2).p(this, R.id.tv_payinfo_home_city,  TextView::class.java)
