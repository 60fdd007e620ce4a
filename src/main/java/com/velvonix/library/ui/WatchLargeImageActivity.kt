/*
 * Shows a swipeable full-screen gallery of image addresses passed in intent extras, with an
 * optional watermark, a download progress bar on each page and a button that saves network images
 * to disk. The companion starters pack the list, the start index and the mark into the intent, and
 * lazy properties read them back. initViews inflates one page view per URL into pageViews before
 * the adapter is set. The adapter reuses those views by position and loads each one with Glide
 * through ProgressImageTarget, which registers a progress listener while a request runs and
 * removes it on success or failure.
 */
package com.velvonix.library.ui

import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.library.AppConstants
import com.velvonix.library.R
import com.velvonix.library.ToastUtils
import com.velvonix.common.BaseActivity
import com.velvonix.library.exts.runDelayed
import com.velvonix.library.http.ProgressListener
import com.velvonix.library.http.addListener
import com.velvonix.library.http.removeListener
import com.velvonix.library.prop.AppSettings
import com.github.chrisbanes.photoview.PhotoView
import io.reactivex.Single
import java.io.File
import jp.wasabeef.glide.transformations.WatermarkTransformation
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.android.synthetic.main.activity_watch_large_image.*
import kotlinx.android.synthetic.main.layout_large_image_item.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * 大图查看
 */
class WatchLargeImageActivity : BaseActivity(), AndroidExtensionsBase by AndroidExtensionsImpl() {

