/*
 * Holds a factory listing's detail and type in two LiveData fields and derives what the detail
 * header shows from them: banner items, a location triple, a remaining-time label, badges, tag
 * rows and a reward ("red bag") chip. Callers push data through updateData. The derived LiveData
 * then recompute, while the view-binding methods read the current values directly and return or
 * show nothing until data has arrived. Clicking the reward chip opens a dialog whose task button
 * fetches the task status over Rx, checks the user's provider certification, and then opens either
 * a proposal dialog or a certification prompt. Rx subscriptions go into the inherited disposable
 * set, which is cleared in onCleared, and video playback runs in a coroutine.
 */
package com.velvonix.mvvm.plant.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseViewModel
import com.velvonix.library.arch.livedata.AddressPairHolderLiveData
import com.velvonix.library.arch.livedata.AddressPairLiveData
import com.velvonix.library.config.rentTagOptions
import com.velvonix.library.config.sellTagOptions
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FactoryDetailBean
import com.velvonix.mvvm.plant.detail.banner.BannerBean
import com.velvonix.mvvm.plant.detail.banner.BannerType
import com.velvonix.mvvm.publish.plan.PlanBean
import com.velvonix.mvvm.widget.RedBagView
import com.velvonix.ui.activity.ShowLocationActivity
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.getSortItems
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.NumberSpan
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.inflateView
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView
import app.model.StatusBean
import app.model2.ShareBean
import image.source.UriSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.velvonix.lib.router.Destination
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.ui.adapter.FactoryListAdapter
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar

class PlantHeaderViewModel : BaseViewModel() {

    /**
     * Listing type, read by fillTags, share and video playback to pick tag options, the share URL
     * and the type code; fillTags falls back to the sell type when it is unset.
     */
    val typeLiveData = MutableLiveData<DataType>()
    val detailLiveData = MutableLiveData<FactoryDetailBean>()

    // 纬度、经度、地址
    val locationLiveData = detailLiveData.map { bean ->
        val main = bean.main
        // point_y is taken as latitude and point_x as longitude; a blank value in either yields
        // null, which openLocation reports with a toast instead of opening the map.
        val lat = main?.point_y
        val lng = main?.point_x
        if (lat.isNullOrBlank() || lng.isNullOrBlank()) null else Triple(lat, lng, main?.address.orEmpty())
    }

    /**
     * Receives the listing's video_status text whenever playVideo finds the video not playable, so
     * the screen can react to it.
     */
    val videoStatusLiveData = MutableLiveData<String>()

    /**
     * Both are resolved lazily through Koin's inject on first access.
     */
    val event: AddressPairHolderLiveData by inject()
    val state: AddressPairLiveData by inject()

    /**
     * Result order is video, then VR, then images: with a cover URL, a VR URL and two thumbs the
     * list is [Video, VR, Image, Image], and without a cover the VR item takes index 0. Each image
     * item reads showPhone from detailLiveData.value rather than from the mapped bean.
     */
    val bannerImages = detailLiveData.map { loc ->
        val thumbs = loc.main?.thumbArr.orEmpty()
            .filterNot { it.isEmpty2() }
            .filterNot { it.isBlank() }
            .map { item ->
                BannerBean(BannerType.Image, item, detailLiveData.value?.showPhone.orEmpty())
            }.toMutableList()

        val coverurl = loc.main?.coverurl.orEmpty()
        // idx only advances after the video insert, so the VR item lands directly after the video
        // or at the front.
        var idx = 0
        if (coverurl.isNotBlank()) {
            thumbs.add(idx++, BannerBean(BannerType.Video, coverurl))
        }
        val vrUrl = loc.main?.vr_url
        if (!vrUrl.isNullOrBlank()) {
            thumbs.add(idx, BannerBean(BannerType.VR, loc.main?.vr_cover.orEmpty(), null, vrUrl))
        }
        thumbs
    }

    /**
     * Recomputed on every read from the current factor text: the two listed strings each get their
     * own colour, and any other value, null included, gets the third.
     */
    private val factorColor
        get() = when (detailLiveData.value?.main?.factor) {
            "企业主" -> Color.parseColor("#367BB9") // 蓝色
            "身份未认证" -> Color.parseColor("#666666") // 灰色
            else -> Color.parseColor("#38AA73") // 绿色
        }

