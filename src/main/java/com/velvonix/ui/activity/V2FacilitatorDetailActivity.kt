/*
 * Shows the detail page for one provider record and lets the user like it, comment on it, share
 * it, navigate to it and contact it. Data flows in through onSuccess, which fills the header,
 * share data in pageInfo, like state, tag chips, the recommendation list and the bottom bar.
 * Comments are loaded separately through showComments and setPage. The fields canLaud and
 * appBarState are written by data and scroll callbacks and read by the click and loading handlers.
 * Any CommentEvent posted on the EventBus, and a tap on the empty layout, both call presenter
 * reload.
 */
package com.velvonix.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.ToastUtils
import com.velvonix.library.logd
import com.velvonix.library.logv
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.library.exts.*
import com.velvonix.library.prop.AppSettings
import com.velvonix.mvp.bean.vo.Navigation
import com.app.mvp.presenter.CommentPresenter2
import account.session.UserSession
import org.koin.core.component.inject
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.FacilitatorListBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.SelectableTagAdapter
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.fragment.NavigationDialogFragment
import com.velvonix.ui.holder.CommentHolder
import com.velvonix.ui.holder.HeadTypesHolder
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem
import com.velvonix.utils.*
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import app.mvp.contract.FacilitatorDetailContract
import app.event2.CommentEvent
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.activity_facilitator_detail.*
import kotlinx.android.synthetic.main.activity_facilitator_detail.view.*
import kotlinx.android.synthetic.main.layout_detail_bottom.*
import listener.AppBarStateChangeListener
import listener.AppBarStateChangeListener.State

