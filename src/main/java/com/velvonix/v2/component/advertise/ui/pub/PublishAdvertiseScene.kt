/*
 * Runs the page for publishing an advertisement. The page collects provinces and cities from
 * choice sheets, a platform from a list dialog, a duration in weeks, and banner and content images
 * from two child picker scenes. Each change to the cities, the platform or the duration restarts
 * one price query, which writes the price into the page and into the view model. The publish
 * button and a successful publish result hand off to separate action objects. The progress dialog
 * and the publish button are reset here when publishing fails.
 */
package com.velvonix.v2.component.advertise.ui.pub

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.view.View
import android.widget.TextView
import com.velvonix.library.ToastUtils
import com.velvonix.library.http.OSSClient2
import com.velvonix.library.pay.PayParams
import com.velvonix.v2.component.advertise.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import account.session.UserSession
import com.afollestad.materialdialogs.MaterialDialog
import com.app.library.arch.BaseGroupScene
import com.app.library.arch.Resource
import com.bytedance.scene.ktx.requireFragmentActivity
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.exts.viewModel
import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayOrderViewModel
import kotlinx.android.synthetic.main.scene_advertise_pub.view.et_pub_adver_time
import kotlinx.android.synthetic.main.scene_advertise_pub.view.tv_publish_adv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrDefault
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Runs the banner upload as a child of the given scope, so if that scope is cancelled or fails,
 * the upload stops too.
 */
internal fun CoroutineScope.ThumbAsync(scene: PublishAdvertiseScene) = async { scene.ThumbUrlFetch() }

// Uploads the thumbnail images and yields the first URL, or "" when there is none.
private suspend fun PublishAdvertiseScene.ThumbUrlFetch(): String {
    // Only the banner picker's selections are uploaded, into the "re" folder.
    val list = getImagePickerOf().selectedPhotos.map { it.source }
    // awaitFirst takes the first list the upload emits, and it throws if the stream ends without
    // emitting anything.
    val urls = OSSClient2.uploadFiles(dir = "re", files = list).awaitFirst()
    return urls.firstOrNull() ?: ""
}

internal fun CoroutineScope.ImageUrlsAsync(scene: PublishAdvertiseScene): Deferred<List<String>> =
    async { scene.PublishImageUrlsFetch() }

/**
 * Uploads every content image to the same folder and returns the whole URL list; upload errors
 * reach the caller.
 */
private suspend fun PublishAdvertiseScene.PublishImageUrlsFetch(): List<String> {
    val list = getContentImagePickerOf().selectedPhotos.map { it.source }
    return OSSClient2.uploadFiles(dir = "re", files = list).awaitFirst()
}

/**
 * Asks the pay view model for the price of the given order and shows the resulting amount; any
 * failure other than cancellation becomes a toast.
 */
