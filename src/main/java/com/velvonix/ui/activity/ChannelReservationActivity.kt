/*
 * Shows a five-column grid where users choose which service channels appear, split into a selected
 * section and an optional section, each under a header row. `adapterData` is the one flat list
 * behind both the adapter and the click handling, so positions in it line up with the subclass's
 * `selectedServices` and `optionalServices` lists. Tapping the edit label turns edit mode on, and
 * each item then shows a delete or add icon. Clicks in edit mode move items between sections and
 * keep both the list and the service lists in step. Leaving edit mode, or choosing save on back,
 * calls `saveChannels`, posts an `ActionEvent` and runs `onSerChange` in a coroutine.
 */
package com.velvonix.ui.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.event2.ActionEvent
import app.mvp.contract.HomeContract
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.mvp.bean.interfaces.IEnumAction
import com.app.mvp.presenter.PlaceholderPresenter
import com.velvonix.mvp_new.bean.vo.ChannelSectionBean
import com.velvonix.ui.listeners.RecyclerItemClickListener
import com.velvonix.utils.toolbarConfig
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.launch
import org.koin.core.component.inject

abstract class ChannelReservationActivity : MvpActivity<HomeContract.HomePresenter<HomeContract.HomeView>, HomeContract.HomeView>(), HomeContract.HomeView {
    override val layoutId: Int = R.layout.belrito
    abstract val allServices: List<IEnumAction>
    abstract val selectedServices: MutableList<IEnumAction>
    abstract val optionalServices: MutableList<IEnumAction>

    protected val prefs: SharedPreferences by inject()

