/*
 * Plays one video through an AliPlayer and exposes the player's events as LiveData for a UI to
 * observe. At construction, the init block configures caching and listeners, then caches an STS
 * token. initVideo records the pid and type, awaits a pay check, builds a VidSts source for the
 * vid and prepares the player. Player callbacks write into the public LiveData fields. Changes to
 * vidAndType and positionInfo start repository calls through switchMap. playerState feeds
 * togglePlayback, so the callbacks must be registered before playback control is used.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.app.Application
import android.view.SurfaceHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.aliyun.common.utils.StorageUtils
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidSts
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.Logger
import com.velvonix.v2.component.svideo.video.bean.STSToken
import com.velvonix.v2.component.svideo.video.repo.UploadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class VideoPlayViewModel : BaseViewModel() {

    private val application by inject<Application>()

    private val repo by inject<UploadRepository>()

    /**
     * Filled once by the init coroutine. getStsToken falls back to a fresh fetch while this is
     * still null, but does not store that result.
     */
    private val stsToken = MutableLiveData<STSToken>()

    val vid = MutableLiveData<String>()

    /**
     * Created on first access with the injected Application; setupPlayer in init is normally that
     * first access.
     */
    val player by lazy { AliPlayerFactory.createAliPlayer(application) }

    val playerLiveData = MutableLiveData<AliPlayer>()

    val positionInfo = MutableLiveData<InfoBean>()

    val bufferedInfo = MutableLiveData<InfoBean>()

    val renderingStart = MutableLiveData<Unit>()

    val completion = MutableLiveData<Unit>()

    val playerState = MutableLiveData<Int>()

    val error = MutableLiveData<Throwable>()

    private val vidAndType = MutableLiveData<Pair<String, Int>>()

    /**
     * Each new pid/type pair replaces the previous liveData block and emits a fresh fetchPayCheck
     * result. It runs only while something observes it, directly or through playProgress.
     */
    val payCheckResult: LiveData<Int> = vidAndType.switchMap {
        liveData {
            emit(repo.fetchPayCheck(it.first, it.second))
        }
    }

    /**
     * Holds 1 right after requestPlay; the next pay-check result then overwrites that value.
     */
    val playProgress = MediatorLiveData<Int>()

    private val timeoutMs = 30000

    val aliPlayer get() = player

    init {
        // Adding payCheckResult as a source means observing playProgress alone is enough to make
        // pay checks run.
        playProgress.addSource(payCheckResult) { playProgress.value = it }
        launch {
            try {
                // Listeners are registered before the token fetch, so player events still reach
                // the LiveData even if the fetch throws. Either failure lands in error.
                setupPlayer()
                val data = repo.fetchStsToken()
                stsToken.value = data
            } catch (e: Throwable) {
                Logger.e("can not get sts data ")
                error.value = e
            }
        }
    }

    /**
     * Returns the cached token if init has stored one. Otherwise it fetches on the IO dispatcher,
     * so initVideo may run before init finishes.
     */
    private suspend fun getStsToken(): STSToken {
        val stateToken = this.stsToken.value
        return if (stateToken == null) {
            withContext(Dispatchers.IO) {
                repo.fetchStsToken()
            }
        } else stateToken
    }

    private fun setupPlayer() {
        val cacheConfig = CacheConfig()
        cacheConfig.mEnable = true
        // Caches up to 1800 seconds of video or 200 MB in the app cache directory.
        cacheConfig.mDir = StorageUtils.getCacheDirectory(application).absolutePath
        cacheConfig.mMaxDurationS = 1800
        cacheConfig.mMaxSizeMB = 200
        player.setCacheConfig(cacheConfig)

        player.isLoop = true

        player.setOnPreparedListener {
            Logger.d("setOnPreparedListener")
            Logger.d("trackInfos ${player.mediaInfo.coverUrl}")
            val data = player.mediaInfo?.trackInfos ?: emptyList()
            Logger.d("trackInfo ${data.firstOrNull()}")
            // Observers receive the player only once it has prepared the source set in initVideo.
            playerLiveData.value = player
        }
        player.setOnCompletionListener {
            Logger.d("setOnCompletionListener")
            completion.value = Unit
        }
        player.setOnTrackReadyListener {
            Logger.d("setOnTrackReadyListener $it")
        }
        player.setOnErrorListener {
            Logger.d("setOnErrorListener ${it.code} : ${it.msg} ,${it.extra}")
            // Only the message is kept; the code and extra values are just logged before the
            // player is stopped.
            error.value = Throwable(it.msg)
            player.stop()
        }
        player.setOnTrackChangedListener(TrackChangedListener())
        player.setOnInfoListener {
            when (it.code) {
                // Each position update also triggers positionResult, which reports it through the
                // repository.
                InfoCode.CurrentPosition -> {
                    positionInfo.value = it
                }
                InfoCode.BufferedPosition -> {
                    bufferedInfo.value = it
                }
                else -> Logger.w("info ${it.code} : ${it.extraMsg}")
            }
        }
        player.setOnRenderingStartListener {
            Logger.d("setOnRenderingStartListener")
            renderingStart.value = Unit
        }
        player.setOnVideoSizeChangedListener { width, height ->
            Logger.d("setOnVideoSizeChangedListener $width : $height")
        }
        player.setOnLoadingStatusListener(LoadingStatusListener())
        player.setOnSeekCompleteListener {
            Logger.d("setOnSeekCompleteListener ")
        }
        player.setOnStateChangedListener {
            Logger.d("setOnStateChangedListener $it ")
            // Raw IPlayer state codes; togglePlayback branches on the latest one.
            playerState.value = it
        }
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
    }

    fun requestPlay(pid: String, type: Int) {
        // Set before vidAndType, so observers see 1 until the pay check for this pair emits.
        playProgress.value = 1
        vidAndType.value = pid to type
    }

    fun togglePlayback() {
        // State codes as reported by the player's state-changed callback
        val state = playerState.value
        // For example, started pauses; paused or prepared starts; initalized does nothing. Any
        // other state, including null before the first callback, resets the player.
        when (state) {
            IPlayer.started -> player.pause()
            IPlayer.paused, IPlayer.prepared -> player.start()
            IPlayer.initalized -> Unit
            else -> player.reset()
        }
    }

    fun initVideo(vid: String, pid: String, type: Int) {
        launch {
            try {
                // Setting this also re-triggers payCheckResult, so with an observer present the
                // pay check is fetched twice.
                vidAndType.value = pid to type
                val buyCheck = async {
                    repo.fetchPayCheck(pid, type)
                }
                // The result is only logged; the source is set up whatever it returns.
                val result = buyCheck.await()
                Logger.d("pay data check $result")
                this@VideoPlayViewModel.vid.value = vid
                val data = VidSts()
                val token = getStsToken()
                data.vid = vid
                data.accessKeyId = token.accessKeyId
                data.accessKeySecret = token.accessKeySecret
                data.securityToken = token.securityToken
                data.region = "cn-shanghai"
                // prepare must follow setDataSource; success arrives through the prepared listener
                // that publishes playerLiveData.
                player.setDataSource(data)
                player.prepare()
            } catch (e: Throwable) {
                Logger.e("initVideo error $e")
                error.value = e
            }
        }
    }

    fun buildPlayInfo(): VideoForPayScene {
        val info = VideoForPayScene()
        val data = vidAndType.value
        // Falls back to an empty pid and type 0 when no video has been requested.
        info.pid = data?.first ?: ""
        info.type = data?.second ?: 0
        return info
    }

    /**
     * A new position cancels a report still pending in the previous liveData block.
     */
    val positionResult: LiveData<Resource<Boolean>> = positionInfo.switchMap {
        liveData {
            emit(repo.reportPosition(it))
        }
    }

    fun pause() {
        player.pause()
    }

    fun start() {
        player.start()
    }

    fun setDisplay(surfaceHolder: SurfaceHolder) {
        player.setDisplay(surfaceHolder)
        // Redraw follows so the newly attached surface is refreshed straight away.
        player.redraw()
    }

    fun clearDisplay() {
        // Detaches the surface, for use when the SurfaceHolder is going away.
        player.setDisplay(null)
    }

    /**
     * Registered in setupPlayer, but both callbacks have empty bodies, so track changes have no
     * effect here.
     */
    private class TrackChangedListener : IPlayer.OnTrackChangedListener {
        override fun onChangedSuccess(trackInfo: TrackInfo?) {
        }

        override fun onChangedFail(trackInfo: TrackInfo?, errorInfo: ErrorInfo?) {
        }
    }

    /**
     * Loading begin, progress and end are received, but every body is empty, so nothing is
     * published.
     */
    private class LoadingStatusListener : IPlayer.OnLoadingStatusListener {
        override fun onLoadingBegin() {
        }

        override fun onLoadingProgress(percent: Int, netSpeed: Float) {
        }

        override fun onLoadingEnd() {
        }
    }

}
