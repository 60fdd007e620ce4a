/*
 * Shows the detail screen for one listing and fills it from a GarreTraNewBean passed to onSuccess.
 * onSuccess sets the header texts, tags, share info and the extras bundle, and, for a listing
 * whose userid is set and differs from the current user, also the owner bar and a recommendation
 * list with header views. It then passes the bean to PlantDetailViewModel.load. initView observes
 * the view model's banners and companies LiveData, and those emissions choose which scene
 * addSceneFragment attaches into which container. Each container's tag holds the attached scene
 * handle, so a container gets its scene only once until the observer abandons it and clears the
 * tag.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.Scene
import com.bytedance.scene.SceneComponentFactory
import com.bytedance.scene.GroupSceneDelegate
import com.bytedance.scene.GroupSceneUtility
import com.bytedance.scene.group.GroupScene
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.config.gardenLevelOptions
import com.velvonix.library.config.gardenTypeOptions
import com.velvonix.library.exts.getColor as getResColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.bean.vo.Navigation
import com.app.mvp.presenter.GarreTraPresenter
import com.velvonix.mvp_new.bean.GarreTraNewBean
import com.velvonix.mvp_new.bean.GovListNewBean
import com.velvonix.mvvm.gov.detail.GarretraMidBannerScene
import com.velvonix.mvvm.gov.detail.PlantDetailViewModel
import com.velvonix.mvvm.plant.detail.banner.BannerBean
import com.velvonix.mvvm.plant.detail.banner.BannerWithLayerScene
import com.velvonix.mvvm.plant.detail.banner.NoBannerWithLayerScene
import com.velvonix.ui.adapter.GovListNewAdapter
import com.velvonix.ui.fragment.NavigationDialogFragment
import com.velvonix.ui.holder.HeadTypesHolder
import com.velvonix.ui.holder.RecyclerHolder
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.widget.banner.BannerView2
import com.velvonix.ui.widget.banner.BaseBannerView
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.orDefault
import com.velvonix.utils.setTextEllipsizedToLines
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.mvp.contract.StatisticsContract.StatisticsPresenter
import app.mvp.contract.StatisticsContract.StatisticsView
import org.koin.androidx.viewmodel.ext.android.viewModel
import account.session.UserSession
import org.koin.core.component.inject

/**
 * Implements StatisticsView and overrides its onSuccess and onFailure callbacks; the presenter
 * created in createPresenter also serves the reload, correct, contact and call actions.
 */