    /**
     * Non-null only while sdState is 1 and sd_endtime parses to a future time; a non-numeric end
     * time also gives null.
     */
    val remainingTimeText: CharSequence?
        get() {
            val data = detailLiveData.value
            if (data?.main != null && data.main!!.sdState == 1) {
                // 计算剩余时间
                val remaining = data.main!!.sd_endtime?.toLongOrNull() ?: return null
                // The end time is in epoch seconds, so the current milliseconds are divided by
                // 1000 before subtracting.
                val dif = remaining - (System.currentTimeMillis() / 1000)
                if (dif <= 0) return null
                // Worked example: dif 90061 gives day 1, hour 25 − 24 = 1, min 1501 − 60 − 1440 =
                // 1, shown as 1天1时1分; the day part is dropped when it is zero, and the hour part
                // is also dropped when hours are zero as well.
                val day = (dif / 86400).toInt()
                val hour = (dif / 3600 - (day * 24)).toInt()
                val min = (dif / 60 - (hour * 60) - (day * 24 * 60)).toInt()
                val builder = SpannableStringBuilder("剩余时间 ")
                if (day > 0) {
                    builder.append(createNumberSpan(day)).append("天").append(createNumberSpan(hour)).append("时")
                        .append(createNumberSpan(min)).append("分")
                } else {
                    if (hour > 0) {
                        builder.append(createNumberSpan(hour)).append("时").append(createNumberSpan(min)).append("分")
                    } else {
                        builder.append(createNumberSpan(min)).append("分")
                    }
                }
                return builder
            }
            return null
        }

    /**
     * Created lazily and shared by every showUpdateBadge call; text that does not match this
     * pattern parses to null through runCatching.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }


    /**
     * Type is set before detail, so observers fired by the detail change, and the type reads in
     * fillTags and share, already see the matching type.
     */
    fun updateData(type: DataType, data: FactoryDetailBean) {
        typeLiveData.value = type
        detailLiveData.value = data
    }

