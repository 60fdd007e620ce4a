/*
 * Builds and drives the home screen's hot-statistics block: two counters inflated from a layout,
 * plus a banner carousel of activity images placed in a container. bindHotData parses the JSON
 * into houseNum and peopleNum, fills the text views and banners, and then calls
 * subscribeVisibility. That method listens for scroll changes and starts the counter animation
 * once the block's visible top rises above a screen threshold. The scroll watch and the running
 * animation share one DisposableManager, so clearing it stops both. The animating flag keeps a
 * second animation from starting.
 */
package com.velvonix.ui.holder

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velvonix.common.AppContext
import com.velvonix.library.Logger
import com.velvonix.library.exts.runDelayed
import com.velvonix.library.prop.AppSettings
import com.velvonix.mvp.bean.interfaces.IBanner
import com.velvonix.mvp.bean.vo.HeadBannerBean
import com.velvonix.rx.DisposableManager
import com.velvonix.ui.widget.banner.BannerView2
import com.velvonix.ui.widget.banner.BaseBannerView
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import account.session.UserSession
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * Exposes its inflated layout through view for a host to attach, and relies on that host to call
 * bindHotData, reset, startBanner and stopBanner.
 */
class HomeHotHolder(context: Context) : View.OnClickListener, KoinComponent {
    /**
     * Guards startAnimation; set again to false by subscribeVisibility and cancelAnimation.
     */
    private var animating = false
    private val presenter by inject<UserSession>()
    protected val gson by inject<Gson>()
    /**
     * The context must be an Activity or the cast throws on first read. The value is the screen
     * height minus the navigation bar, 1.8 action-bar heights and the status bar.
     */
    private val offset by lazy {
        ScreenUtils.getScreenHeight() -
            ImmersionBar.getNavigationBarHeight(context as Activity) -
            AppSettings.koinActionBarHeight * 1.8 - AppSettings.koinStatusBarHeight
    }
    private val rootView by lazy {
        inflateView(context, R.layout.layout_home_fragment_hot)
    }
    private val activityContainer by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_home_hot_activity_container)
    }
    private val banner by lazy {
        BannerView2<HotBannerView>(context, R.layout.hot_notice_view_pager)
    }
    /**
     * Raw counts from the last numeric bind; a non-numeric value leaves the previous count in
     * place.
     */
    private var houseNum = BigDecimal.valueOf(0)
    private var peopleNum = BigDecimal.valueOf(0)
    val view: View
        get() = rootView
    /**
     * Computed from houseNum and peopleNum on each read, so the countdown uses the latest bound
     * counts.
     */
    val houseValue get() = toUnit(houseNum)
    val peopleValue get() = toUnit(peopleNum)

    private fun isCoinMode() = AppSettings.koinIsAppService2

    /**
     * Holds both the throttled scroll subscription and the interval animation, so one clear()
     * disposes both.
     */
    private val disposables = DisposableManager()
    /**
     * Reused buffer filled by getGlobalVisibleRect on each throttled scroll event.
     */
    private val visibleRect = Rect()
    private val scrollSubject = PublishSubject.create<Unit>()
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { scrollSubject.onNext(Unit) }

    private fun subscribeVisibility() {
        animating = false
        disposables.clear()
        // Emits only the last scroll event in each 300 ms window, so fast scrolling produces a few
        // checks rather than one per frame.
        scrollSubject.throttleLast(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                view.getGlobalVisibleRect(visibleRect)
                // An empty rect means the block is fully off screen; such events are dropped.
                visibleRect.bottom > visibleRect.top
            }
            .subscribe {
                if (visibleRect.top < offset) {
                    // Removing the listener makes the trigger fire once per subscribeVisibility
                    // call.
                    view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                    startAnimation()
                }
            }
            .addTo(disposables)
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    /**
     * Writes the unscaled counts, such as 1234 rather than 12.34.
     */
    private fun showNumbers() {
        rootView.findViewById<TextView>(R.id.tv_home_house_num)?.text = houseNum.toPlainString()
        rootView.findViewById<TextView>(R.id.tv_home_people_num)?.text = peopleNum.toPlainString()
    }

    fun cancelAnimation() {
        Logger.log("onCancelAnimation")
        showNumbers()
        animating = false
        // This also disposes the scroll subscription, so the block stops watching visibility until
        // bindHotData runs again.
        disposables.clear()
    }

    fun startAnimation() {
        Logger.log("onStartAnimation")
        if (animating) return
        animating = true
        var hn = houseValue
        var pn = peopleValue
        // Scale is 0 when the unit label matches the fixed text that bindHotData writes in
        // non-coin mode, and 2 otherwise. startAnimation therefore depends on bindHotData having
        // set the label first.
        val ss = if (rootView.findViewById<TextView>(R.id.tv_home_house_num_unit).text.toString() == "个") {
            0
        } else {
            2
        }
        val sss = if (rootView.findViewById<TextView>(R.id.tv_home_people_num_unit).text.toString() == "个") {
            0
        } else {
            2
        }
        rootView.findViewById<TextView>(R.id.tv_home_house_num)?.text = houseValue.setScale(ss, RoundingMode.HALF_DOWN).toPlainString()
        rootView.findViewById<TextView>(R.id.tv_home_people_num)?.text = peopleValue.setScale(sss, RoundingMode.HALF_DOWN).toPlainString()
        // The first tick comes after 100 ms and later ticks every 20 ms. The stream ticks until
        // disposed, and onBackpressureLatest drops ticks the main thread can't keep up with.
        Flowable.interval(100, 20, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureLatest()
            .doOnTerminate {
                runDelayed { showNumbers() }
                cancelAnimation()
            }
            .subscribe({
                // Worked example with houseNum 500 and scale 0: houseValue is 5.000000 and shows
                // "5". Ticks show 3.7 as "4", 2.4 as "2" and 1.1 as "1". At -0.2 the view shows
                // "5" again, and later ticks change nothing.
                if (hn > ZERO) {
                    hn -= BigDecimal.valueOf(13, 1)
                    if (hn > ZERO) {
                        rootView.findViewById<TextView>(R.id.tv_home_house_num)?.text =
                            hn.setScale(ss, RoundingMode.HALF_DOWN).toPlainString()
                    } else {
                        rootView.findViewById<TextView>(R.id.tv_home_house_num)?.text =
                            houseValue.setScale(ss, RoundingMode.HALF_DOWN).toPlainString()
                    }
                }
                if (pn > ZERO) {
                    pn -= BigDecimal.valueOf(13, 1)
                    if (pn > ZERO) {
                        rootView.findViewById<TextView>(R.id.tv_home_people_num)?.text =
                            pn.setScale(sss, RoundingMode.HALF_DOWN).toPlainString()
                    } else {
                        rootView.findViewById<TextView>(R.id.tv_home_people_num)?.text =
                            peopleValue.setScale(sss, RoundingMode.HALF_DOWN).toPlainString()
                    }
                }
            }, {}).addTo(disposables)
    }

    /**
     * Chooses the two caption texts once, from the mode at construction time; they are not updated
     * if the mode changes later.
     */
    init {
        if (isCoinMode()) {
            rootView.findViewById<TextView>(R.id.tv_home_hot_house).text = "在线服务商"
            rootView.findViewById<TextView>(R.id.tv_home_hot_people).text = "累计赏金"
        } else {
            rootView.findViewById<TextView>(R.id.tv_home_hot_house).text = "在线房源"
            rootView.findViewById<TextView>(R.id.tv_home_hot_people).text = "在线客户"
        }
    }

    fun reset() {
        cancelAnimation()
        startBanner()
        // Empties the carousel after auto-scroll has been rescheduled.
        banner.setBanners(emptyList())
    }

    fun bindHotData(hot: JsonObject) {
        // A missing or JSON-null field becomes an empty string, which fails to parse and is shown
        // as-is.
        val supply = hot["supply"]?.takeUnless { it.isJsonNull }?.asString ?: ""
        val ok = supply.toBigDecimalOrNull()
        if (ok != null)
            houseNum = ok
        if (ok == null) {
            rootView.findViewById<TextView>(R.id.tv_home_house_num)?.text = supply
        } else {
            rootView.findViewById<TextView>(R.id.tv_home_house_num)?.text = ok.toPlainString()
        }
        // Only the people unit label is set here; startAnimation reads it to pick the people
        // scale.
        if (isCoinMode()) {
            rootView.findViewById<TextView>(R.id.tv_home_people_num_unit).text = "元"
        } else {
            rootView.findViewById<TextView>(R.id.tv_home_people_num_unit).text = "个"
        }

        val demand = hot["demand"]?.takeUnless { it.isJsonNull }?.asString ?: ""
        val pk = demand.toBigDecimalOrNull()
        if (pk != null)
            peopleNum = pk
        if (pk == null) {
            rootView.findViewById<TextView>(R.id.tv_home_people_num)?.text = demand
        } else {
            rootView.findViewById<TextView>(R.id.tv_home_people_num)?.text = pk.toPlainString()
        }
        if (isCoinMode()) {
            rootView.findViewById<TextView>(R.id.tv_home_house_num)?.setTextColor(AppContext.getContext().resources.getColor(R.color.c_C63A1C))
            rootView.findViewById<TextView>(R.id.tv_home_people_num)?.setTextColor(AppContext.getContext().resources.getColor(R.color.c_C63A1C))
        } else {
            rootView.findViewById<TextView>(R.id.tv_home_house_num)?.setTextColor(AppContext.getContext().resources.getColor(R.color.c_367BB9))
            rootView.findViewById<TextView>(R.id.tv_home_people_num)?.setTextColor(AppContext.getContext().resources.getColor(R.color.c_367BB9))
        }
        // addAll appends the "mid" items into the same JsonArray held under "hot", so the incoming
        // object is changed. Either key being present but not an array makes asJsonArray throw.
        val bannerBeans = (hot["hot"]?.asJsonArray ?: JsonArray())
            .apply { addAll(hot["mid"]?.asJsonArray ?: JsonArray()) }
            .let {
                gson.fromJson<List<HeadBannerBean>>(
                    it,
                    object : TypeToken<List<HeadBannerBean>>() {}.type
                )
            }.let { beans ->
                beans?.map {
                    it?.apply {
                        // relative image paths get the image host prepended
                        if (image?.startsWith("http") != true)
                            image = "https://img.cdn-host.example/" + image?.replace(",", "")
                    }
                }
            } ?: emptyList()

        // Hides the whole activity section when neither array has entries.
        if (bannerBeans.isEmpty()) {
            rootView.findViewById<View>(R.id.ll_home_hot_activity_container_parent)?.visibility = View.GONE
        } else {
            rootView.findViewById<View>(R.id.ll_home_hot_activity_container_parent)?.visibility = View.VISIBLE
            banner.setBanners(
                bannerBeans.filterNotNull().map { bean ->
                    HotBannerView(rootView.context) { }.apply {
                        load(Glide.with(rootView.context), bean)
                    }
                }
            )
        }
        // Adds the banner view only once, so repeated binds reuse the same carousel.
        if (banner.rootView.parent == null) {
            activityContainer?.addView(banner.rootView)
        }
        // Re-arms the one-shot scroll trigger after every bind.
        subscribeVisibility()
    }

    /**
     * Divides by 100 and keeps 6 decimals, e.g. 1234 becomes 12.340000.
     */
    fun toUnit(v: BigDecimal): BigDecimal = v.divide(100.toBigDecimal(), 6, RoundingMode.HALF_DOWN)

    class HotBannerView(context: Context, listener: ((IBanner) -> Unit)? = null) :
        BaseBannerView(context, listener) {
        override var imageView: ImageView =
            LayoutInflater.from(context).inflate(R.layout.view_hot_banner, null, true).let {
                it as ImageView
            }.also {
                Logger.log("iv_banner $it -> init")
            }

        init {
            // Clicks on the image go to the banner view itself, using the listener passed to
            // BaseBannerView.
            imageView.setOnClickListener(this)
        }
    }

    /**
     * Pairs with startBanner; reset calls startBanner itself.
     */
    fun stopBanner() {
        banner.cancelAutoScroll()
    }

    fun startBanner() {
        banner.scheduleAutoScroll()
    }

    /**
     * Clicks reaching the holder are ignored.
     */
    override fun onClick(view: View?) {}
}
