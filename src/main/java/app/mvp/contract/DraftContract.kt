package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * 草稿相关的统一契约。
 */
interface DraftContract {

    /**
     * 草稿类 View 契约。
     *
     * - 聚合 [MvpView.CombinedView] 与 [MvpView.FilterView]；
     * - 不新增方法。
     */
    interface DraftView : MvpView.CombinedView, MvpView.FilterView

    /**
     * 草稿相关 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedCachePresenter] 与 [BasePresenter.Resumable]；
     * - 草稿设置方法接受字符串入参。
     */
    interface DraftPresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable {
        /**
         * Both setters take non-null Strings, so null cannot be passed from Kotlin.
         */
        fun deleteShare(id: String)

        fun loadShareForEdit(id: String)
    }
}
