package app.mvp.contract

import app.mvp.base.MvpView
import com.velvonix.mvp.bean.vo.DutyFall
import com.app.mvp.presenter.BasePresenter

/**
 * 任务模块的列表展示约束。
 */
interface DutyListContract {

    interface DutyListView : MvpView.OperationView {
        fun showDutyList(list: MutableList<DutyFall>)

        fun resetList()
    }

    /**
     * 任务列表 Presenter 契约。
     *
     * - 继承 [BasePresenter.ParamsCachePresenter]；
     * - 定义入参透传与提交能力。
     */
    interface DutyListPresenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V> {
        /**
         * Map values may be null; keys are non-null Strings.
         */
        fun acceptTask(params: Map<String, Any?>)

        /**
         * Declared apart from acceptTask; no order between the two is enforced here.
         */
        fun loadDutyList()
    }
}
