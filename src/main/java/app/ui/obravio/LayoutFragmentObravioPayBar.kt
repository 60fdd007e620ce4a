/*
 * Typed access is given to the eleven view ids of a pay bar layout. Each id gets an Activity
 * getter and a Fragment getter that cast the owner to b_2 and call p with the owner, the id and
 * the view Class. Each id also gets a private nullable b_2 lookup. Reads are not cached, since
 * extension properties hold no state. The spinner lookup uses the imported AppCompatSpinner name
 * while its getters spell out the full package, and both name the same class.
 */
package app.ui.obravio

import android.app.Activity

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Typed view accessors for the ids of this layout; the owner must implement b_2.

private fun b_2.findPayStyleSpinner(): AppCompatSpinner? = this.p<AppCompatSpinner>(this, R.id.sp_pay_style, AppCompatSpinner::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.payItemPrice: android.widget.TextView
          get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_pay_item_price, android.widget.TextView::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.payItemPrice: android.widget.TextView
      get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_pay_item_price, android.widget.TextView::class.java) }

/**
 * For a Fragment f, f.payItemPrice first casts f to b_2, then calls p on it with f,
 * R.id.tv_pay_item_price and TextView::class.java. This function makes the same p call without the
 * cast and declares the result nullable.
 */
private fun b_2.findPayItemPrice(): android.widget.TextView? = this.p<android.widget.TextView>(this, R.id.tv_pay_item_price, android.widget.TextView::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.payItemTitle: android.widget.TextView
          get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_pay_item_title, android.widget.TextView::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.payItemTitle: android.widget.TextView
      get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_pay_item_title, android.widget.TextView::class.java) }

/**
 * tv_pay_item_title and tv_pay_item_price share the TextView type. Swapping the two R.id constants
 * in any of these six declarations therefore still compiles, and only the id tells the title from
 * the price.
 */