class V2GovernmentDetailActivity :
    BaseDetailActivity<GarreTraPresenter, StatisticsView>(),
    StatisticsView {

    /**
     * Holds the recommendation list. createAdapter returns one stored adapter, so initView,
     * onSuccess and refreshAdapter all act on the same instance, and headers added once stay in
     * place across later successes.
     */
    class ContentHolder(activity: BaseActivity) : RecyclerHolder(activity) {

        /**
         * This single instance is returned, so every createAdapter call shares one adapter
         * and its headers.
         */
        private val adapter = GovListNewAdapter()
        override fun createAdapter(): GovListNewAdapter = adapter

    }

    /**
     * Created on first use, as the sole child of the like container besides the list. A click on
     * it asks the presenter to reload, and nothing happens when the presenter is null.
     */
    private val emptyLayout: EmptyLayout by lazy {
        EmptyLayout.create(
            2,
            0,
            findViewById<LinearLayout>(R.id.ll_gov_beldania_like_container)
        ).apply {
            setOnLayoutClickListener { presenter?.reload() }
        }
    }

    /**
     * Returned as refreshLayout, so the base class gets this same lazily found view each time.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { findViewById(R.id.sr_refresh) }

    override val refreshLayout: SwipeRefreshLayout?
        get() = swipeRefreshLayout

    private val userSession: UserSession by inject()

    override fun getLayoutResId(): Int = R.layout.activity_gov_beldania_new

    private val viewModel: PlantDetailViewModel by viewModel<PlantDetailViewModel>()
    /**
     * initView assigns it and onDestroy releases it; it stays null until initView runs.
     */
    private var bannerView: BannerView2<BaseBannerView>? = null

    override fun createPresenter(): GarreTraPresenter = GarreTraPresenter()

    /**
     * After the base class hides loading, the empty layout is reset to orientation 0 and error
     * type 2.
     */
    override fun hideLoading() {
        super.hideLoading()
        emptyLayout.setViewOriention(0)
        emptyLayout.setErrorType(2)
    }

    /**
     * One bundle for the activity's lifetime; onMoreClick passes this instance, so it holds
     * whatever the latest success stored.
     */
    private val extras = Bundle()
    /**
     * Any result that is not a GarreTraNewBean is ignored.
     */
    override fun <T : Any?> onSuccess(t: T?) {
        if (t is GarreTraNewBean) {
            val main = t.main
            pageInfo.url = orDefault(main?.contact, "")
            // Clearing first keeps exactly one tag, the contact, which is an empty string when
            // contact is null.
            pageInfo.tags.clear()
            pageInfo.tags.add(t.main?.contact ?: "")
            // Parsed as an integer, so "1" or "01" gives true, while "0", "yes" or null gives
            // false.
            pageInfo.checked = t.main?.isLicense?.toIntOrNull() == 1
            pageInfo.shareBean?.text = orDefault(t.main?.gbDescription, "厂房交易就是这么简单")
            pageInfo.shareBean?.title = orDefault(t.main?.gbTitle, "厂房在线")
            pageInfo.shareBean?.targetUrl =
                "https://m.app.example/#/government/government-detail/${t.main?.gid}"
            // When thumb is null the let block is skipped and the image becomes null, not the
            // fallback.
            pageInfo.shareBean?.image =
                t.main?.thumb?.let { orDefault(it, "http://wx.app.example/favicon.ico") }
            // The whole bean is stored under "key1" for GarreTraMoreActivity; before the first
            // success, onMoreClick passes an empty bundle.
            extras.putSerializable("key1", t)
            setTextEllipsizedToLines(
                findViewById<TextView>(R.id.tv_gov_beldania_title),
                2,
                t.main?.gbTitle ?: ""
            )
            findViewById<TextView>(R.id.tv_gov_beldania_address).text = t.main?.adDes
            findViewById<TextView>(R.id.tv_gov_beldania_num).text = "信息编号：${t.main?.gid}"
            // Emptied before the tag view is added again, so repeated successes do not stack tag
            // rows.
            findViewById<LinearLayout>(R.id.ll_gov_beldania_lable_container).removeAllViews()
            val typeList = gardenTypeOptions()
            val leveList = gardenLevelOptions()
            // Codes are 1-based: gardenType "2" picks index 1, and a non-number gives -1, which
            // getOrNull turns into null and then "". Level falls back to the raw text, so "5" with
            // three options shows "5". Blank entries are then dropped, so the list holds zero to
            // two tags.
            val list = arrayOf(
                typeList.getOrNull(
                    t.main?.gardenType?.toIntOrNull()?.minus(1) ?: -1
                ).orEmpty(),
                leveList.getOrNull(
                    t.main?.gardenLevel?.toIntOrNull()?.minus(1) ?: -1
                ) ?: t.main?.gardenLevel.orEmpty()
            ).filterNot { isEmpty2(it) }
            Logger.log("gov   list   $list")
            // Every tag gets the same single colour, and the tag count equals the filtered list
            // size.
            tagAdapter.setTags(
                list,
                arrayOf(getResColor(R.color.action_brown)),
                list.size
            )
            findViewById<LinearLayout>(R.id.ll_gov_beldania_lable_container).addView(tagAdapter.getView())
            findViewById<TextView>(R.id.tv_gov_beldania_time).text = t.main?.update_time
            findViewById<TextView>(R.id.tv_gov_beldania_scan_collect).text =
                "浏览：${t.main?.visitCount}" + "  收藏：${t.main?.collectCount}"
            findViewById<TextView>(R.id.tv_gov_beldania_area_cotent).text =
                "${t.main?.province ?: ""}${t.main?.city ?: ""}${t.main?.area ?: ""}"
            findViewById<TextView>(R.id.tv_gov_beldania_phone_content).text = t.main?.contact.orEmpty()
            // The list has no parent on the first success or after onFailure removed it. The
            // container is then rebuilt in the order list then empty layout, and the RecyclerView
            // is set up again.
            if (contentHolder.rvView.parent == null) {
                findViewById<LinearLayout>(R.id.ll_gov_beldania_like_container).removeAllViews()
                findViewById<LinearLayout>(R.id.ll_gov_beldania_like_container).addView(contentHolder.rvView)
                findViewById<LinearLayout>(R.id.ll_gov_beldania_like_container).addView(emptyLayout)
                contentHolder.setupRecyclerView()
            }
            val userid = t.main?.userid
            val currentUserId = userSession.account.user?.id ?: ""
            // A null userid, or one equal to the current user's id, counts as the viewer's own
            // listing. In that case the recommendations and bottom bar are hidden, and the spacer
            // is made invisible so it keeps its space.
            if (userid == null || userid == currentUserId) {
                // 自己的页面
                findViewById<LinearLayout>(R.id.ll_gov_beldania_like_container)?.visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.in_bottom_operation_container)?.visibility =
                    View.GONE
                findViewById<View>(R.id.sp_gov_detail6)?.visibility = View.INVISIBLE
            } else {
                bindJalroMex(t)

                val adapter = contentHolder.createAdapter()
                // Headers are added only when none exist: the type tabs at index 0 and a 1-pixel
                // divider at index 1. This guard relies on the shared adapter.
                if (adapter.headerLayoutCount <= 0) {
                    adapter.addHeaderView(headTypesHolder.rootView, 0)
                    adapter.addHeaderView(View(asBaseActivity(), null, 0, R.style.DividerLine_Horizontal).apply {
                        minimumHeight = 1
                        setBackgroundColor(getResColor(R.color.main_footer_divider))
                    }, 1)
                }
                // A missing recommend block shows an empty list instead of keeping older items.
                adapter.setList(t.recommend?.list ?: listOf())
                adapter.notifyDataSetChanged()
                emptyLayout.setErrorType(7)
                // The same adapter is notified again one second later through refreshAdapter.
                contentHolder.rvView.postDelayed({ refreshAdapter() }, 1000)
            }
            // Runs for both owner and non-owner listings, so the banner and company observers fire
            // either way.
            viewModel.load(t, getRepository())
        }
    }

    private fun refreshAdapter() {
        contentHolder.createAdapter().notifyDataSetChanged()
    }

    /**
     * Fills the owner bar with a circle-cropped avatar, using the default drawable while loading
     * or on error. The listeners are set again on every success, so the navigate lambda always
     * captures the latest bean.
     */
    private fun bindJalroMex(t: GarreTraNewBean) {
        Glide.with(this)
            .load(t.user?.head_img)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.detail_bottom_avatar)
            .error(R.drawable.detail_bottom_avatar)
            .into(findViewById<ImageView>(R.id.iv_bottom_holder_avatar))
        (findViewById<TextView>(R.id.tv_bottom_holder_avatar)).text =
            t.main?.username ?: "暂未填写"
        findViewById<ImageView>(R.id.iv_bottom_holder_correct).setOnClickListener(this::onCorrectClick)
        findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).setOnClickListener(this::onContactClick)
        findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).setOnClickListener(this::onTelClick)
        findViewById<LinearLayout>(R.id.ll_bottom_holder_navigate).setOnClickListener {
            onNavigateClick(t)
        }
    }

    private fun onNavigateClick(t: GarreTraNewBean) {
        // When Navigation.data is empty, a toast is shown and no dialog opens.
        if (Navigation.data.isEmpty()) {
            ToastUtils.showToast("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
            return
        }
        // Latitude comes from point_y and longitude from point_x.
        val latitude = t.main?.point_y?.toDoubleOrNull()
        val longitude = t.main?.point_x?.toDoubleOrNull()

        // Latitude must lie in 0..90 inclusive and longitude in (0, 180]. For example, y "39.9"
        // and x "116.4" pass, while a negative value, x "0" or non-numeric text show a toast
        // instead.
        if (latitude == null || longitude == null
            || latitude !in 0.0..90.0 || !(longitude > 0.0 && longitude <= 180.0)) {
            ToastUtils.showToast("无法获取经纬度")
            return
        }
        val nav = NavigationDialogFragment.newInstance().apply {
            setLatLng(LatLng(latitude, longitude).apply {
                Logger.print("latlng :" + this)
            })
        }
        nav.show(supportFragmentManager, "NavigationDiaBar")
    }

    /**
     * These three handlers only forward to the presenter and do nothing while it is null.
     */
    private fun onCorrectClick(v: View?) {
        presenter?.correct()
    }

    private fun onContactClick(v: View?) {
        presenter?.contact()
    }

    private fun onTelClick(v: View?) {
        presenter?.call()
    }

    /**
     * The same view is taken out by removeAllViews and added again on each success.
     */
    private val tagAdapter: TagFlowHolder by lazy { TagFlowHolder(this) }
    /**
     * One tab with an empty label; selecting it only logs the position and resets the empty layout
     * to error type 2.
     */
    private val headTypesHolder: HeadTypesHolder by lazy {
        HeadTypesHolder(asBaseActivity(), "优质信息", listOf("")) { position: Int ->
            Logger.log("HeadTypesHolder : $position")
            emptyLayout.setErrorType(2)
        }
    }

    private val contentHolder: ContentHolder by lazy { ContentHolder(asBaseActivity()) }

    /**
     * Only the list view is removed, so the empty layout stays in the container; the next success
     * sees the list's null parent and rebuilds the container.
     */
    override fun onFailure(e: Throwable?) {
        emptyLayout.setViewOriention(1)
        emptyLayout.setErrorType(1)
        findViewById<LinearLayout>(R.id.ll_gov_beldania_like_container).removeView(contentHolder.rvView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * The safe call skips release when initView never assigned a banner.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerView?.release()
    }

    /**
     * Attaches [sceneClass] to the container [id] once; the container's tag keeps the
     * handle of the attached scene.
     */
    private fun addSceneFragment(
        @IdRes id: Int,
        sceneClass: Class<out GroupScene>,
        bundle: Bundle? = null
    ): View {
        val container: ViewGroup = findViewById(id)
        // A non-null tag means a scene is already attached, so the container is returned unchanged
        // and the bundle is ignored.
        if (container.tag != null) {
            return container
        }
        // Every class name goes through createScene, which returns null for all of them.
        val factory = SceneComponentFactory { classLoader, className, args ->
            createScene(
                classLoader,
                className,
                args
            )
        }
        val s = GroupSceneUtility.setupWithActivity(this, sceneClass)
            .rootSceneArguments(bundle)
            .tag(container.id.toString())
            .toView(id)
            .rootSceneComponentFactory(factory)
            .build()
        // The built handle is stored as the tag; the banner observer reads it as a
        // GroupSceneDelegate to abandon it.
        container.tag = s
        return container
    }

    private fun createScene(
        cl: ClassLoader,
        clz: String,
        bundle: Bundle?
    ): Scene? = null

    private fun initView() {
        val group = findViewById<Group>(R.id.gov_group1)
        // The company group stays hidden until the companies LiveData emits.
        group.visibility = View.GONE
        bannerView = BannerView2(this, R.layout.news_header_view_pager)
        findViewById<TextView>(R.id.tv_gov_beldania_head).text = getRepository().title + "详情"
        findViewById<TextView>(R.id.tv_gov_to_get_more).setOnClickListener(this::onMoreClick)
        bannerView = BannerView2(this, R.layout.news_header_view_pager)
        // Registered once on the shared adapter, so it also covers lists set by later successes.
        contentHolder.createAdapter().setOnItemClickListener(this::onListItemClick)
        val liveData = viewModel.banners()
        liveData.observe(this, object : Observer<List<BannerBean>> {
            override fun onChanged(banners: List<BannerBean>) {
                // With banners, the scene in container2 is abandoned and its tag cleared, and
                // BannerWithLayerScene goes into the first container. With no banners, the roles
                // are swapped and NoBannerWithLayerScene goes into container2. Clearing the tag
                // lets addSceneFragment attach there again on a later switch.
                if (banners.isNotEmpty()) {
                    findViewById<FrameLayout>(R.id.ll_gov_beldania_banner_container2).apply {
                        (tag as? GroupSceneDelegate)?.let {
                            it.abandon()
                            tag = null
                        }
                    }
                    (addSceneFragment(
                        R.id.ll_gov_beldania_banner_container,
                        BannerWithLayerScene::class.java,
                        bundleOf("plant:detail:type" to getRepository())
                    ).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // A zero height with a 16:9 ratio makes ConstraintLayout derive the height
                        // from the width, so a width of 1600 gives 900.
                        height = 0
                        dimensionRatio = "16:9"
                    }
                } else {
                    findViewById<FrameLayout>(R.id.ll_gov_beldania_banner_container).apply {
                        (tag as? GroupSceneDelegate)?.let {
                            it.abandon()
                            tag = null
                        }
                    }
                    addSceneFragment(
                        R.id.ll_gov_beldania_banner_container2,
                        NoBannerWithLayerScene::class.java,
                        bundleOf("plant:detail:type" to getRepository())
                    )
                }
            }

        })

        val data = viewModel.companies()
        // Every emission shows the group, but the mid-banner scene is attached only on the first
        // emission because later calls find the container's tag already set.
        data.observe(this) {
            Logger.log("govCompany :$it")
            val companyGroup = findViewById<Group>(R.id.gov_group1)
            companyGroup.visibility = View.VISIBLE
            addSceneFragment(R.id.gov_group_scene, GarretraMidBannerScene::class.java)
        }

    }

    private fun onMoreClick(view: View?) {
        ActivityLauncher.start(GarreTraMoreActivity::class.java, extras)
    }

    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bounds check skips positions outside the adapter's data, and each item is cast to
        // GovListNewBean before its dataVo is launched.
        if (position > -1 && position < adapter.data.size) {
            val bean = adapter.data[position] as GovListNewBean
            launch(this, bean.dataVo)
        }
    }
}
