/*
 * A bottom-sheet picker that shows one of two string lists in a single-choice list, lets the user
 * switch between them with two tab-like text views, and reports the chosen string on confirm.
 * newInstance stores both lists in the arguments, and initViews loads the plant list first. Item
 * taps record selectedIndex and selectedItem and then redraw the rows. Switching tabs clears the
 * selection and swaps the list. Confirm hands selectedItem to the listener and dismisses, so
 * setSelectListener must be called before that point for a result to arrive.
 */
package com.velvonix.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.common.AppContext
import com.velvonix.library.Logger
import com.velvonix.library.exts.getColor
import com.velvonix.library.ui.BaseBottomSheetFragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.functions.BiConsumer

class PersonalCardOccupDialog : BaseBottomSheetFragment() {

    companion object{
       /**
        * Both lists are copied into ArrayLists because Bundle stores string lists only in that
        * form, and plantList and facList read them back lazily under the same keys.
        */
       fun newInstance(dataPlant: List<String>, dataFac: List<String>): PersonalCardOccupDialog{
            val sheet = PersonalCardOccupDialog()
            val di = Bundle()
            di.putStringArrayList("key1", ArrayList(dataPlant))
            di.putStringArrayList("key2", ArrayList(dataFac))
            sheet.arguments = di
           return sheet
        }
    }
    override fun provideRootView(): View {
        return rootView
    }
    /**
     * While this stays null, confirm only dismisses the sheet without reporting anything.
     */
    private var selectListener :BiConsumer<PersonalCardOccupDialog,String> ?= null

    @get:JvmName("rootViewLazy")
    private val rootView  by lazy {
        // The view is inflated once, on first access, from the hosting activity, and an exception
        // is thrown if the fragment is not attached at that moment.
        activity?.let { inflateView(it, R.layout.layout_personal_card_occup) }
            ?:throw IllegalStateException("get rootview Wrong")
    }
    private val recyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.rv_personal_card_occup) }
    private val cancelView by lazy { rootView.findViewById<TextView>(R.id.tv_personal_operation_cancle) }
    private val companyView by lazy { rootView.findViewById<TextView>(R.id.tv_personal_operation_company) }
    private val facView by lazy { rootView.findViewById<TextView>(R.id.tv_personal_operation_fac) }
    private val confirmView by lazy {  rootView.findViewById<TextView>(R.id.tv_personal_operation_confirm) }

    /**
     * Missing arguments give an empty list, so the adapter shows no rows instead of failing.
     */
    private val plantList by lazy { arguments?.getStringArrayList("key1")?: ArrayList() }
    private val facList by lazy { arguments?.getStringArrayList("key2")?: ArrayList() }
    /**
     * Shared by the item click handler, convert and both tab handlers, and an empty string is what
     * confirm passes on when nothing is picked.
     */
    private var selectedItem:String = ""
    /**
     * A value of -1 matches no adapter position, so every row is drawn unhighlighted.
     */
    private var selectedIndex = -1

    override fun initViews() {
        recyclerView?.apply {
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    1,
                ),
            )
            layoutManager = LinearLayoutManager(activity)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_dorp_line_item, mutableListOf()) {

                init {
                    setOnItemClickListener{adapter,view,position->

                        selectedIndex = position
                        selectedItem = adapter.data?.getOrNull(position)?.toString() ?: ""
                        // A full refresh is needed so the previously highlighted row is rebound
                        // too and loses its colours.
                        adapter.notifyDataSetChanged()
                    }
                }


                override fun convert(holder: BaseViewHolder, item: String) {
                    // A width of -1 is MATCH_PARENT, and each row gets a fixed 40dp height.
                    val params = RecyclerView.LayoutParams(
                        -1,
                        this@apply.resources.getDimensionPixelSize(R.dimen.material_40dp)
                    )
                   holder.itemView.layoutParams = params
                    holder.getView<TextView>(R.id.tv_drop_detail).text = item
                    // The check compares positions rather than text, so when the list holds two
                    // equal strings only the row that was tapped is highlighted.
                    if (holder.adapterPosition == selectedIndex) {
                        Logger.f("index  " + holder.adapterPosition + "  " + holder.adapterPosition+"  "+(holder.adapterPosition == selectedIndex)+"  ")
                        holder.setTextColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.c_367BB9)
                        )
                        holder.setBackgroundColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.toolbar_grey)
                        )
                    } else {
                        holder.setTextColor(R.id.tv_drop_detail, Color.parseColor("#666666"))
                        holder.setBackgroundColor(R.id.tv_drop_detail, getColor(R.color.white))
                    }
                }
            }
        }
        (recyclerView?.adapter as? BaseQuickAdapter<String, *>)?.setList(plantList)
        // The company tab starts highlighted to match the plant list loaded just above.
        companyView.background = AppContext.getInstance()
            .resources.getDrawable(R.drawable.brown_edit_frame)
        companyView.setTextColor(Color.parseColor("#C63A1C"))
            cancelView?.setOnClickListener {
                // Cancel clears the choice and dismisses without calling the listener.
                selectedItem = ""
                dismiss()
            }
        companyView?.setOnClickListener {
                // Both fields are reset because an index from the old list would otherwise
                // highlight, and confirm would return, an unrelated row in the new list.
                selectedIndex =-1
                selectedItem = ""
                companyView.background = AppContext.getInstance()
                    .resources.getDrawable(R.drawable.brown_edit_frame)
                facView.background =  AppContext.getInstance()
                    .resources.getDrawable(R.drawable.gray_999_edit_frame)
                companyView.setTextColor(Color.parseColor("#C63A1C"))
                facView.setTextColor(Color.parseColor("#999999"))
                (recyclerView?.adapter as? BaseQuickAdapter<String, *>)?.setList(plantList)
                recyclerView?.adapter?.notifyDataSetChanged()
            }
        facView?.setOnClickListener {
                selectedIndex =-1
                selectedItem = ""
                facView.background = AppContext.getInstance()
                    .resources.getDrawable(R.drawable.brown_edit_frame)
                companyView.background =  AppContext.getInstance()
                    .resources.getDrawable(R.drawable.gray_999_edit_frame)
                facView.setTextColor(Color.parseColor("#C63A1C"))
                companyView.setTextColor(Color.parseColor("#999999"))
                (recyclerView?.adapter as? BaseQuickAdapter<String, *>)?.setList(facList)
                recyclerView?.adapter?.notifyDataSetChanged()
            }
        confirmView?.setOnClickListener {
                // selectedItem is empty if no row was tapped since the sheet opened or the tabs
                // were last switched, and the listener receives it unchanged.
                selectListener?.accept(this,selectedItem)
                dismiss()

            }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.f("onDismiss")
    }
    /**
     * This returns the sheet for chaining, but typed as BottomSheetDialogFragment, so chained
     * calls see only that type's members.
     */
    fun setSelectListener(listener: BiConsumer<PersonalCardOccupDialog,String>) : BottomSheetDialogFragment {
        this.selectListener = listener
        return this
    }
}
