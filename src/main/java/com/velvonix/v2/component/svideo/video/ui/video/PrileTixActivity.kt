/*
 * Lets the user pick a frame of a video as its cover image. The video path comes from the intent,
 * the view model produces a strip of thumbnails and a cover bitmap for a chosen time, and the
 * activity shows both. Seek-bar moves become a throttled Rx stream that asks the view model for a
 * frame sized to the cover view. Confirming saves the shown cover to a file and returns its path
 * as the activity result.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.aliyun.snap.crop.media.VideoTrimAdapter
import com.aliyun.svideo.base.widget.HorizontalListView
import com.bumptech.glide.Glide
import com.velvonix.lib.router.Destination
import com.velvonix.library.ToastUtils
import com.velvonix.common.BaseActivity
import com.velvonix.library.exts.screenWidth
import com.velvonix.v2.component.svideo.video.R
import com.velvonix.v2.component.svideo.video.ui.Actions
import com.velvonix.v2.component.svideo.video.ui.view.ChooseVideoSeekBar
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit

class PrileTixActivity : BaseActivity() {

    private val trimAdapter: VideoTrimAdapter by lazy {
        VideoTrimAdapter(this, ArrayList())
    }
    /**
     * Empty when the extra is missing, which makes onCreate finish early.
     */
    private val url: String by lazy {
        intent?.getStringExtra("video:cover:path") ?: ""
    }
    private val viewModel: PrileTixViewModel by viewModel()
    /**
     * Holds the seek-bar subscription until onDestroy disposes it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_cover)
        immersionBar
            ?.reset()
            ?.keyboardEnable(true)
            ?.titleBar(findViewById<FrameLayout>(R.id.gallery_actionBar))
            ?.statusBarColor(R.color.alivc_common_theme_primary)
            ?.init()

        findViewById<HorizontalListView>(R.id.aliyun_video_tailor_image_list).adapter = trimAdapter
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(::onBackClick)

        // Without a video path it toasts a request to pick a video and finishes, before any view
        // model work starts.
        if (url.isBlank()) {
            ToastUtils.showToastText("请选择需要选取封面的视频！")
            finish()
            return
        }

        // Shows the image at the path until a generated frame replaces it.
        Glide.with(this)
            .load(url)
            .into(findViewById(R.id.iv_cover))
        // Adds the source before the thumbnail strip is requested below.
        viewModel.addVideoSource(url)
        viewModel.thumbnails.observe(this, ::addCachedBitmap)
        viewModel.coverLiveData.observe(this, ::showCoverBitmap)

        // Fits ten thumbnails across the screen minus the 20dp margin; for example, 1080 px with a
        // 60 px margin gives (1080 - 60) / 10 = 102 px squares.
        val w = (screenWidth - resources.getDimensionPixelSize(R.dimen.material_20dp)) / 10
        viewModel.prepareCoverThumbnails(w, w)
        findViewById<ChooseVideoSeekBar>(R.id.aliyun_seek_bar).apply {
            setSliceBlocked(true)
            showFrameProgress(true)
        }
        // LATEST keeps only the newest seek position when the subscriber falls behind.
        val seekBarDisposable =
            // 使用 Flowable 发射器，减少 seek 事件反复触发 generateThumbnail 的调用次数
            Flowable.create({ emitter: FlowableEmitter<Long> ->
                bindSeekBar(emitter)
            }, BackpressureStrategy.LATEST)
                // 减少连续发射
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .subscribe({ ms ->
                    // 获取 ImageView 实际宽度并设置生成缩略图的宽高
                    val width = findViewById<ImageView>(R.id.iv_cover).width
                    // The cover view's size is read when each seek arrives, so it reflects the
                    // view as already laid out.
                    viewModel.generateThumbnail(
                        time = ms,
                        outputWidth = width,
                        outputHeight = findViewById<ImageView>(R.id.iv_cover).height
                    )
                }) {
                    // do nothing...
                }
        disposables.add(seekBarDisposable)

        findViewById<ImageButton>(R.id.ib_ok).setOnClickListener(::onOkClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Called from inside Flowable.create, so the seek callback is attached only when the stream is
     * subscribed.
     */
    private fun bindSeekBar(emitter: FlowableEmitter<Long>) {
        findViewById<ChooseVideoSeekBar>(R.id.aliyun_seek_bar).setSeekCallBack(object :
            ChooseVideoSeekBar.OnSeekCallBack {
            override fun onSeek(f: Float) {
                // Turns the seek fraction into a time; for example, 0.25 of a 40000 ms video gives
                // 10000 ms.
                val ms = (viewModel.totalDuration * f).toLong()
                emitter.onNext(ms)
            }
        })
    }

    /**
     * The SoftReference may have been cleared by the garbage collector; a null bitmap leaves the
     * current image unchanged.
     */
    private fun showCoverBitmap(bitmap: SoftReference<Bitmap>?) {
        bitmap?.get()?.let { b ->
            findViewById<ImageView>(R.id.iv_cover).setImageBitmap(b)
        }
    }

    private fun addCachedBitmap(bitmap: SoftReference<Bitmap>) {
        trimAdapter.add(bitmap)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onOkClick(v: View) {
        launch {
            // Saves whatever the cover view currently shows, either the last generated frame or
            // the initial image; with no drawable it toasts a request to choose a cover first.
            findViewById<ImageView>(R.id.iv_cover)
                .drawable
                ?.let { drawable ->
                    val saveFile = File(Destination.ShortVideo.ShortVideoPrileTix.getCoverPath())
                    Actions.saveBitmapFile(saveFile, drawable.toBitmap())
                    val path = saveFile.absolutePath ?: return@launch
                    // Returns the saved path under a separate output key on the same intent the
                    // activity was started with.
                    intent.putExtra("video:cover:path:output", path)
                    setResult(RESULT_OK, intent)
                    finish()
                } ?: ToastUtils.showToastText("请先选择封面！")
        }
    }
}
