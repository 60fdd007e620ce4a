// Stand-in for the Aliyun short-video SDK's AliyunThumbnailFetcherFactory: frames come from MediaMetadataRetriever.
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AliyunThumbnailFetcherFactory {
    private AliyunThumbnailFetcherFactory() {
    }

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new Fetcher();
    }

    private static final class Fetcher implements AliyunIThumbnailFetcher {
        static final int ERROR_NO_FRAME = -1;
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final Handler main = new Handler(Looper.getMainLooper());
        private String path;
        private int width, height;

        @Override
        public int addVideoSource(String path) {
            this.path = path;
            return 0;
        }

        @Override
        public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
            // The crop mode, display mode and cache size are ignored in this stub, which only
            // stretches each frame to width by height with no crop and no cache, whereas the SDK's
            // fetcher crops its frames by the crop mode.
            this.width = width;
            this.height = height;
            return 0;
        }

        @Override
        public long getTotalDuration() {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return ms == null ? 0L : Long.parseLong(ms);
            } catch (RuntimeException e) {
                return 0L;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public int requestThumbnailImage(long[] timesMs, OnThumbnailCompletion callback) {
            final String source = path;
            worker.execute(() -> {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(source);
                    for (long t : timesMs) {
                        Bitmap frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null && width > 0 && height > 0) frame = Bitmap.createScaledBitmap(frame, width, height, true);
                        final Bitmap result = frame;
                        main.post(() -> {
                            if (result != null) callback.onThumbnailReady(result, t);
                            else callback.onError(ERROR_NO_FRAME);
                        });
                    }
                } catch (RuntimeException e) {
                    main.post(() -> callback.onError(ERROR_NO_FRAME));
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            });
            return 0;
        }

        @Override
        public void release() {
            worker.shutdownNow();
        }
    }
}
