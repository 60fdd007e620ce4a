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
         * Warnings and info messages are separate callbacks, and neither accepts null text.
         */
        fun showWarning(msg: String)

        fun showInfo(msg: String)
    }

    /**
     * 资料数据 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedPresenter] 与 [BasePresenter.Refreshable]。
     */
    interface DataPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable {
        fun setTitle(title: String)

        fun submitData(params: DataParamsVo)

        /**
         * Key and value are non-null Strings, so Kotlin callers cannot pass null to clear a field.
         */
        fun saveField(key: String, value: String)

        fun setHint(hint: String)

        fun setName(name: String)

        /**
         * The option argument is a plain Int with no range set by this interface.
         */
        fun updateItem(context: DataType, value: IDataVo, option: Int)

        fun setUnit(unit: String)

        fun setRemark(remark: String)
    }
}
