/*
 * Shows one meet-up's detail page for the id given to newInstance: an info block, a short comment
 * list, a like button and a bottom bar whose buttons depend on who is viewing. Posting Unit to the
 * detail view model's refresh LiveData starts loading. Its observer loads both the detail and the
 * comments, and the detail and comments LiveData then drive bindDetail and the comment adapter.
 * Pull-to-refresh and the end of onViewCreated both post to it, so observers must be attached
 * before that last post. The detail view model is registered in the navigation scope under its
 * class name from onViewCreated until onDestroyView.
 */
package com.velvonix.v2.component.meet.scene.detail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.createViewModelLazy
import com.app.library.arch.BaseUserVisibleGroupScene
import com.app.library.arch.Resource
import com.velvonix.library.config.FacType
import com.velvonix.library.config.getDictOptionsQ
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.getArgument
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.library.exts.tint
import com.velvonix.library.toastShortly
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.apply.ApplyScene
import com.velvonix.v2.component.meet.scene.beans.MeetDetailBean
import com.velvonix.v2.component.meet.scene.comment.CommentAdapter
import com.velvonix.v2.component.meet.scene.comment.CommentViewModel
import com.velvonix.v2.component.meet.scene.comment.MeetCommentListScene
import com.velvonix.v2.component.meet.scene.detail.child.ApplyBlockScene
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.ext.getFullName
import account.session.UserSession
import kotlin.math.absoluteValue

class MeetDetailScene : BaseUserVisibleGroupScene() {

    companion object {

        /**
         * Stores the id under the same key that detailId reads back. A scene built any other way
         * gets an empty id.
         */
        fun newInstance(id: String): MeetDetailScene {
            return MeetDetailScene().apply {
                setArguments(bundleOf("key:meet:detail:id" to id))
            }
        }
    }

