/*
 * Shows one DorneLio record passed in through the launching Intent. The screen has an image pager
 * at the top, the budget, phone, type and remark fields, and two bottom actions for chat and phone
 * calls. Launcher.start puts the record into the extra that the lazy coop property reads back, and
 * imgs is built from coop's comma-separated image field. onCreate builds the pager and fills the
 * text views once. onResume starts an auto-advance timer that onPause removes from the shared
 * disposables, so the pager only advances while the screen is resumed.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter

import app.mvp.contract.CoopContract
import com.bumptech.glide.Glide
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.exts.callPhones
import com.app.mvp.presenter.SimplePresenter
import com.velvonix.mvp_new.bean.DorneLio
import com.velvonix.ui.widget.banner.BannerScroller
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.showImagePreview
import com.velvonix.utils.toolbarTitle
import com.velvonix.v2.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable

import kotlinx.android.synthetic.main.activity_store_coop_detail.*

import java.util.concurrent.TimeUnit

class DorneLioDetailActivity : MvpActivity<CoopContract.CoopListPresenter<CoopContract.CoopListView>, CoopContract.CoopListView>(),
    CoopContract.CoopListView {

    companion object Launcher {
        fun start(context: Context, coop: DorneLio) {
            context.startActivity(Intent(context, DorneLioDetailActivity::class.java).apply {
                // This key must match the one read in the coop property, and DorneLio must be
                // Serializable to travel in the Intent.
                putExtra("key1", coop)
            })
        }
    }

    /**
     * Throws on first access if the extra is missing or is not a DorneLio, so the screen fails
     * instead of showing empty data.
     */
    private val coop by lazy {
        intent.getSerializableExtra("key1") as? DorneLio
            ?: error("DorneLioDetailActivity must need DorneLio")
    }
    private val imgs by lazy {
        coop.img_arr?.split(",")?.mapNotNull { str ->
            when {
                str.isBlank() -> null
                URLUtil.isNetworkUrl(str) -> str
                else -> "https://img.example/$str"
            }
        } ?: emptyList()
    }

    /**
     * Kept so onPause can remove the same timer that onResume added; each onResume overwrites it
     * with a new one.
     */
    private var subscription: Disposable? = null

    override val layoutId: Int = R.layout.activity_store_coop_detail

    override fun createPresenter(): SimplePresenter = SimplePresenter()

    override fun setupWindow() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, toolbarTitle(title = "详情"))
        Logger.log("coop :$coop")

        val rootLayout = findViewById<ViewGroup>(android.R.id.content)
        // Animates the visibility and content changes made below within the content root.
        TransitionManager.beginDelayedTransition(rootLayout)
        if (imgs.isEmpty()) {
            vp_store_coop_imgs.visibility = View.GONE
            indicator.visibility = View.GONE
        } else {
            // Builds one ImageView per URL up front and keeps it for the adapter's lifetime. A
            // click opens a preview of the whole list, starting at the tapped index.
            val imageList = imgs.mapIndexed { index, imgUrl ->
                ImageView(this).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setOnClickListener {
                        this@DorneLioDetailActivity.showImagePreview(imgs, index)
                    }
                }.also { imageView ->
                    Glide.with(this@DorneLioDetailActivity)
                        .load(imgUrl)
                        .dontAnimate()
                        .into(imageView)
                }
            }
            vp_store_coop_imgs.setNestedScrollingEnabled(false)
            // The adapter never creates views. instantiateItem reattaches the prebuilt view for
            // the position and returns that view as the page key. So isViewFromObject compares by
            // identity, and destroyItem only detaches the view.
            vp_store_coop_imgs.adapter = object : PagerAdapter() {
                override fun getCount(): Int {
                    return imageList.size
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(imageList[position])
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val imageView = imageList[position]
                    container.addView(imageView)
                    return imageView
                }

                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view === `object`
                }
            }

            // The indicator follows the pages of the same pager that the timer advances.
            indicator.setViewPager(vp_store_coop_imgs)
            BannerScroller(asBaseActivity()).bindViewPager(vp_store_coop_imgs)
        }

        // A zero budget is shown as negotiable
        val isFree = coop.budget?.toDoubleOrNull() == 0.0
        // Both "0" and "0.00" parse to 0.0 and show the negotiable text. Any other value,
        // including non-numeric text, is shown followed by the currency suffix.
        tv_store_coop_budget_content.text = if (isFree) {
            "面议"
        } else {
            "${coop.budget}元"
        }
        tv_store_coop_phone.text = coop.phone
        tv_store_coop_type.text = coop.req_typeStr
        tv_store_coop_type.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#d1614b"));
            cornerRadius = 8f
        }
        tv_store_coop_remark_content.text = coop.remark

        ll_bottom_holder_contact.setOnClickListener {
            // Opens a one-to-one chat with the record's user_id.
            SessionHelper.startP2PSession(asBaseActivity(), coop.user_id)
        }
        ll_bottom_holder_tel.setOnClickListener {
            // listOfNotNull passes an empty list when phone is null.
            asBaseActivity().callPhones(listOfNotNull(coop.phone))
        }

    }

    override fun onPause() {
        super.onPause()
        // Removes the timer registered in onResume, so the pager stops advancing while the screen
        // is paused.
        disposables.remove(subscription)
    }

    override fun onResume() {
        super.onResume()
        // Advance the image pager periodically while there is more than one image
        subscription = Flowable.interval(2, 4, TimeUnit.SECONDS)
            .filter { imgs.size > 1 }
            .map { (vp_store_coop_imgs.currentItem + 1) % imgs.size }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ vp_store_coop_imgs.setCurrentItem(it) }, {
                // errors are ignored
            })
        // Registering the timer in disposables lets onPause find it again. The first tick comes
        // after 2 seconds, then every 4 seconds. With 3 images and page 2 showing, the map gives
        // (2+1)%3 = 0, wrapping back to the first page. The filter keeps the modulo from running
        // when there are no images.
        subscription?.let { disposables.add(it) }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Makes the immersion bar treat the toolbar as the title bar after the base status-bar
        // setup.
        immersionBar().titleBar(R.id.main_toolbar).init()
    }
}
