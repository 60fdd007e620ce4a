/*
 * Lets the user choose between publishing a charged or a free video, shows a tappable link to the
 * charged-video rules, and displays the price fetched for the video type. Both view models come
 * from the parent scene. A mode is applied either by a tap on one of the two options or by the
 * `free` LiveData while `loading` is true. Each mode sets the two options' selected state and the
 * policy checkbox, and registers a price under "video:publish:price" in the parent scene's scope:
 * the current price for charged, zero for free.
 */
package com.velvonix.v2.component.svideo.video.ui.publish

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import com.app.library.arch.BaseScene
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.Relate
import com.velvonix.v2.component.svideo.video.R

import java.math.BigDecimal

import kotlinx.coroutines.launch

class PubTipScene : BaseScene() {


    private val payViewModel: PayOrderViewModel by parentSceneViewModel()

    private val priceViewModel: PublishViewModel by parentSceneViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.dorvafen, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Neither option is selected until a tap or the `free` observer picks one.
        view.findViewById<TextView>(R.id.tv_video_charge).isSelected = false
        view.findViewById<TextView>(R.id.tv_video_free).isSelected = false
        view.findViewById<TextView>(R.id.tv_video_charge).setOnClickListener { onChargeClicked(it) }
        view.findViewById<TextView>(R.id.tv_video_free).setOnClickListener { onFreeClicked(it) }
        //对收费视频规范文字进行点击操作
        val tv_tip_click = view.findViewById<TextView>(R.id.tv_tip_click)
        val ssb = SpannableString("收费视频规范")
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it the link is
        // drawn but does nothing.
        view.findViewById<TextView>(R.id.tv_tip_click).movementMethod = LinkMovementMethod.getInstance()
        ssb.setSpan(UnderlineSpan(), 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                launch {
                    Router.WebPagePath.navigateUrl(requireActivity(), "https://app.example/video-cost/index.html")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Calling super first keeps the default underline while this line replaces the
                // link color.
                ds.color = Color.parseColor("#367bb9")
            }
        }, 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv_tip_click.text = ssb

        // Changes are ignored unless `loading` is true. A null value fails `it == false`, so it
        // applies free mode.
        priceViewModel.free.observe(this, {
            Logger.log("free :$it")
            if (priceViewModel.loading.value == true) {
                if (it == false) {
                    applyChargeMode()
                } else {
                    applyFreeMode()
                }
            }
        })

        launch {
            // If the query returns null, the tip keeps the text from the layout. A null formatted
            // amount shows as an empty string before "元".
            payViewModel.queryPriceByParams(buildPriceArgs(priceViewModel.videoType))?.let {
                view.findViewById<TextView>(R.id.tv_video_price_tip).apply {
                    text = "收费视频价格为${it.totalValuation2.presentMoney2.orEmpty()}元，全部进入您的账户余额，平台暂不收取费用"
                }
            }
        }

    }

    /**
     * While `loading` is true, no checks run. Otherwise a blank vid, or a duration under 60000 ms
     * (a null duration counts as 0), shows a toast and throws. For example, 59999 fails and 60000
     * passes.
     */
    private fun validatePublish() {
        if (priceViewModel.loading.value == true) {

        } else if (priceViewModel.vidAndCover.value?.second.isNullOrBlank()) {
            ToastUtils.showToast("请先上传视频！")
            throw IllegalArgumentException("vid is null or blank ！")
        } else if ((priceViewModel.duration.value ?: 0L) < 60000) {
            ToastUtils.showToast("视频长度必须大于60s！")
            throw IllegalArgumentException("video duration  should ${priceViewModel.duration.value} > 60000")
        }
    }

    // Query arguments for the price of a video of the given type
    private fun buildPriceArgs(type: Int): ArrayMap<String, ArrayMap<String, List<Relate>>> {
        // Produces {"video_arg": {"relates": [Relate(type, "0")]}}.
        return arrayMapOf("video_arg" to arrayMapOf("relates" to listOf(Relate(type, "0"))))
    }

    private fun onChargeClicked(v: View) {
        // runCatching swallows the exception from validatePublish, so a failed check skips
        // applyChargeMode and leaves the selection unchanged. The toast is the only feedback, and
        // nothing is logged.
        kotlin.runCatching {
            validatePublish()
            applyChargeMode()
        }
    }

    private fun onFreeClicked(v: View) {
        kotlin.runCatching {
            // Free mode runs no validation.
            applyFreeMode()
        }.onFailure {
            Logger.log("error ${it.message}")
        }
    }

    private fun applyChargeMode() {
        view.findViewById<TextView>(R.id.tv_video_free).isSelected = false
        view.findViewById<TextView>(R.id.tv_video_charge).isSelected = true
        view.findViewById<CheckBox>(R.id.chb_video_policy).isChecked = true
        // If there is no current price, zero is registered. That is the same value free mode
        // registers.
        requireParentScene().scope.register("video:publish:price", payViewModel.currentPrice() ?: BigDecimal.ZERO)
    }

    private fun applyFreeMode() {
        view.findViewById<TextView>(R.id.tv_video_charge).isSelected = false
        view.findViewById<TextView>(R.id.tv_video_free).isSelected = true
        view.findViewById<CheckBox>(R.id.chb_video_policy).isChecked = false
        requireParentScene().scope.register("video:publish:price", BigDecimal.ZERO)
    }
}