    companion object {
        /**
         * These keys are shared by both starters and by the lazy readers below. If a key is
         * renamed on one side only, the page silently reads the defaults.
         */
        private const val EXTRA_IMAGE_URL = "INTENT_IMAGE_URL"
        private const val EXTRA_CURRENT_INDEX = "key:current:index"
        private const val EXTRA_MARK = "key:mark"

        /**
         * 打开大图页面
         * @param context Context
         * @param urls 所有的图片的URL或真实地址
         * @param index 当前图片的索引, -1为从第一张图片展示
         */
        fun startWithIndex(context: Context, urls: List<String>, index: Int = -1) {
            val intent = Intent(context, WatchLargeImageActivity::class.java)
            // NEW_TASK lets callers start this page from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putStringArrayListExtra(EXTRA_IMAGE_URL, ArrayList(urls))
            intent.putExtra(EXTRA_CURRENT_INDEX, index)
            context.startActivity(intent)
        }

        /**
         * 启动一个大图预览的activity
         *
         * @param context 上下文
         * @param url 需要显示的图片地址
         * @param index 当前图片的索引值, 不传或空默认为-1
         * @param mark 图片显示的水印文字
         */
        @JvmStatic
        fun startWithMark(context: Context, url: List<String>, index: Int? = null, mark: String) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putStringArrayListExtra(
                EXTRA_IMAGE_URL,
                if (url is ArrayList) url else ArrayList(url)
            )
            intent.setClass(context, WatchLargeImageActivity::class.java)
            // A null index becomes -1, and initViews maps -1 to the first page.
            intent.putExtra(EXTRA_CURRENT_INDEX, index ?: -1)
            intent.putExtra(EXTRA_MARK, mark)
            context.startActivity(intent)
        }
    }

    /** 所有的图片的URL */
    private val imageUrls: List<String> by lazy { intent.getStringArrayListExtra(EXTRA_IMAGE_URL) ?: emptyList() }

    // 适配器相关的变量
    private val pageViews = arrayListOf<View>()

    /** 当前的图片索引 */
    private val currentIndex: Int by lazy { intent.getIntExtra(EXTRA_CURRENT_INDEX, -1) }

    /** 显示的图片水印文字 */
    private val mark: String? by lazy { intent.getStringExtra(EXTRA_MARK) }

    /** 图片保存路径 */
    private val cacheDir: String by lazy { AppConstants.PathDirs.imageDirPath }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_large_image)
        initViews()
    }

    /**
     * 初始化界面
     */
    private fun initViews() {
        immersionBar()?.fullScreen(true)?.transparentBar()?.init()
        val statusHeight = AppSettings.koinStatusBarHeight

        // Every URL gets exactly one prebuilt view, so getCount always equals imageUrls.size. The
        // top margin moves the progress bar below the status bar, because the screen is drawn full
        // screen under it.
        imageUrls.forEach { _ -> pageViews.add(layoutInflater.inflate(R.layout.layout_large_image_item, null, false)
            .also {
                val params = it.pb_hor_progress.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = statusHeight
                }
            }) }

        // The adapter must be set before setCurrentItem and before the counter below reads
        // currentItem.
        vp_largeImage.setAdapter(ImagePagerAdapter())

        vp_largeImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The counter is one-based, so position 0 of 3 shows "1 / 3". The save icon
                // appears only when URLUtil reports an http or https address.
                tv_url_index?.text = "${position + 1} / ${pageViews.size}"
                iv_download?.isVisible = URLUtil.isNetworkUrl(imageUrls[position])
            }
        })

        // Only -1 is mapped to 0. Any other index is passed through unchanged; for example, index
        // 2 with 5 URLs shows "3 / 5".
        vp_largeImage.setCurrentItem(if (currentIndex == -1) 0 else currentIndex)
        tv_url_index?.text = "${vp_largeImage.currentItem + 1} / ${pageViews.size}"
        // Indexing throws when imageUrls is empty, so callers must pass at least one URL.
        iv_download?.isVisible = URLUtil.isNetworkUrl(imageUrls[vp_largeImage.currentItem])
        iv_download.setOnClickListener {
            // 保存当前图片到本地
            val realUrl: String = imageUrls[vp_largeImage.currentItem]
            // The last path segment becomes the file name, so ".../a/b.jpg" gives "b.jpg". It is
            // appended to cacheDir with no separator added.
            val fileName: String = realUrl.split("/").lastOrNull() ?: "${System.currentTimeMillis()}-${(Random(System.currentTimeMillis()).nextDouble() * 1000).toInt()}.jpg"
            // The download and copy run on the IO dispatcher. The toast appears only after
            // withContext returns.
            launch {
                withContext(Dispatchers.IO) {
                    // Single.fromFuture waits on Glide's download future, which is why this runs
                    // on IO. Glide's downloaded file is then copied, and true overwrites any
                    // existing file with the same name.
                    val target = Single.fromFuture(
                        Glide.with(this@WatchLargeImageActivity)
                            .download(realUrl)
                            .submit()
                    ).await()
                    target.copyTo(File("$cacheDir$fileName"), true)
                }
                ToastUtils.showToast("文件保存至${cacheDir}下")
            }
        }
    }

    /** 大图查看的适配器 */
    inner class ImagePagerAdapter : PagerAdapter() {

        private fun loadImage(v: View, position: Int) {
            val targetUrl: String = imageUrls[position]

            val progressView: View? = v.findViewById(R.id.pb_hor_progress)

            progressView?.animate()?.alpha(1f)?.setDuration(300L)?.start()
            // 离当前页越近，加载优先级越高
            val priority = when (abs(vp_largeImage.currentItem - position)) {
                in 0..1 -> Priority.IMMEDIATE
                in 2..5 -> Priority.HIGH
                in 6..10 -> Priority.NORMAL
                else -> Priority.LOW
            }

            Glide.with(this@WatchLargeImageActivity)
                    .load(targetUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.cfzx_no_img)
                    .fitCenter()
                    .priority(priority)
                    .let {
                        // The watermark is added only when mark has non-blank text. startWithIndex
                        // never sets a mark, so pages opened that way have no watermark.
                        if (mark.isNullOrBlank()) it else it.transform(WatermarkTransformation(mark ?: ""))
                    }
                    .into(ProgressImageTarget(targetUrl, v, v.pv_image_large))
        }

        //PagerAdapter需要销毁不需要的项，所以重写这个方法
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The view is detached but stays in pageViews, so instantiateItem later re-adds the
            // same view and loads its image again.
            container.removeView(pageViews[position])
        }

        //返回适配器中的项数
        override fun getCount(): Int = pageViews.size

        /** 重点：这一个方法其实是将ViewPager中的View项直接创建出来，它取pageViews中的相应位置,
         * 添加到container中并且返回出来，这样一来，每一个指定显示的View就能被显示出来   */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A position outside pageViews throws instead of returning an empty page.
            val v = pageViews.getOrNull(position) ?: error("can not instantiateItem for $position in $pageViews")
            container.addView(v, 0)
            loadImage(v, position)
            return v
        }

        /**
         * instantiateItem returns the page view itself as the key, so a reference comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
    }

    private class ProgressImageTarget(private val url: String, private val view: View, photoView: PhotoView) :
            DrawableImageViewTarget(photoView) {
        /**
         * The listener ignores events for other URLs and events with a total of zero. For example,
         * 512 of 2048 bytes sets the progress to 25.
         */
        val listener = object : ProgressListener {
            override fun onProgress(imageUrl: String, bytesRead: Long, totalBytes: Long, done: Boolean, e: Exception?) {
                if (totalBytes == 0L) return
                if (url != imageUrl) return
                runDelayed {
                    // The first real progress event switches the bar from indeterminate to
                    // determinate.
                    view.pb_hor_progress.isIndeterminate = false
                    view.pb_hor_progress?.progress = (bytesRead * 1f / totalBytes * 100f).toInt()
                }
                // The listener unregisters itself when the transfer finishes, even if
                // onResourceReady has not run yet.
                if (done) removeListener(this)
            }
        }

        /**
         * Both failure and success fade the bar out and remove the listener, so no listener
         * outlives its request.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            removeListener(listener)
            view.pb_hor_progress?.animate()?.alpha(0f)?.setDuration(300L)?.start()
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            view.pb_hor_progress?.animate()?.alpha(1f)?.setDuration(300L)?.start()
            // The listener is registered before the load proceeds, so early progress events are
            // not missed.
            addListener(listener)
            super.onLoadStarted(placeholder)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)
            view.pb_hor_progress?.animate()?.alpha(0f)?.setDuration(300L)?.start()
            removeListener(listener)
        }
    }
}
