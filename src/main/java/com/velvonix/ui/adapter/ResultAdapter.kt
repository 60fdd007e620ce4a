package com.velvonix.ui.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.ui.adapter.CommonListAdapter.ActionBean
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

/**
 * The result and record lists (search results, collections, subscriptions, trades, drafts) under
 * their own name: CommonListAdapter draws the rows and their action buttons.
 */
class ResultAdapter<T : MultiItemEntity>(
    coroutineScope: CoroutineScope,
    showOperations: Boolean = false,
) : CommonListAdapter<T>(coroutineScope, showOperations) {

    constructor(fragment: Fragment, showOperations: Boolean = false) : this(fragment.lifecycleScope, showOperations)

    /**
     * A row action as the screens name it. The tags of the list buttons carry the id of the
     * matching [ActionBean], so a child click on a button is told apart by these ids; the task-flow
     * tags get ids of their own. [name] is the button's title.
     */
    sealed class ObravioTag(val id: Int, val name: String) : Serializable {
        val viewId: Int get() = id

        fun viewId(): Int = id

        override fun toString(): String = "ObravioTag(id=$id, name='$name')"

        constructor(action: ActionBean) : this(action.id, action.name)

        object Edit : ObravioTag(ActionBean.EditAction)
        object Delete : ObravioTag(ActionBean.DeleteAction)
        object Update : ObravioTag(ActionBean.RefreshAction)
        object Promote : ObravioTag(ActionBean.PromoteAction)

        object EDIT : ObravioTag(ActionBean.EditAction)
        object DELETE : ObravioTag(ActionBean.DeleteAction)

        object PublishPlanTag : ObravioTag(ActionBean.PromoteAction)
        object PublishPlanAltTag : ObravioTag(ActionBean.PromotingAction)
        object EditTimeTag : ObravioTag(ActionBean.EditAction)
        object DeleteTag : ObravioTag(ActionBean.DeleteAction)
        object SaveFieldTag : ObravioTag(ActionBean.ExternalShowAction)
        object CloseTag : ObravioTag(ActionBean.CloseAction)
        object SubmitTag : ObravioTag(ActionBean.RefreshAction)
        object SetNameTag : ObravioTag(ActionBean.ReauthAction)
        object SetTitleTag : ObravioTag(ActionBean.CloseTipAction)
        object SetUnitTag : ObravioTag(ActionBean.EnableTipAction)
        object TaskFlowTag : ObravioTag(ActionBean.TipAction)
        object TaskFlowAltTag : ObravioTag(ActionBean.TipHighlightAction)

        /** One of a row's own actions, as the list drew it for that row. */
        class RowAction(action: ActionBean) : ObravioTag(action)

        object OpenBid : ObravioTag(View.generateViewId(), "开标")
        object GiveUpBid : ObravioTag(View.generateViewId(), "放弃投标")
        object CallProvider : ObravioTag(View.generateViewId(), "拨打电话")
        object ContactProvider : ObravioTag(View.generateViewId(), "联系服务商")
    }
}
