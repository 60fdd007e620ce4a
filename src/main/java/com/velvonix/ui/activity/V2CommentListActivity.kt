/*
 * Shows the comment list for one DataParamsVo, with a title that carries the comment count and a
 * bottom button that opens a comment bar. launch passes the params, the count and an auto-click
 * flag. onCreate sets the layout, fills the title, puts the CommentListFragment in its container
 * and subscribes to string events that store the comment target id in the button's tag.
 * onPostCreate styles the fragment's empty layout and, when the flag is set, clicks the button
 * once.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.velvonix.common.BaseActivity
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.app.library.arch.EventBus
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.fragment.CommentBarFragment
import com.velvonix.ui.fragment.CommentListFragment
import com.velvonix.utils.addTo
import com.velvonix.utils.defaultToolBarOptions
import com.velvonix.v2.R
import com.netease.nim.uikit.model.ToolBarOptions
import app.event.StringEvent
import kotlinx.android.synthetic.main.activity_commentlist.*

class V2CommentListActivity : BaseActivity(), AndroidExtensionsBase by AndroidExtensionsImpl() {

    // Read on first use. A missing extra, or one that is not a DataParamsVo, throws instead of
    // opening a list without data.
    private val params: DataParamsVo by lazy {
        intent.getSerializableExtra("key1") as? DataParamsVo
                ?: throw IllegalStateException("评论界面必须要有DataParamsVo")
    }

    /**
     * 评论数量
     */
    private var commentCount: Int = 0

    private val fragment: CommentListFragment by lazy { CommentListFragment.newInstance(params) }

    private val toolBarOptions = ToolBarOptions()

    private fun initViews() {
        //评论数量
        commentCount = intent.getIntExtra("key2", 0)
        // For example, a count of 5 shows 用户评论(5). The count is 0 when none was passed.
        tv_comment_list_title.text = "用户评论($commentCount)"
        // 初始化评论按钮
        tv_add_comment.text = "我要评论"

        // 初始化toolbar
        setToolBar(R.id.main_toolbar, defaultToolBarOptions())
        // 设置评论按钮的监听器
        ll_add_comment.setOnClickListener { onAddCommentClick(it) }

        // 创建评论列表Fragment
        supportFragmentManager?.beginTransaction()
                ?.replace(R.id.frag_replace, fragment)
                ?.commit()
    }

    private fun onAddCommentClick(it: View) {
        // Only the bindRx subscription fills the tag, so before any event arrives the comment bar
        // gets an empty id.
        val tid = ll_add_comment?.tag?.toString() ?: ""
        CommentBarFragment.newInstance(tid).show(supportFragmentManager, "comment_bar")
    }

    fun bindRx() {
        EventBus.ofType2(StringEvent.StringEventSecond::class.java)
                .subscribe { ll_add_comment.tag = it.content }
                .addTo(compositeDisposable())
    }

    fun setCommentCount(count: Int) {
        tv_comment_list_title.text = "用户评论($count)"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initViews, because initViews reaches the views through
        // synthetic properties.
        super.setContentView(R.layout.activity_commentlist)

        initViews()
        bindRx()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        fragment.emptyLayout.setErrorImag(R.drawable.no_comment)
        fragment.emptyLayout.gravity = Gravity.CENTER
        fragment.emptyLayout.setNoDataContent("")
        //点击底部评论按钮
        val isClickAddComment = intent.getBooleanExtra("key3", false)
        if (isClickAddComment) {
            ll_add_comment.performClick()
            // Removing the flag stops later reads of this intent from triggering the click again.
            intent.removeExtra("key3")
        }
    }

    companion object Launcher {
        fun launch(context: Context, vo: DataParamsVo, commentCount: Int, clickAddComment: Boolean = false) {
            val intent = Intent(context, V2CommentListActivity::class.java).apply {
                // The cast selects the Serializable putExtra overload, which matches the
                // getSerializableExtra read in params.
                putExtra("key1", vo as java.io.Serializable)
                putExtra("key2", commentCount)
                putExtra("key3", clickAddComment)
            }
            context.startActivity(intent)
        }
    }
}
