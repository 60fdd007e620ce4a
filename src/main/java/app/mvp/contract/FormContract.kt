/*
 * Pairs a form view, which shows a dialog for a UserSession and sets the checked and submit states
 * in one call, with a presenter that toggles whether submit is enabled and handles submit clicks.
 */
package app.mvp.contract

import account.session.UserSession
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface FormContract {
    interface FormView : MvpView {
        /**
         * 展示对话框
         */
        fun showDialog(info: UserSession)
        /**
         * 设置选中和提交状态
         */
        fun setCheckedStates(checked: Boolean, submitEnabled: Boolean)

    }

    interface FormPresenter<V : MvpView> : BasePresenter<V> {
        /**
         * 设置是否可提交
         */
        fun setSubmitEnabled(enabled: Boolean)

        /**
         * 处理提交点击
         */
        fun onSubmitClick()
    }
}
