/*
 * Binds each meeting bean into a list row, filling its text fields at once and looking the city
 * name up in a coroutine that writes back only if the row still shows the same bean. The row view
 * is tagged with its bean before the coroutine starts, and that identity check stops a slow lookup
 * from overwriting a recycled row. When showOperation is set, edit and delete buttons are rebuilt
 * in the row's container after a post. The buttons use process-wide generated IDs that the view
 * holder's predicate and external click handlers share.
 */
package com.velvonix.v2.component.meet.scene.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.config.DictStr
import com.velvonix.library.ui.FilterNoCacheIdViewHolder
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.beans.PublishMeetBean2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * showOperation decides whether each bound row gets the edit and delete buttons; coroutineScope
 * owns the city lookups started in convert.
 */
class MeetListAdapter(private val coroutineScope: CoroutineScope,private val showOperation: Boolean) :
    BaseQuickAdapter<PublishMeetBean2, FilterNoCacheIdViewHolder>(R.layout.meet_layout_meet_list_item), LoadMoreModule {

    companion object {
        /**
         * Generated once when the companion loads, so every row uses the same two IDs and a click
         * handler can tell edit from delete by ID alone.
         */
        private val editButtonId = View.generateViewId()
        private val deleteButtonId = View.generateViewId()

        // 对外暴露删除按钮 ID
        fun getDeleteButtonId(): Int = deleteButtonId
        fun getEditButtonId():Int = editButtonId

        private fun addOperationButtons(
            operationContainer: FlexboxLayout,
            adapter: MeetListAdapter,
            helper: FilterNoCacheIdViewHolder,
        ) {
            operationContainer.isVisible = true
            // Holders are reused, so clearing first keeps buttons from piling up on every rebind.
            operationContainer.removeAllViews()
            // Button labels read "edit" and "delete", each paired with its shared ID.
            val buttonTexts = listOf("编辑" to editButtonId,"删除" to deleteButtonId)
            // All spacing is a multiple of this offset: for an offset of p pixels, buttons get 3p
            // horizontal padding, 2p vertical padding and a 5p right margin.
            val paddingValue = adapter.context.resources.getDimensionPixelOffset(R.dimen.material_2dp)
            buttonTexts.forEach { (text, buttonId) ->
                val textView = TextView(adapter.context).apply {
                    id = buttonId
                    setText(text)
                    textSize = 12f
                    setPadding(
                        paddingValue * 3,
                        paddingValue * 2,
                        paddingValue * 3,
                        paddingValue * 2
                    )
                    background = GradientDrawable().apply {
                        cornerRadius = 4f
                        setColor("#367BB9".toColorInt())
                    }
                    setTextColor(Color.WHITE)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        rightMargin = paddingValue * 5
                        gravity = Gravity.CENTER
                    }
                }
                operationContainer.addView(textView)

                // Runs the adapter's click binding for this holder after each button is added, so
                // it runs once per button and the new views exist when it does.
                adapter.bindViewClickListener(helper, helper.itemViewType)
            }
        }
    }

    override fun convert(helper: FilterNoCacheIdViewHolder, item: PublishMeetBean2) {
        val meetDialectTextView: TextView?
        helper.setText(R.id.tv_meet_name, item.subject)
            .setText(
                R.id.tv_meet_type,
                DictStr.getMeetType().getOrNull(item.meetingType - 1) ?: ""
            )
            .setText(R.id.tv_meet_start_time, item.startTime)
            .setText(R.id.tv_meet_location, item.locate)
            .apply {
                meetDialectTextView = getView<TextView>(R.id.tv_meet_type)
                meetDialectTextView?.background = GradientDrawable().apply {
                    cornerRadius = 4f
                    setColor("#FFF3E8FF".toColorInt())
                    setStroke(1, "#B17EFD".toColorInt())
                }
            }

        // Marks which bean this row currently shows; the coroutine below compares against it by
        // reference.
        helper.itemView.setTag(R.id.tv_meet_city, item)
        coroutineScope.launch {
            val meetingItem = item
            // Rows without a city, or whose city ID the lookup can't resolve, keep whatever city
            // text is already there.
            val city = meetingItem.city ?: return@launch
            val regionItem =
                AddressCompact.suspendGetCityById(city) ?: return@launch
            // The lookup suspends, and the holder may be rebound meanwhile; the identity check
            // skips the write if the row now holds another bean.
            if (helper.itemView.getTag(R.id.tv_meet_city) !== meetingItem) return@launch
            // Drops the province and city suffix characters, so a province "浙江省" and city "杭州市"
            // show as "浙江 杭州".
            helper.setText(R.id.tv_meet_city, "${regionItem.province.removeSuffix("省")} ${regionItem.city.removeSuffix("市")}")
        }

        if (showOperation) {
            helper.getViewOrNull<FlexboxLayout>(R.id.ll_operation_container)?.let { operationContainer ->
                operationContainer.post {
                    addOperationButtons(operationContainer, this, helper)
                }
            }
        }
    }

    override fun createBaseViewHolder(view: View): FilterNoCacheIdViewHolder {
        // The holder gets a predicate that matches only the two shared button IDs.
        return FilterNoCacheIdViewHolder(view) { viewId ->
            viewId == getEditButtonId() || viewId == getDeleteButtonId()
        }
    }
}