    /**
     * Built once, the first time the adapter is created in `initViews`. If nothing is selected
     * yet, every optional service is first moved into the selected list. `intersect` keeps the
     * order of `allServices` and drops any service not found there. With 3 selected and 4
     * optional, for example, the layout is a header at 0, selected items at 1–3, a header at 4 and
     * optional items at 5–8.
     */
    private val adapterData by lazy {
        if (selectedServices.isEmpty()) {
            selectedServices.addAll(optionalServices)
            optionalServices.clear()
        }
        ArrayList<ChannelSectionBean>().apply {
            add(ChannelSectionBean(true, "已选服务", null))
            for (s in allServices intersect selectedServices) {
                add(ChannelSectionBean(false, null, s))
            }
            add(ChannelSectionBean(true, "可选服务", null))
            for (s in allServices intersect optionalServices) {
                add(ChannelSectionBean(false, null, s))
            }
        }
    }

    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.simple_recycle_view) }

    /**
     * Hands the list to the section adapter. Nothing happens if the adapter is not a
     * `BaseSectionQuickAdapter` or the value is not an `ArrayList`.
     */
    override fun <T> onSuccess(t: T?) {
        (recyclerView.adapter as? BaseSectionQuickAdapter<ChannelSectionBean, BaseViewHolder>)?.setList(t as? ArrayList<ChannelSectionBean>)
    }

    override fun create2(): HomeContract.HomePresenter<HomeContract.HomeView> {
        return PlaceholderPresenter()
    }

    override fun onBackPressed() {
        // Reads the mode from the label text, not from the `isEditing` field. When the label
        // contains "编辑", back goes through at once. Otherwise a save prompt is shown.
        val isEditing = "编辑" in findViewById<TextView>(R.id.tv_channel_head_confirm).text
        if (isEditing) {
            super.onBackPressed()
        } else
            MaterialDialog.Builder(asBaseActivity())
                    .content("您的修改可能没有保存,是否需要保存?")
                    .positiveText("保存")
                    .positiveColor(com.velvonix.library.exts.getColor(R.color.action_blue))
                    .onPositive { dialog, which ->
                        saveChannels()
                        EventBus.instance.post(ActionEvent(""))
                        launch {
                            Destination.Home.HomeActionSerChange.onSerChange()
                        }
                    }
                    .negativeText("不保存")
                    .negativeColor(com.velvonix.library.exts.getColor(R.color.action_gray))
                    .dismissListener {
                        // Runs on every dismissal, whether the user saved or not, so the activity
                        // always finishes its back action once the dialog closes.
                        super.onBackPressed()
                    }
                    .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, toolbarConfig())
        initViews()
    }

    override fun setupWindow() {

    }

    abstract fun saveChannels()

    /**
     * Read by `convert` to show or hide the operation icon. It is flipped only by the header label
     * click.
     */
    private var isEditing = false
    private fun initViews() {
        findViewById<TextView>(R.id.tv_channel_head).text = "定制频道"
        findViewById<TextView>(R.id.tv_channel_head_confirm).apply {
            text = "编辑"
            setOnClickListener {
                if ("编辑" in (it as TextView).text) {
                    isEditing = true
                    it.text = "确定"
                    // Rebinds every row so each operation icon picks up the new visibility.
                    recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    isEditing = false
                    it.text = "编辑"
                    recyclerView.adapter?.notifyDataSetChanged()
                    //need save data here
                    saveChannels()

                    EventBus.instance.post(ActionEvent(""))
                    launch {
                        Destination.Home.HomeActionSerChange.onSerChange()
                    }
                }
            }
        }

        val manager = GridLayoutManager(this, 5)
        recyclerView.layoutManager = manager
        recyclerView.adapter = object : BaseSectionQuickAdapter<ChannelSectionBean, BaseViewHolder>(R.layout.layout_channel_item_header, R.layout.layout_channel_item, adapterData) {
            override fun convert(baseViewHolder: BaseViewHolder, bean: ChannelSectionBean) {
                Logger.log("bean : $bean")
                baseViewHolder.setText(R.id.tv_channel_name, bean.t?.title)
                Glide.with(this@ChannelReservationActivity.asBaseActivity()).load(bean.t?.imgUri).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate().into(baseViewHolder.getView<ImageView>(R.id.iv_channel_image))
                // Position 0 is the first header, so positions 1 up to the selected count are
                // selected items and get the delete icon. Later positions get the add icon.
                if (baseViewHolder.adapterPosition <= selectedServices.size) {
                    baseViewHolder.getView<ImageView>(R.id.iv_channel_operation).setImageResource(R.drawable.icon_delete)
                } else {
                    baseViewHolder.getView<ImageView>(R.id.iv_channel_operation).setImageResource(R.drawable.icon_add)
                }
                if (isEditing) {
                    baseViewHolder.getView<ImageView>(R.id.iv_channel_operation).visibility = View.VISIBLE
                } else {
                    baseViewHolder.getView<ImageView>(R.id.iv_channel_operation).visibility = View.GONE
                }
            }

            override fun convertHeader(baseViewHolder: BaseViewHolder, item: ChannelSectionBean) {
                Logger.log("baseViewHolder  ${baseViewHolder.adapterPosition}   ${item.header}")
                baseViewHolder.setText(R.id.tv_channel_item_name, item.header)
                        ?.setText(R.id.tv_channel_item_tips, if (item.header?.contains("已选服务") == true) "点击编辑进入编辑模式后按叉按钮可删除频道" else "点击编辑进入编辑模式后按加号添加频道")
            }
        }

        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers, and any position outside the list (`getOrNull` gives null), span all 5
                // columns. Items take one cell each.
                return if (adapterData.getOrNull(position)?.isHeader != false) 5 else 1
            }

        }

        recyclerView.addOnItemTouchListener(object : RecyclerItemClickListener(recyclerView) {
            override fun onItemClick(vh: RecyclerView.ViewHolder) {
                // Returns if the position is no longer in the list.
                val s = adapterData.getOrNull(vh.adapterPosition) ?: return

                if (s.isHeader)
                    return
                // A non-header row with no service throws an `IllegalStateException`.
                val destination = s.t ?: error("not set data")
                if (isEditing) {
                    if (vh.adapterPosition <= selectedServices.size) {
                        // At least one selected channel must stay.
                        if (selectedServices.size <= 1) {
                            ToastUtils.showToast("当前仅剩一个频道，不可再删除了")
                            return
                        }
                        // Moves the item to the very end, the last optional slot.
                        // `notifyItemChanged` rebinds it so its icon switches to add. The service
                        // lists are updated after the moves, so `convert` sees the new selected
                        // count.
                        val removeAt = adapterData.removeAt(vh.adapterPosition)
                        adapterData.add(removeAt)
                        recyclerView.adapter?.notifyItemMoved(vh.adapterPosition, adapterData.size - 1)
                        recyclerView.adapter?.notifyItemChanged(adapterData.size - 1)

                        selectedServices.remove(destination)
                        optionalServices.add(destination)

                    } else {
                        // Selection is capped at 9 channels.
                        if (selectedServices.size >= 9) {
                            ToastUtils.showToast("当前已添加9个频道，如需再自定义频道需先减少已选频道再进行添加")
                            return
                        }
                        val removeAt = adapterData.removeAt(vh.adapterPosition)

                        selectedServices.add(destination)
                        // Keeps selected services in `allServices` order. For example, with
                        // selected [A, C] at indices 0 and 2, adding B (index 1) gives [A, B, C].
                        if (selectedServices.size > 1)
                            selectedServices.sortWith(ChannelSectionComparator(this@ChannelReservationActivity))

                        // Adds 1 for the header at position 0. In the example, B sits at list
                        // index 1, so its row goes to position 2. The removed optional row came
                        // after the selected section, so removing it does not shift this index.
                        val indexOfTarget = selectedServices.indexOf(removeAt.t) + 1
                        adapterData.add(indexOfTarget, removeAt)
                        recyclerView.adapter?.notifyItemMoved(vh.adapterPosition, indexOfTarget)
                        recyclerView.adapter?.notifyItemChanged(indexOfTarget)
                        optionalServices.remove(removeAt.t)
                    }
                } else {
                    // Outside edit mode, a tap runs the service's own `handle` action.
                    adapterData.getOrNull(vh.adapterPosition)?.t?.handle()
                }
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {

            }

        })
        // Hands `adapterData` to the adapter again through `onSuccess`.
        onSuccess(adapterData)

    }

    /**
     * Sorts services by their index in `allServices`. A service missing from that list has index
     * -1, so it sorts first.
     */
    private class ChannelSectionComparator(private val activity: ChannelReservationActivity) : Comparator<IEnumAction> {
        override fun compare(o1: IEnumAction, o2: IEnumAction) = compareValues(activity.allServices.indexOf(o1), activity.allServices.indexOf(o2))
    }
}
