// Stand-in for the Aliyun player's AliPlayer (com.aliyun.sdk.android:AliyunPlayer): no decoder; it walks the states,
// reporting prepared once a source is prepared and playing once started.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = idle;
    private boolean loop;
    private boolean renderingStarted;
    private VidSts source;
    private MediaInfo mediaInfo;
    private CacheConfig cacheConfig;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private SurfaceHolder display;
    private OnPreparedListener onPrepared;
    /**
     * The listeners from here to onSeekComplete are only stored and never called in this stub. The
     * real player calls them on the matching playback, error, info, size, loading and seek events.
     */
    private OnCompletionListener onCompletion;
    private OnTrackReadyListener onTrackReady;
    private OnErrorListener onError;
    private OnTrackChangedListener onTrackChanged;
    private OnInfoListener onInfo;
    private OnRenderingStartListener onRenderingStart;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnLoadingStatusListener onLoadingStatus;
    private OnSeekCompleteListener onSeekComplete;
    private OnStateChangedListener onStateChanged;

    AliPlayer() {
    }

    public void setDataSource(VidSts source) {
        this.source = source;
        mediaInfo = null;
        renderingStarted = false;
        moveTo(initalized);
    }

    private void moveTo(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }

    @Override
    public void prepare() {
        if (source == null) return;
        main.post(() -> {
            if (state != initalized && state != stopped) return;
            mediaInfo = new MediaInfo(source.getVid());
            if (onTrackReady != null) onTrackReady.onTrackReady(mediaInfo);
            moveTo(prepared);
            if (onPrepared != null) onPrepared.onPrepared();
        });
    }

    @Override
    public void start() {
        if (state != prepared && state != paused && state != completion) return;
        moveTo(started);
        if (!renderingStarted) {
            renderingStarted = true;
            if (onRenderingStart != null) onRenderingStart.onRenderingStart();
        }
    }

    @Override
    public void pause() {
        if (state == started) moveTo(paused);
    }

    @Override
    public void stop() {
        if (state == prepared || state == started || state == paused || state == completion) moveTo(stopped);
    }

    @Override
    public void reset() {
        main.removeCallbacksAndMessages(null);
        source = null;
        mediaInfo = null;
        moveTo(idle);
    }

    @Override
    public void release() {
        reset();
        display = null;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    /**
     * Empty here; the real player redraws the picture on its display, as when the view's size
     * changes.
     */
    @Override
    public void redraw() {
    }

    @Override
    public void setCacheConfig(CacheConfig config) {
        cacheConfig = config;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    /**
     * Only stored: nothing plays to an end here, so looping never takes effect and onCompletion is
     * never reached.
     */
    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    @Override
    public void setOnTrackReadyListener(OnTrackReadyListener l) {
        onTrackReady = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChanged = l;
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChanged = l;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatus = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChanged = l;
    }
}
