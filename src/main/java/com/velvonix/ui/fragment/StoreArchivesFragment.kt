/*
 * Shows a store's profile page: a collapsing header with the store image, name, type and expertise
 * tags, a four-tab pager, a floating action button, and a bottom bar for follow, chat, call,
 * cooperation and navigation. The presenter is built from the user id argument and reports back
 * through the StoreView.LocationView callbacks. onSuccess caches the StoreData that the click
 * handlers read later, so most actions only show a toast until the first load finishes. A refresh
 * can start from pull-to-refresh or from a debounced StoreRefreshEvent. App bar scroll offsets
 * drive the toolbar tint and the status bar font colour.
 */
package com.velvonix.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.config.FacType
import com.velvonix.library.config.getExpertOptions
import account.session.UserSession
import org.koin.android.ext.android.inject
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.library.prop.Prop
import com.velvonix.library.ui.WatchLargeImageActivity
import com.velvonix.mvp.bean.vo.Navigation
import com.app.mvp.presenter.StoreFacadePresenterImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.activity.StoreCommentBarActivity
import com.velvonix.ui.activity.DorneLioCreateActivity
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.uikit.tintDrawable
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.mvp.contract.StoreView
import event.StoreRefreshEvent
import image.source.UriSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_store_archives_facade.*
import app.model2.ShareBean