    /**
     * Lazy, so the activity is looked up only on first use, after the scene is attached.
     */
    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(requireActivity()) }

    private val detailId: String by lazy { getArgument("key:meet:detail:id", "") }

    private val userSession: UserSession by inject()

    private val commentViewModel: CommentViewModel by createViewModelLazy(
        CommentViewModel::class,
        { viewModelStore },
        {
            // Resolves the requested view model class from Koin instead of constructing it, so its
            // dependencies come from the Koin graph. The instance is kept in this scene's
            // viewModelStore.
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = getKoin().get(modelClass.kotlin)
            }
        }
    )

    /**
     * Built the same way as commentViewModel, and also registered in the navigation scope in
     * onViewCreated.
     */
    private val detailViewModel: MeetDetailViewModel by createViewModelLazy(
        MeetDetailViewModel::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = getKoin().get(modelClass.kotlin)
            }
        }
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // 从导航 Scope 中移除 ViewModel
        val navigationScene = this.requireNavigationScene()
        // Must equal the key used in onViewCreated's register call, the class's full name, or the
        // entry stays in the scope after this view is gone.
        val key = MeetDetailViewModel::class.getFullName()
        navigationScene.scope.unRegister(key)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.meet_scene_detail, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 处理 Toolbar 部分
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            // White icons suit the unscrolled state over the header image. The scroll listener
            // later swaps in the plain back icon, tinted.
            setNavigationIcon(R.drawable.ic_head_back_white)
            findViewById<ImageView>(R.id.meet_iv_detail_share).setImageDrawable(
                ContextCompat.getDrawable(requireSceneContext(), R.drawable.meet_ic_details_share).tint(Color.WHITE)
            )
            setNavigationOnClickListener { this@MeetDetailScene.requireNavigationScene().pop() }
            findViewById<ImageView>(R.id.meet_iv_detail_share).setOnClickListener { openShareDialog() }
        }

        // Makes the status bar transparent with the toolbar under it, starting with light status
        // bar text to match the white icons.
        immersionBar.transparentStatusBar().titleBar(view.findViewById<Toolbar>(R.id.toolbar)).statusBarDarkFont(false).init()

        view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).apply {
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            // Goes through the refresh LiveData rather than calling load directly, so the detail
            // and comment loads are started in one place.
            setOnRefreshListener {
                detailViewModel.refresh.postValue(Unit)
            }
        }

        val endColor = Color.parseColor("#f9f9f9")
        val startColor = Color.parseColor("#111111")
        // Fades the toolbar in as the header image scrolls away: fraction is scroll distance over
        // header height, clamped to 0..1. With a 600px header and scrollY 300, fraction is 0.5.
        // The title and icons are then halfway from white to #111111, and the toolbar and status
        // bar are #f9f9f9 at half alpha.
        view.findViewById<NestedScrollView>(R.id.meet_nsl_container).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { scroll, _, scrollY, _, _ ->
                if (scroll?.isAttachedToWindow != true) {
                    return@OnScrollChangeListener
                }
                val context = sceneContext ?: return@OnScrollChangeListener
                // Pull-to-refresh works only at the very top, so the pull gesture does not compete
                // with scrolling the content.
                view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).isEnabled = scrollY == 0
                val bgHeight = view.findViewById<ImageView>(R.id.meet_iv_detail_bg).measuredHeight
                val fraction = (scrollY.absoluteValue.toFloat() / bgHeight).coerceIn(0f, 1f)
                val titleColor = ColorUtils.blendARGB(Color.WHITE, startColor, fraction)
                view.findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.meet_tv_title).setTextColor(titleColor)
                val bgColor = ColorUtils.blendARGB(Color.TRANSPARENT, endColor, fraction)
                view.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(bgColor)
                immersionBar.statusBarColorInt(bgColor).init()
                view.findViewById<Toolbar>(R.id.toolbar).navigationIcon =
                    ContextCompat.getDrawable(context, R.drawable.ic_head_back).tint(titleColor)
                view.findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.meet_iv_detail_share)
                    ?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meet_ic_details_share).tint(titleColor))
                // Between 0.5 and 0.8 neither branch runs, so the status bar keeps whichever font
                // it last had. This gap stops the font flipping back and forth near a single
                // threshold.
                if (fraction < 0.5) {
                    immersionBar.statusBarDarkFont(false).init()
                }
                if (fraction > 0.8) {
                    immersionBar.statusBarDarkFont(true, 0.12f).init()
                }
            }
        )

        view.findViewById<ImageView>(R.id.meet_iv_meet_support).setOnClickListener {
            // like runs in a coroutine, and its outcome reaches the UI only through the support
            // LiveData observed below.
            launch {
                detailViewModel.like()
            }
        }

        bindCommentList()

        bindBottomBar(view)

        // Reloads both the detail and the comment list on every refresh signal, including the
        // first one posted at the end of this method.
        detailViewModel.refresh.observe(this) {
            detailViewModel.load(detailId)
            commentViewModel.load(detailId)
        }

        // 将 ViewModel 注册到导航 Scope
        val navigationScene = view.requireNavigationScene()
        detailViewModel?.let {
            navigationScene.scope.register(MeetDetailViewModel::class.getFullName(), it)
        }

        detailViewModel.detail.observe(this) {
            bindDetail(view, it)
        }

        // The count is read from the last loaded detail, so it is blank until a detail has
        // arrived. It shows that detail's like value rather than a count kept here.
        detailViewModel.support.observe(this) { liked ->
            if (liked) {
                view.findViewById<ImageView>(R.id.meet_iv_meet_support).setImageResource(R.drawable.meet_ic_praise)
                view.findViewById<TextView>(R.id.tv_meet_support_num).setTextColor(Color.WHITE)
                view.findViewById<TextView>(R.id.tv_meet_support_num).text = detailViewModel.detail.value?.getOrNull()?.like?.toString()
            } else {
                view.findViewById<ImageView>(R.id.meet_iv_meet_support).setImageResource(R.drawable.meet_ic_praise_sel)
                view.findViewById<TextView>(R.id.tv_meet_support_num).text = detailViewModel.detail.value?.getOrNull()?.like?.toString()
                view.findViewById<TextView>(R.id.tv_meet_support_num).setTextColor(Color.parseColor("#999999"))
            }
        }

        // Posted last so every observer above is attached before the first load starts.
        detailViewModel.refresh.postValue(Unit)
    }

    private fun bindCommentList() {
        // The adapter is local, and the click listener below checks its data to see whether any
        // comments have loaded.
        val commentAdapter = CommentAdapter()
        // 查看全部评论
        view?.findViewById<TextView>(R.id.meet_tv_all_comment_size)?.setOnClickListener {
            // Ignores taps until at least one comment is in the adapter.
            if (commentAdapter.data.isEmpty()) return@setOnClickListener
            openComments()
        }
        view?.findViewById<RecyclerView>(R.id.meet_recycle_comment)?.layoutManager = LinearLayoutManager(requireSceneContext())
        view?.findViewById<RecyclerView>(R.id.meet_recycle_comment)?.adapter = commentAdapter
        commentViewModel.comments.observe(this@MeetDetailScene) { res ->
            res.getOrNull()?.let {
                commentAdapter.setNewData(it.result.toMutableList())
                // The header uses the server's count rather than the list size, so it can exceed
                // the number of rows shown here.
                view?.findViewById<TextView>(R.id.meet_tv_all_comment_size)?.text = if (it.result.isNullOrEmpty()) "暂无参与者评论" else "全部评论（${it.count}）条"
            }
        }
    }

    /**
     *
     * 底下按钮栏相关
     */

    private fun bindBottomBar(view: View) {
        view.findViewById<TextView>(R.id.meet_tv_bottom_bar_comment).setOnClickListener {
            openComments()
        }
        view.findViewById<TextView>(R.id.meet_tv_bottom_bar_apply).setOnClickListener {
            this.requireNavigationScene().push(ApplyScene.newInstance(detailId))
        }
    }

    /**
     * Called only for the author. It shows the bar but hides the apply button, leaving the comment
     * button.
     */
    private fun showBottomBar() {
        requireView().findViewById<LinearLayout>(R.id.meet_ll_bottom_bar).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_apply).visibility = View.GONE
    }

    /**
     * Greys out and relabels the comment button, removes its click listener and hides the apply
     * button.
     */
    private fun showExpiredState() {
        requireView().findViewById<LinearLayout>(R.id.meet_ll_bottom_bar).isEnabled = false
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_comment).text = "已过期"
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_comment).setBackgroundColor(getColor(R.color.secondaryText))
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_comment).setOnClickListener(null)
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_apply).visibility = View.GONE
    }

    /**
     * Replaces the apply button's push of ApplyScene with a toast, so the button no longer opens
     * the apply page.
     */
    private fun showAppliedState() {
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_apply).text = "已报名"
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_apply).setBackgroundColor(getColor(R.color.secondaryText))
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_apply).setOnClickListener {
            toastShortly("您已报名该活动，务必届时参加！")
        }
    }

    private fun hideApplyButton() {
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_apply).visibility = View.GONE
    }

    private fun hideCommentButton() {
        requireView().findViewById<TextView>(R.id.meet_tv_bottom_bar_comment).visibility = View.GONE
    }


    /**
     * Runs on every detail emission. It re-enables pull-to-refresh and mirrors the loading state
     * on the spinner, then stops unless a successful result with a detail has arrived. The
     * bottom-bar helpers it calls only set visibility, text and listeners, and nothing here resets
     * them, so their effect carries over to later emissions.
     */
    private fun bindDetail(view: View, res: Resource<MeetDetailBean>) {
        view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).isEnabled = true
        view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).isRefreshing = res.isLoading()
        val success = res.getOrNull()
        success ?: return
        success.detail?.let { detail ->
            view.findViewById<TextView>(R.id.meet_tv_detail_name).text = detail.subject
            view.findViewById<ImageView>(R.id.meet_iv_detail_bg).setImageURI(getBackgroundUri(detail.meeting_type))
            // meeting_type is 1-based, so type 1 takes the first option. A type outside the list
            // yields null and leaves the text empty.
            view.findViewById<TextView>(R.id.meet_tv_detail_type).text = getDictOptionsQ().getOrNull(detail.meeting_type - 1)
            view.findViewById<TextView>(R.id.meet_tv_detail_type).background = GradientDrawable().apply {
                cornerRadius = view.resources.getDimension(R.dimen.material_16dp)
                setColor(Color.TRANSPARENT)
                setStroke(1, Color.WHITE)
            }
            view.findViewById<TextView>(R.id.meet_tv_info_location_detail).text = "${detail.provinceName} ${detail.cityName} ${detail.locate}"
            view.findViewById<TextView>(R.id.meet_tv_info_start_time_detail).text = detail.start_time
            view.findViewById<TextView>(R.id.meet_tv_info_time_length_detail).text = detail.end_time
            // A null hope_partner shows only the unit.
            view.findViewById<TextView>(R.id.meet_tv_info_partner_count_detail).text = "${detail.hope_partner ?: ""} 人"
            // Keeps each label whose key appears in hope_partner_type and prints them as "#
            // label", separated by spaces. For example, labels (1, A) and (2, B) with
            // hope_partner_type containing only 1 give "# A".
            view.findViewById<TextView>(R.id.meet_tv_info_partner_type_detail).text = FacType.getCombinedLabels().filter {
                detail.hope_partner_type.contains(it.first)
            }.joinToString(" ") { "# ${it.second}" }
            view.findViewById<TextView>(R.id.meet_tv_info_partner_desc_detail).text = detail.remark
            view.findViewById<TextView>(R.id.meet_tv_user).text = "发起人：${detail.username}"

            // Only the number is underlined, and a null phone leaves just the prefix.
            view.findViewById<TextView>(R.id.meet_tv_user_phone).text = SpannableStringBuilder("联系电话：")
                .append(buildSpannable(detail.phone ?: "", UnderlineSpan()))
            if (success.expire) {
                view.findViewById<ImageView>(R.id.meet_iv_detail_guide).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.meet_iv_detail_guide).setOnClickListener {
                    openGuideDialog(success)
                }
            } else {
                view.findViewById<ImageView>(R.id.meet_iv_detail_guide).visibility = View.GONE
            }
            // Because let is inline, this return leaves bindDetail itself. With no author id the
            // bottom bar is left untouched and the phone click listener below is never set.
            val partnerId = detail.user_id ?: ""
            if (partnerId.isBlank()) {
                return
            }
            // The author gets the apply child scene and a bar holding only the comment button.
            if (userSession.account.currentUser()?.id == partnerId) {
                showApplyFragment()
                showBottomBar()
            }
            if (userSession.account.currentUser()?.id != partnerId) {
                // For other viewers, joined decides between showExpiredState and checking the
                // partner list.
                if (!success.joined) {
                    showExpiredState()
                } else {
                    // Partner entries without a uid are dropped before the current user's id is
                    // looked up.
                    val ids = success.partner?.data?.mapNotNull {
                        it.uid
                    } ?: emptyList()
                    if (ids.contains(userSession.account.currentUser()?.id)) {
                        showAppliedState()
                    } else {
                        hideCommentButton()
                    }
                }

            }
        }
        // Tapping the phone number dials only for viewers other than the author. It compares
        // against detail.user_id, which may be null.
        if (userSession.account.currentUser()?.id != success.detail?.user_id) {
            // listOfNotNull passes an empty list when the phone is null.
            view.findViewById<TextView>(R.id.meet_tv_user_phone).setOnClickListener {
                requireActivity().callPhones(listOfNotNull(success.detail?.phone))
            }
        }
    }

    /**
     * Types 1 to 3 each have their own header image, and any other type falls back to the type 1
     * image. The same Uri is used as the share image.
     */
    private fun getBackgroundUri(type: Int): Uri {
        return when (type) {
            1 -> buildResourceUri(R.drawable.meet_bg_type_1)
            2 -> buildResourceUri(R.drawable.meet_bg_type_2)
            3 -> buildResourceUri(R.drawable.meet_bg_type_3)
            else -> buildResourceUri(R.drawable.meet_bg_type_1)
        }

    }

    private fun openGuideDialog(success: MeetDetailBean) {
        // showAsync is called from a coroutine launched on this scene, so opening the dialog does
        // not block the click handler.
        launch {
            GuideBlock(this@MeetDetailScene, success).showAsync()
        }
    }

    private fun openShareDialog() {
        // Does nothing until a detail has loaded. Null subject and remark are shared as empty
        // strings.
        val info = detailViewModel.detail.value?.getOrNull()?.detail ?: return
        val map = mapOf(
            "share:title" to (info.subject ?: ""),
            "share:text" to (info.remark ?: ""),
            "share:url" to "https://m.meetapp.example/#/meet/detail/${info.mid}",
            "share:image" to getBackgroundUri(info.meeting_type).toString()
        )
        launch {
            ShareDialogBlock(this@MeetDetailScene, map).showAsync()
        }
    }

    private fun openComments() {
        // Only checks that a detail has loaded, since the comment list scene itself receives just
        // detailId.
        val user = detailViewModel.detail.value?.getOrNull()
        if (null == user) {
            toastShortly("正在获取数据，请稍后！")
            return
        }
        val scene = MeetCommentListScene.newInstance(detailId)
        this@MeetDetailScene.requireNavigationScene().push(scene)
    }

    private fun showApplyFragment() {
        // The tag lookup stops repeated detail emissions from adding a second apply child scene to
        // the container.
        if (findSceneByTag<com.bytedance.scene.Scene>("apply") == null) {
            add(R.id.meet_fr_apply_container, ApplyBlockScene.create(), "apply")
        }
    }
}
