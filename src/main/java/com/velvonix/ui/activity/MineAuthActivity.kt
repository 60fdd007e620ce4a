/*
 * A screen that only sets up a toolbar with an empty title and a back arrow on top of its layout.
 * Every view callback from the presenter contract is implemented as a no-op. The only other state
 * is an extra read lazily from the launching intent.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import com.velvonix.common.BaseMvpActivity
import com.app.mvp.presenter.MineAuthPresenter
import com.velvonix.v2.R
import contract.MineAuthContract

@Deprecated(message = "not use")
class MineAuthActivity : BaseMvpActivity<MineAuthContract.Presenter<MineAuthContract.View>, MineAuthContract.View>(),
    MineAuthContract.View {

    /**
     * Read on first access; if the intent, its extras or the "datatype" key is missing, the value
     * is an empty string.
     */
    val dataType: String by lazy {
        intent?.extras?.getString("datatype") ?: ""
    }

    override fun getLayoutResId(): Int = R.layout.activity_mine_auth

    override fun createPresenter(): MineAuthContract.Presenter<MineAuthContract.View> = MineAuthPresenter()

    private fun initToolbar() {
        // The toolbar must be configured before setToolBar applies it.
        getToolbarConfig().titleString = ""
        getToolbarConfig().isNeedNavigate = true
        setToolBar(R.id.main_toolbar, getToolbarConfig())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    override fun <T> appendItems(datas: List<T>?) {

    }

    override fun onFailure(e: Throwable?) {

    }

    override fun loadComplete(loaded: Boolean) {

    }

    override fun setupWindow() {

    }
}
