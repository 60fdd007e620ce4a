/*
 * Splits a list of bottom items into action buttons and an informational item. Action beans become
 * equal-width text buttons with a top icon, placed in a bar that is reused from the container or
 * inflated into it. The first non-action item is posted on the EventBus. A click stores the bean's
 * id in the container's tag before running its callback.
 */
package com.velvonix.ui.holder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.app.library.arch.EventBus
import com.velvonix.library.Logger
import com.velvonix.library.exts.getColor
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import kotlin.properties.Delegates

@Suppress("MemberVisibilityCanBePrivate")
class JalroMex {

    fun bindActions(container: ViewGroup, beanss: List<BottomItem>) {
        // Keys are true for BottomActionBean and false for every other item; a key with no items
        // is absent, so its run block is skipped.
        val groupBy = beanss.groupBy { it is BottomActionBean }
        Logger.log("group by : $groupBy")

        groupBy[true]?.run {
            // Finding the bar by id before inflating keeps repeated binds from stacking bars.
            val linearLayout = container.findViewById<LinearLayout>(R.id.ll_bottom_container)
                ?: (container.context.inflate3(R.layout.layout_bottom_holder) as LinearLayout).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, ScreenUtils.dpToPx(52f))
                container.addView(this)
            }
            // Clearing first makes each bind replace the previous buttons.
            linearLayout.removeAllViews()
                if (isNotEmpty()) {
                    forEach {
                        val actionBean = it as BottomActionBean
                        val textView = LayoutInflater.from(container.context)
                            .inflate(R.layout.layout_jalromex_textview, null) as TextView
                        textView.text = actionBean.title
                        val drawable = actionBean.drawable
                        // setCompoundDrawables draws using the drawable's bounds, so bounds are
                        // set to its intrinsic minimum size.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        textView.setCompoundDrawables(null, drawable, null, null)
                        textView.setBackgroundColor(getColor(actionBean.backGroundColor))
                        // Zero width with weight 1 gives each button an equal share, e.g. three
                        // actions each take a third.
                        textView.layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT, 1f)
                        textView.setOnClickListener { view ->
                            container.tag = actionBean.id
                            Logger.log("click BottomActionBean $actionBean , $container Tag =  ${container.tag}")
                            actionBean.action.invoke(actionBean, view)
                        }
                        linearLayout.addView(textView)
                    }
                } else {
                    container.removeView(linearLayout)
                }
            }

        groupBy[false]?.run {
            if (isNotEmpty()) {
                // Non-action items must be BottomInfoBean; any other type makes this cast throw.
                val t = first() as BottomInfoBean
                EventBus.post(t)
            }
        }

    }


    interface BottomItem {
        val id: Int
        var title: String
    }

    data class BottomActionBean(
        override val id: Int,
        val drawable: Drawable,
        override var title: String,
        @ColorRes
        val backGroundColor: Int,
        val action: (BottomItem, View) -> Unit,//bean，点击的那个子view
    ) : BottomItem {
        /** For actions that need only the clicked bean. */
        constructor(id: Int, drawable: Drawable, title: String, @ColorRes backGroundColor: Int, action: (BottomItem) -> Unit) :
            this(id, drawable, title, backGroundColor, { item, _ -> action(item) })
    }

    data class BottomInfoBean(
        override val id: Int,
        override var title: String,
    ) : BottomItem {
        /**
         * Reading taid before it is assigned throws IllegalStateException.
         */
        var taid: String by Delegates.notNull()
    }

}
