/*
 * Configures the paged base presenter for the run-task list. Items are parsed as a List of
 * RunTaskListBean, and one lazily created model serves every request.
 */
package com.app.mvp.presenter

import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.RunTaskListBean
import com.google.gson.reflect.TypeToken
import app.mvp.contract.ListContract
import java.lang.reflect.Type

class RunTaskListPresenter : BaseRefreshLoadMorePresenterImpl<ListContract.ListView2>(),
        ListContract.ListPresenter<ListContract.ListView2> {

    private val runTaskModelLazy = lazy {
        BaseCacheRequestImpl.getOrCreate("user/whiletask/runlist")
    }

    private val itemTypeLazy = lazy {
        object : TypeToken<List<RunTaskListBean>>() {}.type
    }

    override fun getItemType(): Type {
        return itemTypeLazy.value
    }

    /**
     * With POST, loadJson calls put2 for cached page 1 and fetchRemote for all other pages.
     */
    override var httpMethod = POST_METHOD

    override fun createModel(): BaseCacheRequestImpl {
        return runTaskModelLazy.value
    }

    /**
     * removeCache is called with the same path as the model, before the parent's loadData starts.
     */
    override fun loadData() {
        removeCache("user/whiletask/runlist")
        super.loadData()
    }
}
