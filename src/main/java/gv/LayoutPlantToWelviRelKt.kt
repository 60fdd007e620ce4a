/*
 * Exposes eight views of the to_obravio bar layout as extension properties on Activity and
 * Fragment. These are a Button, an AutoSetEditText, two EditTexts, an ImageView and three
 * TextViews. Each follows one pattern: a private inline getter on b_2 passes the receiver, the
 * view's R.id and the view class to p. Public wrappers then cast the Activity or Fragment to b_2
 * and read that getter. The caller therefore gets each widget already typed.
 */
package gv

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the views of layout_plant_to_obravio_bar

private inline val b_2.toObravioCommit : Button
get() = p(this, R.id.bt_to_obravio_commit, Button::class.java)
/**
 * Button::class.java is passed, so callers get a Button-typed value with no further cast at the
 * call site.
 */
val Activity.toObravioCommit : Button
get() = (this as b_2).toObravioCommit
val Fragment.toObravioCommit : Button
get() = (this as b_2).toObravioCommit


/**
 * AutoSetEditText is requested instead of plain EditText, so its own API is reachable directly;
 * the class argument and declared type must change together.
 */
private inline val b_2.toObravioArea : AutoSetEditText
get() = p(this, R.id.et_to_obravio_area, AutoSetEditText::class.java)
val Activity.toObravioArea : AutoSetEditText
get() = (this as b_2).toObravioArea
val Fragment.toObravioArea : AutoSetEditText
get() = (this as b_2).toObravioArea


private inline val b_2.toObravioContent : EditText
get() = p(this, R.id.et_to_obravio_content, EditText::class.java)
val Activity.toObravioContent : EditText
get() = (this as b_2).toObravioContent
val Fragment.toObravioContent : EditText
get() = (this as b_2).toObravioContent


private inline val b_2.toObravioPhone : EditText
get() = p(this, R.id.et_to_obravio_phone, EditText::class.java)
val Activity.toObravioPhone : EditText
get() = (this as b_2).toObravioPhone
val Fragment.toObravioPhone : EditText
get() = (this as b_2).toObravioPhone


/**
 * This property alone drops the to prefix, and its ID is iv_obravio_delete; wrappers share the
 * getter's name, so a rename touches all three.
 */
private inline val b_2.obravioDelete : ImageView
get() = p(this, R.id.iv_obravio_delete, ImageView::class.java)
val Activity.obravioDelete : ImageView
get() = (this as b_2).obravioDelete
val Fragment.obravioDelete : ImageView
get() = (this as b_2).obravioDelete


private inline val b_2.toObravioIndustury : TextView
get() = p(this, R.id.tv_to_obravio_industury, TextView::class.java)
val Activity.toObravioIndustury : TextView
get() = (this as b_2).toObravioIndustury
val Fragment.toObravioIndustury : TextView
get() = (this as b_2).toObravioIndustury


private inline val b_2.toObravioMoney : TextView
get() = p(this, R.id.tv_to_obravio_money, TextView::class.java)
val Activity.toObravioMoney : TextView
get() = (this as b_2).toObravioMoney
val Fragment.toObravioMoney : TextView
get() = (this as b_2).toObravioMoney


private inline val b_2.toObravioWarming : TextView
get() = p(this, R.id.tv_to_obravio_warming, TextView::class.java)
val Activity.toObravioWarming : TextView
get() = (this as b_2).toObravioWarming
/**
 * As with every wrapper here, reading this from an Activity or Fragment that is not a b_2 throws
 * ClassCastException.
 */
val Fragment.toObravioWarming : TextView
get() = (this as b_2).toObravioWarming
