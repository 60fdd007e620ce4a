/*
 * Shows the detail page for one DrateNia, read from the launching intent, and hands that item to a
 * DrateNiaDetailPresenter as soon as the presenter is created. Results come back through onSuccess
 * as either a StoreData, which fills the store header, its location and the phone number, or a
 * DrateNia, which fills the image pager, name, type tag, price and remark. The imageViews list is
 * shared by onSuccess, which fills it, the pager adapter, which shows it, and the timer started in
 * onResume, which cycles through it. Toolbar share, pull-to-refresh and the bottom contact and
 * call buttons all read the same drateNia.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.config.FacType
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.oneKeyShare
import com.app.mvp.presenter.DrateNiaDetailPresenter
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.widget.banner.BannerScroller
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.createToolbarTitle
import com.velvonix.utils.showImagePreview
import com.velvonix.v2.R
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.PagedContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import image.source.UriSource
import app.model2.ShareBean
import java.util.concurrent.TimeUnit

class DrateNiaDetailActivity :
    MvpActivity<PagedContract.PagedPresenter<PagedContract.PagedView>, PagedContract.PagedView>(), PagedContract.PagedView {
    override fun setupWindow() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_store_case_detail
    }

    override fun createPresenter(): DrateNiaDetailPresenter {
        return DrateNiaDetailPresenter(drateNia)
    }

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.post {
            findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.isRefreshing = false
        }
    }

    override fun hideLoading() {
        if (findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.isRefreshing == true) return
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.post {
            findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.also {
                it.setProgressViewOffset(false, 0, ScreenUtils.dp2px(24F))
            }?.isRefreshing = true
        }
    }

    /**
     * Both result types can arrive through this one callback, and each branch only touches the
     * views for its own type. Starting a delayed transition on the content root first animates
     * every layout change made below.
     */
    @SuppressLint("SetTextI18n")
    override fun <T : Any?> onSuccess(t: T?) {
        findViewById<ViewGroup>(android.R.id.content).also {
            TransitionManager.beginDelayedTransition(it)
        }
        if (t is StoreData) {
            Glide.with(asBaseActivity)
                .load(t.data?.store_img)
                .centerCrop()
                .placeholder(R.drawable.placeholder_factory)
                .error(R.drawable.placeholder_factory)
                .into(findViewById<ImageView>(R.id.iv_store_img))
            findViewById<TextView>(R.id.tv_store_name).text = t.data?.store_name
            t.fac?.also {
                findViewById<TextView>(R.id.tv_store_location).setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_location)
                        .tintDrawable(getColor(R.color.c_C63A1C)),
                    null, null, null
                )
                findViewById<TextView>(R.id.tv_store_location).text =
                    it.goodpro_str + it.goodcity_str + it.goodfield_str + it.address
                // The phone number is only filled in when a StoreData with a non-null fac arrives;
                // the call button reads drateNia.phone, so it has no number before that.
                drateNia.phone = t.phone
            }
        }
        if (t is DrateNia) {
            // Share is shown only when license parses to the integer 1; "1" shows it, while null
            // or a non-numeric value hides it.
            toolBar.menu?.findItem(R.id.action_share)?.setVisible(t.license?.toIntOrNull() == 1)
            t.img_arr.orEmpty().also {
                if (it.isNotEmpty()) {
                    findViewById<ViewPager>(R.id.vp_store_images).visibility = View.VISIBLE
                    findViewById<CirclePagerIndicator>(R.id.indicator).visibility = View.VISIBLE
                    // Clearing first means a repeated result replaces the pages instead of
                    // appending to them.
                    imageViews.clear()
                    it.forEachIndexed { i, data ->
                        ImageView(this)
                            .apply {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }.also {
                                imageViews.add(it)
                            }.also {
                                // The click handler passes the whole URL list and the tapped
                                // index, so the preview can open at the image that was tapped.
                                Glide.with(this)
                                    .load(data)
                                    .fitCenter()
                                    .into(it)
                            }.setOnClickListener { _ ->
                                showImagePreview(it, i)
                            }
                    }
                    // This works together with getItemPosition returning POSITION_NONE, which
                    // makes the pager drop and rebuild every page from the new list.
                    findViewById<ViewPager>(R.id.vp_store_images).adapter?.notifyDataSetChanged()
                }
            }
            findViewById<TextView>(R.id.tv_store_case_name).text = t.case_name
            // Looks up the label whose first value equals case_type as an int; case_type "3"
            // matches the pair with first == 3, and a missing or non-numeric value falls back to a
            // fixed label.
            findViewById<TextView>(R.id.tv_store_case_type).text =
                FacType.getCombinedLabels().find { it.first == t.case_type?.toIntOrNull() }?.second
                    ?: "未知"
            findViewById<TextView>(R.id.tv_store_case_type).background =
                GradientDrawable().apply {
                    cornerRadius = resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
                    setStroke(1, Color.parseColor("#D1624A"))
                }
            findViewById<TextView>(R.id.tv_store_case_type).setTextColor(Color.parseColor("#D1624A"))
            findViewById<TextView>(R.id.tv_store_case_money).text = "¥${t.price ?: "0"}"
            findViewById<TextView>(R.id.tv_store_case_id).text = "编号：${t.cid}   浏览量：${t.browse ?: 0}"
            findViewById<TextView>(R.id.tv_store_case_detail_content).text = t.remark ?: "没有相关详情介绍哦~"
        }
    }

    private val extraFlag: Boolean by lazy {
        intent?.getBooleanExtra("key2", false) ?: throw IllegalStateException("store case is null")
    }
    /**
     * This is also read by createPresenter, so a launch without a DrateNia under "key1" fails as
     * soon as the presenter is created.
     */
    private val drateNia: DrateNia by lazy {
        intent?.getSerializableExtra("key1") as? DrateNia
            ?: throw IllegalStateException("store case is null")
    }

    /**
     * 0 means a service and any other number a case; a null or non-numeric type also counts as 0.
     * This choice sets both the toolbar title and the share URL path.
     */
    private val caseType by lazy {
        drateNia.type?.toIntOrNull() ?: 0
    }
    /**
     * Holds the pager pages in display order; the adapter returns these same View objects as page
     * keys.
     */
    private val imageViews by lazy { mutableListOf<View>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(
            R.id.main_toolbar, createToolbarTitle(
                title = if (caseType == 0) "服务详情" else "案例详情"
            )
        )
        // With no support action bar set, the menu is inflated on the toolbar directly and its
        // items get their own click listeners.
        setSupportActionBar(null)
        toolBar.inflateMenu(R.menu.share_collect_menu)

        toolBar.menu?.findItem(R.id.action_collection)?.setVisible(false)
        // Both items start hidden; share is shown only after a DrateNia result arrives.
        toolBar.menu?.findItem(R.id.action_share)?.setVisible(false)

        toolBar.menu?.findItem(R.id.action_share)?.setOnMenuItemClickListener { _ ->
            val shareUrl = "https://m.mall.example/#/store/${if (caseType == 0) "index" else "case"}/detail/id=${drateNia.cid}&userId=${drateNia.user_id}"
            // The first image URL serves as the share image; with no images an empty URI source is
            // used.
            asBaseActivity.oneKeyShare(
                ShareBean(
                    title = drateNia.case_name.orEmpty(),
                    text = drateNia.remark.orEmpty(),
                    url = shareUrl,
                    imageFrom = UriSource(drateNia.img_arr?.firstOrNull().orEmpty())
                )
            )
            // Returning true marks the click as handled.
            true
        }

        setupViews()
    }

    private fun setupViews() {
        // Nested scrolling is turned off here, so the pager does not pass its scrolls on to an
        // enclosing scrolling parent.
        findViewById<ViewPager>(R.id.vp_store_images).setNestedScrollingEnabled(false)
        findViewById<ViewPager>(R.id.vp_store_images).adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // The key returned by instantiateItem is the page view itself, so a page is
                // matched by identity.
                return view === `object`
            }

            override fun getCount(): Int {
                return imageViews.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return imageViews[position].also {
                    // Each page is a long-lived view from imageViews; destroyItem only detaches it
                    // from the container, so it can be added again later.
                    container.addView(it)
                }
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        // The indicator and the banner scroller both attach to the pager after its adapter has
        // been set.
        findViewById<CirclePagerIndicator>(R.id.indicator).setViewPager(findViewById(R.id.vp_store_images))
        BannerScroller(asBaseActivity).bindViewPager(findViewById(R.id.vp_store_images))
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh).setColorSchemeColors(
            *resources.getIntArray(R.array.swipeRefreshColors)
        )
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.setOnRefreshListener {
            // The presenter may still be null here, in which case a pull does nothing.
            presenter?.refreshAll()
        }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).setOnClickListener {
            // Opens a one-to-one chat with the item's owner, using user_id.
            SessionHelper.startP2PSession(asBaseActivity, drateNia.user_id)
        }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).setOnClickListener {
            // Before a StoreData result has set the phone, this passes a list holding one empty
            // string.
            asBaseActivity.callPhones(listOf(drateNia.phone.orEmpty()))
        }
    }

    private var disposable: Disposable? = null
    override fun onPause() {
        super.onPause()
        // CompositeDisposable.remove also disposes the removed item, so the timer started in
        // onResume stops while the page is paused.
        compositeDisposable.remove(disposable)
    }

    override fun onResume() {
        super.onResume()
        // auto-advance the image pager while it holds more than one image
        compositeDisposable.add(
            Observable.interval(2, 4, TimeUnit.SECONDS)
                .filter {
                    // With zero or one image no tick gets through, so the modulo below never
                    // divides by zero.
                    imageViews.size > 1
                }
                .map {
                    (findViewById<ViewPager>(R.id.vp_store_images).currentItem + 1) % imageViews.size
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Page changes must happen on the main thread, which is why the result is
                    // observed there first.
                    findViewById<ViewPager>(R.id.vp_store_images).currentItem = it
                }, {
                    it.printStackTrace()
                })
                .also { disposable = it }
        )
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Treats the toolbar as the title bar, so the immersive status bar styling lays it out
        // below the status bar.
        immersionBar.titleBar(R.id.main_toolbar).init()
    }

    companion object {
        /**
         * Launches the page with the item stored under "key1" and the flag under "key2", which are
         * the same keys the lazy properties read back.
         */
        fun start(
            context: Context,
            case: DrateNia,
            flag: Boolean = false
        ) = context.startActivity(
            Intent(context, DrateNiaDetailActivity::class.java)
                .putExtra("key1", case)
                .putExtra("key2", flag)
        )
    }
}
