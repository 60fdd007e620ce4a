/*
 * Bottom sheet for picking a star rating and submitting it. The layout is inflated lazily on first
 * use and reused by getRootView and every handler. The tip text follows the bar's value as a whole
 * number. Commit posts a TaskForServantStarEvent, then calls commitAction, then dismisses; cancel
 * only dismisses.
 */
package com.velvonix.ui.fragment

import android.view.View
import com.velvonix.library.Logger
import com.velvonix.library.SimpleRatingBar
import com.app.library.arch.EventBus
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import app.event2.TaskForServantStarEvent
import kotlinx.android.synthetic.main.layout_comment_service.view.srb_rating
import kotlinx.android.synthetic.main.layout_comment_service.view.tv_servant_star_cancel
import kotlinx.android.synthetic.main.layout_comment_service.view.tv_servant_star_commit
import kotlinx.android.synthetic.main.layout_comment_service.view.tv_servant_star_tip

class ServantStarFragment : BaseBottomSheetFragment() {

    /**
     * May be null, in which case commit only posts the event.
     */
    var commitAction: ((Int) -> Unit)? = null

    /**
     * Throws if first touched while activity is null, or if inflation returns null; both cases
     * carry the same message.
     */
    private val rootViewLazy by lazy {
        inflateView(activity ?: throw IllegalStateException("activity in ServantStarFragment is null"), R.layout.layout_comment_service)
            ?: throw IllegalStateException("activity in ServantStarFragment is null")
    }

    private fun onRatingChanged(bar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
        Logger.log("$rating : $fromUser")
        // toInt truncates, so a rating of 3.5 shows as 3.
        rootViewLazy.tv_servant_star_tip.text = "请给服务商打分(" + rating.toInt() + "分)"
    }

    private fun onCommitClicked(view: View) {
        Logger.log("评分: " + rootViewLazy.srb_rating.rating + "分")
        // The same truncation applies here: 4.5 becomes 4 for both the event and the callback.
        val rating = rootViewLazy.srb_rating.rating.toInt()
        EventBus.post(TaskForServantStarEvent(rating))
        commitAction?.invoke(rating)
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun getRootView(): View {
        return rootViewLazy
    }

    override fun initView() {
        // Seeds the tip from the bar's starting value, so the text is correct before the user
        // changes anything.
        rootViewLazy.tv_servant_star_tip.text = "请给服务商打分(" + rootViewLazy.srb_rating.rating.toInt() + "分)"

        rootViewLazy.srb_rating.setOnRatingBarChangeListener { bar: SimpleRatingBar, rat: Float, fro: Boolean -> onRatingChanged(bar, rat, fro) }
        rootViewLazy.tv_servant_star_commit.setOnClickListener { onCommitClicked(it) }
        rootViewLazy.tv_servant_star_cancel.setOnClickListener { onCancelClicked(it) }
    }

    companion object {
        fun newInstance(commitAction: ((Int) -> Unit)): ServantStarFragment {

            return ServantStarFragment().also {
                it.commitAction = commitAction
            }
        }

    }
}
