/*
 * Pairs an operation view with a params-caching presenter. The presenter restates each lifecycle
 * hook, with and without a params map, and key binding, and each one forwards straight to its
 * inherited default.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ParamsContract {

    interface ParamsView : MvpView.OperationView {

    }


    interface ParamsPresenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V> {
        override fun onStart() {
            super.onStart()
        }

        /**
         * The params variants take a non-null map with non-null values, so callers must drop null
         * entries before passing them.
         */
        override fun onStartWithParams(params: Map<String, Any>) {
            super.onStartWithParams(params)
        }

        override fun onResume() {
            super.onResume()
        }

        override fun onResumeWithParams(params: Map<String, Any>) {
            super.onResumeWithParams(params)
        }

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }

        override fun onPause() {
            super.onPause()
        }

        override fun onStop() {
            super.onStop()
        }
    }
}
