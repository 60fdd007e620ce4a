package com.velvonix.ui.activity

import android.os.Bundle
import android.view.View
import com.velvonix.common.BaseActivity2
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.vo.DutyFall
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.fragment.PeldaRioFragment
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.mvp.contract.DutyContract
import kotlinx.android.synthetic.main.layout_entrust_stag_item.view.tv_entrust_tag_name
import kotlinx.android.synthetic.main.layout_pay_prepaid.view.tv_pay_task_title
import kotlinx.android.synthetic.main.layout_pay_prepaid.view.tv_price_tip

@Deprecated("since v2")
open class EntrustDetailActivity : BaseActivity2<DutyContract.DutyPresenter<DutyContract.DutyView>, DutyContract.DutyView>(), DutyContract.DutyView {
    private var flag = false

    override fun showOperation(op: IOperation) {
    }

    override fun showDutyList(t: List<DutyFall>) = Unit

    // Renders each entrust tag as a single text item in the flow layout.
    inner class EntrustTagAdapter(val items: List<String>) : TagAdapter<String>(items) {
        override fun getView(parent: FlowLayout?, position: Int, any: String?): View {
            // Inflated through the activity rather than the parent; each tag gets its own view.
            val view = this@EntrustDetailActivity.inflate3(R.layout.layout_entrust_stag_item)
            view.tv_entrust_tag_name.text = any
            return view
        }
    }

    // Payment page for the final (balance) payment of a guaranteed entrust.
    class LastPay : PeldaRioFragment() {
        private val pageType = 6
        /**
         * This page always reports channel type 6.
         */
        override val channelType: Int get() = pageType
        override fun bindViews() {
            // Runs first so the texts set below are applied after the base setup.
            super.bindViews()
            val view = mContentView
            view.tv_pay_task_title
                .text = "平台担保-尾款支付"

            view.tv_price_tip
                .text = "尾款金额"
        }

        companion object {
            fun newInstance(promoteBean: PromoteBean): LastPay {
                val rechargeBalanceFragment = LastPay()
                // The 1 is only an initial capacity; the bundle grows to hold all three entries.
                val bundle = Bundle(1)
                // The PromoteBean travels as a Serializable argument, so it must stay Serializable
                // for the fragment to be created.
                bundle.putSerializable("key1", promoteBean)
                bundle.putString("key2", "")
                bundle.putInt("key3", 3)
                rechargeBalanceFragment.arguments = bundle
                return rechargeBalanceFragment
            }
        }
    }
}
