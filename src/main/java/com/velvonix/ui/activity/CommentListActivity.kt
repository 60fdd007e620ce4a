/*
 * Screen that shows a comment list fragment for one DataParamsVo under a toolbar titled with the
 * comment count, plus a button that opens a comment bar. start packs the data, count and an
 * open-bar flag into extras key1 to key3, and onCreate reads them to set up the views. It then
 * subscribes to string events whose content becomes the button tag that showCommentBar passes to
 * CommentBarFragment2. onPostCreate styles the fragment's empty layout and, when the flag is set,
 * opens the bar once.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.common.BaseActivity
import com.app.library.arch.EventBus
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.fragment.CommentBarFragment2
import com.velvonix.ui.fragment.CommentListFragment2
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.netease.nim.uikit.model.ToolBarOptions
import app.event.StringEvent

@Deprecated("not use since V2.0")
class CommentListActivity : BaseActivity() {
    companion object {
        fun start(context: Context, vo: DataParamsVo, commentCount: Int, isAddComment: Boolean = false) {
            context.startActivity(Intent(context, CommentListActivity::class.java).apply {
                // The cast picks the Serializable overload of putExtra, which the dataParams
                // getter reads back with getSerializableExtra.
                putExtra("key1", vo as Serializable)
                putExtra("key2", commentCount)
                putExtra("key3", isAddComment)
            })
        }
    }

    private val toolBarOptions = ToolBarOptions()
    private val commentFragment by lazy { CommentListFragment2.newInstance(dataParams) }
    private var commentCount = 0

    /**
     * Built on first use from the key1 extra; a missing or wrong-type extra throws
     * IllegalStateException, which also stops commentFragment, since it is built from this value.
     */
    private val dataParams by lazy {
        intent.getSerializableExtra("key1") as? DataParamsVo
            ?: error("评论界面必须要有DataParamsVo")
    }

    private fun initViews() {
        commentCount = intent.getIntExtra("key2", 0)
        // Facilitator data types use the 留言 wording and all others use 点评; a count of 3 gives the
        // title 用户留言(3) or 用户点评(3).
        if (dataParams.dataType == FacilitatorDataType || dataParams.dataType == FacilitatorListType
        ) {
            toolBarOptions.titleString = "用户留言($commentCount)"
            findViewById<TextView>(R.id.tv_add_comment).text = "我要留言"
        } else {
            toolBarOptions.titleString = "用户点评($commentCount)"
            findViewById<TextView>(R.id.tv_add_comment).text = "我要点评"
        }
        toolBarOptions.isNeedNavigate = true
        toolBarOptions.navigateId = R.drawable.ic_arrow_back_white
        setToolBar(R.id.main_toolbar, toolBarOptions)
        findViewById<LinearLayout>(R.id.ll_add_comment).setOnClickListener {
            showCommentBar()
        }
        supportFragmentManager?.beginTransaction()?.replace(R.id.frag_replace, commentFragment)?.commit()
    }

    fun bindRx() {
        EventBus.toFlowable2(StringEvent.StringEventSecond::class.java).subscribe {
            findViewById<LinearLayout>(R.id.ll_add_comment).tag = it.content
        }.addTo(rxManager)
    }

    /**
     * Uses the same wording rule as initViews with the given count, then hands the options to
     * setToolBar again.
     */
    fun updateTitle(count: Int) {
        if (dataParams.dataType == FacilitatorDataType || dataParams.dataType == FacilitatorListType) {
            toolBarOptions.titleString = "用户留言($count)"
        } else {
            toolBarOptions.titleString = "用户点评($count)"
        }
        setToolBar(R.id.main_toolbar, toolBarOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_commentlist)
        initViews()
        bindRx()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        commentFragment.emptyLayout.setErrorImag(R.drawable.no_comment)
        commentFragment.emptyLayout.setGravity(Gravity.RIGHT)
        commentFragment.emptyLayout.setNoDataContent("")
        // performClick runs the listener set in initViews, so the bar opens. Removing the extra
        // keeps a later onPostCreate with this same intent, such as after recreation, from opening
        // it again.
        if (intent.getBooleanExtra("key3", false)) {
            findViewById<LinearLayout>(R.id.ll_add_comment).performClick()
            intent.removeExtra("key3")
        }
    }

    private fun showCommentBar() {
        // The tag is the content of the latest StringEventSecond, or empty if none has arrived.
        val tag = findViewById<LinearLayout>(R.id.ll_add_comment)?.tag?.toString() ?: ""
        CommentBarFragment2.create(tag).show(supportFragmentManager, "comment_bar")
    }
}
