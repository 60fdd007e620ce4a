/*
 * Shows the paginated comments for the item identified by pid, with pull-to-refresh, load-more
 * paging and a button that opens a comment input dialog. Refresh and load-more both ask
 * CommentViewModel to load. Every result from its comments() stream goes through
 * handleCommentResult, which drives the refresh spinner and either replaces or extends the
 * adapter's list. The add-comment button's tag keeps draft text between dialog openings, and a
 * Boolean result from the dialog reloads from the first page.
 */
package com.velvonix.v2.component.meet.scene.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseScene
import com.app.library.arch.Resource
import com.velvonix.library.exts.newDialogPushOptions
import com.velvonix.library.exts.viewModel
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.beans.CommentBean
import com.gyf.immersionbar.ImmersionBar
import app.model.PageResult

class MeetCommentListScene : BaseScene() {

    companion object {
        private const val PID_KEY = "key:comments:pid"
        fun newInstance(pid: String) = MeetCommentListScene().apply {
            setArguments(bundleOf(PID_KEY to pid))
        }
    }

    /**
     * Falls back to an empty string when the scene was created without the pid argument, so later
     * loads are sent an empty id.
     */
    private val pid: String by lazy { arguments?.getString(PID_KEY) ?: "" }

    private val viewModel: CommentViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View
        = inflater.inflate(R.layout.meet_scene_comment_list, container, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        ImmersionBar.with(requireActivity())
            ?.titleBar(view.findViewById<Toolbar>(R.id.toolbar))
            ?.statusBarColor("#f9f9f9")
            ?.statusBarDarkFont(true, 0.1f)
            ?.init()

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_head_back)
            setNavigationOnClickListener {
                onBackClicked(it)
            }
        }

        view.findViewById<SwipeRefreshLayout>(R.id.meet_swipe_comment).apply {
            // Spreads the int array from resources into the varargs parameter.
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            setOnRefreshListener { refreshComments() }
        }
        refreshComments()
        view.findViewById<RecyclerView>(R.id.meet_recycle_comment)?.apply {
            layoutManager = LinearLayoutManager(requireSceneContext())
        }

        // Labelled so the observer lambda below can name this adapter explicitly, next to
        // this@MeetCommentListScene.
        CommentAdapter().run view_logic@ {

            layoutInflater.inflate(R.layout.meet_layout_empty_meet,
                view.findViewById<RecyclerView>(R.id.meet_recycle_comment), false)
                .also {
                    it.findViewById<TextView>(R.id.tv_empty_content).text = "还没有评论，快来评论吧！"
                }.let { setEmptyView(it) }

            // Load-more asks the view model for its next page; this scene keeps no page counter of
            // its own.
            loadMoreModule.setOnLoadMoreListener { loadMoreComments() }

            view.findViewById<RecyclerView>(R.id.meet_recycle_comment)?.adapter = this

            view.findViewById<FrameLayout>(R.id.meet_ll_add_comment).apply {
                setOnClickListener { onAddCommentClicked(view, it) }
            }

            // Loading, success and failure states all reach the same handler, which controls both
            // the spinner and the list contents.
            viewModel.comments().observe(this@MeetCommentListScene) { result ->
                handleCommentResult(view, this@view_logic, result)
            }
        }

    }

    private fun handleCommentResult(
        view: View,
        adapter: CommentAdapter,
        result: Resource<PageResult<CommentBean>>
    ) {

        // Loading turns the spinner on, while Success and Failure turn it off, and Failure also
        // shows a toast. Any other state leaves the spinner unchanged.
        when (result) {
            is Resource.Loading -> view.findViewById<SwipeRefreshLayout>(R.id.meet_swipe_comment)
                .isRefreshing = true
            is Resource.Success -> view.findViewById<SwipeRefreshLayout>(R.id.meet_swipe_comment)
                .isRefreshing = false
            is Resource.Failure -> {
                view.findViewById<SwipeRefreshLayout>(R.id.meet_swipe_comment)
                    .isRefreshing = false
                ToastUtils.showToast("评论列表加载失败，请稍后再试...")
            }
            else -> Unit
        }

        // Runs whenever getOrNull yields a page. Page 1 or lower replaces the whole list, and
        // later pages are appended to it.
        result.getOrNull()?.run {
            if (page <= 1) {
                adapter.setList(this.result)
            } else {
                adapter.addData(this.result)
            }
            // Finishes the pending load-more first, then checks whether more pages exist. Page 3
            // with pageCount 3 gives 0 and ends paging, while page 1 of 3 gives 2 and keeps
            // load-more enabled.
            adapter.loadMoreModule.loadMoreComplete()
            if (pageCount - page <= 0) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.isEnableLoadMore = true
            }
        }
    }

    private fun onAddCommentClicked(view: View, clicked: View)
        = requireNavigationScene().push(
            CommentInputScene.newInstance(
                pid,
                view.findViewById<FrameLayout>(R.id.meet_ll_add_comment).tag?.toString() ?: ""),
            newDialogPushOptions {
                // A Boolean result reloads from the first page, and a CharSequence result is
                // stored on the button's tag as the draft for the next opening. Results of other
                // types are ignored.
                setPushResultCallback { any ->
                    if (any is Boolean) viewModel.refresh(pid)
                    if (any is CharSequence) view.findViewById<FrameLayout>(R.id.meet_ll_add_comment)
                        .tag = any
                }
            }
        )


    private fun onBackClicked(view: View)
        = requireNavigationScene().pop()

    /**
     * Requests the page after the last one loaded, as reported by nextPage().
     */
    private fun loadMoreComments()
        = viewModel.loadComments(pid, viewModel.nextPage())

    /**
     * Reloads from the first page, so handleCommentResult replaces the list rather than appending.
     */
    private fun refreshComments()
        = viewModel.refresh(pid)
}
