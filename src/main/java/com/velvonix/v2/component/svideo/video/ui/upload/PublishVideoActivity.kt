/*
 * Shows a recorded video's cover and lets the user either pick a new cover or publish the video.
 * The cover path, title, user id and duration come in as intent extras and are read lazily, once
 * each. Publishing passes a generated remote key and two cover paths to UploadViewModel. From then
 * on the activity only reacts to the view model's LiveData streams: progress toggles the controls,
 * success starts the follow-up coroutine, and a changed cover reloads the image. Picking a cover
 * calls another component, and its result returns through onActivityResult to changeCover.
 */
package com.velvonix.v2.component.svideo.video.ui.upload

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.common.BaseActivity
import com.velvonix.library.exts.callComponent
import com.velvonix.v2.component.svideo.video.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublishVideoActivity : BaseActivity() {
    /**
     * Falls back to an empty string when the intent or extra is missing, and that empty value is
     * still handed to Glide and to upload.
     */
    val coverPath: String by lazy { intent?.getStringExtra("video:cover:path") ?: "" }
    private val title: String by lazy { intent?.getStringExtra("video:publish:title") ?: "" }
    private val userId: String by lazy { intent?.getStringExtra("video:publish:userid") ?: "" }
    val duration: Long by lazy { intent?.getLongExtra("video:publish:duration", 0L) ?: 0L }

    val viewModel: UploadViewModel by viewModel()
    var uploadJob: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_video)
        // Every call in this chain is null-safe, so if immersionBar() returns null the whole
        // status bar and keyboard setup is skipped without error.
        immersionBar()
            ?.reset()
            ?.keyboardEnable(true)
            ?.setOnKeyboardListener { isPopup, keyboardHeight ->
                Logger.log("setOnKeyboardListener $isPopup -> $keyboardHeight")
            }
            ?.titleBar(findViewById<FrameLayout>(R.id.fr_toolbar))
            ?.statusBarColor(R.color.alivc_common_theme_primary)
            ?.init()

        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_choose_cover).apply {
            background = GradientDrawable().also { bg ->
                bg.setColor(ResourcesCompat.getColor(resources, R.color.alivc_common_bg_gray_light, null))
                // GradientDrawable radii are in pixels, so the rounding stays at 8 px on every
                // screen density.
                bg.cornerRadius = 8f
            }
        }.setOnClickListener { prileTix() }

        findViewById<TextView>(R.id.tv_publish).setOnClickListener {
            // The cover file path is read from the chooser destination at tap time, not from the
            // intent, so both the original and the chooser's cover location are sent.
            val coverFile = File(Destination.ShortVideo.ShortVideoPrileTix.getCoverPath())
            launch {
                // The title becomes the key's suffix, so an empty title leaves the key ending in
                // an underscore.
                viewModel.upload(buildRemoteKey(title), coverPath, coverFile.absolutePath, "")
            }
        }

        Glide.with(this).load(coverPath).into(findViewById<ImageView>(R.id.iv_cover))

        viewModel.uploadProgress().observe(this) { value: Int ->
            if (value > 0 && value < 100) {
                findViewById<ProgressBar>(R.id.pb_progress).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_publish).isEnabled = false
                findViewById<TextView>(R.id.tv_choose_cover).visibility = View.GONE
                findViewById<ProgressBar>(R.id.pb_progress).progress = value
            } else {
                findViewById<ProgressBar>(R.id.pb_progress).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_publish).isEnabled = true
                findViewById<TextView>(R.id.tv_choose_cover).visibility = View.VISIBLE
            }
        }

        viewModel.uploadSuccess().observe(this) { url: String ->
            ToastUtils.showToast("上传成功")
            // The toast runs first; creating the short video then continues in its own coroutine
            // with the returned url.
            launch { CreateShortVideoCoroutine(url) }
        }

        viewModel.coverChanged().observe(this) { url: String ->
            val coverView = findViewById<ImageView>(R.id.iv_cover)
            // Skipping the memory cache means a cover at a path that was loaded before is not
            // served from memory, so a replaced image at the same path can show.
            Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC).into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        coverView.setImageDrawable(resource)
                    }

                    // Nothing is cleared here, so the drawable that was last set stays on the
                    // view.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    private fun prileTix() {
        launch {
            callComponent(
                component = Destination.ShortVideo(),
                action = Destination.ShortVideo.ShortVideoPrileTix(),
                context = this@PublishVideoActivity,
                data = coverPath
            )
        }
    }

    // Remote key: prefix, timestamp, user id and the given suffix
    private fun buildRemoteKey(suffix: String): String {
        // For user id "42" and suffix "trip" this gives "andorid_", then the formatted time, then
        // "_42_trip". The time part contains colons from HH:mm:ss.
        return "andorid_" +
                SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.CHINA).format(Date()) + "_" + userId + "_" + suffix
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the cover chooser
        if (requestCode == Destination.ShortVideo.ShortVideoPrileTix.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A missing output extra is ignored, so the current cover stays.
            data.getStringExtra("video:cover:path:output")?.let { path ->
                viewModel.changeCover(path)
            }
        }
    }
}
