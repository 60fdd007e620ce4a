/*
 * Generates thumbnails for one video using two Aliyun thumbnail fetchers that addVideoSource feeds
 * the same sources, so it has to run before any request. prepareCoverThumbnails asks the primary
 * fetcher for ten evenly spaced frames, retries empty ones at nearby slots, and publishes each
 * frame through thumbnails on the main thread. generateThumbnail asks the secondary fetcher for
 * one frame at a given time and posts it to coverLiveData. Bitmaps are wrapped in SoftReference,
 * so observers may find them cleared; both fetchers are released in onCleared.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory
import com.velvonix.library.Logger
import com.app.library.arch.BaseViewModel
import java.lang.ref.SoftReference

class PrileTixViewModel : BaseViewModel() {

    private val primaryFetcher by lazy { AliyunThumbnailFetcherFactory.createThumbnailFetcher() }
    private val secondaryFetcher by lazy { AliyunThumbnailFetcherFactory.createThumbnailFetcher() }
    val thumbnails = MutableLiveData<SoftReference<Bitmap>>()
    val coverLiveData = MutableLiveData<SoftReference<Bitmap>>()

    val totalDuration: Long get() = primaryFetcher.totalDuration

    /**
     * Shared by every generateThumbnail call; null or recycled bitmaps are dropped and errors are
     * only logged.
     */
    private val thumbnailCallback = object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
        override fun onThumbnailReady(bitmap: Bitmap?, timestamp: Long) {
            if (bitmap != null && !bitmap.isRecycled) {
                Logger.i("generateThumb   size : $timestamp")
                val softReference = SoftReference(bitmap)
                coverLiveData.postValue(softReference)
            }
        }

        override fun onError(error: Int) {
            Logger.e("generateThumb error msg: $error")
        }
    }

    override fun onCleared() {
        super.onCleared()
        primaryFetcher.release()
        secondaryFetcher.release()
    }

    fun generateThumbnail(time: Long, outputWidth: Int, outputHeight: Int) {
        Logger.d("generateThumb times :" + time + " , " + outputWidth + " " + outputHeight)
        secondaryFetcher
            .setParameters(outputWidth, outputHeight, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 1)
        secondaryFetcher.requestThumbnailImage(longArrayOf(time), thumbnailCallback)
    }

    fun prepareCoverThumbnails(outputWidth: Int, outputHeight: Int): AliyunIThumbnailFetcher {
        val fetchNum = 10
        primaryFetcher.setParameters(outputWidth, outputHeight, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, fetchNum)
        val duration = primaryFetcher.totalDuration
        // For example, a duration of 10000 gives an interval of 1000, and slots 1 to 10 ask for
        // 500, 1500, ..., 9500, the middle of each tenth; the returned fetcher is the same
        // instance the requests go to.
        val interval = duration / fetchNum
        for (i in 1..fetchNum) {
            requestFetchThumbnail(interval, i, 3)
        }
        return primaryFetcher
    }

    private fun requestFetchThumbnail(interval: Long, position: Int, maxRetryTimes: Int) {
        val time = interval / 2 + (position - 1) * interval
        val times = longArrayOf(time)
        Logger.d("requestFetchThumbnail times :" + times[0] + " ,position = " + position)
        primaryFetcher.requestThumbnailImage(times, object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
            private var step = 1
            override fun onThumbnailReady(bitmap: Bitmap?, l: Long) {
                if (bitmap != null && !bitmap.isRecycled) {
                    Logger.i("requestFetchThumbnail  onThumbnailReady put: " + position + " ,l = " + l / 1000)
                    val softReference = SoftReference(bitmap)
                    // Posted to the main looper because setValue is only allowed on the main
                    // thread.
                    Handler(Looper.getMainLooper()).post { thumbnails.value = softReference }
                } else {
                    // No frame at this position: retry with a neighbouring position
                    if (maxRetryTimes <= 0) {
                        return
                    }
                    // Each request gets a new callback object, so step starts at 1 and flips to -1
                    // only when position equals maxRetryTimes + 1. With 3 retries left, slot 4
                    // retries at slot 3 with 2 left, while slot 5 retries at slot 6 with 2 left;
                    // the chain stops once the count reaches 0.
                    if (position == 0) {
                        step = 1
                    } else if (position == maxRetryTimes + 1) {
                        step = -1
                    }
                    val newPosition = position + step
                    Logger.i("requestFetchThumbnail  failure: thisPosition = " + position + "newPosition = " + newPosition)
                    requestFetchThumbnail(interval, newPosition, maxRetryTimes - 1)
                }
            }

            // Errors are only logged and start no retry, so nothing is published for that slot.
            override fun onError(error: Int) {
                Logger.e("requestFetchThumbnail error msg: $error")
            }
        })
    }

    fun addVideoSource(url: String) {
        primaryFetcher.addVideoSource(url)
        secondaryFetcher.addVideoSource(url)
    }

}
