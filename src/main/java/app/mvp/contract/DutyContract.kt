package app.mvp.contract

import app.mvp.base.MvpView
import com.velvonix.mvp.bean.vo.DutyFall
import com.app.mvp.presenter.BasePresenter

/**
 * 任务列表的 Presenter 与 View 契约。
 *
 * 能力清单：
 * - 排序、筛选；
 * - 参数透传；
 * - 列表渲染。
 */
interface DutyContract {

    /**
     * 任务列表 View 契约，继承 [MvpView.FacilitatorDetailView]。
     */
    interface DutyView : MvpView.FacilitatorDetailView {
        fun showDutyList(list: MutableList<DutyFall>)
    }

    /**
     * 任务列表 Presenter 契约。
     *
     * - 继承 [BasePresenter.DeprecatedListPresenter]；
     * - 新增排序/筛选/参数透传方法。
     */
    interface DutyPresenter<V : MvpView> : BasePresenter.DeprecatedListPresenter<V> {
        /**
         * cancelTask and serCancelTask share one parameter shape: two Ints, a String and a List of
         * Strings.
         */
        fun cancelTask(runId: Int, code: Int, content: String, images: List<String>)

        fun extendTask(params: androidx.collection.ArrayMap<String, Int>)

        fun serDirectTask(params: androidx.collection.ArrayMap<String, Any>)

        /**
         * Takes a read-only Map whose values may be null, unlike the a_2 overloads, whose value
         * types are non-null.
         */
        fun acceptTask(params: Map<String, Any?>)

        fun serCancelTask(runId: Int, code: Int, content: String, images: List<String>)

        /**
         * Opens the view's edit screen; no request is sent.
         */
        fun openEditor()

        fun commentServant(params: androidx.collection.ArrayMap<String, Any>)

        fun starServant(params: androidx.collection.ArrayMap<String, Int>)

        fun loadDutyList()

        fun serExtendTask(params: androidx.collection.ArrayMap<String, Int>)

        fun directTask(params: androidx.collection.ArrayMap<String, Any>)

        fun allowEntrust(params: Map<String, Any?>)
    }
}
