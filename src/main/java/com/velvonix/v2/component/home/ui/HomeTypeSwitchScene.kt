/*
 * Shows a home header switch icon and two online count texts, picking icons, wording and highlight
 * colour by whether AppSettings.koinIsAppService2 marks the service side. Each non-null HomeFeed
 * from the parent view model swaps the icons, then bindCounts parses supply and demand. If both
 * parse, a ValueAnimator counts the pair up and PairEvaluator supplies each frame to
 * updateOnlineText. If either fails, the text is set once without animation. typeAnimator is
 * shared so a running count is not restarted, and it is cancelled when the view goes away.
 */
package com.velvonix.v2.component.home.ui

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.app.library.arch.BaseScene
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.lifecycleState
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.library.prop.AppSettings
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.vm.HomeViewModel
import home.feed.HomeFeed

internal class HomeTypeSwitchScene : BaseScene() {

    private val viewModel: HomeViewModel by parentSceneViewModel<HomeViewModel>()

    /**
     * Holds the current count animator so a new feed can check whether it is still running and
     * onDestroyView can cancel it.
     */
    private var typeAnimator: ValueAnimator? = null
    private var dataShown: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.home_scene_main_home_type_switch_container, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops update callbacks from writing into views that no longer exist.
        typeAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(R.id.home_main_action_switch)
            .setOnClickListener { v -> onSwitchClick(v) }
        viewModel.dataLiveData.observe(this) { data ->
            updateSwitchIcons(view, data)
        }
    }

    private fun onSwitchClick(view: View) {
        // The view model builds and shows the dialog; this scene only passes the hosting activity.
        viewModel.showSwitchTypeDialog(requireActivity() as FragmentActivity)
    }

    private fun updateSwitchIcons(view: View, data: HomeFeed?) {
        // A null feed leaves the previous icons and texts in place.
        if (data == null) return
        val isClient = !AppSettings.koinIsAppService2
        val iconSwitchRes: Int
        val kehuRes: Int
        val fangyuanRes: Int
        if (isClient) {
            iconSwitchRes = R.drawable.home_main_qiehuan
            kehuRes = R.drawable.home_main_kehu
            fangyuanRes = R.drawable.home_main_fangyuan
        } else {
            iconSwitchRes = R.drawable.home_main_qiehuan_service
            kehuRes = R.drawable.home_main_fuwus
            fangyuanRes = R.drawable.home_main_shangjin
        }
        view.findViewById<AppCompatImageView>(R.id.home_main_action_switch).setImageResource(iconSwitchRes)
        view.findViewById<TextView>(R.id.home_main_tv_kehu).setBackgroundResource(kehuRes)
        view.findViewById<TextView>(R.id.home_main_tv_fangyuan).setBackgroundResource(fangyuanRes)

        bindCounts(data)
    }

    private fun bindCounts(data: HomeFeed) {
        // When dataShown is set, later feeds change only the icons and keep the shown counts.
        if (dataShown) return
        val onlineOwner = data.supply?.toLongOrNull()
        val onlineService = data.demand?.toLongOrNull()
        if (onlineOwner != null && onlineService != null) {
            // 服务商端累计赏金按万元显示
            if (AppSettings.koinIsAppService2)
                startCountAnimation(onlineOwner, onlineService / 10000)
            else
                startCountAnimation(onlineOwner, onlineService)
        } else {
            // A value that fails to parse becomes an empty string, so only the other count is
            // filled in. Integer division also drops the remainder here, e.g. 125000 becomes 12.
            updateOnlineText(onlineOwner?.toString() ?: "", onlineService?.let { if (AppSettings.koinIsAppService2) it / 10000 else it }?.toString() ?: "")
        }
    }

    private fun updateOnlineText(onlineOwner: String, onlineService: String) {
        val isClient = !AppSettings.koinIsAppService2
        val highlightColorRes = if (isClient) R.color.c_367BB9 else R.color.c_C63A1C
        // The two modes swap which count each view shows: client mode puts demand in the first
        // view and supply in the second, service mode the reverse.
        val roomCountText = if (isClient) "在线客户 $onlineService 个" else "在线服务商 $onlineOwner 个"
        val roomHighlight = if (isClient) onlineService else onlineOwner
        view.findViewById<TextView>(R.id.home_main_tv_kehu).apply {
            val spannable = SpannableString.valueOf(roomCountText)
            val range = findHighlightRange(roomHighlight, spannable.toString())
            // range.last is used as an exclusive end. For "在线客户 12 个" the number starts at index
            // 5, giving 5..7, so the span covers just "12".
            spannable.setSpan(ForegroundColorSpan(getColor(highlightColorRes)), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(1.1f), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannable
        }

        val partnerCountText = if (isClient) "在线房源 $onlineOwner 个" else "累计赏金 $onlineService 万元"
        val partnerHighlight = if (isClient) onlineOwner else onlineService
        view.findViewById<TextView>(R.id.home_main_tv_fangyuan).apply {
            val spannable = SpannableString.valueOf(partnerCountText)
            val range = findHighlightRange(partnerHighlight, spannable.toString())
            spannable.setSpan(ForegroundColorSpan(getColor(highlightColorRes)), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(1.1f), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannable
        }
    }

    private fun startCountAnimation(start: Long, end: Long) {
        // A later feed that arrives while counting is ignored rather than restarting from zero.
        if (typeAnimator?.isRunning == true) {
            return //播放动画中，不重复启动
        }
        // The pair runs from (0, 0) to (start, end) in a straight line over 5.2 s after a 0.6 s
        // delay, so both numbers finish together.
        val animator = ValueAnimator.ofObject(PairEvaluator(), Pair(0, 0), Pair(start, end)).apply {
            interpolator = LinearInterpolator()
            duration = 5200
            startDelay = 600
            addUpdateListener { onAnimationUpdate(this, it) }
        }
        typeAnimator = animator
        animator.start()
    }

    private fun onAnimationUpdate(animator: ValueAnimator, it: ValueAnimator) {
        // The lifecycle check stops the count and skips the view write once the scene is at
        // CREATED or below.
        if (lifecycleState <= Lifecycle.State.CREATED) {
            animator.cancel()
            return
        }
        val value = it.animatedValue as Pair<Long, Long>
        updateOnlineText(value.first.toString(), value.second.toString())
    }


    /**
     * Interpolates each half of the pair on its own and truncates toward zero. With fraction 0.5,
     * start 0 and end 1001, that gives 500.
     */
    class PairEvaluator : TypeEvaluator<Pair<Long, Long>> {
        override fun evaluate(
            fraction: Float,
            startValue: Pair<Long, Long>,
            endValue: Pair<Long, Long>
        ): Pair<Long, Long> {
            val start = startValue.first
            val deltaStart = (endValue.first - start)
            val newStart = start + (deltaStart * fraction).toLong()

            val end = startValue.second
            val deltaEnd = (endValue.second - end)
            val newEnd = end + (deltaEnd * fraction).toLong()

            return Pair(newStart, newEnd)
        }

    }

    private fun findHighlightRange(text: String, sentence: String): IntRange {
        val start = sentence.indexOf(text)
        // A missing match gives -1 and a match at index 0 gives 0. Both return 0..0, an empty
        // span, so nothing is highlighted. An empty text also matches at index 0.
        if (start <= 0) return 0..0
        return start..(start + text.length)
    }
}
