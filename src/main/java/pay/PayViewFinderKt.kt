/*
 * View extensions for a payment item. They cover the pay controls (an obravio pay Button, a
 * password EditText, Alipay and WeChat Pay ImageButtons, a style spinner), the balance and online
 * sections as LinearLayouts, and the item's title, price, progress bar and dismiss icon. Each one
 * passes the receiver view, one id and the expected class to g_2.a, and returns the result as that
 * type.
 */
package pay

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.findObravioPayButton(): Button =
    g_2.a(this, R.id.bt_obravio_pay, Button::class.java)

fun View.findPayPasswordField(): EditText =
    g_2.a(this, R.id.et_pay_password, EditText::class.java)

/**
 * Alipay and WeChat Pay are ImageButtons, unlike the Button used for obravio pay.
 */
fun View.findAlipayButton(): ImageButton =
    g_2.a(this, R.id.ib_pay_alipay, ImageButton::class.java)

fun View.findWechatPayButton(): ImageButton =
    g_2.a(this, R.id.ib_pay_wechat_pay, ImageButton::class.java)

/**
 * The dismiss icon is typed as IconicsImageView from the mikepenz iconics library, not as a plain
 * ImageView.
 */
fun View.findPayItemDismissIcon(): IconicsImageView =
    g_2.a(this, R.id.iv_pay_item_dismiss, IconicsImageView::class.java)

fun View.findBalancePayLayout(): LinearLayout =
    g_2.a(this, R.id.ll_balance_pay, LinearLayout::class.java)

fun View.findOnlinePayLayout(): LinearLayout =
    g_2.a(this, R.id.ll_online_pay, LinearLayout::class.java)

fun View.findPayItemProgress(): ProgressBar =
    g_2.a(this, R.id.pb_pay_item_progress, ProgressBar::class.java)

fun View.findPayStyleSpinner(): AppCompatSpinner =
    g_2.a(this, R.id.sp_pay_style, AppCompatSpinner::class.java)

fun View.findPayItemPrice(): TextView =
    g_2.a(this, R.id.tv_pay_item_price, TextView::class.java)

fun View.findPayItemTitle(): TextView =
    g_2.a(this, R.id.tv_pay_item_title, TextView::class.java)