    /**
     * Shows the orange badge only when update_time is more than one year before now and hides it
     * when the time is newer; a missing or unparsable time leaves the view's visibility unchanged.
     */
    fun showUpdateBadge(view: TextView?) {
        if (view == null) return
        val data = detailLiveData.value ?: return
        val date = runCatching { dateFormat.parse(data.main?.update_time) }.getOrNull()
        try {
            if (date != null) {
                val cal = Calendar.getInstance()
                cal.add(Calendar.YEAR, -1)
                if (date.before(cal.time)) {
                    view.visibility = View.VISIBLE
                    view.background = GradientDrawable().also {
                        it.setColor(Color.parseColor("#FA9A59"))
                        it.cornerRadius = 3.0F
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Logger.error("parse date error $e")
        }
    }

    /**
     * For real status "1" the parent of ensureBg is made visible; for any other status ensureBg
     * itself is hidden.
     */
    fun showVerifiedBadge(ensureBg: View) {
        val data = detailLiveData.value ?: return
        if (data.real?.status == "1") {
            ((ensureBg.parent) as View).visibility = View.VISIBLE
        } else {
            ensureBg.visibility = View.GONE
        }
    }

    /**
     * Stroke and text both use factorColor; the view is made visible even when factor is null,
     * leaving its text empty.
     */
    fun styleFactorTag(view: TextView?) {
        val tagBg = GradientDrawable().also {
            it.setStroke(1, factorColor)
            it.cornerRadius = 3.0F
        }
        view?.visibility = View.VISIBLE
        view?.background = tagBg
        view?.setTextColor(factorColor)
        view?.text = detailLiveData.value?.main?.factor
    }

    /**
     * Rebuilds the row on every call: it clears the layout, inflates one icon strip, turns on each
     * icon whose condition holds (fac and store both true, paystatus "1", a VR URL, real status
     * "1"), then maps tag ids to names for the listing type.
     */
    fun fillTags(layout: LinearLayout?, flowHolder: TagFlowHolder) {
        if (layout == null) return
        val data = detailLiveData.value ?: return
        layout.removeAllViews()
        val tagLayout: View = layout.context.inflateView(R.layout.plant_detail_tags)

        var hasTag = false
        if (data.fac && data.store) {
            tagLayout.findViewById<View>(R.id.iv_tag_store)?.visibility = View.VISIBLE
            hasTag = true
        }
        if (data.main?.paystatus == "1") {
            tagLayout.findViewById<View>(R.id.iv_tag_1)?.visibility = View.VISIBLE
            hasTag = true
        }
        val dataType = typeLiveData.value ?: FactorySellDataType
        if (data.main?.vr_url.isNullOrEmpty().not()) {
            tagLayout.findViewById<View>(R.id.iv_tag_2)?.visibility = View.VISIBLE
            hasTag = true
        }
        if (data.real?.status == "1") {
            tagLayout.findViewById<View>(R.id.iv_tag_3)?.visibility = View.VISIBLE
            hasTag = true
        }

        val tags = data.tag
        // Sell and rent look tag ids up by option id. Other types treat a tag as a 1-based index
        // into getSortItems: "3" picks item 2, while "0" or non-numeric text becomes −1, yields ""
        // and is filtered out.
        val tagNames = when (dataType) {
            FactorySellDataType -> {
                tags?.mapNotNull { it.toIntOrNull() }
                    ?.mapNotNull { id ->
                        sellTagOptions()?.firstOrNull { it.id() == id }?.name
                    } ?: emptyList()
            }
            FactoryRentDataType -> {
                tags?.mapNotNull { it.toIntOrNull() }
                    ?.mapNotNull { id ->
                        rentTagOptions()?.firstOrNull { it.id() == id }?.name
                    } ?: emptyList()
            }
            else -> {
                tags?.map { tag ->
                    val options = getSortItems(dataType)
                    options.getOrNull(tag.toIntOrNull()?.minus(1) ?: -1) ?: ""
                }?.filterNot { it.isEmpty2() } ?: emptyList()
            }
        }
        // One colour is passed for all tags, and the count equals the number of resolved names.
        flowHolder.setTags(tagNames, arrayOf(getColor(R.color.action_brown)), tagNames.size)

        // The flow view is added when there is at least one icon or at least one name.
        if (hasTag || flowHolder.getItemCount() > 0) {
            layout.addView(flowHolder.getView())
        }

        // The icon strip is wrapped in a 20dp-high TagView and inserted at index 0 of the flow
        // layout, so it sits before the text tags.
        if (hasTag) {
            val tag = TagView(layout.context)
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(20F)
            )
            tag.addView(tagLayout, params)
            tag.foregroundGravity = Gravity.CENTER
            (flowHolder.getView() as TagFlowLayout).addView(tag, 0, params)
        }

        // The layout hides itself when neither icons nor names were added.
        if (layout.childCount <= 0) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
        }
    }


    /**
     * Chip states: no real data hides it; hasRedBag with status "0" shows the unconfirmed
     * background with empty text; status "1" with a positive amount shows the amount; every other
     * case hides it.
     */
    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    fun bindRedBag(redBag: TextView) {
        val data = detailLiveData.value ?: return
        val real = data.real
        if (real == null) {
            redBag.visibility = View.GONE
        } else {
            if (real.hasRedBag) {
                if (real.redBagStatus == "0") {
                    redBag.visibility = View.VISIBLE
                    redBag.setBackgroundResource(R.drawable.ic_plant_price_unconfirm)
                    redBag.text = ""
                } else {
                    val redAmount = real.redBagAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    if (real.redBagStatus == "1" && redAmount > BigDecimal.ZERO) {
                        redBag.visibility = View.VISIBLE
                        // Amounts up to 1000 keep one decimal (HALF_EVEN) with a trailing ".0"
                        // removed, e.g. 500 → "500元" and 850.25 → "850.2元". Larger amounts are
                        // divided by 10000 and suffixed 万, e.g. 25000 → "2.5万" and 30000 → "3万".
                        val money = if (redAmount <= BigDecimal("1000")) {
                            "${redAmount.setScale(1, RoundingMode.HALF_EVEN)}".removeSuffix(".0") + "元"
                        } else {
                            val format = BigDecimal("1000").multiply(BigDecimal.valueOf(10))
                            "${redAmount.divide(format)?.setScale(1, RoundingMode.HALF_EVEN)}".removeSuffix(".0") + '万'
                        }
                        redBag.text = money.buildSpannable(RelativeSizeSpan(1.3F))
                        redBag.setBackgroundResource(R.drawable.ic_plant_price)
                    } else {
                        redBag.visibility = View.GONE
                    }
                }
            } else {
                redBag.visibility = View.GONE
            }
        }
        // The click listener is set in every branch. The dialog opens only when the viewer is not
        // the listing owner or is logged out; the owner gets a toast instead.
        redBag.setOnClickListener { clickView ->
            fun dismissDialog(dialog: MaterialDialog, view: View) {
                dialog.dismiss()
            }

            fun onTalkClick(context: Context, dialog: MaterialDialog, view: View) {
                SessionHelper.startP2PSession(context, data.main?.userid.orEmpty())
                dialog.dismiss()
            }

            fun onPhoneClick(context: Context?, dialog: MaterialDialog, view: View) {
                context!!.callPhones(listOf(data.main?.phone.orEmpty()))
                dialog.dismiss()
            }

            fun onTaskClick(plan: PlanBean, dialog: MaterialDialog, view: View) {
                startTask(view.context, plan)
                dialog.dismiss()
            }

            val shouldShow =
                data.main?.userid.orEmpty() != userSession.account.currentUser()?.id || !userSession.isLogin()
            if (shouldShow) {
                val context = clickView.context
                if (real == null) {
                    ToastUtils.showToast("无法获取悬赏信息！")
                } else {
                    val dialogContent = RedBagView(redBag.context)
                    // The dialog tip is derived from the chip text: "500元" becomes "500元佣金", and
                    // empty text, as in the unconfirmed state, gives the negotiable-commission
                    // text.
                    val tip = redBag.text.removeSuffix("元").toString().takeIf { it.isNotBlank() }
                    dialogContent.setRedBagText(if (tip != null) "${tip}元佣金" else "佣金面议")

                    val dialog = MaterialDialog.Builder(context)
                        .customView(dialogContent, false)
                        .show()

                    // A transparent window background lets RedBagView's own shape show, with the
                    // backdrop dimmed to half.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window?.setDimAmount(0.5f)

                    dialogContent.setCloseCallBack { dismissDialog(dialog, it) }
                    dialogContent.setTalkClick { onTalkClick(context, dialog, it) }
                    dialogContent.setPhoneClick { onPhoneClick(context, dialog, it) }
                    // The task button hands real to startTask as its PlanBean, and the dialog
                    // closes after the call.
                    dialogContent.setTaskClick { onTaskClick(real, dialog, it) }
                }
            } else {
                ToastUtils.showToast("请不要接取自己的悬赏！")
            }
        }
    }

    fun openLocation(name: String) {
        val location = locationLiveData.value
        if (location == null) {
            ToastUtils.showToast("该房源暂未录入定位信息")
        } else {
            val bundle = Bundle()
            bundle.putString("key1", location.third)
            bundle.putDouble("key3", location.first.toDouble())
            bundle.putDouble("key4", location.second.toDouble())
            bundle.putString("key5", name)
            ActivityLauncher.launch(ShowLocationActivity::class.java, bundle)
        }
    }

    /**
     * A playable video launches a coroutine with the video id and cover. Otherwise video_status is
     * posted, and postValue delivers it to observers asynchronously on the main thread.
     */
    fun playVideo(context: Context) {
        val data = detailLiveData.value?.main
        if (data != null && data.checkVideoStatus()) {
            val vid = data.videoid.orEmpty()
            val cover = detailLiveData.value?.main?.coverurl.orEmpty()
            launch {
                context.playVideoSuspend(vid, this@PlantHeaderViewModel, cover)
            }
        } else {
            videoStatusLiveData.postValue(data?.video_status.orEmpty())
        }
    }

    /**
     * A thumbnail that starts with "http" is kept as is, and any other value is prefixed with the
     * image host. The share URL is built from cfid per listing type and is empty for other types.
     * Sharing opens only when main.status parses to 1; otherwise the method returns silently.
     */
    fun share(context: Context, vararg platforms: SHARE_MEDIA) {
        val data: FactoryDetailBean = detailLiveData.value ?: return
        val cf_thumb = data.main?.cf_thumb?.takeIf {
            it.startsWith("http")
        } ?: ("https://img.plantsite.example/" + data.main?.cf_thumb)
        val title = data.main?.title.orDefault("示例平台")
        val content = data.main?.content.orDefault("厂房交易就是这么简单")
        val url = when (typeLiveData.value) {
            FactorySellDataType -> {
                ("https://m.plantsite.example/#/sell/sell-detail/" + data.main?.cfid).orDefault("https://www.plantsite.example/")
            }
            FactoryRentDataType -> {
                ("https://m.plantsite.example/#/rent/rent-detail/" + data.main?.cfid).orDefault("https://www.plantsite.example/")
            }
            FactoryBuyDataType -> {
                ("https://m.plantsite.example/#/buy/buy-detail/" + data.main?.cfid).orDefault("https://www.plantsite.example/")
            }
            FactoryBorrowDataType -> {
                ("https://m.plantsite.example/#/borrow/borrow-detail/" + data.main?.cfid).orDefault("https://www.plantsite.example/")
            }
            else -> {
                ""
            }
        }
        val shareBean = ShareBean(
            title, content, url, UriSource(cf_thumb), platforms.map(SHARE_MEDIA::ordinal) as ArrayList<Int>
        )
        if (data.main?.status?.toIntOrNull() == 1) {
            context.oneKeyShare(shareBean)
        }
    }

    /**
     * Only a certified service provider (status 1) may take the task; anyone else is offered the
     * certification instead.
     */
    private fun startTaskAction(context: Context, taskId: String) = Consumer<Int> { facStatus ->
        if (facStatus != 1) {
            MaterialDialog.Builder(context).content("您需要认证成为服务商成功后，才能接取悬赏任务")
                .negativeText("我知道了")
                .positiveText("立即认证")
                .onPositive { _, _ -> SettingValues.CERTIFICATE.handClick() }
                .show()
        } else {
            FactoryListAdapter.showProposalDialog(context, taskId)
        }
    }

    /**
     * Every error from the task-status chain, including those raised with error() in startTask, is
     * shown as a toast of its message.
     */
    private val errorHandler = Consumer<Throwable> { ToastUtils.showToast(it.message) }

    /**
     * Clearing the disposables stops a pending task-status request from delivering its result and
     * opening dialogs after the model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * A blank task id shows a toast and stops. A status of 0 means the task is open, and the map
     * emits the user's facStatus, or −1 when there is no status, which startTaskAction then treats
     * as uncertified. A null or non-numeric status, or any other number, is raised as an error.
     * Results are observed on the main thread because they open dialogs.
     */
    private fun startTask(context: Context, plan: PlanBean) {
        val taskId = plan.taskId.orEmpty()
        if (taskId.isEmpty()) {
            ToastUtils.showToast("无法获取任务信息")
            return
        }

        BaseCacheRequestImpl.getOrCreate("v2/task/status")
            .fetchGetRemote(mapOf("task_id" to taskId))
            .map { json: JsonObject ->
                when (json.get("data")?.asString?.toIntOrNull()) {
                    null -> error("无法获取任务状态")
                    0 -> {
                        val coreUser: StatusBean? = userSession.account.status
                        coreUser?.facStatus ?: -1
                    }
                    else -> error("任务已在进行中！")
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(startTaskAction(context, taskId), errorHandler)
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * The number is padded with one space on each side, and the span covers the whole string,
         * so NumberSpan also styles the spaces.
         */
        private fun createNumberSpan(i: Int): SpannableString {
            val timeNum = " $i "
            return SpannableString(timeNum).apply {
                setSpan(NumberSpan(), 0, timeNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/**
 * Plays the listing's video, paid for under the listing's id and type.
 */
private suspend fun Context.playVideoSuspend(vid: String, viewModel: PlantHeaderViewModel, cover: String) {
    // Passes an empty cfid when no detail is set and type code 0 when no type is set.
    Destination.ShortVideo.ShortVideoPlay.play(
        this,
        vid,
        viewModel.detailLiveData.value?.main?.cfid.orEmpty(),
        viewModel.typeLiveData.value?.code() ?: 0,
        cover
    )
}
