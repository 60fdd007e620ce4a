/*
 * Describes a task-application screen. The presenter runs task commands such as cancel, extend,
 * direct, comment and delete, each addressed by a run id, a task id or a parameter map. The view
 * renders the header, task info, applicant list, action buttons, dialog fragments and loading
 * state. The presenter also extends Cancellable, so it carries that interface's members as well.
 */
package app.mvp.contract

import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.DialogFragment
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.TaskFlowPresenter.TaskAction
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.mvp_new.bean.vo.HeadViewState
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.mvp_new.bean.vo.TaskInfo
import com.velvonix.ui.data.DataType

interface ApplyTaskContract {
    interface ApplyTaskView : MvpView {
        /** Opens the balance payment of run status [days] for the unpaid [needLastPay]. */
        fun showLastPay(days: Int, needLastPay: String)
        /** A button the presenter does not handle itself (delete, promote, bids, contacts). */
        fun onTaskActionClick(tasker: TaskAction)
        /**
         * promote defaults to null, so callers that have no promotion data may leave it out.
         */
        fun showApplyInfo(action: Int, contents:List<V2TaskDetailBean.ApplicationBean>, position: Int, promote: PromoteBean? = null)
        fun showHeader(headViewState: HeadViewState)
        fun showItems(operation:Int , drawables: List<TaskAction>)
        fun getItemCount(): Int
        fun showTaskInfo(taskInfo: TaskInfo)
        fun clearState()
        fun setClickListener(invoker: (View) -> Unit)
        /**
         * Callers may omit message and get the default Chinese in-progress text.
         */
        fun showOperationLoading(message:String = "正在操作")
        fun showFragment(pos: Int, manager: DialogFragment)
        fun setTabIndex(tab:Int)
    }

    interface ApplyTaskPresenter<V : MvpView> : BasePresenter<V>,
        BasePresenter.Cancellable {

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }

        /**
         * cancelTask and serCancelTask take identical arguments, so only the method name chooses
         * which variant runs.
         */
        fun cancelTask(runId: Int, code: Int, content: String, images: List<String>)
        fun serCancelTask(runId: Int, code: Int, content: String, images: List<String>)
        fun starServant(data: ArrayMap<String, Int>)
        fun serExtendTask(data: ArrayMap<String, Int>)
        fun extendTask(data: ArrayMap<String, Int>)
        fun pushItem(type: DataType, item: IDataVo, count: Int)
        fun handleAction(runId: Int,action: TaskAction)
        fun deleteTask(taid: String)
        fun callProvider(taid: String)
        fun enableTip(taid: String)
        /**
         * directTask, serDirectTask and commentServant take maps with Any values, unlike the
         * Int-valued maps of the extend and star calls.
         */
        fun directTask(data: ArrayMap<String, Any>)
        fun serDirectTask(data: ArrayMap<String, Any>)
        fun commentServant(data: ArrayMap<String, Any>)
        fun contactProvider(taid: String)
    }
}
