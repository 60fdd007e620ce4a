/*
 * A bottom-sheet dialog that lets the user pick home promotion, list promotion or no promotion,
 * and reports the pick on dismiss. newInstance packs the flags and optional remaining times into
 * the arguments, and lazy properties read them back under the same keys. initView styles and wires
 * the three text views from those values. Each click stores selectedOption and then dismisses.
 * onDismiss hands the dialog and option to the callback set through setDismissCallback, which must
 * be set before the sheet closes for the result to arrive.
 */
package com.velvonix.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import callback.BiCallback
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.utils.formatDuration
import com.velvonix.utils.inflateLayout
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.layout_v2_pay_push_select.view.tv_pay_push_home
import kotlinx.android.synthetic.main.layout_v2_pay_push_select.view.tv_pay_push_list
import kotlinx.android.synthetic.main.layout_v2_pay_push_select.view.tv_pay_push_not

//需要支付或购买的弹窗
open class V2PayPushSelectFragment : BaseBottomSheetFragment() {

    private val PAY_PUSH_HOME = "key1"
    private val PAY_PUSH_LIST = "key2"

    private val childVisible = "key3"

    private val childRemaining = "key4"
    private val titleRemaining = "key5"

    //selectedOption  -1->none  0->home push  1->list push  2->no push
    private var selectedOption = -1

    /**
     * Receives the dialog and selectedOption; it stays -1 if the sheet closes without a button
     * click.
     */
    private var dismissCallback: BiCallback<DialogInterface, Int>? = null

    companion object {

        fun newInstance(working: Boolean, away: Boolean, childVisible: Boolean, childRemaining: Long?, titleRemaining: Long?): V2PayPushSelectFragment {
            val fragment = V2PayPushSelectFragment()
            val bundle = Bundle(2)
            bundle.putBoolean("key1", working)
            bundle.putBoolean("key2", away)
            bundle.putBoolean("key3", childVisible)
            // The remaining times are stored only when non-null, so an absent key marks "no
            // remaining time".
            childRemaining?.let {
                bundle.putLong("key4", it)
            }
            titleRemaining?.let {
                bundle.putLong("key5", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The argument names cross over here: key1 holds newInstance's working flag, key4 holds
     * childRemaining and is read as listRemaining, and key5 holds titleRemaining and is read as
     * homeRemaining.
     */
    private val homeAllowed: Boolean by lazy { arguments?.getBoolean(PAY_PUSH_HOME) ?: true }
    private val listAllowed: Boolean by lazy { arguments?.getBoolean(PAY_PUSH_LIST) ?: true }
    private val homeVisible: Boolean by lazy { arguments?.getBoolean(childVisible) ?: true }
    /**
     * Bundle.getLong returns 0 for a missing key, so these are null only when arguments is null;
     * the 0 is then filtered out by the takeIf in initView.
     */
    private val listRemaining: Long? by lazy { arguments?.getLong(childRemaining) }
    private val homeRemaining: Long? by lazy { arguments?.getLong(titleRemaining) }

    @get:JvmName("rootViewLazy")
    private val rootView: View by lazy {
        activity?.let {
            inflateLayout(it, R.layout.layout_v2_pay_push_select)
        } ?: throw IllegalStateException("activity in V2PayPushSelectFragment is null")
    }

    override fun getContentView(): View {
        return rootView
    }




    /**
     * Visibility and allowance of the home button are independent: a hidden button is still wired
     * when allowed.
     */
    override fun initView() {
        //首页按钮处理
        if (!homeVisible)
        {
            getContentView().tv_pay_push_home.setVisibility(View.GONE)
        }else{
            getContentView().tv_pay_push_home.setVisibility(View.VISIBLE)
        }
        // When allowed, text is appended to the layout's existing label: a remaining value of 0 or
        // less, or a missing one, appends only ")", while a positive value appends the formatted
        // duration first.
        if (!homeAllowed) {
            getContentView().tv_pay_push_home.setTextColor(
                activity?.resources?.getColor(R.color.secondaryText) ?: R.color.secondaryText
            )
            // A disabled button gets a fixed label and no listener, so it never changes
            // selectedOption.
            getContentView().tv_pay_push_home.setClickable(false)
            getContentView().tv_pay_push_home.setText("已推广到首页(广告位)")
        } else {
            //剩余时间展示
            homeRemaining?.takeIf { it > 0 }?.let { it ->
                getContentView().tv_pay_push_home.append("剩余" + formatDuration(it) + ")")
            } ?: getContentView().tv_pay_push_home.append(")")

            getContentView().tv_pay_push_home.setOnClickListener {
                onHomeClick(
                    it
                )
            }
        }
        //列表按钮处理

        if (!listAllowed) {
            getContentView().tv_pay_push_list.setTextColor(
                 activity?.resources?.getColor(R.color.secondaryText) ?: R.color.secondaryText
            )
            getContentView().tv_pay_push_list.setClickable(false)
            getContentView().tv_pay_push_list.setText("已推广到列表(排名靠前)")
        } else {
            //剩余时间展示
            listRemaining?.takeIf { it > 0 }?.let {
                getContentView().tv_pay_push_list.append("剩余" + formatDuration(it) + ")")
            } ?: getContentView().tv_pay_push_list.append(")")

            getContentView().tv_pay_push_list.setOnClickListener { view -> onListClick(view) }
        }
        //不推广处理
        getContentView().tv_pay_push_not.setOnClickListener { view -> onNotClick(view) }
    }


    private fun onHomeClick(view: View) {
        // Set before dismiss() so the dismiss callback reports this choice.
        selectedOption = 0
        dismiss()
    }

    private fun onListClick(view: View) {
        // Option 1 is reported for list promotion.
        selectedOption = 1
        dismiss()
    }

    /**
     * 不推广事件处理
     */
    private fun onNotClick(view: View) {
        // Option 2 marks an explicit opt-out, unlike -1 for a sheet closed some other way.
        selectedOption = 2
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The call runs after the base dismissal, so the callback sees an already dismissed
        // dialog.
        dismissCallback?.accept(dialog, selectedOption)
    }

    /**
     * Returns this, so the call can be chained before showing the sheet.
     */
    fun setDismissCallback(Consumer: BiCallback<DialogInterface, Int>): DialogFragment {
        this.dismissCallback = Consumer
        return this
    }
}
