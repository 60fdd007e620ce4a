/*
 * Shows a mixed list of listing, task, government, asset, share, trade, facilitator and fellow
 * rows in one RecyclerView. Each row type is drawn by an item provider registered for its view
 * type, and factory types 1 to 4 are remapped to a plant or refer layout. After the provider binds
 * the row, `convert` turns the bean's license or status fields into one integer state.
 * `ActionBean.actionsFor` maps that state to a list of operation buttons. When `showOperations` is
 * true, `bindActions` inflates those buttons into the row, registers their ids as child-click
 * targets and records the list in `actionCache` by position.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.Logger
import com.velvonix.library.exts.getColor
import com.velvonix.mvp_new.bean.AssetsListNewBean
import com.velvonix.mvp_new.bean.FacilitatorListBean
import com.velvonix.mvp_new.bean.FactoryBean
import com.velvonix.mvp_new.bean.FellowBean
import com.velvonix.mvp_new.bean.GovListNewBean
import com.velvonix.mvp_new.bean.ShareDataListBean
import com.velvonix.mvp_new.bean.TaskNewBean
import com.velvonix.mvp_new.bean.TradeListBean
import com.velvonix.mvp_new.bean.V2ShareGetBean
import com.velvonix.mvp_new.bean.V2SharePubBean
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareGetListType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.AppUtils
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

/**
 * Generic over `MultiItemEntity`, but each provider is cast to `BaseItemProvider<T>`, so every
 * item must be the bean class its view type's provider expects, or binding fails with a cast
 * error.
 */
