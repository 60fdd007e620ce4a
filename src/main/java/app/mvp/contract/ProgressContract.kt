/*
 * Declares a keyed presenter that can show a message pair, and a paged view that holds its own
 * progress dialog through a getter and setter.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.afollestad.materialdialogs.MaterialDialog
import com.app.mvp.presenter.BasePresenter
import com.velvonix.v2.R

interface ProgressContract {
    interface ProgressPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V> {
        fun showMessagePair(message: String, pairMessage: String)
    }

    interface ProgressView : MvpView.PagedView {
        fun getProgressDialog(): MaterialDialog?

        fun setProgressDialog(dialog: MaterialDialog?)

        fun dismissProgress() {
            getProgressDialog()?.dismiss()
        }

        fun showProgress() {
            // Dismisses any dialog already held before storing a new one, so repeated calls leave
            // a single visible, non-cancelable indeterminate spinner.
            getProgressDialog()?.dismiss()
            setProgressDialog(
                MaterialDialog.Builder(getContext3())
                    .content(R.string.loading)
                    .cancelable(false)
                    .progress(true, 0).show()
            )
        }

        fun showToast(message: String)
    }
}
