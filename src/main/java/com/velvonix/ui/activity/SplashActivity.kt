/*
 * Launch screen that sends the user to a first-run setup screen or to the main screen, in the
 * second case after an optional splash event image with a countdown. Deep-link query parameters
 * are read into the shared extras bundle, which whichever screen opens next receives. On first
 * install, events are fetched in the background and the setup screen opens after 300 ms. Otherwise
 * doStart fetches events for the current city, preloads their images with Glide, and shows the
 * first one ready. The countdown's end, an error, or a tap that clears the disposables all reach
 * doFinally, which opens the main screen.
 */
package com.velvonix.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.velvonix.common.BaseActivity
import com.velvonix.library.exts.scope
import com.velvonix.library.loge
import com.velvonix.library.logger
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.SplashEvent
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import com.velvonix.v2.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity(), KoinComponent {

    /**
     * Holds the deep-link map under ACTION_VIEW_URI_KEY and a tapped event under "key2"; it is
     * read only when the next screen is launched, so later writes still take effect.
     */
    private val extras = Bundle(3)

    private val requestManagerLazy: RequestManager by lazy { Glide.with(this) }

    /**
     * Stays 0 unless setStartTime is called; it is copied into Props.AppConfig.splashEndTime when
     * an event is displayed.
     */
    private var startTime: Long = 0

    /**
     * Fallback returned by first() when no event image finishes loading.
     */
    private fun createDefaultEvent(): SplashEvent {
        return SplashEvent().apply {
            canBreak = "1"
            drawable = null
            time = "0"
            ad_id = ""
        }
    }

    /**
     * Each city code emitted starts a new request for that city, and its result is mapped through
     * CacheImageLoader into a list of events.
     */
    private fun loadSplashEvents(): Flowable<SplashEvent> {
        val cityObservable = addressManager.getCityCodeFlow()
        val filterMapOperator = { t: String ->
            logger("load start :  current  city : " + t + "  \$")
            BaseCacheRequestImpl.getOrCreate("/v2/event/all").getWithHeaders(emptyMap(), mapOf("city" to t)).flatMap(CacheImageLoader(this)::invoke)
        }

        val cityEvents = cityObservable.flatMap(filterMapOperator)

        // Each event image loads on the main thread and emits through ImageLoadTarget.
        // mergeDelayError keeps the other loads running if one fails, first() keeps whichever
        // finishes first, and timeout errors the chain if nothing arrives within 3 seconds.
        val loadSplashEvent = { l: List<SplashEvent> ->
            val asyncLoad = l.map { splashEvent ->
                Flowable.create<SplashEvent>({ emitter ->
                    logger("load start :  current  city : " + splashEvent + "  \$")
                    // Sizing to the full screen decodes the bitmap at display size, while DATA
                    // caches the original bytes for reuse.
                    requestManagerLazy.load(splashEvent.ad_thumb)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                            .into(ImageLoadTarget(emitter, splashEvent))

                }, BackpressureStrategy.BUFFER).subscribeOn(AndroidSchedulers.mainThread())
            }
            Flowable.mergeDelayError(asyncLoad)
                    .first(createDefaultEvent())
                    .timeout(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .toFlowable()
        }

        return cityEvents.flatMap(loadSplashEvent)
    }

    /**
     * Acts only on ACTION_VIEW with non-blank data and copies four known query keys. For example,
     * "?title=A&ak_id=7" stores {title=A, ak_id=7}, and a URI with none of the keys stores
     * nothing. Parse failures are logged, not thrown.
     */
    private fun parseIntent(intent: Intent?) {
        logger("parse intent " + intent?.dataString)
        val action = intent?.action
        val dataString = intent?.dataString
        if (action == Intent.ACTION_VIEW && !dataString.isNullOrBlank()) {
            runCatching {
                val parse = Uri.parse(dataString)
                parse?.let {
                    val hashMapOf = hashMapOf<String, String>()
                    parse.getQueryParameter("banner_type")?.let { hashMapOf["banner_type"] = it }
                    parse.getQueryParameter("remark")?.let { hashMapOf["remark"] = it }
                    parse.getQueryParameter("ak_id")?.let { hashMapOf["ak_id"] = it }
                    parse.getQueryParameter("title")?.let { hashMapOf["title"] = it }
                    if (hashMapOf.isNotEmpty()) {
                        logger("parse intent ok $hashMapOf")
                        extras.putSerializable(ACTION_VIEW_URI_KEY, hashMapOf)
                    }
                }
            }.exceptionOrNull()?.let { e_ -> loge("parase uri error :$e_") }
        }
    }

    override fun setStatusBar() {
        immersionBar().statusBarDarkFont(true, 0.12f).transparentBar().init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent(intent)
        if (Props.AppConfig.firstInstall) {
            val loadEventObservable = loadSplashEvents()
                    .subscribeOn(Schedulers.io())
            // The result is discarded; subscribing only runs the loading and caching.
            loadEventObservable.subscribe(NoOpEventConsumer, NoOpErrorConsumer).addTo(compositeDisposable())
            // Navigation does not wait for event loading to finish.
            scope.scheduleDirect({
                logger("SetupUserTypeActivity $extras")
                ActivityLauncher.start(SetupUserTypeActivity::class.java, extras)
                finish()
            }, 300, TimeUnit.MILLISECONDS).addTo(compositeDisposable())
        } else {
            doStart()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-parsing here lets a new deep link reach extras if it arrives before navigation.
        intent?.let { parseIntent(intent) }

    }

    private fun openMainActivity(bundle: Bundle) {
        // doFinally can fire while the activity is already finishing or destroyed, so nothing is
        // started in that case.
        if (!isFinishing && !isDestroyed) {
            Intent(this, MainActivity::class.java).apply {
                putExtras(bundle)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.let {
                startActivity(it)
                finish()
            }
        }
    }

    companion object {
        const val ACTION_VIEW_URI_KEY = "action.view.uri.action"

        /** Called by CacheImageLoader with the end time of the event list it has just stored. */
        internal fun setStartTime(activity: SplashActivity, time: Long) {
            activity.startTime = time
        }

        /**
         * Gives helpers outside the activity access to the activity's gson instance.
         */
        internal fun getGson(activity: SplashActivity): Gson = activity.gson
    }

    fun doStart() {
        // Used below as a per-item delay selector, so each event is shown 3 seconds after it
        // arrives rather than 3 seconds after start.
        val timerObs = Flowable.timer(3, TimeUnit.SECONDS)
                .doOnNext({ TimeOutLogger(it) })
        setContentView(R.layout.activity_splash)
        with(findViewById<TextView>(R.id.tv_splash_count_down_enter)) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Moves the skip label below the status bar, plus 8.
                it.topMargin = AppSettings.koinStatusBarHeight + 8
            }
        }
        logger("topMargin margin height ${ScreenUtils.getScreenHeight()}")
        findViewById<ConstraintLayout>(R.id.activity_splash).run {
            logger("topMargin cons ${measuredHeight}-${measuredWidth} ,  ${ScreenUtils.getScreenWidth()}-${ScreenUtils.getScreenHeight()}")
        }
        val enter = loadSplashEvents()
                .delay<Long> { timerObs }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext({
                    // Invalid events skip the UI setup but still reach CountDownMapper.
                    if (!it.valid()) return@doOnNext
                    findViewById<TextView>(R.id.tv_splash_count_down_enter).apply {
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.cornerRadius = resources.getDimension(R.dimen.material_12dp)
                        gradientDrawable.setColor(Color.parseColor("#7d6c6c6c"))
                        background = gradientDrawable
                    }
                    // Only a canBreak value that parses to 1 makes the label skippable. Clearing
                    // disposes the chain, which runs doFinally and opens the main screen.
                    if (it.canBreak?.toIntOrNull() == 1) {
                        findViewById<TextView>(R.id.tv_splash_count_down_enter).setOnClickListener {
                            compositeDisposable().clear()
                        }
                    }
                    if (it.is_ad?.toIntOrNull() == 1) {
                        findViewById<ImageView>(R.id.iv_splash_ad_tip).visibility = View.VISIBLE
                    }
                    // Storing the event before clearing lets the main screen receive the tapped
                    // event.
                    findViewById<ImageView>(R.id.iv_splash).setOnClickListener { _ ->
                        extras.putSerializable("key2", it)
                        compositeDisposable().clear()
                    }
                    Props.AppConfig.splashEndTime = startTime
                    findViewById<ImageView>(R.id.iv_splash).background = it.drawable
                    // The view now owns the image, so the event, which may later go into extras,
                    // no longer holds it.
                    it.drawable = null
                    with(findViewById<ConstraintLayout>(R.id.activity_splash)) {
                        logger("topMargin cons ${measuredHeight}-${measuredWidth} ,  ${ScreenUtils.getScreenWidth()}-${ScreenUtils.getScreenHeight()}")
                    }
                })
                .flatMap { CountDownMapper(it) }
                .doFinally {
                    // Runs on completion, on error, and on disposal by either click handler.
                    openMainActivity(extras)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger("count down index  $it")
                            // Shows the skip label followed by the remaining count.
                            findViewById<TextView>(R.id.tv_splash_count_down_enter).text = "跳过  $it"
                        },
                        {
                            // Errors such as the 3-second timeout end the chain, and doFinally
                            // still opens the main screen.
                            CountDownErrorLogger(it)
                        },
                        {
                            logger("count down complete")
                        }
                )
        enter.addTo(compositeDisposable())
    }
}
