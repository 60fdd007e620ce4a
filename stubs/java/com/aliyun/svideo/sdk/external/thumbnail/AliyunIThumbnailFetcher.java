// Stand-in for the Aliyun short-video SDK's AliyunIThumbnailFetcher: frames of a video at given times.
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {
    enum CropMode { TopLeft, Mediate }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap bitmap, long time);

        void onError(int errorCode);
    }

    int addVideoSource(String path);

    int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize);

    int requestThumbnailImage(long[] timesMs, OnThumbnailCompletion callback);

    /** Length of the video in milliseconds. */
    long getTotalDuration();

    void release();
}
