/*
 * Adds typed View properties for a promote item with payment controls. These cover a balance check
 * box, two payment image buttons, an Iconics dismiss icon, a progress bar and six text views. Each
 * getter forwards the receiver View, an ID from com.velvonix.v2.R and the class to g_2.a, and
 * returns the result as that class.
 */
package app.promote3

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

val View.promoteItemBalance : CheckBox get()=g_2.a(this, R.id.cb_promote_item_balance,CheckBox::class.java)
val View.promoteAlipay : ImageButton get()=g_2.a(this, R.id.ib_promote_alipay,ImageButton::class.java)
val View.promoteWechatPay : ImageButton get()=g_2.a(this, R.id.ib_promote_wechat_pay,ImageButton::class.java)
/**
 * This is the only property typed with a third-party view class, so changing the layout's widget
 * means changing this type too.
 */
val View.promoteItemDismiss : IconicsImageView get()=g_2.a(this, R.id.iv_promote_item_dismiss,IconicsImageView::class.java)
val View.promoteItemProgress : ProgressBar get()=g_2.a(this, R.id.pb_promote_item_progress,ProgressBar::class.java)
val View.confirmPay : TextView get()=g_2.a(this, R.id.tv_confirm_pay,TextView::class.java)
val View.payTaskTitle : TextView get()=g_2.a(this, R.id.tv_pay_task_title,TextView::class.java)
val View.priceTip : TextView get()=g_2.a(this, R.id.tv_price_tip,TextView::class.java)
val View.promoteItemPrice : TextView get()=g_2.a(this, R.id.tv_promote_item_price,TextView::class.java)
val View.promoteItemTip : TextView get()=g_2.a(this, R.id.tv_promote_item_tip,TextView::class.java)
val View.promoteItemTitle : TextView get()=g_2.a(this, R.id.tv_promote_item_title,TextView::class.java)
