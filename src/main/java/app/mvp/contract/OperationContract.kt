/*
 * Defines a deprecated contract in which the view, not the presenter, supplies data as Flowables
 * and runs operations. The presenter handles key binding, reporting, and adding or removing
 * favorites. The deprecation note advises splitting the interface instead.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp.bean.interfaces.IOperation
import io.reactivex.Flowable
import androidx.collection.ArrayMap

@Deprecated("since v2 . 局限性比较大,不建议使用 ,推荐拆分接口")
interface OperationContract {


    /**
     * queryOperation and loadOperations return Flowable values rather than plain data.
     */
    interface OperationView : MvpView {
        /**
         * Emits a map whose values are nullable, so consumers must handle a null value for any
         * key.
         */
        fun queryOperation(type: String): Flowable<ArrayMap<String, Any?>>
        fun runOperation(operation: IOperation)
        /**
         * 加载数据
         */
        fun loadOperations(forceRefresh: Boolean): Flowable<Map<String, Any>>

        /**
         * 操作结束
         */
        fun resetOperations()

        /**
         * 关闭对话框
         */
        fun dismissDialog()

        /**
         * 更新列表
         */
        fun refresh()

    }

    interface OperationPresenter<V : MvpView> : BasePresenter<V> {

        /**
         * 绑定Key
         */
        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            // Forwards unchanged to the inherited default, so implementers get the base key
            // binding.
            super.bindKeys(keys, reset)
        }

        /**
         * 举报
         */
        fun report(content: String)

        /**
         * 收藏
         */
        fun addFavorite()


        fun removeFavorite()
    }
}
