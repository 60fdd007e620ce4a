/*
 * Bottom sheet that offers an extension of 7, 15 or 30 days and passes the chosen number to a
 * callback. newInstance stores the callback before the sheet is shown. setupViews inflates the
 * layout lazily, pre-checks the first radio button, and wires cancel to dismiss. Commit finds the
 * checked button's position, reads the day count from extendDays at that index, invokes the
 * callback, then dismisses.
 */
package com.velvonix.ui.fragment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velvonix.library.Logger
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.utils.inflateView
import com.velvonix.v2.R

class TaskForExtendFragment : BaseBottomSheetFragment() {

    companion object {

        fun newInstance(commitAction: (Int) -> Unit) = TaskForExtendFragment().also {
            it.commitAction = commitAction
        }
    }

    var commitAction: ((Int) -> Unit)? = null

    val extendDays by lazy { listOf(7, 15, 30) }

    /**
     * Collects only the RadioButton children, in layout order, so each button's position lines up
     * with extendDays.
     */
    val radioButtons by lazy {
        Logger.log("childViews : lazy get View")
        val radioGroup = rootView.findViewById<RadioGroup>(R.id.rg_extend_time)
        mutableListOf<RadioButton>().also {
            for (i in 0 until radioGroup.childCount) {
                val child = radioGroup.getChildAt(i)
                if (child is RadioButton) {
                    it.add(child)
                }
            }
        }
    }

    override fun getRootView(): View = rootView


    /**
     * The renamed JVM getter keeps this property's accessor from clashing with the overridden
     * getRootView() function.
     */
    @get:JvmName("rootViewLazy")
    private val rootView: View by lazy {
        // checkNotNull throws IllegalStateException with this message when no activity is attached
        // at first access.
        checkNotNull(activity?.inflateView(R.layout.layout_run_task_extend)) {
            "activity in TaskForExtendFragment is null"
        }
    }

    override fun setupViews() {
        val mRootView = rootView
        Logger.log("child views : $radioButtons")
        radioButtons.first().isChecked = true

        mRootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            //取消
            dismiss()
        }
        mRootView.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            //确定
            val id = radioButtons.indexOfFirst { it.isChecked }
            Logger.log("id : $id : ${extendDays[id]}")
            commitAction?.invoke(extendDays[id])
            dismiss()
        }
    }
}
