package contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/** The user's certifications (MineAuthActivity): the presenter loads them as a list into the view. */
interface MineAuthContract {

    interface View : MvpView.ListView2

    interface Presenter<V : View> : BasePresenter<V>
}
