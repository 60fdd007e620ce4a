/*
 * Gives any View typed accessors for the contact form's widgets. Each extension passes its
 * receiver, one id from com.velvonix.v2.R and a widget class to g_2.a, and declares that same
 * class as its return type. The functions share no state and can be called in any order. The ids
 * fall into editable fields, two images, row containers, and paired tv_name_ and tv_content_ text
 * views.
 */
package contactform

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The EditText accessors cover bonds number, contact, creditors, creditors name, evaluate and
 * location; area and key words have no EditText here and are reached through TextViews instead.
 */
fun View.findBondsNumInput(): EditText = g_2.a(this, R.id.et_content_bonds_num, EditText::class.java)

fun View.findContactInput(): EditText = g_2.a(this, R.id.et_content_contact, EditText::class.java)

fun View.findCreditorsInput(): EditText = g_2.a(this, R.id.et_content_creditors, EditText::class.java)

fun View.findCreditorsNameInput(): EditText = g_2.a(this, R.id.et_content_creditors_name, EditText::class.java)

fun View.findEvaluateInput(): EditText = g_2.a(this, R.id.et_content_evaluate, EditText::class.java)

fun View.findLocationInput(): EditText = g_2.a(this, R.id.et_content_location, EditText::class.java)

/**
 * Returns the library type IconicsImageView rather than a plain ImageView, so its own members are
 * usable without a cast; changing the widget means changing both the class argument and the return
 * type.
 */
fun View.findContactItemImage(): IconicsImageView = g_2.a(this, R.id.iv_contact_item, IconicsImageView::class.java)

fun View.findSelectContactImage(): ImageView = g_2.a(this, R.id.iv_select_contact, ImageView::class.java)

/**
 * Each ll_ accessor pairs by id suffix with one tv_name_ accessor below, for example ll_bonds_num
 * with tv_name_bonds_num.
 */
fun View.findAreaLayout(): LinearLayout = g_2.a(this, R.id.ll_area, LinearLayout::class.java)

fun View.findBondsNumLayout(): LinearLayout = g_2.a(this, R.id.ll_bonds_num, LinearLayout::class.java)

fun View.findContactLayout(): LinearLayout = g_2.a(this, R.id.ll_contact, LinearLayout::class.java)

fun View.findCreditorsLayout(): LinearLayout = g_2.a(this, R.id.ll_creditors, LinearLayout::class.java)

fun View.findCreditorsNameLayout(): LinearLayout = g_2.a(this, R.id.ll_creditors_name, LinearLayout::class.java)

fun View.findEvaluateLayout(): LinearLayout = g_2.a(this, R.id.ll_evaluate, LinearLayout::class.java)

fun View.findKeyWordsLayout(): LinearLayout = g_2.a(this, R.id.ll_key_words, LinearLayout::class.java)

fun View.findLocationLayout(): LinearLayout = g_2.a(this, R.id.ll_location, LinearLayout::class.java)

/**
 * Area and key words content are typed TextView, not EditText, so only TextView members are
 * available on them.
 */
fun View.findAreaText(): TextView = g_2.a(this, R.id.tv_content_area, TextView::class.java)

fun View.findKeyWordsText(): TextView = g_2.a(this, R.id.tv_content_key_words, TextView::class.java)

fun View.findNameAreaText(): TextView = g_2.a(this, R.id.tv_name_area, TextView::class.java)

fun View.findNameBondsNumText(): TextView = g_2.a(this, R.id.tv_name_bonds_num, TextView::class.java)

fun View.findNameContactText(): TextView = g_2.a(this, R.id.tv_name_contact, TextView::class.java)

fun View.findNameCreditorsText(): TextView = g_2.a(this, R.id.tv_name_creditors, TextView::class.java)

fun View.findNameCreditorsNameText(): TextView = g_2.a(this, R.id.tv_name_creditors_name, TextView::class.java)

fun View.findNameEvaluateText(): TextView = g_2.a(this, R.id.tv_name_evaluate, TextView::class.java)

fun View.findNameKeyWordsText(): TextView = g_2.a(this, R.id.tv_name_key_words, TextView::class.java)

fun View.findNameLocationText(): TextView = g_2.a(this, R.id.tv_name_location, TextView::class.java)