class StoreArchivesFragment : BaseFragment<StoreView.StatusView<StoreView.LocationView>, StoreView.LocationView>(),
        StoreView.LocationView, ViewPager.OnPageChangeListener {
    /**
     * Tells the base fragment which container id child content uses, before any lifecycle callback
     * runs.
     */
    init { setContainerId(R.id.fr_container) }

    private val session: UserSession by inject()

    /**
     * Read on first access, which createPresenter and onContactClick trigger. Building the
     * fragment without newInstance makes that first access throw.
     */
    private val userId by lazy {
        arguments?.getString(KEY_USER_ID) ?: throw IllegalStateException("store need user id")
    }
    private val immersionBar by lazy { ImmersionBar.with(this) }
    /**
     * Created lazily on first access and requires the host activity to implement Handler.Callback,
     * otherwise that first access throws.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper(), activity as? Handler.Callback ?: throw IllegalStateException("fragment's activity is not android.os.Handler.Callback"))
    }

    /**
     * Child pages for the pager, filled once on the first successful load; their order must match
     * the tab titles built in onSuccess.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Last loaded store; null until the presenter's first success, and the click handlers check it
     * before acting.
     */
    private var storeData: StoreData? = null
    /**
     * True when the signed-in user owns the store, which hides the floating button and bottom bar.
     */
    private var isSelfStore = false
    /**
     * Latest like-availability flag from showReliable; onPageSelected reuses it to pick the button
     * background when returning to the first tab.
     */
    private var isReliable = false

    override fun getLayoutResId(): Int = R.layout.fragment_store_archives_facade

    override fun subscribeEvents() {
        // Several refresh events arriving within 300 ms cause one refreshAll after the burst.
        // Errors are ignored so the stream stays alive, and the subscription is disposed with
        // compositeDisposable.
        EventBus.ofType2(StoreRefreshEvent::class.java)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.refreshAll()
                }, { })
                .addTo(compositeDisposable)
    }

    override fun setupWindow(rootView: View) {
        // Makes the status bar transparent and pads the toolbar so it sits below the status bar.
        immersionBar.transparentStatusBar()
                .titleBar(main_toolbar)
                .init()

        main_toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_head_back)?.tintDrawable(getColor(R.color.white))
        main_toolbar.setNavigationOnClickListener(this::onNavigationClick)
        main_toolbar.inflateMenu(R.menu.share_collect_menu)
        // The shared menu also has a collection action, which this page hides; only share stays
        // active.
        main_toolbar.menu?.findItem(R.id.action_collection)?.isVisible = false
        main_toolbar.menu?.findItem(R.id.action_share)?.setOnMenuItemClickListener(this::onShareMenuClick)
        sr_refresh?.run {
            setColorSchemeColors(*this@StoreArchivesFragment.resources.getIntArray(R.array.swipeRefreshColors))
            setOnRefreshListener(this@StoreArchivesFragment::onRefreshRequested)
        }
        // Scroll offsets feed AppBarOffsetListener, which tints the toolbar and gates
        // pull-to-refresh.
        main_appbar.addOnOffsetChangedListener(AppBarOffsetListener())
        // set behavior
        (tv_store_operate?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
                MainFloatButtonBehavior(ll_bottom_container, tv_store_operate)

        // Initial handler; showReliable later replaces it with onOperateAction once the like state
        // is known.
        tv_store_operate.setOnClickListener(this::onOperateClick)
        //底部
        ll_bottom_holder_att.setOnClickListener(this::onFollowClick)
        ll_bottom_holder_contact.setOnClickListener(this::onContactClick)
        ll_bottom_holder_tel.setOnClickListener(this::onTelClick)
        ll_bottom_holder_coop.setOnClickListener(this::onCoopClick)
        // Placeholder that only shows a toast until bindNavigation installs the real listener with
        // coordinates.
        ll_bottom_holder_navigate.setOnClickListener(this::onNavigateHintClick)

        // Page changes toggle swipe refresh and restyle the floating button.
        vp_store.addOnPageChangeListener(this)
    }

    override fun <T> onSuccess(data: T?) {
        // data: StoreData()
        0..1000
        // Any other result type is ignored apart from the child fragment log below.
        if (data is StoreData) {
            storeData = data
            Logger.log("store data $storeData")

            // Compares the current user's id with the facilitator's user_id; when both are null
            // they compare equal and the page is treated as the user's own store.
            isSelfStore = session.account.user?.id == data.fac?.user_id
            updateBottomBarVisibility()
            refreshFollowState()
            // Children are created only on the first success; later refreshes reuse them and get
            // new data through the message at the end of this method.
            if (fragments.isEmpty()) {
                fragments.add(StoreMainFragment.create())
                fragments.add(DrateNiaListFragment.newInstance(isSelfStore, true, 1))
                fragments.add(StoreCommentListFragment.newInstance())
                fragments.add(StoreArchivesFragment2.newInstance(true, null))
            }
            val store = data.data
            val facilitator = data.fac
            Glide.with(this)
                    .load(data.data?.store_img)
                    .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(8, 0))
                    .into(iv_store_img)
            // The listener captures this load's data, so each refresh rebinds it to the newest
            // StoreData.
            iv_store_img.setOnClickListener { v -> onImageClick(data, v) }
            if (null != store) {
                tv_store_name.text = store.store_name
                tv_store_bar_title.text = store.store_name
            }
            if (null != facilitator) {
                // ser_type 9 is split into sub types, taken from production_type + 10
                fun makeFactType(fac: FacilitatorDetailBean.MainBean): Int {
                    var facType = fac.ser_type?.toIntOrNull() ?: -1
                    if (facType == 9) {
                        facType = fac.production_type?.toIntOrNull()?.plus(10) ?: -1
                    }
                    return facType
                }

                val facType = makeFactType(facilitator)

                // Picks the label whose first element equals the combined type; no match leaves
                // the text null.
                tv_store_type.text = FacType.getCombinedLabels().firstOrNull { it.first == facType }?.second
                tv_store_type.run {
                    val drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor("#B5402A"))
                    drawable.cornerRadius = this@StoreArchivesFragment.resources.getDimensionPixelSize(R.dimen.material_2dp).toFloat()
                    background = drawable
                }

                // Splits the comma list, drops entries isEmpty2 matches, parses each as an integer
                // and maps it to an expert option name for this type. Ids without a matching
                // option are dropped by mapNotNull. Only the ends of the whole string are trimmed,
                // so a space after a comma stays in the next entry and makes its integer parse
                // return null.
                val prof = facilitator.professor?.trim()?.split(",")?.filterNot { it.isEmpty2() }?.mapNotNull {
                    getExpertOptions()[facType]?.firstOrNull { optional ->
                        optional.id() == it.toIntOrNull()
                    }?.name
                }.orEmpty()
                Logger.log("tag   $prof")

                // With no resolved tags, the flow layout is hidden instead of left empty.
                if (prof.isEmpty()) {
                    tfl_profess_container.visibility = View.GONE
                } else {

                    tfl_profess_container.adapter = object : TagAdapter<String>(prof) {
                        override fun getView(parent: FlowLayout, position: Int, t: String): View {
                            // Builds one rounded, translucent black chip per tag, with a 4 dp
                            // right and bottom margin between chips.
                            return TextView(getContextOrApplication(this@StoreArchivesFragment)).run {
                                text = t
                                textSize = 12f
                                setTextColor(getColor(R.color.white))
                                val drawablePro = GradientDrawable()
                                drawablePro.setColor(Color.parseColor("#000000"))
                                drawablePro.alpha = 88
                                drawablePro.cornerRadius = resources.getDimensionPixelSize(R.dimen.material_12dp).toFloat()
                                background = drawablePro
                                setPadding(12, 4, 12, 4)
                                val margin = ScreenUtils.dpToPx(4f)
                                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, margin, margin) }
                                this
                            }
                        }
                    }
                }

                tv_store_company_name.text = facilitator.companyname
                tv_store_id.text = " ${facilitator.goodcity_str ?: ""} ${store?.sid} "
            }

            // Saves the current tab so a refresh does not jump back to the first page.
            val cur = tbl_store_head.selectedTabPosition
            // Case and comment counts are embedded in the titles, so titles are rebuilt on every
            // load.
            val titles = listOf("首页", "案例" + "（${data.case_total}）", "评论" + "（${data.comment_total}）", "店铺档案")
            // First load wires the tab layout to the pager and adds tabs; later loads only rename
            // the existing tabs in place.
            if (tbl_store_head.tabCount <= 0) {
                tbl_store_head.setupWithViewPager(vp_store)
                titles.forEachIndexed { _, s -> tbl_store_head.addTab(tbl_store_head.newTab().setText(s)) }
            } else {
                titles.forEachIndexed { index, s -> tbl_store_head.getTabAt(index)?.setText(s) }
            }

            if (vp_store.adapter == null) {
                // Behaviour flag 1 resumes only the visible page, so off-screen children stay at
                // STARTED.
                vp_store.adapter = object : androidx.fragment.app.FragmentStatePagerAdapter(childFragmentManager, 1) {

                    override fun getItem(position: Int): Fragment {
                        // Falls back to MyFragment for any position beyond the prepared list,
                        // since the count comes from titles.
                        return fragments.getOrElse(position) { MyFragment() }
                    }

                    override fun getCount(): Int = titles.size
                    override fun getPageTitle(position: Int) = titles.getOrNull(position) ?: ""
                }
            }
            // Tab 0 is the default, so only another saved position is reselected.
            if (cur > 0) {
                tbl_store_head.getTabAt(cur)?.select()
            }

            // The message is passed straight to each child that implements Handler.Callback,
            // synchronously, with what 0 and the StoreData as obj.
            Message.obtain().apply {
                what = 0
                obj = data
            }.run {
                fragments.forEach { (it as? Handler.Callback)?.handleMessage(this) }
            }
        }
        Logger.log(childFragmentManager.fragments.toString())
    }

    override fun showLoading() {
        sr_refresh?.post(this::stopRefreshing)
    }

    override fun hideLoading() {
        sr_refresh?.run {
            if (isRefreshing()) return
            post(this@StoreArchivesFragment::startRefreshing)
        }
    }

    private fun startRefreshing() {
        sr_refresh?.setProgressViewOffset(false, 0, Prop.getProgressViewEndOffset())
        sr_refresh?.isRefreshing = true
    }

    private fun stopRefreshing() {
        sr_refresh?.isRefreshing = false
    }

    override fun showReliable(reliable: Boolean) {
        // Saved for onPageSelected, which restyles the button when the user comes back to the
        // first tab.
        isReliable = reliable
        // Only the first tab shows the like button, and never on the user's own store.
        if (tbl_store_head.selectedTabPosition == 0 && !isSelfStore) {
            tv_store_operate.run {
                visibility = View.VISIBLE
                setBackgroundResource(if (reliable) R.drawable.store_reliable else R.drawable.store_reliable_sel)
            }
        }
        // Replaces any earlier click handler with one that captures this reliable value,
        // superseding onOperateClick from setupWindow.
        tv_store_operate.apply {
            setOnClickListener(null)
        }.setOnClickListener { onOperateAction(reliable, it) }
    }

    override fun bindNavigation(latLng: LatLng) {
        Logger.log("setLatLng  $latLng")
        // Replaces the placeholder hint listener; from now on a tap opens the navigation picker
        // for these coordinates.
        ll_bottom_holder_navigate.setOnClickListener {
            // An empty Navigation.data list means no map app was found, so only a toast is shown.
            if (Navigation.data.isEmpty()) {
                ToastUtils.show("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
            } else {
                val dialogFragment = NavigationDialogFragment.newInstance()
                dialogFragment.setLatLng(LatLng(latLng.latitude, latLng.longitude))
                dialogFragment.show(childFragmentManager, "navigation")
            }
        }
    }

    override fun showFollowState(following: Boolean) {
        if (following) {
            iv_bottom_holder_att.setImageResource(R.drawable.store_home_focus_sel)
            tv_bottom_holder_att.text = "取消关注"
        } else {
            iv_bottom_holder_att.setImageResource(R.drawable.store_home_focus)
            tv_bottom_holder_att.text = "关注店铺"
        }
        // Keeps the cached flag in step with the UI so the next follow tap toggles from the
        // current state.
        storeData?.isFollow = following
    }

    override fun createPresenter(): StoreFacadePresenterImpl {
        return StoreFacadePresenterImpl(userId)
    }

    private fun onNavigationClick(view: View) {
        (requireActivity() as BaseActivity).onNavigateUpClicked()
    }

    private fun onFollowClick(view: View) {
        storeData?.let {
            // Passes the current state so the presenter knows which way to toggle; a missing store
            // id is sent as an empty string.
            presenter?.toggleFollow(it.isFollow, it.data?.sid ?: "")
        } ?: ToastUtils.show("无法获取店铺数据，请稍后再试！")
    }

    private fun onShareMenuClick(item: MenuItem): Boolean {
        storeData?.let { data ->
            val name = data.data?.store_name ?: ""
            // Joins good-project text, city text and introduction with the system line separator;
            // a null field is concatenated as the text "null".
            val feature = data.fac?.goodpro_str + "  " + data.fac?.goodcity_str + System.getProperty("line.separator") + data.fac?.introduction
            // Falls back to "-1" as the store path when the facilitator has no user_id.
            val url = "https://m.store.example/#/store/index/" + (data.fac?.user_id ?: "-1")
            val img = data.data?.store_img ?: ""
            getContextOrApplication(this).oneKeyShare(
                    ShareBean(name, feature, url, UriSource(img))
            )
            // The menu click counts as handled only when store data exists; otherwise false is
            // returned and nothing is shared.
            return true
        }
        return false
    }

    private fun onRefreshRequested() {
        presenter.refreshAll()
    }

    private fun onOperateClick(v: View) {
        val cur = tbl_store_head.selectedTabPosition
        // Until showReliable replaces it, only the comments tab reacts to a tap.
        if (cur == 2) {
            openCommentBar()
        }
    }

    private fun onOperateAction(reliable: Boolean, view: View) {
        when (tbl_store_head.selectedTabPosition) {
            0 -> {
                // A reliable value of true means a like is still allowed; the facilitator id is
                // sent, or an empty string when absent.
                if (reliable)
                    presenter?.laud(storeData?.fac?.id ?: "")
                else {
                    ToastUtils.show("您今天已经点过赞了，请明天再来吧")
                }
            }
            // Other tabs hide the button in onPageSelected, so only tabs 0 and 2 need a case.
            2 -> openCommentBar()
        }
    }

    private fun openCommentBar() {
        Logger.log("browseComment")
        storeData?.let { StoreCommentBarActivity.start(getContextOrApplication(this), it) } ?: ToastUtils.show("无法获取店铺数据")
    }

    private fun refreshFollowState() {
        storeData?.apply {
            // Re-applies the cached follow flag to the bottom bar after each load.
            showFollowState(isFollow)
        }
    }

    private fun updateBottomBarVisibility() {
        // Own stores hide both the floating button and the bottom bar; other stores show both.
        if (isSelfStore) {
            tv_store_operate?.visibility = View.GONE
            ll_bottom_container?.visibility = View.GONE
        } else {
            tv_store_operate?.visibility = View.VISIBLE
            ll_bottom_container?.visibility = View.VISIBLE
        }
    }

    private fun onContactClick(v: View) {
        SessionHelper.startP2PSession(getContextOrApplication(this), userId)
    }

    private fun onTelClick(v: View) {
        // Offers the store phone and the facilitator phone, skipping nulls; the list may be empty.
        getContextOrApplication(this).callPhones(listOfNotNull(storeData?.phone, storeData?.fac?.phone))
    }

    private fun onCoopClick(v: View) {
        storeData?.let { DorneLioCreateActivity.start(getContextOrApplication(this), it) } ?: ToastUtils.show("无法获取店铺数据，请稍后再试！")
    }

    private fun onNavigateHintClick(view: View) {
        ToastUtils.show("请稍后，正在获取经纬度信息...")
    }

    private fun onImageClick(data: Any?, v: View) {
        // The cast holds because onSuccess only binds this with StoreData; a null image gives an
        // empty list.
        WatchLargeImageActivity.startWithIndex(getContextOrApplication(this), listOfNotNull((data as StoreData).data?.store_img))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the immersion bar state kept for this fragment.
        ImmersionBar.destroy(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listeners added to views that are about to be destroyed.
        tbl_store_head?.clearOnTabSelectedListeners()
        vp_store?.clearOnPageChangeListeners()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Any scroll state change re-enables swipe refresh that onPageScrolled turned off, so
        // horizontal paging does not trigger pull-to-refresh.
        sr_refresh?.isEnabled = true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        sr_refresh?.isEnabled = false
    }

    override fun onPageSelected(position: Int) {
        val parent = tv_store_operate.parent
        // Animates the following visibility and background changes within the button's parent.
        androidx.transition.TransitionManager.beginDelayedTransition(parent as ViewGroup)
        updateBottomBarVisibility()
        // On the user's own store the button stays hidden by updateBottomBarVisibility, so no
        // per-page styling is applied.
        if (!isSelfStore) {
            when (position) {
                0 -> {
                    tv_store_operate.run {
                        visibility = View.VISIBLE
                        text = ""
                        ViewCompat.setElevation(this, this@StoreArchivesFragment.resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat())
                        alpha = 1f
                        // Uses the last isReliable value saved by showReliable to choose the like
                        // or already-liked background.
                        setBackgroundResource(if (isReliable) R.drawable.store_reliable else R.drawable.store_reliable_sel)
                    }
                }
                2 -> {
                    tv_store_operate.run {
                        visibility = View.VISIBLE
                        // The first tab shows an icon-only like button, while the comments tab
                        // shows a two-line label on a translucent black circle without elevation.
                        text = "我要\r\n评论"
                        ViewCompat.setElevation(this, 0.0f)
                        alpha = 0.6f
                        background = ShapeDrawable(OvalShape()).apply { paint.color = Color.parseColor("#000000") }
                    }
                }
                else -> {
                    tv_store_operate.visibility = View.GONE
                    tv_store_operate.background = null
                }
            }
        }
    }

    private inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {

        /**
         * Read on the first emission, after layout, and not updated if the range changes later.
         */
        private val scrollRange: Int by lazy { main_appbar.totalScrollRange }
        private val emitter = PublishSubject.create<Int>()
        private val scrimColor = Color.parseColor("#f9f9f9")
        private val titleColor = ContextCompat.getColor(getContextOrApplication(this@StoreArchivesFragment), R.color.black)
        private val shareItem by lazy { main_toolbar.menu?.findItem(R.id.action_share) }
        /**
         * The bar title is hidden while the offset is at or below this value, that is, until the
         * collapsing layout's scrim point is reached and the tabs are about to pin.
         */
        private val offsetThreshold by lazy { main_appbar.height - csl_store.scrimVisibleHeightTrigger - tbl_store_head.height }

        init {
            // Offsets are pushed through emitter and handled on the main thread. The subscription
            // is bound to compositeDisposable.
            emitter.distinctUntilChanged().throttleLast(120, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { offset ->
                        if (offset <= offsetThreshold) {
                            tv_store_bar_title.visibility = View.GONE
                        } else {
                            tv_store_bar_title.visibility = View.VISIBLE
                        }
                        // Collapse fraction: with a scroll range of 600, an offset of 300 gives p
                        // = 0.5, so the title colour and icon tints sit halfway between white and
                        // black and the toolbar background is half blended from transparent to the
                        // scrim colour.
                        val p = offset.toFloat() / scrollRange
                        if (p < 1) {
                            val tintColor = ColorUtils.blendARGB(Color.WHITE, titleColor, p)
                            tv_store_bar_title.setTextColor(tintColor)
                            main_toolbar.setBackgroundColor(ColorUtils.blendARGB(0, scrimColor, p))
                            Logger.log("tintDrawable white trans")
                            main_toolbar.navigationIcon = ContextCompat.getDrawable(getContextOrApplication(this@StoreArchivesFragment), R.drawable.ic_head_back).tintDrawable(tintColor)
                            shareItem?.icon = ContextCompat.getDrawable(getContextOrApplication(this@StoreArchivesFragment), R.drawable.ic_share).tintDrawable(tintColor)

                            // switch the status bar font with the toolbar tint
                            if (p < 0.5) {
                                immersionBar.titleBar(main_toolbar)
                                        .statusBarDarkFont(false)
                                        .init()
                            }
                            if (p > 0.8) {
                                immersionBar.titleBar(main_toolbar)
                                        .statusBarDarkFont(true, 0.12f)
                                        .init()
                            }
                        } else {
                            Logger.log("tintDrawable black")
                            main_toolbar.setBackgroundColor(ColorUtils.blendARGB(0, scrimColor, 1f))
                            main_toolbar.navigationIcon = ContextCompat.getDrawable(getContextOrApplication(this@StoreArchivesFragment), R.drawable.ic_head_back).tintDrawable(titleColor)
                            shareItem?.icon = ContextCompat.getDrawable(getContextOrApplication(this@StoreArchivesFragment), R.drawable.ic_share).tintDrawable(titleColor)
                            tv_store_bar_title.setTextColor(titleColor)

                            immersionBar.titleBar(main_toolbar)
                                    .statusBarDarkFont(true, 0.12f)
                                    .init()
                        }
                    }
                    .addTo(compositeDisposable)
        }

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The offset is zero when expanded and negative while collapsing, so its absolute
            // value gives the scrolled distance.
            emitter.onNext(abs(verticalOffset))
            // Pull-to-refresh is enabled only when the app bar offset is at or above zero, which
            // is the fully expanded position.
            sr_refresh.isEnabled = verticalOffset >= 0
        }
    }

    companion object {
        private const val KEY_USER_ID = "key1"

        /**
         * The only way to supply the user id that userId and the presenter rely on.
         */
        fun newInstance(userId: String) = StoreArchivesFragment().apply {
            arguments = Bundle().apply { putString(KEY_USER_ID, userId) }
        }
    }

}
