/*
 * Shows a bottom sheet list of names where the user picks one entry (selectType 0) or several
 * (selectType 1), and publishes the chosen indexes through the selectedPositions LiveData. setData
 * builds SelectItem rows from a name list and the preselected indexes, adds a leading "全省" row in
 * multi-select mode, and hands the rows to CitySelectAdapter. Row taps go through onItemClick,
 * which flips the selection flags, posts the new index list and redraws the list. selectType lives
 * in the fragment arguments and must be set before setData and initViews, since both branch on it.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.v2.component.advertise.R
import kotlinx.android.synthetic.main.layout_pub_advertisement_city_select.rv_pub_adver_pro
import kotlinx.android.synthetic.main.layout_pub_advertisement_city_select.tv_personal_operation_cancle
import kotlinx.android.synthetic.main.layout_pub_advertisement_city_select.tv_personal_operation_company
import kotlinx.android.synthetic.main.layout_pub_advertisement_city_select.tv_personal_operation_confirm

class CitySelectFragment : BaseBottomSheetFragment() {

    /**
     * Read from the arguments Bundle under the key "selectType", and 0 when absent; only 0 and 1
     * get a title in initViews.
     */
    var selectType: Int by BundleDelegate(defaultValue = 0, fragment = this)

    private val adapter get() = adapterLazy

    /**
     * Holds indexes into the list passed to setData, so in multi-select mode they never count the
     * "全省" row.
     */
    val selectedPositions = MutableLiveData<List<Int>>()

    private val adapterLazy by lazy { CitySelectAdapter() }

    private val contentViewLazy by lazy {
        requireActivity().layoutInflater.inflate(
            R.layout.layout_pub_advertisement_city_select, null, false
        )
    }

    private fun onCancelClick(view: View) {
        dismissSheet()
    }

    private fun onConfirmClick(view: View) {
        // Posts the current selection again so observers receive it on confirm, before the sheet
        // closes.
        selectedPositions.postValue(selectedPositions.value)
        dismissSheet()
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItemOrNull(position)
        if (item != null) {
            // Single choice: every row is cleared, the tapped one is selected, and its position is
            // posted unchanged because no header row exists.
            if (selectType == 0) {
                this.adapter.data.forEach {
                    it.setSelected(false)
                }
                item.setSelected(true)
                selectedPositions.postValue(listOf(position))
            } else {
                // Tapping the header flips it and copies its new state onto every row, which gives
                // select-all or clear-all.
                if (item.getLabel() == "全省") {
                    item.setSelected(!item.isSelected())
                    this.adapter.data.forEach {
                        it.setSelected(item.isSelected())
                    }
                    this.adapter.notifyDataSetChanged()

                } else {
                    item.setSelected(!item.isSelected())
                    this.adapter.notifyDataSetChanged()
                }
                // positions are reported without the leading "全省" entry
                selectedPositions.postValue(
                    this.adapter.data
                        .mapIndexed { index, selectItem ->
                            if (index > 0 && selectItem.isSelected()) {
                                // Shifts back past the header: with rows [全省, A, B, C], selecting
                                // B and C at positions 2 and 3 posts [1, 2].
                                index - 1
                            } else {
                                null
                            }
                        }
                        .filterNotNull()
                )
            }
            this.adapter.notifyDataSetChanged()
        }
    }

    private fun createItemBackground(): Drawable {
        return GradientDrawable().apply {
            cornerRadius = 5f
            setStroke(1, Color.parseColor("#999999"))
            setColor(Color.parseColor("#f9f9f9"))
        }
    }

    override fun createView(): View {
        return contentViewLazy
    }

    override fun initViews() {
        // Forces the lazy inflation of the layout; the returned view is not used here.
        createView()
        val cancel = tv_personal_operation_cancle
        cancel.background = createItemBackground()
        val title = tv_personal_operation_company
        title.background = createItemBackground()
        val confirm =
            tv_personal_operation_confirm
        confirm.background = createItemBackground()
        cancel.setOnClickListener(::onCancelClick)
        confirm.setOnClickListener(::onConfirmClick)
        if (selectType == 0) {
            title.text = "请选择省份"
        } else if (selectType == 1) {
            title.text = "请选择城市(可多选)"
        }
        rv_pub_adver_pro.layoutManager =
            LinearLayoutManager(requireContext())
        rv_pub_adver_pro.adapter = adapter
        adapter.setOnItemClickListener(::onItemClick)
    }

    /**
     * Example in multi-select mode: all [A, B, C] with selects [1] gives rows [全省, A, B selected,
     * C], and selects are posted as given.
     */
    fun setData(all: List<String>, selects: List<Int>) {
        selectedPositions.postValue(selects)
        val items = all.mapIndexed { index, s ->
            SelectItem(s, selects.contains(index))
        }.toMutableList()
        if (selectType == 1) {
            val selectAll = SelectItem("全省")
            // The header starts selected only when all rows are selected, which includes an empty
            // name list.
            if (items.all { it.isSelected() }) {
                selectAll.setSelected(true)
            }
            items.add(
                0, selectAll
            )
        }
        adapter.setList(items)
    }

    private data class SelectItem(
        private val name: String,
        private var isSelect: Boolean = false,
    ) {
        fun getLabel(): String = name

        fun setSelected(selected: Boolean) {
            isSelect = selected
        }

        fun isSelected(): Boolean {
            return isSelect
        }
    }


    private class CitySelectAdapter : BaseQuickAdapter<SelectItem, BaseViewHolder>(
        R.layout.layout_dorp_line_item
    ) {

        var dimUnselected = false

        override fun convert(holder: BaseViewHolder, item: SelectItem) {
            val tv_drop_detail = R.id.tv_drop_detail
            holder.setText(tv_drop_detail, item.getLabel())
            holder.getView<TextView>(tv_drop_detail).gravity = Gravity.CENTER
            // Unselected rows are gray and selected ones red; when dimUnselected is true, every
            // row is red.
            if (!dimUnselected && !item.isSelected()) {
                holder.getView<TextView>(tv_drop_detail).setTextColor(Color.GRAY)
            } else {
                holder.getView<TextView>(tv_drop_detail).setTextColor(Color.RED)
            }
        }
    }
}