open class CommonListAdapter<T : MultiItemEntity>(
    private val coroutineScope: CoroutineScope,
    val showOperations: Boolean = false,
) : BaseProviderMultiAdapter<T>(null), LoadMoreModule {

    /** A fragment's list binds its rows in the fragment's lifecycle scope. */
    constructor(fragment: Fragment, showOperations: Boolean = false) : this(fragment.lifecycleScope, showOperations)

    /**
     * Holds a copy of the action list last bound at each layout position; a rebind at the same
     * position overwrites the entry.
     */
    val actionCache: SparseArray<List<ActionBean>> by lazy { SparseArray() }

    /**
     * Providers are looked up by their `itemViewType`, so every type returned from `getItemType`
     * needs a provider registered here.
     */
    init {
        // Only the plant provider gets the coroutine scope, which it passes through to
        // `FactoryListAdapter.loadItem`.
        addItemProvider(ItemProviders.PlantItemProvider(coroutineScope) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.ReferItemProvider() as BaseItemProvider<T>)
        addItemProvider(ItemProviders.FacilitatorItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.TaskItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.TaskApplyItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.GovItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.AssetsItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.ShareDataItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.SharePubItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.TradeGetItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.FellowItemProvider(showOperations) as BaseItemProvider<T>)
        addItemProvider(ItemProviders.TaskFrontItemProvider(showOperations) as BaseItemProvider<T>)
    }

    // Factory item types 1..4 share one layout, chosen by whether operations are shown
    override fun getItemType(data: List<T>, position: Int): Int {
        val item = data[position]
        // For example, item type 3 becomes 2 (`ReferItemProvider`) when operations are shown and 1
        // (`PlantItemProvider`) otherwise, while type 8 passes through to the facilitator
        // provider.
        return when (item.itemType) {
            1, 2, 3, 4 -> if (showOperations) TYPE_REFER else TYPE_PLANT
            else -> item.itemType
        }
    }

    override fun convert(holder: BaseViewHolder, bean: T) {
        // The provider binds the row content first, and the operation buttons are added to the
        // bound row afterwards.
        super.convert(holder, bean)
        val itemViewType = holder.itemViewType
        // Reduces the bean to one integer that `actionsFor` reads for the same view type, so the
        // two `when` blocks must stay in step.
        val state = when (itemViewType) {
            // A null or non-numeric `is_license` counts as state 0.
            FactorySellDataType.index, FactoryRentDataType.index,
            FactoryBorrowDataType.index, FactoryBuyDataType.index ->
                (bean as FactoryBean).is_license?.toIntOrNull() ?: 0

            // Negative fields are clamped to 0. For example, isLicense 1, taskStatus 4 and
            // payStatus 0 give 140, which `actionsFor` splits back into license 1 and task status
            // 4. The split only recovers each field while it stays in 0..9.
            TaskListType.index -> {
                val task = bean as TaskNewBean
                // license, task status and pay status packed as decimal digits
                maxOf(0, task.isLicense) * 100 + maxOf(0, task.taskStatus) * 10 + maxOf(0, task.payStatus)
            }

            // The government license value is used unchanged, so values outside 0..3 yield no
            // actions.
            GovernmentListType.index -> (bean as GovListNewBean).isLicense

            AssetsDataType.index -> (bean as AssetsListNewBean).is_license?.toIntOrNull() ?: 0

            // An auction status of 5 overrides the plain status, giving state 5, which matches no
            // share-publish branch in `actionsFor` and so shows no buttons. A missing or
            // unparsable auction status becomes -1 and falls through to `status`, which defaults
            // to 0.
            SharePubListType.index -> {
                val pub = bean as V2SharePubBean
                if ((pub.auction_status?.toIntOrNull() ?: -1) == 5) 5
                else pub.status?.toIntOrNull() ?: 0
            }

            ShareGetListType.index -> (bean as V2ShareGetBean).status?.toIntOrNull() ?: 0

            else -> 0
        }
        // Passes `holder.itemViewType`, the type after `getItemType` remapping, not the bean's own
        // `itemType`.
        bindActions(holder, ActionBean.actionsFor(holder.itemViewType, state, bean), bean)
    }


    /**
     * Each button has an id used both as the view id and as the child-click id, a label, a fill
     * color and an optional badge drawable, where -1 means no badge.
     */
    sealed class ActionBean(
        val id: Int,
        val name: String,
        @ColorInt val backgroundColor: Int = R.color.c_367BB9.getColor(),
        @DrawableRes val badge: Int = -1,
    ) : Serializable {

        /**
         * The badge is left out of the text.
         */
        override fun toString(): String {
            return "ActionBean(id=$id, name='$name', backgroundColor=$backgroundColor)"
        }

        /**
         * The singleton actions take an id from `View.generateViewId()` once, when each object is
         * first used, so the id stays fixed for the process. `contains` and `remove` in
         * `actionsFor` match these objects by identity, since no `equals` is overridden.
         */
        object CloseAction : ActionBean(View.generateViewId(), "关闭", Color.parseColor("#999999"))

        object CloseTipAction : ActionBean(View.generateViewId(), "关闭悬赏", Color.parseColor("#999999"))

        object TipAction : ActionBean(View.generateViewId(), "悬赏", Color.parseColor("#777777"))

        object DeleteAction : ActionBean(View.generateViewId(), "删除")

        object EditAction : ActionBean(View.generateViewId(), "编辑")

        object PromotingAction : ActionBean(View.generateViewId(), "推广中", R.color.secondaryText.getColor())

        object EnableTipAction : ActionBean(View.generateViewId(), "开启悬赏")

        /**
         * A class rather than an object, so every factory bind creates a new instance. All
         * instances share the fixed `R.id.promotion_id`, which lets click handling recognise the
         * button whatever its badge. Passing -1 shows no badge, and the default shows `ic_error`.
         */
        class LimitedTimeAction(badge: Int = R.drawable.ic_error) : ActionBean(R.id.promotion_id, "限时成交", Color.parseColor("#F1A20B"), badge = badge)

        object PromoteAction : ActionBean(View.generateViewId(), "推广")

        object ReauthAction : ActionBean(View.generateViewId(), "重新认证")

        object PayAction : ActionBean(View.generateViewId(), "支付")

        object RefreshAction : ActionBean(View.generateViewId(), "刷新", Color.parseColor("#39AA74"))

        object TipHighlightAction : ActionBean(View.generateViewId(), "悬赏", Color.parseColor("#B7442A"))

        object ExternalShowAction : ActionBean(View.generateViewId(), "对外展示")

        companion object {

            /**
             * Returns the buttons for one row, in display order. Any view type or state not
             * handled below gets an empty list.
             */
            fun actionsFor(itemViewType: Int, state: Int, bean: Any): List<ActionBean> {
                return if (itemViewType == FactorySellDataType.index
                    || itemViewType == FactoryRentDataType.index
                    || itemViewType == FactoryBuyDataType.index
                    || itemViewType == FactoryBorrowDataType.index
                ) {
                    // Smart-casts `bean` so that `sdState` and `real` can be read below.
                    bean as FactoryBean
                    val list = mutableListOf<ActionBean>()
                    // State comes from `is_license`. The remaining states 2 to 4 get progressively
                    // fewer buttons, and any other value gets none.
                    val actions = when (state) {
                        0 -> listOf(EditAction, ExternalShowAction, DeleteAction)
                        1 -> listOf(PromoteAction, EditAction, RefreshAction)
                        2, 3 -> listOf(EditAction, DeleteAction)
                        4 -> listOf(DeleteAction)
                        else -> emptyList()
                    }
                    list.addAll(actions)

                    // Sd states 0 and 1 add the limited-time button without a badge, state 2 adds
                    // it with the default badge, and any other value adds none.
                    val promotionAction = when (bean.sdState) {
                        0, 1 -> LimitedTimeAction(-1)
                        2 -> LimitedTimeAction()
                        else -> null
                    }
                    // The limited-time button goes right after `PromoteAction` when present,
                    // otherwise first. For example, state 1 with sdState 2 gives Promote,
                    // LimitedTime (badged), Edit, Refresh.
                    promotionAction?.let {
                        if (list.isNotEmpty() && list.contains(PromoteAction))
                            list.add(1, it)
                        else list.add(0, it)
                    }

                    // An open offer wins over a red bag, so at most one of the two tip buttons is
                    // appended.
                    val real = bean.real
                    if (real?.offerOpen == "1") {
                        list.add(TipAction)
                    } else if (real?.hasRedBag == true) {
                        list.add(TipHighlightAction)
                    }
                    // State 0 never shows a tip button, even when one was appended above.
                    if (state == 0) {
                        list.remove(TipAction)
                        list.remove(TipHighlightAction)
                    }
                    list
                } else if (itemViewType == TaskListType.index) {
                    // The hundreds digit of the packed task state is the license value. Here 3
                    // offers re-authentication, 0 to 2 fall through to the task-status digit, and
                    // anything else gets nothing.
                    val task = state / 100
                     when {
                        task == 3 -> listOf(ReauthAction, DeleteAction)
                        task in 0..2 -> {
                             // Shadows the outer `state` with the tens digit (task status). The
                             // pay-status digit is not read here.
                             val state: Int = (state % 100) / 10
                           when(state) {
                               0 -> listOf(CloseTipAction, EditAction, DeleteAction)
                               2, 3 -> listOf(DeleteAction)
                               4 -> listOf(EnableTipAction, DeleteAction)
                               else -> emptyList()
                           }
                        }
                        else -> emptyList()
                    }
                } else if (itemViewType == GovernmentListType.index) {
                    // State is the raw government `isLicense`.
                    when (state) {
                        0, 1, 2 -> listOf(PromoteAction, EditAction, DeleteAction)
                        3 -> listOf(ReauthAction, DeleteAction)
                        else -> emptyList()
                    }

                } else if (itemViewType == AssetsDataType.index) {

                    // Beans that are `IPayVo` with `paystatus` 1 show the grey "promoting" label
                    // instead of the promote button. Any other bean, or any other pay status,
                    // shows promote.
                    val action = if ((bean as? IPayVo)?.paystatus == 1)
                        PromotingAction
                    else
                        PromoteAction
                    // The asset mapping is the same as government, plus state 4, which allows
                    // delete only.
                    when (state) {
                        0, 1, 2 -> listOf(action, EditAction, DeleteAction)
                        3 -> listOf(ReauthAction, DeleteAction)
                        4 -> listOf(DeleteAction)
                        else -> emptyList()
                    }
                } else if (itemViewType == SharePubListType.index) {
                    // States 0 to 2 allow edit and delete, and 3 allows re-authentication. The
                    // forced auction state 5 and other values show nothing.
                    when (state) {
                        0, 1, 2 -> listOf(EditAction, DeleteAction)
                        3 -> listOf(ReauthAction, DeleteAction)
                        else -> emptyList()
                    }
                } else
                    emptyList()
            }
        }
    }


    /**
     * Does nothing when operations are hidden or the layout has no `ll_operation_container`. In
     * those cases `actionCache` is not updated either.
     */
    private fun bindActions(holder: BaseViewHolder, list: List<ActionBean>, bean: T) {

        if (showOperations) {
            val container: LinearLayout? = holder.getView(R.id.ll_operation_container)
            container?.run {
                // Holders are recycled, so buttons from the row previously bound to this holder
                // must be cleared before adding new ones.
                removeAllViews()
                // Stores a copy, so later changes to the passed list do not alter the cached
                // entry.
                actionCache.put(holder.layoutPosition, ArrayList(list))
                list.forEach { action ->
                    Logger.log("getAdapterActions $action")
                    val itemView = inflateView(holder.itemView.context, R.layout.layout_user_center_frame_text_item)
                    itemView.findViewById<TextView>(R.id.tv_user_center_push)?.apply {
                        text = action.name
                        // Giving the label the action's id is what lets a child click on it be
                        // matched to the action.
                        id = action.id
                        textSize = 12f
                        // Stroke and fill use the same color, producing a solid rounded button.
                        background = GradientDrawable().apply {
                            cornerRadius = 4f
                            setStroke(2 , action.backgroundColor)
                            setColor(action.backgroundColor)
                        }
                        setTextColor(R.color.white.getColor())
                    }
                    addView(itemView)
                    // Ids accumulate in the adapter's child-click set across binds. Re-adding an
                    // id already present has no further effect.
                    addChildClickViewIds(action.id)
                    // Runs once per action so that listeners are attached for the ids registered
                    // so far, including the one just added.
                    bindViewClickListener(holder, holder.itemViewType)

                    // When `badge` is -1 the badge view keeps the visibility set by the inflated
                    // layout.
                    if (action.badge != -1) {
                        // The badge is hidden before the drawable loads and shown only after it
                        // succeeds. If the lookup or load throws, `runCatching` swallows the error
                        // and the badge stays hidden.
                        runCatching {
                            itemView.findViewById<ImageView>(R.id.iv_action_badge).visibility = View.INVISIBLE
                            val drawable = AppUtils.getDrawable(action.badge)
                            itemView.findViewById<ImageView>(R.id.iv_action_badge).visibility = View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.iv_action_badge).setImageDrawable(drawable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the two layout types that factory items are remapped to and one provider per row type.
     * Each provider delegates binding to a static bind function on another adapter.
     */
    companion object ItemProviders {

        /**
         * These values must equal the `itemViewType` of `PlantItemProvider` (1) and
         * `ReferItemProvider` (2).
         */
        private const val TYPE_PLANT = 1
        private const val TYPE_REFER = 2

        class PlantItemProvider(private val coroutineScope: CoroutineScope) : BaseItemProvider<FactoryBean>() {
            override val itemViewType: Int = 1
            override val layoutId: Int = R.layout.layout_plant_list_item
            override fun convert(helper: BaseViewHolder, data: FactoryBean) {
                FactoryListAdapter.loadItem(coroutineScope, helper, data, false)
            }

        }

        class ReferItemProvider : BaseItemProvider<FactoryBean>() {
            override val itemViewType: Int = 2
            override val layoutId: Int = R.layout.layout_refer_list_item
            override fun convert(helper: BaseViewHolder, data: FactoryBean) {
                FactoryUserCenterListAdapter.bind(helper, data)
            }

        }

        /**
         * Facilitator rows use view type 8 and are bound by
         * `FacilitatorListAdapter.bindFacilitator`.
         */
        class FacilitatorItemProvider(val showOperations: Boolean) :
            BaseItemProvider<FacilitatorListBean>() {
            override val itemViewType: Int = 8
            override val layoutId: Int = R.layout.layout_facilitator_list

            override fun convert(helper: BaseViewHolder, data: FacilitatorListBean) {
                FacilitatorListAdapter.bindFacilitator(helper, data)
            }
        }

        /**
         * Task rows (type 5) pass `showOperations` through to `TaskNewListAdapter.bind`.
         */
        class TaskItemProvider(val showOperations: Boolean) :
            BaseItemProvider<TaskNewBean>() {
            override val itemViewType: Int = 5
            override val layoutId: Int = R.layout.layout_task_list

            override fun convert(helper: BaseViewHolder, data: TaskNewBean) {
                TaskNewListAdapter.bind(helper, data, showOperations)
            }
        }

        class TaskApplyItemProvider(val showOperations: Boolean) :
            BaseItemProvider<TradeListBean>() {
            override val itemViewType: Int = 15
            override val layoutId: Int = R.layout.layout_task_apply_list

            override fun convert(helper: BaseViewHolder, data: TradeListBean) {
                TaskApplyAdapter.bindTask(helper, data)
            }
        }

        /**
         * Type 110 binds the same `TaskNewBean` with a separate front layout and
         * `TaskNewFrontListAdapter`.
         */
        class TaskFrontItemProvider(val showOperations: Boolean) :
            BaseItemProvider<TaskNewBean>() {
            override val itemViewType: Int = 110
            override val layoutId: Int = R.layout.layout_task_list_front

            override fun convert(helper: BaseViewHolder, data: TaskNewBean) {
                TaskNewFrontListAdapter.bind(helper, data, showOperations)
            }
        }

        class GovItemProvider(val showOperations: Boolean) :
            BaseItemProvider<GovListNewBean>() {
            override val itemViewType: Int = 7
            override val layoutId: Int = R.layout.rv_gov_mitavel_item_new

            override fun convert(helper: BaseViewHolder, data: GovListNewBean) {
                GovListNewAdapter.convertHolder(helper, data, showOperations)
            }
        }

        class AssetsItemProvider(val showOperations: Boolean) :
            BaseItemProvider<AssetsListNewBean>() {
            override val itemViewType: Int = 6
            override val layoutId: Int = R.layout.rv_asstes_list_item_new

            override fun convert(helper: BaseViewHolder, data: AssetsListNewBean) {
                AssetsListNewAdapter.bindItem(helper, data, showOperations)
            }
        }

        class ShareDataItemProvider(val showOperations: Boolean) :
            BaseItemProvider<ShareDataListBean>() {
            override val itemViewType: Int = 9
            override val layoutId: Int = R.layout.activity_share_list_item

            override fun convert(helper: BaseViewHolder, data: ShareDataListBean) {
                ShareDataListAdapter.bind(helper, data)
            }
        }

        /**
         * Type 12 is the row whose auction status can force state 5 in `convert`.
         */
        class SharePubItemProvider(val showOperations: Boolean) :
            BaseItemProvider<V2SharePubBean>() {
            override val itemViewType: Int = 12
            override val layoutId: Int = R.layout.rv_share_trade_list_item

            override fun convert(helper: BaseViewHolder, data: V2SharePubBean) {
                SharePubAdapter.bind(helper, data)
            }
        }

        class TradeGetItemProvider(val showOperations: Boolean) :
            BaseItemProvider<V2ShareGetBean>() {
            override val itemViewType: Int = 11
            override val layoutId: Int = R.layout.share_trade_get_list_item

            override fun convert(helper: BaseViewHolder, data: V2ShareGetBean) {
                ShareGetAdapter.bind(helper, data)
            }
        }

        class FellowItemProvider(val showOperations: Boolean) :
            BaseItemProvider<FellowBean>() {
            override val itemViewType: Int = 100
            override val layoutId: Int = R.layout.layout_mine_fellow_item

            override fun convert(helper: BaseViewHolder, data: FellowBean) {
                FellowAdapter.bindFellow(helper, data)
            }
        }
    }
}