private suspend fun PublishAdvertiseScene.PublishMoneyCalc(payParams: PayParams?, view: View) {
    try {
        val pay = getPayViewModelOf()
        val queryPriceByRequest = pay.queryPriceByRequest(payParams!!)
        // If refreshPrice has cancelled this job while the query ran, it stops here, so an older
        // reply cannot overwrite a newer price.
        currentCoroutineContext().ensureActive()
        val presentMoney2 =
            queryPriceByRequest?.totalValuation2?.presentMoney2?.toBigDecimalOrNull()
        presentMoney2?.let {
            view.findViewById<TextView>(R.id.tv_pub_adver_money).text =
                it.toPlainString()
            getPublishViewModelOf().priceValidity.value = it
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        ToastUtils.showToast("价格计算失败！")
    }
}

// Swallows the error without doing anything.
val IgnoreErrorHandler: (Throwable) -> Unit = { }

/**
 * 发布广告：标题、投放城市、投放端、时长（周）和图片；发布成功后打开支付弹窗。
 * Opened from the advertisement list's add button and from the Advertise component.
 */
class PublishAdvertiseScene : BaseGroupScene() {

    private val viewModel: AdvertiseViewModel by viewModel()
    private val payViewModel: PayOrderViewModel by viewModel()
    private val advertiseService: UserSession by inject()
    private val imagePicker by lazy(ConfiguredPickerFactory)
    private val contentImagePicker by lazy(PlainPickerFactory)
    private val container = ImageContainer()
    /**
     * Holds the open publishing dialog, so dismissProgress can close it.
     */
    private var progress: MaterialDialog? = null
    /**
     * Holds the latest price query; refreshPrice cancels it before it starts another.
     */
    private var priceJob: Job? = null

    /**
     * getViewModelOf and getPublishViewModelOf return the same AdvertiseViewModel instance.
     */
    internal fun getViewModelOf() = viewModel
    internal fun getPublishViewModelOf() = viewModel
    internal fun getPayViewModelOf() = payViewModel
    internal fun getAdvertiseServiceOf() = advertiseService
    internal fun getImagePickerOf() = imagePicker
    internal fun getContentImagePickerOf() = contentImagePicker
    internal fun getContainerOf() = container

    /** The pickers' images, uploaded: the banner image, and the content images. */
    inner class ImageContainer {
        /** Null when no banner image is picked. */
        suspend fun buildImgUrl(): String? =
            coroutineScope { ThumbAsync(this@PublishAdvertiseScene).await() }.takeIf { it.isNotEmpty() }

        /**
         * Despite its name, this uploads the content picker's images and returns the URLs the
         * upload emits.
         */
        suspend fun getVideoThumbs(): List<String> =
            coroutineScope { ImageUrlsAsync(this@PublishAdvertiseScene).await() }
    }

    /**
     * attachToRoot is false because the scene framework attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.scene_advertise_pub, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_head_back)
            setNavigationOnClickListener { requireNavigationScene().pop() }
        }
        // The tags name each picker's child scene inside its container.
        add(R.id.ll_pub_adver_img_container, imagePicker, "banner_image")
        add(R.id.ll_pub_adver_img_content_container, contentImagePicker, "content_images")

        // The city row and the province row start the same action.
        view.findViewById<View>(R.id.ll_pub_adver_city).setOnClickListener {
            launch { DeferredRefreshAction(this@PublishAdvertiseScene)() }
        }
        view.findViewById<View>(R.id.ll_pub_adver_province).setOnClickListener {
            launch { DeferredRefreshAction(this@PublishAdvertiseScene)() }
        }
        view.findViewById<View>(R.id.ll_pub_adver_platform).setOnClickListener {
            // The dialog lists the labels in PLATFORMS order, so the clicked position picks the
            // matching type code.
            MaterialDialog.Builder(requireSceneContext())
                .items(PLATFORMS.map { it.first })
                .itemsCallback { _, _, position, _ ->
                    viewModel.extType.value = PLATFORMS[position].second
                }
                .show()
        }
        // Every edit to the duration field asks for a new price.
        view.et_pub_adver_time.doAfterTextChanged { refreshPrice(view) }
        view.tv_publish_adv.setOnClickListener {
            launch { PublishAdvertiseAction(this@PublishAdvertiseScene, view)() }
        }

        // cities maps each province name to its picked city entries: the province row shows the
        // keys, and the city row shows the collected names.
        viewModel.cities.observe(this) { cities ->
            view.findViewById<TextView>(R.id.tv_pub_adver_province).text = cities.keys.joinToString()
            view.findViewById<TextView>(R.id.tv_pub_adver_city).text = CityNameCollector(cities).joinToString()
            refreshPrice(view)
        }
        // A type code not found in PLATFORMS sets the label text to null.
        viewModel.extType.observe(this) { type ->
            view.findViewById<TextView>(R.id.tv_pub_adver_platform).text =
                PLATFORMS.firstOrNull { it.second == type }?.first
            refreshPrice(view)
        }
        // Loading and other states are ignored; only success or failure ends a publish attempt.
        viewModel.publishResult.observe(this) {
            when (it) {
                is Resource.Success -> launch { SubmitAdvertisementAction(this@PublishAdvertiseScene, view, it.data)() }
                is Resource.Failure -> {
                    // On failure the dialog closes and the button is enabled again, so the user
                    // can retry.
                    dismissProgress()
                    view.tv_publish_adv.isEnabled = true
                    ToastUtils.showToastText("发布失败,稍后再试！")
                }
                else -> {}
            }
        }
    }

    // Asks the price once cities and a duration of 1 to 52 weeks are given.
    private fun refreshPrice(view: View) {
        // The old query is cancelled even when the check below returns early, so the last price
        // shown stays in place.
        priceJob?.cancel()
        // City ids are flattened across every province, for example {A:[1,2], B:[3]} gives
        // [1,2,3].
        val cityIds = viewModel.cities.value.orEmpty().values.flatten().map { it.id }
        val weeks = AdvertiseTimeParser(view)(view.et_pub_adver_time.text ?: "")
        // With no city or zero weeks, no query is made.
        if (cityIds.isEmpty() || weeks == 0) return
        // The duration goes out in days: 3 weeks gives "21".
        val params = PayParams(AdvertArg(cityIds, (weeks * 7).toString(), emptyList(), viewModel.getExtType()))
        priceJob = launch { PublishMoneyCalc(params, view) }
    }

    /** Picks a province, then its cities; the picked cities replace those kept for that province. */
    internal suspend fun showCityPicker() {
        // An address flow that completes empty gives an empty province list.
        val provinces = AddressCompact.addressFlow.awaitFirstOrDefault(emptyList())
        // Closing the first sheet with nothing picked returns without changing the cities.
        val provinceIndex = pickPositions(0, provinces.map { it.name.orEmpty() }, emptyList()).firstOrNull() ?: return
        val province = provinces.getOrNull(provinceIndex) ?: return
        val provinceName = province.name.orEmpty()
        val cities = province.cityArr
        // Cities already kept for this province are turned back into positions so the sheet can
        // preselect them; a code not found there gives -1.
        val picked = viewModel.cities.value?.get(provinceName).orEmpty()
            .map { entry -> cities.indexOfFirst { it.code == entry.id } }
        val entries = pickPositions(1, cities.map { it.name.orEmpty() }, picked)
            .mapNotNull { cities.getOrNull(it) }
            .map { AdvertiseViewModel.CityEntry(it.code.orEmpty(), it.name.orEmpty()) }
        // Removing the province first and then adding it back moves it to the end of the map, for
        // example {A:[x]} plus B picked with y and z gives {A:[x], B:[y,z]}.
        val others = viewModel.cities.value.orEmpty() - provinceName
        // Picking no city for a province drops that province from the map.
        viewModel.cities.value = if (entries.isEmpty()) others else others + (provinceName to entries)
    }

    // Shows the choice sheet and gives the positions chosen when it closes ("全省" not counted).
    private suspend fun pickPositions(selectType: Int, names: List<String>, selects: List<Int>): List<Int> =
        suspendCancellableCoroutine { continuation ->
            val sheet = CitySelectFragment()
            sheet.selectType = selectType
            sheet.setData(names, selects)
            // The result is read when the sheet is destroyed; the isActive check stops a second
            // resume or a resume after cancellation.
            sheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) {
                    // Negative positions are removed from the selection before it is returned.
                    continuation.resume(sheet.selectedPositions.value.orEmpty().filter { it >= 0 })
                }
            })
            // The sheet is shown only after the observer is registered, so no close event can be
            // missed.
            sheet.show(requireFragmentActivity().supportFragmentManager, "CitySelectFragment")
        }

    internal fun showPublishingDialog() {
        // The dialog is indeterminate, with the loading text.
        progress = MaterialDialog.Builder(requireSceneContext())
            .content(R.string.loading).progress(true, 0).show()
    }

    internal fun dismissProgress() {
        progress?.dismiss()
        // Clearing the field makes a second call do nothing.
        progress = null
    }

    /** Leaves the page once publishing is over. */
    internal fun finish() {
        requireNavigationScene().pop()
    }

    /**
     * The labels feed the platform dialog, and the codes are written to extType and matched back
     * to labels.
     */
    private companion object {
        // 投放端 and its banner type, as the advertisement list labels them.
        val PLATFORMS = listOf("企业端" to "14", "服务端" to "15", "企业端/服务端" to "16")
    }
}
