/*
 * Returns the widgets of a form keyed by to_obravio ids from any View, through g_2.a with the
 * receiver, the id and the class. The area field comes back typed as AutoSetEditText, while the
 * content and phone fields are plain EditText.
 */
package ui.obravio

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public fun View.findObravioCommitButton(): Button = g_2.a(this, R.id.bt_to_obravio_commit,
      Button::class.java)

public fun View.findObravioAreaEditText(): AutoSetEditText = g_2.a(this, R.id.et_to_obravio_area,
      AutoSetEditText::class.java)

public fun View.findObravioContentEditText(): EditText = g_2.a(this, R.id.et_to_obravio_content,
      EditText::class.java)

public fun View.findObravioPhoneEditText(): EditText = g_2.a(this, R.id.et_to_obravio_phone,
      EditText::class.java)

/**
 * The delete image id is iv_obravio_delete, without the to_ part that the commit button, edit
 * fields and texts share.
 */
public fun View.findObravioDeleteImage(): ImageView = g_2.a(this, R.id.iv_obravio_delete,
      ImageView::class.java)

public fun View.findObravioIndustryText(): TextView = g_2.a(this, R.id.tv_to_obravio_industury,
      TextView::class.java)

public fun View.findObravioMoneyText(): TextView = g_2.a(this, R.id.tv_to_obravio_money, TextView::class.java)

public fun View.findObravioWarmingText(): TextView = g_2.a(this, R.id.tv_to_obravio_warming,
      TextView::class.java)
