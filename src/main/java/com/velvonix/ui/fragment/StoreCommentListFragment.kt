/*
 * Shows a paged list of one store's comments that loads only once a store id arrives in a Handler
 * message. A message with what 0 takes the id from StoreData and refreshes at once if the fragment
 * is resumed and visible. Otherwise it sets needsRefresh, so the next onVisible refreshes once.
 * loadPage turns the id into per-page request parameters and emits nothing while there is no id.
 */
package com.velvonix.ui.fragment

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.library.Logger
import com.app.mvp.presenter.StoreCommentListPresenterImpl as StoreCommentListPresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.adapter.CommentAdapter
import com.velvonix.v2.R
import app.mvp.contract.StoreView as StoreCommentContract
import io.reactivex.Flowable

class StoreCommentListFragment : RecyclerRefreshFragment<StoreCommentContract.ContactView<StoreCommentContract.MapEventView>, StoreCommentContract.MapEventView?, FacilitatorDetailBean.CommentBean>(), StoreCommentContract.MapEventView, Handler.Callback {

    private var facId: String? = null

    /**
     * Cleared before the deferred refresh, so several hidden arrivals still cause one refresh.
     */
    private var needsRefresh = false

    private val emptyCaseView by lazy {
        val view = layoutInflater.inflate(R.layout.layout_empty_store, null);
        view.findViewById<TextView>(R.id.tv_empty_content).text ="还没有评论哦~"
        view.findViewById<TextView>(R.id.tv_go_add).visibility = View.GONE
        view
    }
    override fun getLayoutId(): Int = R.layout.simple_recycle_view

    override fun loadComplete(more: Boolean) {
        // Set before the base class finishes the load, so an empty result shows the no-comments
        // view.
        adapter.setEmptyView(emptyCaseView)
        super.loadComplete(more)
    }

    companion object {
        fun newInstance(): StoreCommentListFragment {
            val fragment = StoreCommentListFragment()
            return fragment
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        Logger.d("$this handle msg $msg :  $isVisible")
        when (msg.what) {
            // store data arrived: refresh now when shown, otherwise remember it
            0 -> {
                // A non-StoreData object or missing fac leaves facId null, so later pages emit
                // nothing.
                facId =(msg.obj as? StoreData)?.fac?.id
                if (isResumed && isVisible){
                    getPresenter().refreshAll()
                }else{
                    needsRefresh = true
                }
                return true
            }
        }
        // Other what codes return false, so the message is not treated as handled here.
        return false
    }


    override fun onVisible() {
        super.onVisible()
        if (needsRefresh) {
            needsRefresh = false
            getPresenter().refreshAll()
        }
    }

    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // A blank id returns an empty Flowable that completes with no map. Otherwise page 2
        // becomes {pk_id: id, pageSize: 10, page: 2}.
        return if (facId.isNullOrBlank()) Flowable.empty() else Flowable.just(
            ArrayMap<String, Any?>(3).apply {
                put("pk_id", facId)
                put("pageSize", 10)
                put("page", page)
            }
        )
    }

    override fun hideLoading() {
        // Replaces the no-comments view with the base class's emptyLayout set to error type 2.
        adapter.setEmptyView(emptyLayout)
        emptyLayout.setErrorType(2)
    }


    override fun loadInitialData() {
        // Assigns the recyclerView and adapter fields that the refresh base class loads into.
        recyclerView = requireView().findViewById<RecyclerView>(R.id.simple_recycle_view)
        adapter = CommentAdapter()
    }

    override fun initData() {}
    override fun createPresenter(): StoreCommentListPresenter = StoreCommentListPresenter()

}
