/*
 * Shows a paged list of comments for the item described by the DataParamsVo in the fragment
 * arguments, and builds the request maps used to fetch pages and post a new comment. The overrides
 * are the CommentListContract.View2 callbacks: loadPage and loadData supply parameters, while
 * appendItems, loadComplete, onFailure and onSuccess feed results back into the adapter and
 * RecyclerListController. The lazy params, adapter and emptyLayout are shared by these callbacks.
 * Both the adapter's load-more hook and a tap on the empty layout lead back to the presenter.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.common.BaseFragment
import com.velvonix.library.Logger
import com.app.mvp.presenter.CommentListPresenter2
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.activity.CommentListActivity
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.helper.RecyclerListController
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.v2.R
import app.mvp.contract.CommentListContract
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.layout_comment.rv_comment

@Deprecated("not use since V2.0")
class CommentListFragment2 : BaseFragment<CommentListContract.Presenter<CommentListContract.View2>, CommentListContract.View2>(), CommentListContract.View2 {

    companion object {
        /**
         * Stores the params under "key1", the key that params reads back; a fragment built without
         * this factory falls back to FactorySellDataType with an empty id.
         */
        fun newInstance(requestParamsVo: DataParamsVo): CommentListFragment2 {
            return CommentListFragment2().also {
                val args = Bundle()
                args.putParcelable("key1", requestParamsVo)
                it.arguments = args
            }
        }
    }

    override fun getLayoutId() = R.layout.layout_comment

    override fun createPresenter() = CommentListPresenter2()

    override fun initData() {

    }

    override fun getRepository(): DataType = FactorySellDataType

    private var listController: RecyclerListController<*>? = null

    /**
     * Tapping the empty or error layout asks the presenter for page 1 again; since it wraps
     * rv_comment, it must first be touched after the view exists.
     */
    val emptyLayout: EmptyLayout by lazy {
        EmptyLayout.create(2, 0, rv_comment).apply {
            setOnLayoutClickListener {
                presenter.seekPage(1)
            }
        }
    }

    /**
     * Read once on first use, so later changes to arguments are not seen.
     */
    private val params by lazy {
        arguments?.getParcelable<DataParamsVo>("key1") ?: DataParamsVo(FactorySellDataType, "")
    }

    /**
     * Creating the adapter also creates emptyLayout, so it needs rv_comment too; reaching the end
     * of the list calls presenter.prefetch.
     */
    private val adapter by lazy {
        CommentAdapter(this).apply {
            setEmptyView(this@CommentListFragment2.emptyLayout)
            loadMoreModule.setOnLoadMoreListener {
                Logger.log("onLoadMoreRequested")
                presenter.prefetch()
            }
        }
    }

    // Comments of the facilitator list are stored under the facilitator data type
    private fun resolveCommentType(): Int {
        val type = params
        return if (type.dataType.index == FacilitatorListType.index) {
            FacilitatorDataType
        } else {
            type.dataType
        }.index
    }

    override fun onRefreshStart() {
        // The 10 here matches the pageSize of 10 sent in loadPage.
        listController?.resetList(10)
    }

    override fun setRefreshing2(refreshing: Boolean) {

    }

    override fun initView(rootView: View) {
        rv_comment.layoutManager = LinearLayoutManager(context)
        rv_comment.adapter = adapter
        // listController exists only from here on; before initView, the safe calls in
        // onRefreshStart, onFailure and loadComplete do nothing.
        listController = RecyclerListController(rv_comment, adapter)
    }

    override fun showLoading() {
        emptyLayout.setViewOriention(1)
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        adapter.removeAllFooterView()
        emptyLayout.setViewOriention(0)
        emptyLayout.setErrorType(2)
    }

    /**
     * The page only reaches the title when the host is a CommentListActivity; under any other host
     * it is dropped.
     */
    override fun setPage(page: Int) {
        (activity as? CommentListActivity)?.updateTitle(page)
    }

    /**
     * Only a Pair of an Int index and a CommentBean is handled, and anything else is ignored. The
     * bean is not written into the adapter data; only that row is redrawn. For example, Pair(3,
     * bean) refreshes and redraws row 3, while Pair(12, bean) only redraws row 12.
     */
    override fun <T : Any?> onSuccess(t: T?) {
        if (t is Pair<*, *>) {
            val first = t.first
            val second = t.second
            if (first is Int && second is FacilitatorDetailBean.CommentBean) {
                Logger.log("change index : $first")
                // A change within the first page of 10 items asks the presenter to refresh. Either
                // way, the row at that index is then redrawn.
                if (first < 10) {
                    presenter?.refresh()
                }
                adapter.notifyItemChanged(first)
            }
        }
    }

    override fun loadMap(page: Int): Flowable<Map<String, Any>> {
        // The page argument is unused and the map is always empty.
        return Flowable.just<Map<String, Any>>(ArrayMap<String, Any>())
    }

    /**
     * Body for posting a comment: the text plus the same primaryKey and commentType that loadPage
     * sends.
     */
    override fun loadData(content: String): Flowable<Map<String, Any>> {
        return Flowable.just<Map<String, Any>>(ArrayMap<String, Any>(5).apply {
            put("commentContent", content)
            put("primaryKey", params.id)
            put("commentType", resolveCommentType())
        })
    }

    /**
     * For example, page 2 for a FacilitatorListType item gives primaryKey=id,
     * commentType=FacilitatorDataType.index, pageSize=10, page=2.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any>> {
        return Flowable.just<Map<String, Any>>(ArrayMap<String, Any>(4).apply {
            put("primaryKey", params.id)
            put("commentType", resolveCommentType())
            put("pageSize", 10)
            put("page", page)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> appendItems(list: List<T>?) {
        // A null list appends an empty list, which leaves the adapter data unchanged.
        adapter.addData((list as? List<FacilitatorDetailBean.CommentBean>) ?: emptyList())
    }

    override fun onFailure(e: Throwable?) {
        listController?.loadFailed(e)
    }

    override fun loadComplete(done: Boolean) {
        listController?.loadComplete(done)
    }

    override fun showTip(content: String) {}

    /**
     * Binds the name, content and time text, then loads the avatar through Glide tied to the
     * fragment's lifecycle, circle-cropped, with ic_im_avatar shown on error.
     */
    private class CommentAdapter(private val fragment: CommentListFragment2) : BaseQuickAdapter<FacilitatorDetailBean.CommentBean, BaseViewHolder>(R.layout.layout_comment_item, null), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: FacilitatorDetailBean.CommentBean) {
            holder.setText(R.id.tv_comment_party, item.username)
                    .setText(R.id.tv_comment_content, item.comment_content)
                    .setText(R.id.tv_comment_time, item.create_time)
            Glide.with(fragment)
                    .load(item.head_img)
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.ic_im_avatar)
                    .into(DrawableImageViewTarget(holder.getView<ImageView>(R.id.iv_comment_icon)))
        }
    }

}