class V2FacilitatorDetailActivity :
    BaseDetailActivity<CommentPresenter2, FacilitatorDetailContract.View2>(),
    FacilitatorDetailContract.View2 {

    override fun getLayoutResId(): Int = R.layout.activity_facilitator_detail

    /**
     * Built once on first access, so dataParams.id is read only then; every later reload reuses
     * the same map and Flowable with that id.
     */
    private val paramsLazy = lazy {
        val params = ArrayMap<String, Any>()
        params["ser_id"] = dataParams.id
        Flowable.just(params)
    }

    override fun create2(): CommentPresenter2
            = CommentPresenter2()

    private val userSession: UserSession by inject()

    /**
     * Created lazily against the like container. Clicking it reloads through the presenter, which
     * gives a retry path after onFailure. The numeric arguments are passed through to EmptyLayout
     * unchanged.
     */
    val emptyLayout by lazy {
        EmptyLayout.create(
            2,
            0,
            ll_facilitator_like_container
        )
            .apply {
                setOnLayoutClickListener {
                    presenter?.reload()
                }
            }
    }
    val commentContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.ll_detail_comment_container) }
    /**
     * Holds the recommendation RecyclerView and its adapter; onSuccess attaches its view to the
     * like container only when that view has no parent.
     */
    private val likeSection by lazy { FacilitatorAdapterHolder(asBaseActivity()) }

    override fun getRequestParams(): Flowable<ArrayMap<String, Any>> = paramsLazy.value

    private var commentAdapter: CommentHolder? = null

    override fun initToolbar() {
        super.initToolbar()
        detail_comment_info.visibility = View.GONE
        // 地址加下划线
        tv_facilitator_detail_address.apply { paint.flags = Paint.UNDERLINE_TEXT_FLAG }
        tv_facilitator_detail_address.setOnClickListener {
            //去地图
            presenter?.showMap()
        }
        // Blank input is rejected with a toast before any request is built.
        bt_facilitator_update.setOnClickListener {
            // 评论
            if (et_facilitator_comment.isEmpty2()) {
                ToastUtils.showToast("评论内容不可以为空")
                return@setOnClickListener
            }
            presenter?.apply {
                val params = ArrayMap<String, Any>()
                params["pk_id"] = dataParams.id
                // Selected tag positions are zero-based, but the request is sent one-based:
                // positions {0, 2} are sent as [1, 3].
                params["pick"] = fl_comment_tag.selectedList.map { it + 1 }
                params["comment_content"] = et_facilitator_comment?.text?.toString().orEmpty()
                addComment(params)
            }
            // The tag selection is cleared after every non-empty submit, even when presenter is
            // null and nothing is sent.
            fl_comment_tag.adapter.setSelectedList(emptySet<Int>())
        }
        //监听状态
        main_appbar.addOnOffsetChangedListener(ScrollOffsetListener(this))
        main_appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                logv(
                    "onStateChanged",
                    state.name
                )
                // Recorded so that showLoading and onCreateOptionsMenu can read the last known app
                // bar state.
                appBarState = state
                // Pull-to-refresh is allowed only while the app bar is fully expanded, so a
                // downward scroll of a collapsed page is not taken as a refresh.
                sr_refresh.isEnabled = (state == State.EXPANDED)
                if (state == State.EXPANDED) {
                    immersionBar().titleBar(toolBar).statusBarDarkFont(true).init()
                }
            }
        })
        // 评论展示
        commentAdapter = FacilitatorCommentHolder(commentContainer, this)
        // The range check guards against a stale position arriving after setList has replaced the
        // data.
        likeSection.adapter.setOnItemClickListener { adapter, _, position ->
            if (position > -1 && position < adapter.data.size) {
                val realBean: FacilitatorListBean = adapter.data[position] as FacilitatorListBean
                BaseDetailActivity.launch(
                    this,
                    realBean.dataVo
                )
            }
        }

        // 点赞
        iv_facilitator_support.setOnClickListener {
            // canLaud is set in onSuccess from laud_type; until the first load finishes it keeps
            // its initial true value.
            if (canLaud) {
                presenter?.laud(dataParams.id)
            } else {
                ToastUtils.showToast("您今天已经点过赞了，请明天再来吧")
            }
        }
        // 评论textwatcher
        et_facilitator_comment.addTextChangedListener(object : TextWatcher {
            // The counter counts every character. Empty or null input shows 0/200, and 150
            // characters shows (150/200) in grey. Exactly 200 shows a toast and turns the counter
            // red. Lengths above 200 leave the label as it was.
            override fun afterTextChanged(s: Editable?) {
                if (s.isEmpty2()) {
                    tv_facilitator_word_num.text = "最多可以输入200字,含标点符号和空格(0/200)"
                } else {
                    val length = s?.length ?: 0
                    if (length <= 200) {
                        tv_facilitator_word_num.text =
                            "最多可以输入200字,含标点符号和空格($length/200)"
                        if (length == 200) {
                            ToastUtils.showToast("您最多只能输入200个字")
                            tv_facilitator_word_num.setTextColor(
                                resources.getColor(
                                    R.color.color_red
                                )
                            )
                        } else {
                            tv_facilitator_word_num.setTextColor(Color.parseColor("#bbbbbb"))
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })
    }

    /**
     * Passes each loaded batch to the comment holder, which adds it to the comment container.
     */
    override fun showComments(comments: MutableList<FacilitatorDetailBean.CommentBean>) {
        logd("setNewComment $comments")
        commentAdapter?.addComment(comments)
    }

    override fun showLoading() {
        super.showLoading()
        // Keeps refresh disabled while loading if the app bar is collapsed or in between, matching
        // the rule in the offset listener.
        if (sr_refresh.isEnabled && appBarState != State.EXPANDED) {
            sr_refresh.isEnabled = false
        }
    }

    override fun hideLoading() {
        // When refreshLayout exists, the offset and the refreshing flag are set on the next frame;
        // super.hideLoading runs only when refreshLayout is null, since post never returns null.
        refreshLayout?.post {
            refreshLayout?.setProgressViewOffset(
                false,
                0,
                AppSettings.koinActionBarHeight
            )
            refreshLayout?.isRefreshing = true
        } ?: super.hideLoading()
        // The empty layout is reset to these values before each result arrives; onSuccess and
        // onFailure then overwrite them.
        emptyLayout.setViewOriention(0)
        emptyLayout.setErrorType(2)
    }

    override fun showEmpty() {
        commentAdapter?.clearComments()
    }

    /**
     * Clears the input and reloads the whole page, so the new comment comes back from the server
     * rather than being inserted locally.
     */
    override fun clearCommentAndReload() {
        et_facilitator_comment.setText(null)
        presenter?.reload()
    }

    private val infoHolder by lazy {
        HeadTypesHolder(asBaseActivity(), "优质信息", listOf("")) { }
    }
    private var canLaud = true
    internal var shareMenuItem: MenuItem? = null
    private var appBarState: State = State.EXPANDED
    /**
     * Only a FacilitatorDetailBean result is handled; any other type leaves the page as it was.
     * The delayed transition animates all view changes made later in this same call.
     */
    override fun <T> onSuccess(t: T?) {
        // The content view is the root of the transition.
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        TransitionManager.beginDelayedTransition(viewGroup)
        resetFocus()
        // A fresh adapter drops any tag selection left over from before the reload.
        fl_comment_tag.adapter = SelectableTagAdapter()
        (t as? FacilitatorDetailBean)?.let { bean ->
            pageInfo.apply {
                // 设置分享数据
                pushItem = PushFactoryItem().apply {
                    // A missing or non-numeric id becomes 0 in the share item.
                    infoId = bean.main?.id?.toIntOrNull() ?: 0
                    infoImage = bean.main?.default_img ?: ""
                    infoTitle = bean.main?.companyname ?: ""
                    type = -1
                }
                url = bean.main?.user_id ?: ""
                tags.clear()
                tags.add(bean.main?.phone ?: "")
                // The title prefers the name, falls back to the phone, and then falls back to the
                // fixed placeholder text.
                title = bean.main?.name.orDefault(bean.main?.phone.orDefault("暂无"))
                // 用于导航
                pair = Triple(
                    bean.main?.point_y.orDefault(""),
                    bean.main?.point_x.orDefault(""),
                    bean.main?.address.orDefault("")
                )
                checked = true
                shareBean?.text = bean.main?.introduction.orDefault("厂房交易就是这么简单")
                shareBean?.title = bean.main?.companyname.orDefault("示例平台")
                // The share link path depends on whether this activity was opened with
                // FacilitatorDataType; every other data type uses the proService path.
                if (FacilitatorDataType == this@V2FacilitatorDetailActivity.dataType) {
                    shareBean?.targetUrl =
                        "https://m.app.example/#/service/service-detail/${bean.main?.id}"
                } else {
                    shareBean?.targetUrl =
                        "https://m.app.example/#/proService/proService-list/${bean.main?.id}"
                }
                // The share image is replaced only when default_img is non-empty, so otherwise
                // shareBean keeps whatever image it already had.
                if (!bean.main?.default_img.isEmpty2()) {
                    shareBean?.image = bean.main?.default_img.orDefault(
                        "http://img.app.example:8080/group1/M00/01/E3/OteLcVgpYIuANWQCAADKTQM-O5U031.jpg"
                    )
                }
            }
            // Only a laud_type of "0" allows liking. A null or unparseable value defaults to 1, so
            // the button then shows the already-liked state.
            val laudType = bean.main?.laud_type?.toIntOrNull() ?: 1
            canLaud = laudType == 0
            logd("canLaudUser $canLaud   laud_type  $laudType ")
            // 判断是否点赞过
            if (canLaud) {
                iv_facilitator_support.setImageResource(R.drawable.facilitator_good)
                tv_facilitator_support_num.setTextColor(Color.parseColor("#d37171"))
            } else {
                iv_facilitator_support.setImageResource(R.drawable.facilitator_bad)
                tv_facilitator_support_num.setTextColor(Color.parseColor("#777777"))
            }
            tv_facilitator_support_num.text = bean.main?.laud_count ?: "0"
            // 基础信息展示
            Glide.with(this)
                .load(bean.main?.default_img)
                .thumbnail(Glide.with(this).asDrawable().load(bean.main?.default_img).sizeMultiplier(0.2f))
                .dontAnimate()
                .placeholder(R.drawable.ic_place_holder_new)
                .error(R.drawable.ic_place_holder_new)
                .into(iv_facilitator_detail)
            // 点击图片预览
            iv_facilitator_detail.setOnClickListener {
                showImagePreview(listOfNotNull(bean.main?.default_img))
            }
            tv_facilitator_detail_title.text =
                bean.main?.companyname.orDefault("暂无")
            tv_facilitator_detail_type.text =
                bean.main?.ser_type.orDefault("暂无")
            tv_facilitator_detail_address.text =
                bean.main?.address.orDefault("暂无")
            tv_facilitator_detail_phone.text =
                "${bean.main?.name.orDefault("暂无")} |  ${bean.main?.service_type.orDefault("暂无")}"

            // 达人标签
            fr_facilitator_detail_label_container.removeAllViews()
            // A null professor gives a single placeholder tag. A value of "a,,b" splits into [a, ,
            // b] and filters to [a, b]. A blank value filters to an empty list, which hides the
            // container below.
            val tags: List<String> =
                bean.main?.professor?.trim()?.split(",")
                    ?.filter { s -> !s.isEmpty2() } ?: listOf("暂无擅长领域")
            logd("tag   ${tags.size}")
            if (tags.size < 1) {
                fr_facilitator_detail_label_container.visibility = View.GONE
            } else {
                TagFlowHolder(this).also {
                    it.setTags(
                        tags,
                        arrayOf(Color.parseColor("#367bb9")),
                        tags.size
                    )
                    fr_facilitator_detail_label_container.addView(it.getView())
                }
            }
            // 简介
            tv_facilitator_brief_introduction.text = bean.main?.introduction.orDefault("暂无")
            tv_facilitator_detail_time.text = "注册时间: ${bean.main?.createdate}"
            tv_facilitator_detail_scan.text =
                "浏览: ${bean.main?.browse.orDefault("0")}"
            tv_facilitator_area_content.text =
                "${bean.main?.goodpro_str}${bean.main?.goodcity_str}${bean.main?.goodfield_str}"
            // work_time wins when non-empty; otherwise com_log_time is used, or a "not filled in"
            // placeholder when that is empty too.
            tv_facilitator_work_time.text = when {
                bean.main?.work_time.isEmpty2().not() -> bean.main?.work_time
                bean.main?.com_log_time.isEmpty2() -> "暂未填写"
                else -> bean.main?.com_log_time
            }
            tv_facilitator_contact.text = bean.main?.phone
            bean.main?.service_type?.contains("公司认证")
            tv_facilitator_company.text =
                "所属公司："
            tv_facilitator_company_content.text = bean.main?.companyname
            tv_facilitator_address_content.text = bean.main?.address ?: ""
            // 猜你喜欢
            if (likeSection.rvView.parent == null) {
                ll_facilitator_like_container.removeAllViews()
                ll_facilitator_like_container.addView(likeSection.rvView)
                ll_facilitator_like_container.addView(emptyLayout)
                ll_facilitator_like_container.addView(
                    Space(asBaseActivity()).apply {
                        minimumHeight = resources.getDimensionPixelSize(R.dimen.material_64dp)
                    })
                likeSection.setupRecyclerView()
            }
            // The header count guard stops reloads from stacking a second info header and divider
            // above the list.
            if (likeSection.adapter.headerLayoutCount <= 0) {
                likeSection.adapter.addHeaderView(
                    infoHolder.rootView,
                    0
                )
                likeSection.adapter.addHeaderView(
                    View(asBaseActivity(), null, 0, R.style.DividerLine_Horizontal).apply {
                        minimumHeight = 1
                        setBackgroundColor(getColor(R.color.main_footer_divider))
                    },
                    1
                )
            }
            likeSection.adapter.setList(
                bean.recommend?.list ?: listOf()
            )
            likeSection.adapter.notifyDataSetChanged()
            // After the list is filled, the empty layout is switched to state 7; onFailure sets
            // state 1 instead.
            emptyLayout.setErrorType(7)
            // 根据用户id加载底部的操作栏
            val showBottom = bean.main?.user_id?.let { uid ->
                uid != (userSession.account.user?.id ?: "0")
            } ?: false
            if (showBottom) {
                bindBottomButtons(bean)
            } else {
                findViewById<View>(R.id.in_bottom_operation_container_facilitator)?.visibility = View.GONE
                ll_facilitator_like_container.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the bottom bar actions. Contact and call go to the presenter, and navigation uses the
     * coordinates from the bean captured by the listener.
     */
    private fun bindBottomButtons(bean: FacilitatorDetailBean) {
        // 底部功能栏
        if (bean.main?.store == true) {
            ll_bottom_holder_store.visibility = View.VISIBLE
            divider_store.visibility = View.VISIBLE
            ll_bottom_holder_store.setOnClickListener {
                //收藏
                StoreManagerActivity.start(
                    this,
                    StoreManagerActivity.ACTION_AUTH,
                    bean.main?.user_id ?: ""
                )
            }
        }

        ll_bottom_holder_navigate.setOnClickListener {
            if (Navigation.data.isEmpty()) {
                ToastUtils.showToast("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
                return@setOnClickListener
            }
            //导航
            val lat = bean.main?.point_y?.toDoubleOrNull()
            val lng = bean.main?.point_x?.toDoubleOrNull()
            // 经度范围 -180~180
            // 纬度范围 -90~90
            if (lat != null && lng != null && lat >= 0 && lat <= 90 && lng > 0 && lng <= 180) {
                NavigationDialogFragment.newInstance().apply {
                    val latLng = LatLng(lat, lng)
                    logv("latlng :$latLng")
                    setLatLng(latLng)
                }.show(supportFragmentManager, "NavigationDiaBar")
            } else {
                ToastUtils.showToast("无法获取经纬度")
            }
            //end of lat long check
        }
        ll_bottom_holder_contact.setOnClickListener {
            //联系
            presenter?.contact()
        }
        ll_bottom_holder_tel.setOnClickListener {
            //电话
            presenter?.call()
        }
    }

    /**
     * 显示评论总数
     */
    override fun setPage(count: Int) {
        // The count is also stored on the activity's intent under "key4", so code that reads this
        // intent later sees the latest total.
        intent.putExtra(
            "key4",
            count
        )
        // Posting defers the lookup until the comment container has handled its pending work. The
        // link shows the total only when there are more than 3 comments: 5 shows "全部评论( 5条 )",
        // while 3 hides it.
        commentContainer.post {
            commentContainer.findViewById<TextView>(R.id.tv_go_to_comment)?.text = "全部评论( ${count}条 )"
            commentContainer.findViewById<TextView>(R.id.tv_go_to_comment)?.setTextColor(Color.parseColor("#d37171"))
            if (count <= 3) {
                commentContainer.findViewById<TextView>(R.id.tv_go_to_comment)?.visibility = View.GONE
            } else {
                commentContainer.findViewById<TextView>(R.id.tv_go_to_comment)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removing the recommendation view makes the next onSuccess rebuild the like container from
     * scratch.
     */
    override fun onFailure(throwable: Throwable?) {
        emptyLayout.setViewOriention(1)
        emptyLayout.setErrorType(1)
        ll_facilitator_like_container.removeView(likeSection.rvView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the toolbar setup so the comment field does not take focus when the screen
        // opens.
        resetFocus()
        setSupportActionBar(main_toolbar)
        setToolBar(R.id.main_toolbar, toolbarOptions())
        immersionBar()
            .titleBar(toolBar)
            .init()
        // Any CommentEvent causes a full reload on the main thread. The subscription is added to
        // compositeDisposable so it can be disposed with the activity's other subscriptions.
        EventBus
            .toFlowable2(CommentEvent::class.java)
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<CommentEvent>() {
                override fun onNext(t: CommentEvent) {
                    super.onNext(t)
                    presenter?.reload()
                }
            })
            .addTo(compositeDisposable)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        logd("expandState $appBarState")
        // The share item is kept so other code can reach it; returning true makes the menu show.
        shareMenuItem = menu.findItem(R.id.action_share)
        return true
    }

    override fun setStatusBar() {
        // Empty body
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override val refreshLayout: SwipeRefreshLayout? by lazy { sr_refresh }

    /**
     * 防止自动获取焦点
     */
    private fun resetFocus() {
        // Clearing focus alone could pass it back to the first focusable view, so the app bar is
        // asked to take focus instead.
        et_facilitator_comment.clearFocus()
        main_appbar.requestFocus()
    }
}
