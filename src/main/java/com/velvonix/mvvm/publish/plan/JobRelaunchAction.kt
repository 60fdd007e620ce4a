/*
 * Recomputes the plan's payment summary each time it is invoked. It cancels any run still stored
 * in the shared job reference and launches a new coroutine on the activity. That coroutine asks
 * the view model for a pay order and fills the cost detail, promotion fee labels, discount tip,
 * publish button and total price views from the result. Because the job reference is shared with
 * the caller, only the newest calculation goes on to update the views.
 */
package com.velvonix.mvvm.publish.plan

import com.velvonix.library.pay.presentMoney2
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.Button
import android.widget.TextView
import com.velvonix.library.Logger
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.runDelayed
import com.velvonix.library.pay.getAdvertItem
import com.velvonix.library.pay.getRealItem
import com.velvonix.library.pay.getSpreadItem
import com.velvonix.library.pay.isBlankItem
import com.velvonix.library.pay.sumPayAmount
import com.velvonix.v2.R
import dispatcher.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

class JobRelaunchAction(private val job: Ref.ObjectRef<Job?>,
                        private val activity: PlantPublishPlanActivity) : (Unit) -> Unit {


    fun recalculate(it: Unit) {
        Logger.log("chb changes : calc")
        // Cancelling first stops an older, slower calculation from overwriting the views after a
        // newer one.
        job.element?.cancel()
        job.element = activity.launch(AppDispatchers.context()) {
            // If no pay order comes back, the coroutine ends without touching any view.
            val detail = activity.viewModel.payOrder(activity.payConfig) ?: return@launch
            val costList = StringBuilder("明细：")
            detail.getRealItem()?.takeIf { it.isBlankItem() }?.let { costList.append("保真押金：¥${it.originMoney2}  ") }
            val spread = detail.getSpreadItem()
            activity.setPromotionFee(activity.findViewById(R.id.tv_select_cost_list), spread?.presentMoney2)
            val advert = detail.getAdvertItem()
            activity.setPromotionFee(activity.findViewById(R.id.tv_select_cost_home), advert?.presentMoney2)
            costList.append(" 推广费 ¥${detail.sumPayAmount()}")

            runDelayed {
                //计算折扣
                val allDiscounts = activity.accountViewModel.account.status?.let { status ->
                    if (status.storeStatus == 2) "已开店，推广费享6折"
                    else if (status.facStatus == 1) "已认证，推广费享8折"
                    else "全选推广费享9折！"
                } ?: "全选推广费享9折！"
                activity.findViewById<TextView>(R.id.tv_select_all_tip).text = allDiscounts

                activity.findViewById<TextView>(R.id.tv_price_detail).text = costList

                // A missing or unparseable total becomes zero, so "abc" is shown as ¥0.
                val payTotal = detail.total.presentMoney2?.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO

                // A signum check treats "0.00" as zero too, where equals against BigDecimal.ZERO
                // would not, because of the scale.
                if (payTotal.signum() == 0) activity.findViewById<Button>(R.id.btn_plan_pub).text = "去发布"
                else activity.findViewById<Button>(R.id.btn_plan_pub).text = "去支付"

                // Setting the text first clears the previous result before the spans are appended.
                activity.findViewById<TextView>(R.id.tv_real_price).text = "合计： "
                activity.findViewById<TextView>(R.id.tv_real_price).append(
                    buildSpannable(
                        "¥$payTotal",
                        ForegroundColorSpan(Color.parseColor("#FB5B29")),
                        RelativeSizeSpan(1.4f)
                    )
                )
                activity.findViewById<TextView>(R.id.tv_real_price).append("  ")
                // The original price is struck through, and shows "0" when it is missing.
                activity.findViewById<TextView>(R.id.tv_real_price).append(
                    buildSpannable("¥${detail.total.originMoney2 ?: "0"}", StrikethroughSpan())
                )
            }
        }
    }

    /**
     * Delegating here lets the instance be passed wherever a (Unit) -> Unit callback is expected.
     */
    override fun invoke(p1: Unit) {
        recalculate(p1)
    }
}
