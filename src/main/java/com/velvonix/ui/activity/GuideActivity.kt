/*
 * Shows a swipeable intro of four drawable images. Each image is wrapped in a banner item, and a
 * ViewPager adapter adds and removes each item's view by position. Tapping an image advances the
 * pager. The enter button appears only on the last page. Both the enter button and the skip text
 * start MainActivity and finish this screen. An indicator and a BannerScroller are both bound to
 * the same pager after its adapter is set.
 */
package com.velvonix.ui.activity

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.mvp.bean.interfaces.IBanner
import com.app.mvp.presenter.WalletPresenterImpl as PlaceholderPresenter3
import com.velvonix.ui.widget.banner.BannerScroller
import com.velvonix.utils.ActivityLauncher
import com.velvonix.v2.R
import app.mvp.contract.WalletContract2
import kotlinx.android.synthetic.main.activity_guide.*
import org.koin.java.KoinJavaComponent

@Deprecated("not use")
class GuideActivity : MvpActivity<WalletContract2.WalletPresenter<WalletContract2.WalletView>, WalletContract2.WalletView>(),
        WalletContract2.WalletView {
    companion object {
        /**
         * Each item inflates its own ImageView from the Application obtained through Koin, so
         * creating one needs no activity. The cast requires the layout's root to be an ImageView.
         */
        class BannerItem(override val imageURL: String, private var onClick: (() -> Unit)? = null) : IBanner {
            override val name: Nothing? = null
            override val view: ImageView = LayoutInflater.from(KoinJavaComponent.get(Application::class.java))
                    .inflate(R.layout.view_news_banner, null, true) as ImageView

            init {
                view.setOnClickListener(::onItemClick)
                // Shows a thumbnail of the same URL at 0.2 of its size first, then cross-fades to
                // the full image.
                Glide.with(view.context).load(imageURL).thumbnail(Glide.with(view.context).asDrawable().load(imageURL).sizeMultiplier(0.2f))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(view)
            }

            private fun onItemClick(v: View) {
                // Does nothing when no click callback was given.
                onClick?.invoke()
            }
        }
    }

    private var bannerHelper: BannerScroller? = null //轮播模块的辅助类
    /**
     * The page count and the last-page check both come from this array's size, so adding an image
     * adds a page.
     */
    private val introImages = intArrayOf(
        R.drawable.introduce1,
        R.drawable.introduce2,
        R.drawable.introduce3,
        R.drawable.introduce4
    )
    /**
     * Built on first use by the adapter. Each resource id becomes a URI string that Glide loads.
     */
    private val bannerItems by lazy {
        introImages.map {
            BannerItem(buildResourceUri(it).toString()) {
                // A tap moves one page forward only while the current index is below the pager's
                // current child view count.
                if (vp_guide.currentItem < vp_guide.childCount) {
                    vp_guide.currentItem = vp_guide.currentItem + 1
                }
            }
        }
    }

    override val layoutId: Int = R.layout.activity_guide

    override fun create2(): WalletContract2.WalletPresenter<WalletContract2.WalletView> {
        return PlaceholderPresenter3()
    }

    private fun setupPager() {
        vp_guide.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Each position always maps to the same ImageView held by its item. The view
                // itself is returned as the page key, and isViewFromObject matches it by identity.
                val view = bannerItems[position].view
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
                    container.removeView(bannerItems[position].view)

            override fun getCount(): Int = introImages.size

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
        }

        indicator.setViewPager(vp_guide)
        bannerHelper = BannerScroller(asBaseActivity()).apply {
            bindViewPager(vp_guide)
        }
        vp_guide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // With four images, lastIndex is 3, so the button shows on the fourth page and
                // hides again when paging back.
                if (position == introImages.lastIndex) {
                    //最后一项，显示进入主页的按钮
                    btn_goMain.visibility = View.VISIBLE
                } else {
                    //隐藏进入主页的按钮
                    btn_goMain.visibility = View.GONE
                }
            }
        })

        //去主页按钮点击监听器
        btn_goMain.setOnClickListener(::onGoMainClicked)
        //跳过按钮的点击监听器
        tv_junp_out.setOnClickListener(::onSkipClicked)
        (btn_goMain.background as? GradientDrawable)?.setColor(0xFF2195F3.toInt())
    }

    private fun onGoMainClicked(v: View) {
        //当去主页的时候，开启主页，
        ActivityLauncher.start(MainActivity::class.java)
        finish()
    }

    /**
     * 跳过按钮的点击事件回调
     */
    private fun onSkipClicked(v: View) {
        //当去主页的时候，开启主页，结束欢迎页面
        ActivityLauncher.start(MainActivity::class.java)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scroller reference once the activity is destroyed.
        bannerHelper = null
    }

    override fun setupWindow() {

    }

    override fun setStatusBar() {
        // Uses a full-screen immersion bar; setupWindow is overridden to do nothing.
        immersionBar().fullScreen(true).init()
    }
}
