/*
 * Holds one government park's detail for the detail screen and its scenes. load stores the bean
 * and its DataType. The banner and company lists are LiveData mapped from that bean, so they
 * update on each load. goPlay starts the short video or reports its status through errorEvent, and
 * share builds a ShareBean from the same bean.
 */
package com.velvonix.mvvm.gov.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.model2.ShareBean
import com.app.library.arch.BaseViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import com.velvonix.lib.router.Destination
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.mvp_new.bean.GarreTraNewBean
import com.velvonix.mvvm.plant.detail.banner.BannerBean
import com.velvonix.mvvm.plant.detail.banner.BannerType
import com.velvonix.ui.data.DataType
import com.velvonix.utils.orDefault
import image.source.UriSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The detail of a government park, shared by the detail screen and its banner, company and share
 * scenes.
 */
class PlantDetailViewModel : BaseViewModel() {

    private val detail = MutableLiveData<GarreTraNewBean>()
    /**
     * Kept only for goPlay, which sends its code to the player.
     */
    private var type: DataType? = null

    /**
     * A MutableSharedFlow with no replay, so an error emitted while nothing collects is lost.
     */
    private val errorFlow = MutableSharedFlow<String>()

    /** Tells that the video cannot be played. */
    val errorEvent: SharedFlow<String> = errorFlow

    /** The video slide first, then the VR slide, then the images, as on the plant detail. */
    val bannerImages: LiveData<List<BannerBean>> = detail.map { bean ->
        val main = bean.main
        // Blank parts are dropped. For example, "a,,b" gives two image slides.
        val slides = main?.imgSrc.orEmpty().split(",")
            .filter { it.isNotBlank() }
            .map { BannerBean(BannerType.Image, it, main?.contact.orEmpty()) }
            .toMutableList()
        var idx = 0
        val cover = main?.coverurl.orEmpty()
        if (cover.isNotBlank()) {
            // The video goes to index 0 and idx moves to 1, so the VR slide lands right after it.
            // With a cover, a VR url and images a and b, the order is Video, VR, a, b, and without
            // a cover the VR slide is first.
            slides.add(idx++, BannerBean(BannerType.Video, cover))
        }
        val vrUrl = main?.vr_url
        if (!vrUrl.isNullOrBlank()) {
            slides.add(idx, BannerBean(BannerType.VR, main.vr_cover.orEmpty(), null, vrUrl))
        }
        slides
    }

    /**
     * A missing company list becomes empty rather than null.
     */
    private val companyList: LiveData<List<GarreTraNewBean.GoverCompany>> = detail.map { it.gov_company.orEmpty() }

    fun load(bean: GarreTraNewBean, type: DataType) {
        // The type is stored before the bean, so any observer reacting to the new value already
        // sees the matching type.
        this.type = type
        detail.value = bean
    }

    fun banners(): LiveData<List<BannerBean>> = bannerImages

    fun companies(): LiveData<List<GarreTraNewBean.GoverCompany>> = companyList

    fun goPlay(context: Context) {
        val main = detail.value?.main
        if (main != null && main.checkVideoStatus()) {
            launch {
                // The type's code is sent, or 0 when load was never called.
                Destination.ShortVideo.ShortVideoPlay.play(
                    context,
                    main.videoid.orEmpty(),
                    main.gid.orEmpty(),
                    type?.code() ?: 0,
                    main.coverurl.orEmpty()
                )
            }
        } else {
            // Without a detail the emitted status is an empty string.
            launch { errorFlow.emit(main?.video_status.orEmpty()) }
        }
    }

    fun share(context: Context, vararg platforms: SHARE_MEDIA) {
        // Does nothing until load has supplied a detail.
        val main = detail.value?.main ?: return
        // Each missing text or image falls back to a fixed default, and the chosen platforms are
        // passed by their ordinals.
        val shareBean = ShareBean(
            main.gbTitle.orDefault("厂房在线"),
            main.gbDescription.orDefault("厂房交易就是这么简单"),
            "https://m.app.example/#/government/government-detail/${main.gid}",
            UriSource(main.thumb.orDefault("http://wx.app.example/favicon.ico")),
            platforms.map(SHARE_MEDIA::ordinal)
        )
        context.oneKeyShare(shareBean)
    }
}
