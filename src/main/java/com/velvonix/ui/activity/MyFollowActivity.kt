/*
 * Tabbed screen of the user's follows. It builds one MineAttentionFragment per data type, and the
 * tab titles come from the same types in the same order. The toolbar title is read from the "key2"
 * intent extra.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.common.TabViewPagerActivity
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.MineAttentionFragment
import com.velvonix.v2.R
import app.mvp.base.MvpView

/**
 * 我的关注
 */
class MyFollowActivity : TabViewPagerActivity<BasePresenter<MvpView>, MvpView>(), MvpView {

    /**
     * This order sets both the tab order and the fragment order, so titles and pages stay aligned.
     */
    private val dataTypes: List<DataType> = listOf(TaskListType, FacilitatorDataType)

    override val titles: List<String> = dataTypes.map { it.title }

    override val fragments: List<Fragment> = dataTypes.map { MineAttentionFragment.newInstance(it) }

    override fun createPresenter(): BasePresenter<MvpView> = BasePresenter2()

    override fun setupWindow() {
        throw UnsupportedOperationException("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mToolBarOptions.apply {
            // If the extra is absent, the title is null.
            titleString = intent.getStringExtra("key2")
            isNeedNavigate = true
        }

        // Applied after the options are filled in, so the toolbar uses them.
        setToolBar(R.id.main_toolbar, mToolBarOptions)
    }
}
