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
         * applyFilter and applyOrder share one parameter shape: two Ints, a String and a List of
         * Strings.
         */
        fun applyFilter(ignore: Int, ignore2: Int, ignore3: String, ignore4: List<String>)

        fun setIntParams(ignore: androidx.collection.ArrayMap<String, Int>)

        fun setObjectParams(ignore: androidx.collection.ArrayMap<String, Any>)

        /**
         * Takes a read-only Map whose values may be null, unlike the a_2 overloads, whose value
         * types are non-null.
         */
        fun setMapParams(ignore: Map<String, Any?>)

        fun applyOrder(ignore: Int, ignore2: Int, ignore3: String, ignore4: List<String>)

        /**
         * Declared apart from submitFilters; this interface does not tie a reset to a submit.
         */
        fun resetFilters()

        fun putParams(ignore: androidx.collection.ArrayMap<String, Any>)

        fun putIntParams(ignore: androidx.collection.ArrayMap<String, Int>)

        fun submitFilters()

        fun putCounts(ignore: androidx.collection.ArrayMap<String, Int>)

        fun putExtras(ignore: androidx.collection.ArrayMap<String, Any>)

        fun updateParams(ignore: Map<String, Any?>)
    }
}
