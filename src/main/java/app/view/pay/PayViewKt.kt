/*
 * Extension finders on View for the pay screen, each forwarding its receiver, an id and a widget
 * class to g_2.a. findDivider has the same name as a finder in app.view.store, but it reads
 * divider from this file's R.
 */
package app.view.pay

import android.view.View
import android.widget.TextView
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Ids in this file come from com.velvonix.v2.component.svideo.video.R, not com.velvonix.v2.R like the
 * other view packages.
 */
fun View.findDivider()  = g_2.a(this, R.id.divider, View::class.java)
fun View.findIvPromoteItemDismiss()  = g_2.a(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)
/**
 * PayFromLayout is imported from com.velvonix.library.ui, so this finder also depends on that
 * module.
 */
fun View.findPflPayFrom()  = g_2.a(this, R.id.pfl_pay_from, PayFromLayout::class.java)
fun View.findTvConfirmPay()  = g_2.a(this, R.id.tv_confirm_pay, TextView::class.java)
fun View.findTvPayPlanType()  = g_2.a(this, R.id.tv_pay_plan_type, TextView::class.java)
fun View.findTvPayVideo()  = g_2.a(this, R.id.tv_pay_video, TextView::class.java)
fun View.findTvPayVideoInfo()  = g_2.a(this, R.id.tv_pay_video_info, TextView::class.java)
fun View.findTvVideoPayMoney()  = g_2.a(this, R.id.tv_video_pay_money, TextView::class.java)
