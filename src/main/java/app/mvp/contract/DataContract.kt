package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.ui.data.DataType

/**
 * 数据相关页面统一契约。
 */
interface DataContract {

    /**
     * 资料数据 View 契约。
     */
    interface DataView : MvpView.CombinedView {
        fun showPublishLimitDialog()

        /**
         * The closed and opened marks are separate callbacks, and neither accepts a null task id.
         */
        fun showTaskClosed(taid: String)

        fun showTaskOpened(taid: String)
    }

    /**
     * 资料数据 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedPresenter] 与 [BasePresenter.Refreshable]。
     */
    interface DataPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable {
        fun closeTip(taid: String)

        fun refreshInfo(vo: DataParamsVo)

        /**
         * id and userId are non-null Strings, so Kotlin callers cannot pass null.
         */
        fun openListing(id: String, userId: String)

        fun deleteListing(id: String)

        fun editListing(id: String)

        /**
         * The count argument is a plain Int with no range set by this interface.
         */
        fun pushItem(provider: DataType, item: IDataVo, count: Int)

        fun enableTip(taid: String)

        fun closeListing(id: String)
    }
}