private fun b_2.findPayItemTitle(): android.widget.TextView? = this.p<android.widget.TextView>(this, R.id.tv_pay_item_title, android.widget.TextView::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.obravioPayButton: android.widget.Button
          get() = (this as b_2).let { it.p<android.widget.Button>(it, R.id.bt_obravio_pay, android.widget.Button::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.obravioPayButton: android.widget.Button
      get() = (this as b_2).let { it.p<android.widget.Button>(it, R.id.bt_obravio_pay, android.widget.Button::class.java) }

/**
 * The receiver is b_2 directly, so a call on an owner that is not b_2 will not compile.
 * obravioPayButton fails only at run time, with ClassCastException.
 */
private fun b_2.findObravioPayButton(): android.widget.Button? = this.p<android.widget.Button>(this, R.id.bt_obravio_pay, android.widget.Button::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.payPasswordEdit: android.widget.EditText
          get() = (this as b_2).let { it.p<android.widget.EditText>(it, R.id.et_pay_password, android.widget.EditText::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.payPasswordEdit: android.widget.EditText
      get() = (this as b_2).let { it.p<android.widget.EditText>(it, R.id.et_pay_password, android.widget.EditText::class.java) }

/**
 * Because the getters re-run p on every read, holding the returned EditText in a local variable
 * avoids repeating the p call within one method.
 */
private fun b_2.findPayPasswordEdit(): android.widget.EditText? = this.p<android.widget.EditText>(this, R.id.et_pay_password, android.widget.EditText::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.alipayButton: android.widget.ImageButton
          get() = (this as b_2).let { it.p<android.widget.ImageButton>(it, R.id.ib_pay_alipay, android.widget.ImageButton::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.alipayButton: android.widget.ImageButton
      get() = (this as b_2).let { it.p<android.widget.ImageButton>(it, R.id.ib_pay_alipay, android.widget.ImageButton::class.java) }

/**
 * The two ImageButton ids, ib_pay_alipay here and ib_pay_wechat_pay below, follow one pattern.
 * They differ only in the id constant and in the property and function names.
 */
private fun b_2.findAlipayButton(): android.widget.ImageButton? = this.p<android.widget.ImageButton>(this, R.id.ib_pay_alipay, android.widget.ImageButton::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.wechatPayButton: android.widget.ImageButton
          get() = (this as b_2).let { it.p<android.widget.ImageButton>(it, R.id.ib_pay_wechat_pay, android.widget.ImageButton::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.wechatPayButton: android.widget.ImageButton
      get() = (this as b_2).let { it.p<android.widget.ImageButton>(it, R.id.ib_pay_wechat_pay, android.widget.ImageButton::class.java) }

/**
 * Private top-level functions are visible only inside this file. Code in other files reaches this
 * button only through wechatPayButton and its cast.
 */
private fun b_2.findWechatPayButton(): android.widget.ImageButton? = this.p<android.widget.ImageButton>(this, R.id.ib_pay_wechat_pay, android.widget.ImageButton::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.payItemDismiss: com.mikepenz.iconics.view.IconicsImageView
          get() = (this as b_2).let { it.p<com.mikepenz.iconics.view.IconicsImageView>(it, R.id.iv_pay_item_dismiss, com.mikepenz.iconics.view.IconicsImageView::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.payItemDismiss: com.mikepenz.iconics.view.IconicsImageView
      get() = (this as b_2).let { it.p<com.mikepenz.iconics.view.IconicsImageView>(it, R.id.iv_pay_item_dismiss, com.mikepenz.iconics.view.IconicsImageView::class.java) }

/**
 * IconicsImageView comes from the com.mikepenz.iconics library. The generic argument and the Class
 * object must both name it, so the result type matches what p is asked for.
 */
private fun b_2.findPayItemDismiss(): com.mikepenz.iconics.view.IconicsImageView? = this.p<com.mikepenz.iconics.view.IconicsImageView>(this, R.id.iv_pay_item_dismiss, com.mikepenz.iconics.view.IconicsImageView::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.balancePayLayout: android.widget.LinearLayout
          get() = (this as b_2).let { it.p<android.widget.LinearLayout>(it, R.id.ll_balance_pay, android.widget.LinearLayout::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.balancePayLayout: android.widget.LinearLayout
      get() = (this as b_2).let { it.p<android.widget.LinearLayout>(it, R.id.ll_balance_pay, android.widget.LinearLayout::class.java) }

/**
 * R.id.ll_balance_pay and R.id.ll_online_pay are both read as LinearLayout. If either view changes
 * type in the layout, the type argument and Class in its three declarations must change together.
 */
private fun b_2.findBalancePayLayout(): android.widget.LinearLayout? = this.p<android.widget.LinearLayout>(this, R.id.ll_balance_pay, android.widget.LinearLayout::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.onlinePayLayout: android.widget.LinearLayout
          get() = (this as b_2).let { it.p<android.widget.LinearLayout>(it, R.id.ll_online_pay, android.widget.LinearLayout::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.onlinePayLayout: android.widget.LinearLayout
      get() = (this as b_2).let { it.p<android.widget.LinearLayout>(it, R.id.ll_online_pay, android.widget.LinearLayout::class.java) }

/**
 * The owner's type stays static here: a caller holding only an Activity must cast it to b_2 before
 * calling. onlinePayLayout does that same cast internally.
 */
private fun b_2.findOnlinePayLayout(): android.widget.LinearLayout? = this.p<android.widget.LinearLayout>(this, R.id.ll_online_pay, android.widget.LinearLayout::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.payItemProgress: android.widget.ProgressBar
          get() = (this as b_2).let { it.p<android.widget.ProgressBar>(it, R.id.pb_pay_item_progress, android.widget.ProgressBar::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.payItemProgress: android.widget.ProgressBar
      get() = (this as b_2).let { it.p<android.widget.ProgressBar>(it, R.id.pb_pay_item_progress, android.widget.ProgressBar::class.java) }

/**
 * Declaration order of top-level functions and properties does not matter in Kotlin.
 * findPayStyleSpinner near the top and payStyleSpinner at the end each refer to R.id.sp_pay_style
 * on their own.
 */
private fun b_2.findPayItemProgress(): android.widget.ProgressBar? = this.p<android.widget.ProgressBar>(this, R.id.pb_pay_item_progress, android.widget.ProgressBar::class.java)

// Extensions for Activities - LayoutFragmentObravioPayBar
val Activity.payStyleSpinner: androidx.appcompat.widget.AppCompatSpinner
          get() = (this as b_2).let { it.p<androidx.appcompat.widget.AppCompatSpinner>(it, R.id.sp_pay_style, androidx.appcompat.widget.AppCompatSpinner::class.java) }

// Extensions for Fragments - LayoutFragmentObravioPayBar
val Fragment.payStyleSpinner: androidx.appcompat.widget.AppCompatSpinner
      get() = (this as b_2).let { it.p<androidx.appcompat.widget.AppCompatSpinner>(it, R.id.sp_pay_style, androidx.appcompat.widget.AppCompatSpinner::class.java) }
